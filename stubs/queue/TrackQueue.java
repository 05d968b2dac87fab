// Stand-in for a media player library's sample queue: the track output of a known track type;
// upstreamFormatChangeListener is the listener told when the upstream format changes (the
// constructor's arguments are not needed here).
package queue;

import extract.TrackOutput;

public class TrackQueue implements TrackOutput {
    public Object upstreamFormatChangeListener;

    public TrackQueue() {
    }

    public TrackQueue(Object allocator, Object drmSessionManager, Object drmEventDispatcher) {
    }
}
