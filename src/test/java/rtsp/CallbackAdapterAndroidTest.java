/*
 * Robolectric tests of CallbackAdapter, which pairs a target object with an integer kind. Each
 * callback method it implements acts on the target according to the target's type and the kind.
 * Each test builds a real Android object as the target, calls one callback and checks the effect
 * on that target.
 */
package rtsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import com.stark.novelreader.read.ReadActivity;
import com.stark.novelreader.read.ui.ReadSettingDialog;
import com.stark.novelreader.read.view.PageLoader;
import com.stark.novelreader.read.view.PageView;
import com.stark.novelreader.read.view.TxtChapter;
import com.stark.picselect.activity.PictureSelectActivity;

import flc.ast.activity.ReadBookActivity;

import io.reactivex.Observable;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplay;

@RunWith(RobolectricTestRunner.class)
public class CallbackAdapterAndroidTest {
    /**
     * One above Long.MIN_VALUE. The helper's timing fields take this value when no display is
     * given.
     */
    private static final long UNSET = -9223372036854775807L;

    @Test
    public void refreshRateGivesFramePeriodAndVsyncOffset() {
        player.VideoFrameReleaseHelper helper = new player.VideoFrameReleaseHelper();
        CallbackAdapter adapter = new CallbackAdapter(helper, 0);
        Display display = ShadowDisplay.getDefaultDisplay();
        // At 60 Hz the frame period is 1e9 / 60 = 16666666 ns after truncation. The expected vsync
        // offset is 80% of that, 13333332.8, truncated to 13333332.
        shadowOf(display).setRefreshRate(60f);
        adapter.updateRefreshRate(display);
        assertEquals(16666666L, helper.framePeriodNs);
        assertEquals(13333332L, helper.vsyncOffsetNs);
        // A null display resets both fields to UNSET.
        adapter.updateRefreshRate(null);
        assertEquals(UNSET, helper.framePeriodNs);
        assertEquals(UNSET, helper.vsyncOffsetNs);
    }

    @Test
    public void testAsksThePredicate() {
        // The predicate compares the item's text, and the adapter's test answers exactly as the
        // predicate does, true for "yes" and false for "no".
        java.util.function.Predicate<ClipData.Item> isYes = item -> "yes".contentEquals(item.getText());
        CallbackAdapter adapter = new CallbackAdapter(isYes, 0);
        assertTrue(adapter.test(new ClipData.Item("yes")));
        assertFalse(adapter.test(new ClipData.Item("no")));
    }

    @Test
    public void acceptHandsTheChaptersToTheReadingScreen() {
        List<TxtChapter> chapters = Collections.singletonList(new TxtChapter("One", "text"));
        // The path names a file that does not exist. The category list is checked only for what
        // accept puts into it.
        Intent intent = new Intent().putExtra("path", new File("missing.txt").getAbsolutePath());
        ReadBookActivity book = Robolectric.buildActivity(ReadBookActivity.class, intent).setup().get();
        // Kind 15 with a ReadBookActivity target puts the chapters into its category adapter. The
        // same chapter object comes back at position 0.
        new CallbackAdapter(book, 15).accept(chapters, null);
        assertSame(chapters.get(0), ReadBookActivity.getCategoryAdapter(book).getItem(0));

        ReadActivity reader = Robolectric.buildActivity(ReadActivity.class).setup().get();
        // The first child of the reader's content view is taken as its PageView, and that view's
        // loader is used to observe what accept does.
        PageLoader loader = ((PageView) ((ViewGroup) reader.findViewById(android.R.id.content)).getChildAt(0))
                .getPageLoader(null);
        // Kind 16 with chapters and no error lets the loader skip to chapter 0. Passing an error
        // instead sets the loader's status to STATUS_ERROR.
        new CallbackAdapter(reader, 16).accept(chapters, null);
        assertTrue(loader.skipToChapter(0));
        new CallbackAdapter(reader, 16).accept(chapters, new RuntimeException());
        assertEquals(PageLoader.STATUS_ERROR, loader.getPageStatus());
    }

    @Test
    public void subscribeEmitsThePickersMediaList() {
        PictureSelectActivity picker = Robolectric.buildActivity(PictureSelectActivity.class).setup().get();
        // Kind 13, used as an observable's subscribe source, emits the picker's media list once. A
        // freshly set-up picker gives one empty list.
        Observable<Object> media = Observable.create(new CallbackAdapter(picker, 13));
        assertEquals(Collections.singletonList(Collections.emptyList()), media.toList().blockingGet());
    }

    @Test
    public void itemClickPicksThePageStyle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] style = {0};
        // This loader records the style passed to setPageStyle instead of applying it.
        PageLoader loader = new PageLoader(new PageView(activity), new File("book.txt")) {
            @Override
            public void setPageStyle(int picked) {
                style[0] = picked;
            }
        };
        // An item click at position 3, through the adapter wrapping the settings dialog, reaches
        // the dialog's loader as page style 3.
        new CallbackAdapter(new ReadSettingDialog(activity, loader), 0).onItemClick(new View(activity), 3);
        assertEquals(3, style[0]);
    }
}
