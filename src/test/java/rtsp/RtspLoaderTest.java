package rtsp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RtspLoaderTest {

    @Test
    public void loadingFinishesWhenEveryWrapperIsCanceled() {
        w owner = new w(new Object(), null);
        RtspLoaderWrapper first = new RtspLoaderWrapper(owner, new z_2(), 0, new d());
        RtspLoaderWrapper second = new RtspLoaderWrapper(owner, new z_2(), 1, new d());
        owner.e.add(first);
        owner.e.add(second);
        first.cancel();
        assertTrue(first.loaderCore.loader.h);
        assertFalse(owner.p_3);
        second.cancel();
        assertTrue(owner.p_3);
    }
}
