// Stand-in for a media player library's RTSP media period: allocator, internal listener, the loader
// wrappers and whether loading has finished; notifyPrepared(period) is told it is prepared.
package rtsp;

import java.util.ArrayList;

public final class RtspMediaPeriod {
    public final Object allocator;
    public final Object internalListener;
    public final ArrayList rtspLoaderWrappers = new ArrayList();
    public boolean loadingFinished;

    public RtspMediaPeriod(Object allocator, Object internalListener) {
        this.allocator = allocator;
        this.internalListener = internalListener;
    }

    public static void notifyPrepared(RtspMediaPeriod period) {
    }
}
