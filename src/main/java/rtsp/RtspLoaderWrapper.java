/*
 * Gives one RTSP track its loader core, a Loader named with the track index, and a TrackQueue that
 * draws on the owner's allocator and sends its upstream format changes to the owner's internal
 * listener.
 */
package rtsp;

import player.Loader;

import java.util.ArrayList;

import util.UrlJoiner;

public final class RtspLoaderWrapper {
    public boolean canceled;
    public final RtspLoaderCore loaderCore;
    public final Loader loadingQueue;
    public final RtspMediaPeriod owner;
    public boolean ready;
    public final queue.TrackQueue sampleQueue;

    public RtspLoaderWrapper(RtspMediaPeriod owner, RtspMediaTrack track, int i, RtpDataChannelFactory source) {
        this.owner = owner;
        this.loaderCore = new RtspLoaderCore(owner, track, i, source);
        this.loadingQueue = new Loader(UrlJoiner.join("ExoPlayer:RtspMediaPeriod:RtspLoaderWrapper ", i));
        queue.TrackQueue queue = new queue.TrackQueue(owner.allocator, null, null);
        this.sampleQueue = queue;
        queue.upstreamFormatChangeListener = owner.internalListener;
    }

    /**
     * Repeated calls have no effect. The owner's loadingFinished ends true only when every wrapper
     * in owner.rtspLoaderWrappers is canceled.
     */
    public final void cancel() {
        if (!this.canceled) {
            this.loaderCore.loader.loadCanceled = true;
            this.canceled = true;
            RtspMediaPeriod period = this.owner;
            period.loadingFinished = true;
            int i = 0;
            while (true) {
                ArrayList arrayList = period.rtspLoaderWrappers;
                if (i >= arrayList.size()) {
                    return;
                }
                // loadingFinished starts true and each wrapper's canceled flag is ANDed in. With
                // three wrappers of which only this one is canceled, it ends false.
                period.loadingFinished = ((RtspLoaderWrapper) arrayList.get(i)).canceled & period.loadingFinished;
                i++;
            }
        }
    }
}
