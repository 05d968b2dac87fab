/*
 * Checks the list screens built from the collect, footprint and recording managers, and the
 * recording player. Entries reach the singleton managers through the screens, as detail() and the
 * collect mark do, or are added directly; each list screen is then opened to read them back. The
 * player steps through AudioRecordManager's list in its stored order.
 */
package flc.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import flc.ast.*;
import flc.ast.bean.AudioBean;
import flc.ast.manager.*;

public class RecordsTest extends TestRig {
    @Test
    public void collectedMaterialIsListedOpensDetailAndItsMarkRemovesIt() throws Exception {
        // The detail screen's collect mark adds material 202, rank 2.
        click(detail(202, 2).mDataBinding.llCollect);
        var mine = open(MyCollectActivity.class);
        var list = mine.mDataBinding.recycleView;
        waitFor(() -> list.getChildCount() == 1);
        // Once the material list has arrived, a tap opens the detail at rank 2 of 204, 203, 202, 201.
        waitFor(() -> {
            click(list.getChildAt(0));
            return shadowOf(mine).getNextStartedActivity().getIntExtra("pos", -1) == 2;
        });
        // The row's collect mark removes the entry, and the list falls back to its empty view.
        click(list.getChildAt(0).findViewById(R.id.clItemCollect));
        assertTrue(CollectManager.getInstance().getCollectList().isEmpty());
        assertTrue(mine.mDataBinding.emptyView.isShown());
        assertEquals(mine.getString(R.string.empty), mine.mDataBinding.emptyView.getText().toString());
    }

    @Test
    public void footprintIsDeletedInEditMode() throws Exception {
        // Opening a detail records a footprint for 203.
        detail(203, 1);
        // With type true, the screen shows footprints under the recent_foot title.
        var foot = open(RecentFootRecordActivity.class, new Intent().putExtra("type", true));
        var top = foot.mDataBinding.itemTopStyle;
        assertEquals(foot.getString(R.string.recent_foot), top.tvTitle.getText().toString());
        var grid = foot.mDataBinding.recycleView;
        waitFor(() -> grid.getChildCount() == 1);
        // Edit mode shows a delete button on each row.
        click(top.tvTitleRight);
        var delete = grid.getChildAt(0).findViewById(R.id.ivDelete);
        assertTrue(delete.isShown());
        click(delete);
        assertTrue(FootManager.getInstance().getCollectList().isEmpty());
        // Deleting the last footprint leaves edit mode, so the button reads edit again.
        assertEquals(foot.getString(R.string.edit), top.tvTitleRight.getText().toString());
        click(top.tvTitleRight);
        // With nothing to edit, the button only toasts.
        assertEquals(foot.getString(R.string.no_data_edit), toast());
    }

    @Test
    public void unlistedRecordingStepsBackToTheLastOrStaysWithNoList() throws Exception {
        AudioBean unlisted = new AudioBean("gone.amr", "2026-01-01", bean(200));
        var alone = open(RecordPlayActivity.class, new Intent().putExtra("data", unlisted)).mDataBinding;
        // With no recordings listed, next and last leave the player where it is.
        click(alone.ivNext);
        click(alone.ivLast);
        // Lists 0.amr for 201 and 1.amr for 202, in that order.
        for (int i = 0; i < 2; i++) AudioRecordManager.getInstance().add(new AudioBean(i + ".amr", "t", bean(201 + i)));
        var b = open(RecordPlayActivity.class, new Intent().putExtra("data", unlisted)).mDataBinding;
        // For a recording missing from the list, last steps to the list's final entry, here the
        // one for 202.
        click(b.ivLast);
        assertEquals(bean(202).getName(), b.tvTitle.getText().toString());
    }

    @Test
    public void recordingPlaysNextWrapsSharesAndDeletes() throws Exception {
        for (int i = 0; i < 2; i++) {
            // Creates real empty files so the delete below can be seen removing one.
            File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), i + ".amr");
            assertTrue(file.createNewFile());
            AudioRecordManager.getInstance().add(new AudioBean(file.getPath(), "2026-01-0" + i, bean(201 + i)));
        }
        List<AudioBean> beans = AudioRecordManager.getInstance().getCollectList();
        for (int i = 0; i < 2; i++) {
            // Gives the shadow player durations of 5000 ms for the first recording and 3000 ms for
            // the second.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(beans.get(i).getAudioPath()),
                    new ShadowMediaPlayer.MediaInfo(5000 - 2000 * i, 0));
        }
        // The last recording plays first; next wraps to the first one.
        var play = open(RecordPlayActivity.class, new Intent().putExtra("data", beans.get(1)));
        var b = play.mDataBinding;
        // The bar's maximum is the duration: 3000 for the second recording, then next wraps to the
        // first at 5000.
        waitFor(() -> b.sbPlay.getMax() == 3000);
        click(b.ivNext);
        waitFor(() -> b.sbPlay.getMax() == 5000);
        // Playback moving the bar does not seek; the user's move does.
        String time = b.tvCurrentTime.getText().toString();
        // A SeekBar move made in code is not from the user, so the time text stays the same.
        b.sbPlay.setProgress(2500);
        assertEquals(time, b.tvCurrentTime.getText().toString());
        // A D-pad press counts as a user move, so the player seeks and the time text changes.
        b.sbPlay.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertNotEquals(time, b.tvCurrentTime.getText().toString());
        assertEquals(beans.get(0).getBean().getName(), b.tvTitle.getText().toString());
        click(b.ivShare);
        // Sharing goes through a chooser that wraps the ACTION_SEND intent.
        Intent share = shadowOf(play).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        click(b.ivDelete);
        // Confirming the delete removes the file and its entry, leaves only the second recording
        // and closes the player.
        confirm();
        assertFalse(new File(beans.get(0).getAudioPath()).exists());
        assertEquals(List.of(beans.get(1)), AudioRecordManager.getInstance().getCollectList());
        assertTrue(play.isFinishing());
    }
}
