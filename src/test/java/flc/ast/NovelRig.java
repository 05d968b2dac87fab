package flc.ast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ResServer;
import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkResBean;

/** Shared setup of the novel tests: the resource server replacement, storage, clicks, waits. */
public final class NovelRig {
    public static ResServer server;

    public static void setUp() throws Exception {
        server = ResServer.start(0);
        System.setProperty("stk.res.base", server.baseUrl());
        // Else the library keeps the first test's application (the app has no Application class to init it).
        Utils.init(RuntimeEnvironment.getApplication());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets the server's answers arrive and the main looper run them until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(100);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** Taps past the click guard, whose last click may come from another test's restarted clock. */
    public static void click(View view) {
        while (FastClickUtil.isFastClick()) {
            idle(100);
        }
        idle(600);
        view.performClick();
        idle(0);
    }

    public static void tapRow(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The latest toast's text (ToastUtils puts it into the message view), null when none. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    public static List<Integer> ids(List<StkResBean> beans) {
        List<Integer> ids = new ArrayList<>();
        beans.forEach(bean -> ids.add(bean.getId()));
        return ids;
    }

    /** A novel as the server lists it, its text in file on the server. */
    public static StkResBean novel(int id, String name, String file) {
        return new Gson().fromJson("{id:" + id + ",name:'" + name + "',actor:'A',desc:'D',tagNameList:['Novel','Classics'],"
                + "url:'" + server.baseUrl() + "/files/" + file + "'}", StkResBean.class);
    }
}
