/*
 * Drives the audio speed screen through its speed and pitch controls, then checks the converted
 * file with ffmpeg: seconds() gives its length and hertz() counts zero crossings to get its pitch.
 * Each test opens the screen on a fresh tone and moves the bars by buttons or D-pad keys. It then
 * saves through the title's right button, and convert() waits for the screen to finish and returns
 * the new .wav.
 */
package flc.ast.activity;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.SeekBar;

import java.io.File;

import org.junit.Test;

import flc.ast.R;
import flc.ast.TestRig;
import flc.ast.databinding.ActivityAudioSpeedBinding;

public class AudioSpeedActivityTest extends TestRig {

    /**
     * Saving finishes the screen before the success toast appears, so the wait must come before
     * the toast is read; the result is whatever .wav the save created.
     */
    private static File convert(AudioSpeedActivity sp) throws Exception {
        click(sp.mDataBinding.includeTitle.tvTitleRight);
        waitFor(sp::isFinishing);
        assertEquals(sp.getString(R.string.save_success_hint), toast());
        return created(".wav");
    }

    /** The tone's frequency, from the zero crossings of the decoded samples. */
    private static double hertz(File file) throws Exception {
        // Decodes to 16-bit little-endian mono at 44100 Hz on stdout, so each second is 88200
        // bytes.
        byte[] pcm = run("ffmpeg", "-nostdin", "-v", "error", "-i", file.getPath(), "-f", "s16le", "-ac", "1", "-ar", "44100", "-");
        int crossings = 0;
        // Starting at 3 and stepping 2 visits the high byte of each sample after the first; its
        // sign is the sample's sign, so a change of sign is one crossing.
        for (int i = 3; i < pcm.length; i += 2) {
            if ((pcm[i] < 0) != (pcm[i - 2] < 0)) crossings++;
        }
        // Two crossings make one cycle, and dividing by the length in seconds gives cycles per
        // second, e.g. 880 crossings over 88200 bytes (1 s) give 440.
        return crossings / 2.0 / (pcm.length / 88200.0);
    }

    private static void press(SeekBar bar, int key, int times) {
        for (int i = 0; i < times; i++) bar.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
    }

    @Test
    public void speedTwoHalvesTheLength() throws Exception {
        String path = tone(4);
        SelAudioActivity sel = sel(new Intent().putExtra("type", 2));
        Intent intent = next(sel);
        assertEquals(path, intent.getStringExtra("path"));
        AudioSpeedActivity sp = open(AudioSpeedActivity.class, intent);
        ActivityAudioSpeedBinding b = sp.mDataBinding;
        // The speed is still x1.0 here, so saving is refused and no file is written.
        click(b.includeTitle.tvTitleRight);
        assertEquals(sp.getString(R.string.speed_unchanged), toast());
        assertEquals(0, files("CreateAudio").length);

        // Speed reads x(0.5 + 0.1 × progress); from x1.0 at progress 5, eleven steps would reach
        // 16, so the last step stops at the top, 15.
        for (int i = 0; i < 11; i++) click(b.ivSpeedPlus);
        assertEquals("x2.0", b.tvSpeed.getText().toString());
        assertEquals(15, b.sbSpeed.getProgress());
        File out = convert(sp);
        assertTrue(sel.isFinishing());
        // Double speed halves the four-second tone while the pitch stays at 440 Hz.
        assertEquals(2.0, seconds(out), 0.1);
        assertEquals(440, hertz(out), 10);
    }

    @Test
    public void pitchBarKeepsTheLength() throws Exception {
        AudioSpeedActivity sp = open(AudioSpeedActivity.class, tone(4));
        press(sp.mDataBinding.sbPitch, KeyEvent.KEYCODE_DPAD_LEFT, 1);
        assertEquals("x0.9", sp.mDataBinding.tvPitch.getText().toString());
        File out = convert(sp);
        assertEquals(4.0, seconds(out), 0.1);
        // One step left lowers the pitch by a tenth, 440 × 0.9 = 396, and leaves the length
        // unchanged.
        assertEquals(396, hertz(out), 10);
    }

    @Test
    public void barsAndButtonsStopAtTheirEnds() throws Exception {
        ActivityAudioSpeedBinding b = open(AudioSpeedActivity.class, tone(4)).mDataBinding;
        // Six steps down from x1.0 overshoot the five available, so the last step is dropped at
        // progress 0.
        for (int i = 0; i < 6; i++) click(b.ivSpeedMinus);
        assertEquals("x0.5", b.tvSpeed.getText().toString());
        assertEquals(0, b.sbSpeed.getProgress());
        // Pitch reads x(0.1 + 0.1 × progress), so x1.0 sits at 9; ten steps down reach 0 with one
        // to spare, and twenty steps up stop at 19.
        for (int i = 0; i < 10; i++) click(b.ivPitchMinus);
        assertEquals("x0.1", b.tvPitch.getText().toString());
        assertEquals(0, b.sbPitch.getProgress());
        for (int i = 0; i < 20; i++) click(b.ivPitchPlus);
        assertEquals("x2.0", b.tvPitch.getText().toString());
        assertEquals(19, b.sbPitch.getProgress());
        press(b.sbSpeed, KeyEvent.KEYCODE_DPAD_RIGHT, 20);
        assertEquals("x2.0", b.tvSpeed.getText().toString());
        press(b.sbPitch, KeyEvent.KEYCODE_DPAD_LEFT, 25);
        assertEquals("x0.1", b.tvPitch.getText().toString());
    }
}
