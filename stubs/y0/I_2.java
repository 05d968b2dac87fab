// Stand-in for a media player library's sample queue: keeps its allocator; f is the listener told
// when the upstream format changes.
package y0;

public final class I_2 {
    public final Object allocator;
    public Object f;

    public I_2(Object allocator, Object drmSessionManager, Object drmEventDispatcher) {
        this.allocator = allocator;
    }
}
