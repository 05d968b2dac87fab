// Stand-in for a media player library's listener-set event: one call made on each listener.
package player;

public interface ListenerEvent {
    void invoke(Object listener);
}
