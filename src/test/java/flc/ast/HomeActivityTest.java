package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.MyBookActivity;
import flc.ast.activity.MyCollectActivity;
import flc.ast.activity.PlayRecordActivity;
import flc.ast.activity.ReadDetailActivity;
import flc.ast.activity.RecentFootRecordActivity;
import flc.ast.adapter.PartAdapter;
import server.ResServer;
import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private static ResServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ResServer.start(0);
        System.setProperty("stk.res.base", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static HomeActivity startHome() throws InterruptedException {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvHomeMaterial);
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return activity;
    }

    @Test
    public void homeShowsMaterialsAndTapOpensDetail() throws Exception {
        HomeActivity activity = startHome();
        RecyclerView list = activity.findViewById(R.id.rvHomeMaterial);
        PartAdapter adapter = (PartAdapter) list.getAdapter();
        // The server's tag hDsh3QwtqGT holds the materials 201 to 204, in that order.
        assertEquals(4, adapter.getItemCount());
        assertEquals(4, list.getChildCount());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReadDetailActivity.class.getName(), intent.getComponent().getClassName());
        StkResBean bean = (StkResBean) intent.getSerializableExtra("data");
        assertEquals(202, bean.getId());
        assertEquals(bean.getName(), intent.getStringExtra("title"));
        assertEquals(bean.getThumbUrl(), intent.getStringExtra("path"));
        // Rank in the id-descending order 204, 203, 202, 201.
        assertEquals(2, intent.getIntExtra("pos", -1));
    }

    @Test
    public void mineEntriesOpenTheirScreens() throws Exception {
        HomeActivity activity = startHome();
        activity.findViewById(R.id.tvTabMine).performClick();
        int[] entries = {R.id.tvMineBook, R.id.tvMineCollect, R.id.tvMinePlayRecord, R.id.tvMineFoot,
                R.id.tvMineRecentPlay};
        Class<?>[] screens = {MyBookActivity.class, MyCollectActivity.class, PlayRecordActivity.class,
                RecentFootRecordActivity.class, RecentFootRecordActivity.class};
        Intent[] intents = new Intent[entries.length];
        for (int i = 0; i < entries.length; i++) {
            // Past the fast-click guard.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
            activity.findViewById(entries[i]).performClick();
            intents[i] = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), intents[i].getComponent().getClassName());
        }
        // Footprints, then recent plays.
        assertTrue(intents[3].getBooleanExtra("type", false));
        assertFalse(intents[4].getBooleanExtra("type", true));
    }
}
