package flc.ast.activity;

import static flc.ast.activity.JobKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import adapter.AudioItem;
import adapter.AudioMergeAdapter;
import flc.ast.R;

@RunWith(RobolectricTestRunner.class)
public class AudioMergeMixTest {
    static String sPick;
    private String one;
    private String two;

    /** The media store: one audio, sPick. */
    public static class Media extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] cols, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(cols);
            c.addRow(new Object[]{1, sPick, new File(sPick).getName(), new File(sPick).length(), 0});
            return c;
        }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUpFiles() throws Exception {
        setUp();
        one = wav("one.wav", 1);
        two = wav("two.wav", 2);
        Robolectric.setupContentProvider(Media.class, "media");
    }

    private <T extends Activity> ActivityController<T> start(Class<T> cls) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("path", one);
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** The add button, then path picked on the selection screen it opens for a result of type. */
    private static void add(Activity activity, int type, String path) throws Exception {
        tap(activity.findViewById(R.id.ivAdd));
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(type, request.intent.getIntExtra("type", 0));
        sPick = path;
        SelAudioActivity sel = Robolectric.buildActivity(SelAudioActivity.class, request.intent).setup().get();
        waitFor(() -> sel.mDataBinding.recycleView.getChildCount() == 1);
        tap(sel.mDataBinding.recycleView.getChildAt(0));
        tap(sel.mDataBinding.itemTopStyle.tvTitleRight);
        assertTrue(sel.isFinishing());
        shadowOf(activity).receiveResult(request.intent, shadowOf(sel).getResultCode(), shadowOf(sel).getResultIntent());
    }

    private static AudioMergeAdapter adapter(Activity activity) {
        return (AudioMergeAdapter) ((ListView) activity.findViewById(R.id.lvAudio)).getAdapter();
    }

    /** Adds the 2 s file, previews into /TempAudio, saves an .mp3 of the expected length, and leaves. */
    private void job(Class<? extends Activity> cls, int type, double seconds) throws Exception {
        ActivityController<? extends Activity> controller = start(cls);
        Activity activity = controller.get();
        add(activity, type, two);
        assertEquals(2, adapter(activity).getCount());

        tap(activity.findViewById(R.id.ivPlay));
        File preview = new File(dir("TempAudio"), "one.wav");
        // The preview player reports the (shadow) player's 3 s length.
        TextView time = activity.findViewById(R.id.tvPlayTime);
        waitFor(() -> time.getText().toString().endsWith("/00:03"));
        assertEquals(seconds, seconds(preview), 0.1);

        tap(activity.findViewById(R.id.tvTitleRight));
        waitFor(() -> toast() != null);
        assertEquals(activity.getString(R.string.save_success_hint), toast());
        File[] out = files("CreateAudio");
        assertEquals(1, out.length);
        assertTrue(out[0].getName().endsWith(".mp3"));
        assertEquals(seconds, seconds(out[0]), 0.1);
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        assertEquals(0, files("TempAudio").length);
    }

    @Test
    public void mergeJoinsBothFiles() throws Exception {
        job(AudioMergeActivity.class, 6, 3);
    }

    @Test
    public void mixLastsAsLongAsTheLonger() throws Exception {
        job(AudioMixActivity.class, 7, 2);
    }

    @Test
    public void oneItemRefusesPlayAndSave() throws Exception {
        Activity merge = start(AudioMergeActivity.class).get();
        tap(merge.findViewById(R.id.ivPlay));
        assertEquals(merge.getString(R.string.merge_need_two), toast());
        Activity mix = start(AudioMixActivity.class).get();
        tap(mix.findViewById(R.id.tvTitleRight));
        assertEquals(mix.getString(R.string.mix_need_two), toast());
        assertEquals(0, files("TempAudio").length + files("CreateAudio").length);
    }

    @Test
    public void seventhItemIsRefused() throws Exception {
        Activity merge = start(AudioMergeActivity.class).get();
        for (int i = 0; i < 5; i++) {
            add(merge, 6, two);
        }
        assertEquals(6, adapter(merge).getCount());
        add(merge, 6, two);
        assertEquals(merge.getString(R.string.merge_list_full), toast());
        assertEquals(6, adapter(merge).getCount());
    }

    @Test
    public void trimmedItemAddsOnlyItsRange() throws Exception {
        Activity merge = start(AudioMergeActivity.class).get();
        add(merge, 6, two);
        // Drag the end handle of the 2 s item's track to its middle.
        AudioItem item = adapter(merge).itemList.get(1);
        waitFor(() -> item.trackView != null && item.trackView.getWidth() > 0);
        View track = item.trackView;
        long t = SystemClock.uptimeMillis();
        track.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, track.getWidth() - 1, 5, 0));
        track.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, track.getWidth() / 2f, 5, 0));

        tap(merge.findViewById(R.id.tvTitleRight));
        waitFor(() -> files("CreateAudio").length == 1 && toast() != null);
        assertEquals(2, seconds(files("CreateAudio")[0]), 0.1);
    }
}
