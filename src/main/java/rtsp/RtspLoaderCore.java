/*
 * Ties one RTSP track to its media period and to an RtpDataLoadable for that track; the loadable
 * reports through a kind 0 CallbackAdapter around this core, and sessionId starts null.
 */
package rtsp;

public final class RtspLoaderCore {
    public String sessionId;
    public final RtspMediaTrack config;
    public final RtpDataLoadable loader;
    public final RtspMediaPeriod owner;

    public RtspLoaderCore(RtspMediaPeriod owner, RtspMediaTrack track, int i, RtpDataChannelFactory source) {
        this.owner = owner;
        this.config = track;
        this.loader = new RtpDataLoadable(i, track, new CallbackAdapter(this, 0), owner.internalListener, source);
    }
}
