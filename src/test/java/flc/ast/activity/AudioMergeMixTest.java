/*
 * Tests the merge and mix screens, which share layout ids and a flow. Each job starts from a 1 s
 * WAV and adds the 2 s device file through the selection screen for a result (type 6 for merge, 7
 * for mix). It previews into TempAudio, saves an MP3 into CreateAudio, and checks that TempAudio
 * is empty after the screen is destroyed. Other tests check the two-item minimum, the six-item
 * maximum and that a trimmed item adds only its range.
 */
package flc.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.widget.*;

import java.io.File;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import adapter.*;
import flc.ast.*;

public class AudioMergeMixTest extends TestRig {
    /**
     * The path of the 1 s WAV that every screen is opened with.
     */
    private String one;

    @Before
    public void setUpFiles() throws Exception {
        one = wav("in/one.wav", 1);
        // The device's only audio, which every add picks.
        media(new File(wav("in/two.wav", 2)));
    }

    /** The add button, then the 2 s file picked on the selection screen it opens for a result of type. */
    private static void add(Activity activity, int type) throws Exception {
        click(activity.findViewById(R.id.ivAdd));
        // The add button's request, holding the intent sent to the selection screen.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The type extra tells the selection screen which screen asked.
        assertEquals(type, request.intent.getIntExtra("type", 0));
        SelAudioActivity sel = sel(request.intent);
        next(sel);
        assertTrue(sel.isFinishing());
        // Hands the selection screen's result code and intent back to the asking screen.
        shadowOf(activity).receiveResult(request.intent, shadowOf(sel).getResultCode(), shadowOf(sel).getResultIntent());
    }

    private static AudioMergeAdapter adapter(Activity activity) {
        return (AudioMergeAdapter) ((ListView) activity.findViewById(R.id.lvAudio)).getAdapter();
    }

    /** Adds the 2 s file, previews into /TempAudio, saves an .mp3 of the expected length, and leaves. */
    private void job(Class<? extends Activity> cls, int type, double seconds) throws Exception {
        // A controller is kept instead of using open() so the test can later run pause, stop and
        // destroy and check the cleanup.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls,
                new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("path", one)).setup();
        Activity activity = controller.get();
        add(activity, type);
        // The starting file plus the one just added.
        assertEquals(2, adapter(activity).getCount());

        click(activity.findViewById(R.id.ivPlay));
        // The preview is named after the first item, one.wav.
        File preview = new File(dir("TempAudio"), "one.wav");
        // The preview player reports the (shadow) player's 3 s length.
        TextView time = activity.findViewById(R.id.tvPlayTime);
        waitFor(() -> time.getText().toString().endsWith("/00:03"));
        // Merge gives 1 + 2 = 3 s, and mix gives the longer input, 2 s.
        assertEquals(seconds, seconds(preview), 0.1);

        click(activity.findViewById(R.id.tvTitleRight));
        waitFor(() -> toast() != null);
        assertEquals(activity.getString(R.string.save_success_hint), toast());
        assertEquals(seconds, seconds(created(".mp3")), 0.1);
        assertTrue(activity.isFinishing());
        // After the lifecycle ends, no preview remains in TempAudio.
        controller.pause().stop().destroy();
        assertEquals(0, files("TempAudio").length);
    }

    @Test
    public void mergeJoinsBothFiles() throws Exception {
        // Type 6, and the merge lasts 1 s + 2 s = 3 s.
        job(AudioMergeActivity.class, 6, 3);
    }

    @Test
    public void mixLastsAsLongAsTheLonger() throws Exception {
        // Type 7, and the mix lasts max(1, 2) = 2 s.
        job(AudioMixActivity.class, 7, 2);
    }

    @Test
    public void oneItemRefusesPlayAndSave() throws Exception {
        Activity merge = open(AudioMergeActivity.class, one);
        click(merge.findViewById(R.id.ivPlay));
        assertEquals(merge.getString(R.string.merge_need_two), toast());
        Activity mix = open(AudioMixActivity.class, one);
        click(mix.findViewById(R.id.tvTitleRight));
        assertEquals(mix.getString(R.string.mix_need_two), toast());
        // A zero total means neither a preview nor an output was written.
        assertEquals(0, files("TempAudio").length + files("CreateAudio").length);
    }

    @Test
    public void seventhItemIsRefused() throws Exception {
        Activity merge = open(AudioMergeActivity.class, one);
        // The starting file plus five adds makes six items.
        for (int i = 0; i < 5; i++) {
            add(merge, 6);
        }
        assertEquals(6, adapter(merge).getCount());
        // The seventh add shows a toast and leaves the list at six.
        add(merge, 6);
        assertEquals(merge.getString(R.string.merge_list_full), toast());
        assertEquals(6, adapter(merge).getCount());
    }

    @Test
    public void trimmedItemAddsOnlyItsRange() throws Exception {
        Activity merge = open(AudioMergeActivity.class, one);
        add(merge, 6);
        // Drag the end handle of the 2 s item's track to its middle.
        AudioItem item = adapter(merge).itemList.get(1);
        // The row's track view exists and has a width only once the row is laid out.
        waitFor(() -> item.trackView != null && item.trackView.getWidth() > 0);
        View track = item.trackView;
        // Moves the end from the track's right edge to its middle, so the 2 s item keeps about 1
        // s.
        drag(track, track.getWidth() - 1, track.getWidth() / 2f, 5);

        click(merge.findViewById(R.id.tvTitleRight));
        waitFor(() -> files("CreateAudio").length == 1 && toast() != null);
        // 1 s from the first item plus about 1 s from the trimmed one makes 2 s.
        assertEquals(2, seconds(files("CreateAudio")[0]), 0.1);
    }
}
