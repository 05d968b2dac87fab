// Stand-in for a media player library's sample queue: f is the listener told when the upstream
// format changes (the constructor's arguments are not needed here).
package y0;

public final class I_2 {
    public Object f;

    public I_2(Object allocator, Object drmSessionManager, Object drmEventDispatcher) {
    }
}
