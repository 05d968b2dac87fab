/*
 * Tests the audio cutter in two ways. The first test picks a file on the selection screen (type
 * 1), drags the range's end handle, and checks that the preview and the saved file in CreateAudio
 * last as long as the chosen range. The second test opens the cutter directly and steps the ends
 * with the ±1 s buttons, checking the toasts that refuse a step or a save. Lengths are measured
 * with ffprobe to within 0.05 s.
 */
package flc.ast.activity;

import static org.junit.Assert.*;

import android.content.Intent;

import java.io.File;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;

import org.junit.Test;

import flc.ast.*;
import flc.ast.databinding.ActivityAudioCropBinding;

public class AudioCropActivityTest extends TestRig {

    @Test
    public void pickCropByDragAndSave() throws Exception {
        // Makes a 4 s WAV the only media file, and shadow players report it as 4000 ms.
        String path = tone(4);
        SelAudioActivity sel = sel(new Intent().putExtra("type", 1));
        // Tapping next before any file is chosen only shows a toast.
        click(sel.mDataBinding.itemTopStyle.tvTitleRight);
        assertEquals(sel.getString(R.string.need_select_a_audio), toast());
        Intent intent = next(sel);
        assertEquals(path, intent.getStringExtra("path"));
        AudioCropActivity crop = open(AudioCropActivity.class, intent);
        ActivityAudioCropBinding b = crop.mDataBinding;
        assertEquals("00:00", b.tvStartTime.getText().toString());
        assertEquals("00:04", b.tvEndTime.getText().toString());

        // Drag the end handle of the range about 1.5 s to the left.
        StkAudioTrackView pv = b.progressView;
        // The drag coordinates below come from the view's width, so the view must know the
        // duration and be laid out first.
        waitFor(() -> pv.getDuration() == 4000 && pv.getWidth() > 0);
        // The handle is 12 dp, converted to pixels.
        float handle = 12 * crop.getResources().getDisplayMetrics().density;
        // x is the middle of the end handle at the right edge, and the track is the width minus
        // both handles. Moving 0.375 of the track covers 1.5 s of 4 s, which puts the end near
        // 2500 ms.
        float x = pv.getWidth() - handle / 2, track = pv.getWidth() - 2 * handle;
        drag(pv, x, x - track * 0.375f, 10);
        long start = pv.getStartTime(), end = pv.getEndTime();
        assertTrue(end < 3000 && end > 2000);
        // The cut preview is written in the background after the drag.
        waitFor(() -> AudioCropActivity.getResultPath(crop) != null);
        // With a start of 0 and an end of 2500, for example, the preview must last 2.5 s.
        assertEquals((end - start) / 1000.0, seconds(new File(AudioCropActivity.getResultPath(crop))), 0.05);

        click(b.topStyle.tvTitleRight);
        assertEquals(crop.getString(R.string.saved_to_file), toast());
        // Saving closes the cutter and the selection screen under it.
        assertTrue(crop.isFinishing() && sel.isFinishing());
        assertEquals((end - start) / 1000.0, seconds(created("")), 0.05);
    }

    @Test
    public void buttonsRefuseAndEndButtonsCropAgain() throws Exception {
        AudioCropActivity crop = open(AudioCropActivity.class, tone(3));
        ActivityAudioCropBinding b = crop.mDataBinding;
        // Saving before any range change is refused and writes nothing.
        click(b.topStyle.tvTitleRight);
        assertEquals(crop.getString(R.string.audio_tips40), toast());
        assertEquals(0, files("CreateAudio").length);

        // The start is already at 0, so stepping it back is refused.
        click(b.ivSubStart);
        assertEquals(crop.getString(R.string.crop_start_limit), toast());
        assertEquals("00:00", b.tvStartTime.getText().toString());

        // Moves the end of the 3 s tone from 3 to 2, which makes a 2 s cut.
        click(b.ivSubEnd);
        assertEquals("00:02", b.tvEndTime.getText().toString());
        waitFor(() -> AudioCropActivity.getResultPath(crop) != null);
        assertEquals(2.0, seconds(new File(AudioCropActivity.getResultPath(crop))), 0.05);

        // 1 s left between start and end: refused.
        click(b.ivSubEnd);
        assertEquals(crop.getString(R.string.edit_more_than_1s), toast());
        assertEquals("00:02", b.tvEndTime.getText().toString());

        // +1 s steps from that end, back to the whole tone.
        String cut = AudioCropActivity.getResultPath(crop);
        click(b.ivAddEnd);
        assertEquals("00:03", b.tvEndTime.getText().toString());
        waitFor(() -> !cut.equals(AudioCropActivity.getResultPath(crop)));
        assertEquals(3.0, seconds(new File(AudioCropActivity.getResultPath(crop))), 0.05);
    }
}
