/*
 * Tests the home screen's audio tab. The tab lists the .wav files in CreateAudio with name and
 * duration, plays one row at a time, shares or deletes through a popup, and opens tool screens
 * from six tiles. openTab writes the tones before opening HomeActivity, so the list sees them on
 * its first load. row() and text() read views from the laid-out row at an adapter position, and
 * assertIcons reads each play icon's resource id.
 */
package flc.ast.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.Map;

import org.junit.Test;

import flc.ast.*;
import flc.ast.activity.*;

public class AudioFragmentTest extends TestRig {
    /**
     * Drawable ids for a row's idle and playing icons.
     */
    private static final int PLAY = R.drawable.ic_row_play, PLAYING = R.drawable.ic_row_playing;
    private HomeActivity home;
    private RecyclerView list;

    /** Makes tones of the given seconds in /CreateAudio, opens the audio tab and waits for the rows. */
    private File[] openTab(int... seconds) throws Exception {
        File[] files = new File[seconds.length];
        dir("CreateAudio").mkdirs();
        for (int i = 0; i < seconds.length; i++) {
            // Writes a tone of seconds[i] seconds named tone<i>.wav.
            files[i] = new File(wav("CreateAudio/tone" + i + ".wav", seconds[i]));
        }
        home = open(HomeActivity.class);
        home.findViewById(R.id.tvTabAudio).performClick();
        list = home.findViewById(R.id.rvAudioList);
        // The rows load asynchronously; with no seconds given, the wait is for zero rows.
        waitFor(() -> list.getChildCount() == seconds.length);
        return files;
    }

    private View row(int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private String text(int position, int id) {
        return ((TextView) row(position, id)).getText().toString();
    }

    private void assertIcons(int first, int second) {
        assertEquals(first, shadowOf(((ImageView) row(0, R.id.ivPlay)).getDrawable()).getCreatedFromResId());
        assertEquals(second, shadowOf(((ImageView) row(1, R.id.ivPlay)).getDrawable()).getCreatedFromResId());
    }

    private static View inPopup(int id) {
        return popup().getContentView().findViewById(id);
    }

    @Test
    public void listsFilesAndPlaysPausesSwitchesAndPausesWhenHidden() throws Exception {
        openTab(1, 2);
        // The values are compared as maps so the check does not depend on row order; durations
        // show as mm:ss.
        assertEquals(Map.of("tone0.wav", "00:01", "tone1.wav", "00:02"),
                Map.of(text(0, R.id.tvName), text(0, R.id.tvDuration), text(1, R.id.tvName), text(1, R.id.tvDuration)));
        click(row(0, R.id.ivPlay));
        assertIcons(PLAYING, PLAY);
        // Starting a second row stops the first, and tapping the playing row again pauses it.
        click(row(1, R.id.ivPlay));
        assertIcons(PLAY, PLAYING);
        click(row(1, R.id.ivPlay));
        assertIcons(PLAY, PLAY);
        click(row(0, R.id.ivPlay));
        assertIcons(PLAYING, PLAY);
        // Hidden, the page pauses; shown again, no row plays.
        home.findViewById(R.id.tvTabMine).performClick();
        click(home.findViewById(R.id.tvTabAudio));
        assertIcons(PLAY, PLAY);
    }

    @Test
    public void sharesThenDeletesTheFileDownToTheEmptyView() throws Exception {
        File file = openTab(1)[0];
        // The ivDel button opens a popup whose tvRename entry reads share.
        click(row(0, R.id.ivDel));
        TextView share = (TextView) inPopup(R.id.tvRename);
        assertEquals(home.getString(R.string.share), share.getText().toString());
        click(share);
        Intent send = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The file is shared as a content URI ending in its name, not as a file path.
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("tone0.wav", uri.getLastPathSegment());

        click(row(0, R.id.ivDel));
        click(inPopup(R.id.tvDelete));
        // Confirming the delete removes the file; with no rows left, the list hides and the empty
        // view shows.
        confirm();
        assertFalse(file.exists());
        assertEquals(home.getString(R.string.delete_succ), toast());
        assertEquals(View.VISIBLE, home.findViewById(R.id.emptyView).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void emptyFolderShowsEmptyViewAndTilesOpenTheirTools() throws Exception {
        openTab();
        assertEquals(View.VISIBLE, home.findViewById(R.id.emptyView).getVisibility());
        int[] tiles = {R.id.clFunction1, R.id.clFunction2, R.id.clFunction3, R.id.clFunction4, R.id.clFunction5,
                R.id.clFunction6};
        for (int i = 0; i < tiles.length; i++) {
            click(home.findViewById(tiles[i]));
            Intent intent = shadowOf(home).getNextStartedActivity();
            // Tiles 1 to 5 open the audio picker with type 1 to 5; tile 6 (i = 5) opens the video
            // picker with type 0 or no type, since getIntExtra falls back to 0.
            assertEquals((i < 5 ? SelAudioActivity.class : SelVideoActivity.class).getName(),
                    intent.getComponent().getClassName());
            assertEquals(i < 5 ? i + 1 : 0, intent.getIntExtra("type", 0));
        }
    }
}
