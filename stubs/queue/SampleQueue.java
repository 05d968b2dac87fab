// Stand-in for a media player library's sample queue: upstreamFormatChangeListener is the listener
// told when the upstream format changes (the constructor's arguments are not needed here).
package queue;

public final class SampleQueue {
    public Object upstreamFormatChangeListener;

    public SampleQueue(Object allocator, Object drmSessionManager, Object drmEventDispatcher) {
    }
}
