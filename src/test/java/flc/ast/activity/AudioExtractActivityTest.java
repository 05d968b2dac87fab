package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flc.ast.MediaRig;
import flc.ast.R;

@RunWith(RobolectricTestRunner.class)
public class AudioExtractActivityTest {
    private static File sVideo;

    /** The media store holding the test's video only. */
    public static class Videos extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] cols, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(cols);
            c.addRow(new Object[]{1, sVideo.getPath(), sVideo.getName(), sVideo.length(), 3000});
            return c;
        }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /** A 3 s video made by ffmpeg, with or without a sound track. */
    private static File video(boolean sound) throws Exception {
        return sVideo = MediaRig.ffmpeg("-f", "lavfi", "-i", "testsrc=duration=3:size=160x120:rate=10"
                + (sound ? "[out0];sine=duration=3[out1]" : ""), "-c:v", "mpeg4",
                RuntimeEnvironment.getApplication().getCacheDir() + "/in.mp4");
    }

    @Test
    public void pickedVideoIsExtractedPlayedAndSavedToCreateAudio() throws Exception {
        MediaRig.setUp();
        long length = MediaRig.probeMs(video(true));
        Robolectric.setupContentProvider(Videos.class, "media");
        SelVideoActivity sel = Robolectric.buildActivity(SelVideoActivity.class).setup().get();
        RecyclerView videos = sel.findViewById(R.id.rvVideo);
        MediaRig.waitUntil(() -> videos.getChildCount() == 1);
        videos.getChildAt(0).performClick();
        AudioExtractActivity ex = Robolectric.buildActivity(AudioExtractActivity.class,
                shadowOf(sel).getNextStartedActivity()).setup().get();

        // Extracted at once and played.
        MediaRig.waitUntil(() -> AudioExtractActivity.getAudioPlayer(ex).isPlaying());
        assertEquals(length, MediaRig.probeMs(new File(AudioExtractActivity.getResulPath(ex))), 100);
        // Starting the video pauses the sound.
        ((View) ex.mDataBinding.videoPlayer.getChildAt(0)).performClick();
        assertFalse(AudioExtractActivity.getAudioPlayer(ex).isPlaying());

        MediaRig.click(ex.findViewById(R.id.tvTitleRight));
        MediaRig.waitUntil(ex::isFinishing);
        assertEquals(ex.getString(R.string.save_success_hint), MediaRig.toast());
        assertTrue(sel.isFinishing());
        File[] saved = new File(PathUtils.getExternalAppFilesPath(), "CreateAudio").listFiles();
        assertEquals(1, saved.length);
        assertEquals(length, MediaRig.probeMs(saved[0]), 100);
    }

    @Test
    public void noVideosShowNoDataAndASilentVideoFailsWithToast() throws Exception {
        MediaRig.setUp();
        SelVideoActivity sel = Robolectric.buildActivity(SelVideoActivity.class).setup().get();
        MediaRig.waitUntil(() -> sel.findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, sel.findViewById(R.id.rvVideo).getVisibility());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioExtractActivity.class)
                .putExtra("path", video(false).getPath());
        AudioExtractActivity ex = Robolectric.buildActivity(AudioExtractActivity.class, intent).setup().get();
        MediaRig.waitUntil(() -> ex.getString(R.string.extract_fail).equals(MediaRig.toast()));
        assertNull(AudioExtractActivity.getResulPath(ex));
    }
}
