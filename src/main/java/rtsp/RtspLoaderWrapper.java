package rtsp;

import player.Loader;

import java.util.ArrayList;

import util.UrlJoiner;

public final class RtspLoaderWrapper {
    public boolean canceled;
    public final RtspLoaderCore loaderCore;
    public final Loader loadingQueue;
    public final w owner;
    public boolean ready;
    public final queue.SampleQueue sampleQueue;

    public RtspLoaderWrapper(w owner, z_2 track, int i, d source) {
        this.owner = owner;
        this.loaderCore = new RtspLoaderCore(owner, track, i, source);
        // The thread name carries the track index i.
        this.loadingQueue = new Loader(UrlJoiner.join("ExoPlayer:RtspMediaPeriod:RtspLoaderWrapper ", i));
        queue.SampleQueue queue = new queue.SampleQueue(owner.a, null, null);
        this.sampleQueue = queue;
        queue.upstreamFormatChangeListener = owner.c_3;
    }

    /**
     * Repeated calls have no effect. The owner's p_3 ends true only when every wrapper in owner.e
     * is canceled.
     */
    public final void cancel() {
        if (!this.canceled) {
            this.loaderCore.loader.h = true;
            this.canceled = true;
            w period = this.owner;
            // Reset to true before the loop so the AND over all wrappers starts from true.
            period.p_3 = true;
            int i = 0;
            while (true) {
                ArrayList arrayList = period.e;
                if (i >= arrayList.size()) {
                    return;
                }
                period.p_3 = ((RtspLoaderWrapper) arrayList.get(i)).canceled & period.p_3;
                i++;
            }
        }
    }
}
