package flc.ast.activity;

import static flc.ast.activity.JobKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flc.ast.R;
import flc.ast.popup.SelFormatPopup;

@RunWith(RobolectricTestRunner.class)
public class AudioFormatActivityTest {

    @Before
    public void setUpStorage() {
        setUp();
    }

    private static AudioFormatActivity start(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioFormatActivity.class).putExtra("path", path);
        return Robolectric.buildActivity(AudioFormatActivity.class, intent).setup().get();
    }

    private static void save(AudioFormatActivity activity) throws InterruptedException {
        tap(activity.findViewById(R.id.tvTitleRight));
        waitFor(() -> toast() != null);
    }

    @Test
    public void convertsWavToMp3InCreateAudio() throws Exception {
        AudioFormatActivity activity = start(wav("a.wav", 1));
        assertTrue(((TextView) activity.findViewById(R.id.tvFileName)).getText().toString().endsWith("wav"));

        save(activity);
        assertEquals(activity.getString(R.string.save_success_hint), toast());
        File[] out = files("CreateAudio");
        assertEquals(1, out.length);
        assertTrue(out[0].getName().endsWith(".mp3"));
        assertEquals("mp3", probe(out[0], "format=format_name"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void popupChoiceChangesSuffix() throws Exception {
        AudioFormatActivity activity = start(wav("a.wav", 1));
        TextView format = activity.findViewById(R.id.tvSelFormat);
        tap(format);
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = window.getContentView().findViewById(R.id.recycleView);
        tap(list.findViewHolderForAdapterPosition(3).itemView);
        assertFalse(window.isShowing());
        assertEquals(activity.getString(R.string.selected_format_prefix) + "flac", format.getText().toString());

        // The next popup marks the chosen row.
        tap(format);
        window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(3, ((SelFormatPopup) window.getContentView()).adapter.selectedPosition);

        save(activity);
        File[] out = files("CreateAudio");
        assertEquals(1, out.length);
        assertTrue(out[0].getName().endsWith(".flac"));
        assertEquals("flac", probe(out[0], "format=format_name"));
    }

    @Test
    public void unreadableSourceToastsAndSavesNothing() throws Exception {
        File bad = new File(dir("in"), "bad.wav");
        bad.getParentFile().mkdirs();
        Files.write(bad.toPath(), "not audio".getBytes());
        AudioFormatActivity activity = start(bad.getPath());

        save(activity);
        assertEquals(activity.getString(R.string.convert_fail), toast());
        assertEquals(0, files("CreateAudio").length);
        assertFalse(activity.isFinishing());
    }
}
