// Stand-in for a media player library's loader: known by the name of the thread it loads on.
package player;

public final class Loader {
    public final String threadName;

    public Loader(String threadName) {
        this.threadName = threadName;
    }
}
