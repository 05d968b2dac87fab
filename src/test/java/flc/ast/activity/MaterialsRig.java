package flc.ast.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ResServer;
import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkResBean;

/** Shared setup of the reading-material and record tests: resource server, waits, clicks, screens. */
abstract class MaterialsRig {
    ResServer server;

    @Before
    public void startServer() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The utility library keeps the first test's application (and its preferences) otherwise.
        Utils.init(RuntimeEnvironment.getApplication());
        // The fast-click guard keeps an earlier test's last click time; the clock starts anew.
        Field last = FastClickUtil.class.getDeclaredField("sLastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000);
        server = ResServer.start(0);
        System.setProperty("stk.res.base", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(ResServer.DATA_PROPERTY);
    }

    /** Lets answers arrive and the main looper run them until done holds (20 s at most). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    /** A click past the 500 ms fast-click guard. */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast (ToastUtils shows it in a view of its own). */
    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    static StkResBean bean(int id) {
        return new Gson().fromJson("{\"id\":" + id + ",\"name\":\"M" + id + "\"}", StkResBean.class);
    }

    static <T extends Activity> T open(Class<T> screen, Intent extras) {
        return Robolectric.buildActivity(screen, extras.setClass(RuntimeEnvironment.getApplication(), screen))
                .setup().get();
    }

    /** The detail screen of material id at rank pos of the id-descending list. */
    static ReadDetailActivity detail(int id, int pos) {
        return open(ReadDetailActivity.class, new Intent().putExtra("pos", pos).putExtra("data", bean(id)));
    }
}
