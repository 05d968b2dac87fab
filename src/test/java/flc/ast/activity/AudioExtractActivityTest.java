/*
 * Tests pulling the sound out of a video. A video picked on the selection screen is extracted and
 * played at once. Starting the video pauses that sound, and saving writes the track into
 * CreateAudio at the video's length. With no videos the picker shows its no-data view, and a video
 * without sound ends in a failure toast and no result path.
 */
package flc.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import flc.ast.*;

public class AudioExtractActivityTest extends TestRig {
    /** A 3 s video made by ffmpeg, with or without a sound track. */
    private static File video(boolean sound) throws Exception {
        // The labels [out0] and [out1] give the lavfi input two streams, test video plus a 3 s
        // sine, while without them the input is video only.
        return ffmpeg("-f", "lavfi", "-i", "testsrc=duration=3:size=160x120:rate=10"
                + (sound ? "[out0];sine=duration=3[out1]" : ""), "-c:v", "mpeg4",
                RuntimeEnvironment.getApplication().getCacheDir() + "/in.mp4");
    }

    @Test
    public void pickedVideoIsExtractedPlayedAndSavedToCreateAudio() throws Exception {
        File video = video(true);
        // The expected length is measured from the video itself, so the checks compare against the
        // container's duration rather than a fixed 3 s.
        double length = seconds(video);
        media(video);
        SelVideoActivity sel = open(SelVideoActivity.class);
        RecyclerView videos = sel.findViewById(R.id.rvVideo);
        waitFor(() -> videos.getChildCount() == 1);
        // A first tap needs no clock advance, because the rig resets the click guard before each
        // test.
        videos.getChildAt(0).performClick();
        // The intent the picker started becomes the extract screen's launch intent.
        AudioExtractActivity ex = open(AudioExtractActivity.class, shadowOf(sel).getNextStartedActivity());

        // Extracted at once and played.
        waitFor(() -> AudioExtractActivity.getAudioPlayer(ex).isPlaying());
        assertEquals(length, seconds(new File(AudioExtractActivity.getResulPath(ex))), 0.1);
        // Starting the video pauses the sound.
        ((View) ex.mDataBinding.videoPlayer.getChildAt(0)).performClick();
        assertFalse(AudioExtractActivity.getAudioPlayer(ex).isPlaying());

        click(ex.findViewById(R.id.tvTitleRight));
        // The save runs in the background, so the test waits until the screen finishes.
        waitFor(ex::isFinishing);
        assertEquals(ex.getString(R.string.save_success_hint), toast());
        assertTrue(sel.isFinishing());
        assertEquals(length, seconds(created("")), 0.1);
    }

    @Test
    public void noVideosShowNoDataAndASilentVideoFailsWithToast() throws Exception {
        // This test registers no media file, so the picker has nothing to list.
        SelVideoActivity sel = open(SelVideoActivity.class);
        waitFor(() -> sel.findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, sel.findViewById(R.id.rvVideo).getVisibility());

        // Opened on the path directly, without the picker.
        AudioExtractActivity ex = open(AudioExtractActivity.class, video(false).getPath());
        waitFor(() -> ex.getString(R.string.extract_fail).equals(toast()));
        assertNull(AudioExtractActivity.getResulPath(ex));
    }
}
