/*
 * UI tests for the reading tab of the home screen and for the search screen, built on the TestRig
 * helpers (open, waitFor, tapRow, click, toast, ids and the rig's server). Each test opens an
 * activity and waits for the asynchronous loads to fill its lists. It then taps rows or search
 * controls and checks which activity was started and with which extras. The first test also stops
 * the server and checks that a failed tab load keeps the grid's earlier novels.
 */
package flc.ast.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.zhpan.bannerview.BannerViewPager;

import java.util.Arrays;

import org.junit.*;

import flc.ast.*;
import flc.ast.activity.*;
import flc.ast.adapter.*;
import stark.common.bean.StkResBean;

public class ReadFragmentTest extends TestRig {
    private HomeActivity home;
    private View page;

    /**
     * Opens the home activity and switches to the reading tab. The click comes before the lookup
     * by tag "page2", so the lookup finds the fragment that the click shows. page keeps that
     * fragment's root view, where the tests find their widgets.
     */
    private void openReadPage() {
        home = open(HomeActivity.class);
        home.findViewById(R.id.tvTabRead).performClick();
        page = home.getSupportFragmentManager().findFragmentByTag("page2").getView();
    }

    /**
     * Takes the next activity started from the given activity, checks that it is the novel detail
     * screen, and returns the id of the StkResBean passed under the "data" extra. Each call
     * consumes one started intent, so each tap needs its own call, made in order.
     */
    private static int openedNovel(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(NovelDetailActivity.class.getName(), intent.getComponent().getClassName());
        return ((StkResBean) intent.getSerializableExtra("data")).getId();
    }

    @Test
    public void listsFillTabTapLoadsItsNovelsNovelTapOpensDetail() throws Exception {
        openReadPage();
        BannerViewPager<StkResBean> banner = page.findViewById(R.id.bannerView);
        RecyclerView strip = page.findViewById(R.id.rvNovelOne), tabs = page.findViewById(R.id.rvNovelTab);
        RecyclerView grid = page.findViewById(R.id.recycleView);
        NovelListAdapter novels = (NovelListAdapter) grid.getAdapter();
        NovelTabAdapter tabAdapter = (NovelTabAdapter) tabs.getAdapter();
        // The lists fill asynchronously. The test waits for two grid rows, four strip items, three
        // tab rows and a bound banner page with a name view. Asserting any earlier would read
        // lists that are not yet filled.
        waitFor(() -> grid.getChildCount() == 2 && strip.getAdapter().getItemCount() == 4 && tabs.getChildCount() == 3
                && banner.findViewById(R.id.tvName) != null);
        // With the rig's data the banner holds 101, 103 and 105, and the strip holds 102, 104, 106
        // and 101. The grid starts with the first tab's novels, 101 and 102.
        assertEquals(Arrays.asList(101, 103, 105), ids(banner.getData()));
        assertEquals("The Lighthouse Keeper", ((TextView) banner.findViewById(R.id.tvName)).getText().toString());
        assertEquals(Arrays.asList(102, 104, 106, 101), ids(((NovelOneAdapter) strip.getAdapter()).getData()));
        assertEquals("Adventure", tabAdapter.getItem(1).getName());
        assertEquals(Arrays.asList(101, 102), ids(novels.getData()));

        // Tapping the second tab marks it selected and reloads the grid with that tab's novels,
        // 103 and 104. The wait covers both the new data and the laid-out rows, which tapRow
        // needs.
        tapRow(tabs, 1);
        assertEquals(1, tabAdapter.selectedPosition);
        waitFor(() -> ids(novels.getData()).equals(Arrays.asList(103, 104)) && grid.getChildCount() == 2);
        // Grid row 1 is novel 104, and strip row 2 (its third item) is novel 106.
        tapRow(grid, 1);
        assertEquals(104, openedNovel(home));
        tapRow(strip, 2);
        assertEquals(106, openedNovel(home));

        // Without the server a tab's request toasts and the grid keeps its novels.
        server.stop();
        tapRow(tabs, 2);
        // The toast is the only sign that the failed request has finished, so the grid is checked
        // only after it appears.
        waitFor(() -> toast() != null);
        assertEquals(Arrays.asList(103, 104), ids(novels.getData()));
    }

    @Test
    public void searchIconOrKeyboardOpenSearchBlankToasts() {
        openReadPage();
        EditText field = page.findViewById(R.id.etSearch);
        // With an empty field, the search icon only shows the empty-keyword toast and starts no
        // activity.
        click(page.findViewById(R.id.ivSearch));
        assertEquals(home.getString(R.string.search_empty_keyword), toast());
        assertNull(shadowOf(home).getNextStartedActivity());

        // A non-empty keyword starts the search screen with it under "keyword" and then clears the
        // field.
        field.setText("salt");
        click(page.findViewById(R.id.ivSearch));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("salt", intent.getStringExtra("keyword"));
        assertEquals("", field.getText().toString());
        field.setText("orchard");
        // The keyboard's search action takes the same path as the icon.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("orchard", shadowOf(home).getNextStartedActivity().getStringExtra("keyword"));
    }

    @Test
    public void searchShowsHitsOrTheEmptyView() throws Exception {
        // The search screen is opened directly with a keyword extra. With the rig's data, "salt"
        // matches only novel 103, so one row shows and the empty view stays gone.
        SearchActivity search = open(SearchActivity.class, new Intent().putExtra("keyword", "salt"));
        RecyclerView result = search.findViewById(R.id.rvResult);
        View empty = search.findViewById(R.id.emptyView);
        waitFor(() -> result.getChildCount() == 1);
        assertEquals(Arrays.asList(103), ids(((NovelListAdapter) result.getAdapter()).getData()));
        assertEquals(View.GONE, empty.getVisibility());
        tapRow(result, 0);
        assertEquals(103, openedNovel(search));

        EditText field = search.findViewById(R.id.etSearchKey);
        // "zebra" matches nothing, so the empty view becomes visible and the result list is
        // hidden.
        field.setText("zebra");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, result.getVisibility());
    }
}
