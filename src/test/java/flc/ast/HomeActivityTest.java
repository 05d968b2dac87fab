/*
 * Drives the launcher screen against the test resource server. The home list shows four materials,
 * and tapping one starts ReadDetailActivity with the bean, its name, its thumbnail and its rank.
 * Each of the five entries on the Mine tab starts its own screen. Two of those entries open
 * RecentFootRecordActivity and differ only in the boolean type extra.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import flc.ast.activity.*;
import flc.ast.adapter.PartAdapter;
import stark.common.bean.StkResBean;

public class HomeActivityTest extends TestRig {
    @Test
    public void homeShowsMaterialsAndTapOpensDetail() throws Exception {
        HomeActivity activity = open(HomeActivity.class);
        RecyclerView list = activity.findViewById(R.id.rvHomeMaterial);
        // The list fills only after the server's answer reaches the main looper, so waitFor keeps
        // running the looper until rows exist.
        waitFor(() -> list.getChildCount() > 0);
        PartAdapter adapter = (PartAdapter) list.getAdapter();
        // The server's tag hDsh3QwtqGT holds the materials 201 to 204, in that order.
        assertEquals(4, adapter.getItemCount());
        // All four rows are laid out, so tapRow finds a view holder for any position.
        assertEquals(4, list.getChildCount());

        // Adapter position 1 holds material 202, the second of 201 to 204.
        tapRow(list, 1);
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
        HomeActivity activity = open(HomeActivity.class);
        activity.findViewById(R.id.tvTabMine).performClick();
        int[] entries = {R.id.tvMineBook, R.id.tvMineCollect, R.id.tvMinePlayRecord, R.id.tvMineFoot,
                R.id.tvMineRecentPlay};
        Class<?>[] screens = {MyBookActivity.class, MyCollectActivity.class, PlayRecordActivity.class,
                RecentFootRecordActivity.class, RecentFootRecordActivity.class};
        Intent[] intents = new Intent[entries.length];
        for (int i = 0; i < entries.length; i++) {
            // click advances the clock 600 ms before each tap, so these taps in quick succession
            // get past the click guard.
            click(activity.findViewById(entries[i]));
            // Robolectric removes the intent it returns here, so each read yields only the screen
            // the latest tap started.
            intents[i] = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), intents[i].getComponent().getClassName());
        }
        // Footprints, then recent plays.
        assertTrue(intents[3].getBooleanExtra("type", false));
        assertFalse(intents[4].getBooleanExtra("type", true));
    }
}
