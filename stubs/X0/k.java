// Stand-in for a media player library's listener-set event: one call made on each listener.
package X0;

public interface k {
    void invoke(Object listener);
}
