/*
 * Tests the format converter. By default a WAV is converted to MP3. Choosing row 3 in the format
 * popup switches the output to FLAC, and the next popup marks that row. An unreadable source shows
 * convert_fail, writes nothing and leaves the screen open until the title is tapped. Output
 * formats are checked with ffprobe's format_name.
 */
package flc.ast.activity;

import static org.junit.Assert.*;

import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import flc.ast.*;
import flc.ast.popup.SelFormatPopup;

public class AudioFormatActivityTest extends TestRig {

    /**
     * Conversion reports through a toast when it is done, so any toast ends the wait.
     */
    private static void save(AudioFormatActivity activity) throws InterruptedException {
        click(activity.findViewById(R.id.tvTitleRight));
        waitFor(() -> toast() != null);
    }

    @Test
    public void convertsWavToMp3InCreateAudio() throws Exception {
        AudioFormatActivity activity = open(AudioFormatActivity.class, wav("in/a.wav", 1));
        // The file name label keeps the source's wav suffix.
        assertTrue(((TextView) activity.findViewById(R.id.tvFileName)).getText().toString().endsWith("wav"));

        save(activity);
        assertEquals(activity.getString(R.string.save_success_hint), toast());
        assertEquals("mp3", probe(created(".mp3"), "format=format_name"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void popupChoiceChangesSuffix() throws Exception {
        AudioFormatActivity activity = open(AudioFormatActivity.class, wav("in/a.wav", 1));
        TextView format = activity.findViewById(R.id.tvSelFormat);
        click(format);
        PopupWindow window = popup();
        RecyclerView list = window.getContentView().findViewById(R.id.recycleView);
        // Row 3 is FLAC, as the label check below confirms.
        click(list.findViewHolderForAdapterPosition(3).itemView);
        assertFalse(window.isShowing());
        assertEquals(activity.getString(R.string.selected_format_prefix) + "flac", format.getText().toString());

        // The next popup marks the chosen row.
        click(format);
        window = popup();
        assertEquals(3, ((SelFormatPopup) window.getContentView()).adapter.selectedPosition);

        save(activity);
        assertEquals("flac", probe(created(".flac"), "format=format_name"));
    }

    @Test
    public void unreadableSourceToastsAndSavesNothing() throws Exception {
        File bad = new File(dir("in"), "bad.wav");
        bad.getParentFile().mkdirs();
        // A file with a .wav name whose bytes are not audio.
        Files.write(bad.toPath(), "not audio".getBytes());
        AudioFormatActivity activity = open(AudioFormatActivity.class, bad.getPath());

        save(activity);
        assertEquals(activity.getString(R.string.convert_fail), toast());
        assertEquals(0, files("CreateAudio").length);
        // A failed conversion leaves the screen open.
        assertFalse(activity.isFinishing());
        // Tapping the title closes it.
        click(activity.findViewById(R.id.tvTitle));
        assertTrue(activity.isFinishing());
    }
}
