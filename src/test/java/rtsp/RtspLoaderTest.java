/*
 * Checks that canceling an RtspLoaderWrapper cancels its loader. It also checks that the owning
 * RtspMediaPeriod marks loading finished only once both of its wrappers are canceled.
 */
package rtsp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RtspLoaderTest {

    @Test
    public void loadingFinishesWhenEveryWrapperIsCanceled() {
        RtspMediaPeriod owner = new RtspMediaPeriod(new Object(), null);
        RtspLoaderWrapper first = new RtspLoaderWrapper(owner, new RtspMediaTrack(), 0, new RtpDataChannelFactory());
        RtspLoaderWrapper second = new RtspLoaderWrapper(owner, new RtspMediaTrack(), 1, new RtpDataChannelFactory());
        owner.rtspLoaderWrappers.add(first);
        owner.rtspLoaderWrappers.add(second);
        // With one of the two wrappers canceled, its loader is marked canceled but the period
        // still counts as loading.
        first.cancel();
        assertTrue(first.loaderCore.loader.loadCanceled);
        assertFalse(owner.loadingFinished);
        second.cancel();
        assertTrue(owner.loadingFinished);
    }
}
