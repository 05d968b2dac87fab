package rtsp;

/**
 * sessionId is not set by the constructor.
 */
public final class RtspLoaderCore {
    public String sessionId;
    public final z_2 config;
    public final g_2 loader;
    public final w owner;

    public RtspLoaderCore(w owner, z_2 track, int i, d source) {
        this.owner = owner;
        this.config = track;
        // The loader reports back through a kind-0 CallbackAdapter that wraps this core.
        this.loader = new g_2(i, track, new CallbackAdapter(this, 0), owner.c_3, source);
    }
}
