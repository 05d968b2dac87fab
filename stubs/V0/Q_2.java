// Stand-in for a media player library's loader: known by the name of the thread it loads on.
package V0;

public final class Q_2 {
    public final String threadName;

    public Q_2(String threadName) {
        this.threadName = threadName;
    }
}
