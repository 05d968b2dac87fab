/*
 * Exercises the English reading materials: how StkResFileGetter downloads and caches sentence
 * files, the detail screen with its footprint and parts list, the text-to-speech play screen, and
 * the show screen's pronunciation and recording. The stub server serves four materials, 204 down
 * to 201, and screens refer to one by its rank in that id-descending order, so id 202 is rank 2.
 * The footprint, collect and record managers are singletons, so a visit in one screen shows up in
 * another screen's list. marksShowState checks that selectable marks change their drawable.
 */
package flc.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.widget.ImageView;
import android.widget.TextView;

import app.data.provider.StkResFileGetter;
import stark.common.basic.retrofit.IReqRetCallback;

import java.util.*;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.util.DataSource;

import flc.ast.*;
import flc.ast.audio.Pronouncer;
import flc.ast.manager.CollectManager;
import flc.ast.manager.FootManager;
import stark.common.bean.StkResEnSentence;

public class ReadingMaterialsTest extends TestRig {
    @Test
    public void loadResFileDownloadsOnceAndReportsFailure() throws Exception {
        var owner = open(ReadShowActivity.class);
        List<Object[]> got = new ArrayList<>();
        // Records each callback's success flag and data in arrival order, so the index in got
        // tells which call a result came from.
        IReqRetCallback<Object> listener = (ok, msg, data) -> got.add(new Object[]{ok, data});
        // Rank 1 of the id-descending materials 204, 203, 202, 201 is 203.
        StkResFileGetter.loadResFile(owner, 1, listener);
        waitFor(() -> got.size() == 1);
        // The first sentence of material 203.
        assertEquals("It is a lovely sunny day today.", ((List<StkResEnSentence>) got.get(0)[1]).get(0).getEnglish());
        // The server no longer finds the sentence files: a 404 reaches the listener as false.
        System.setProperty("stk.res.data", "no-such-dir");
        // Asks for rank 3, not rank 1, because rank 1 is already cached and would never reach the
        // server.
        StkResFileGetter.loadResFile(owner, 3, listener);
        waitFor(() -> got.size() == 2);
        assertArrayEquals(new Object[]{false, null}, got.get(1));
        // With no server at all, the downloaded file is read from the cache.
        System.setProperty("stk.res.base", "http://127.0.0.1:1");
        // The port is unreachable, so the five sentences can only come from the file cached by the
        // first call.
        StkResFileGetter.loadResFile(owner, 1, listener);
        waitFor(() -> got.size() == 3);
        assertEquals(5, ((List<?>) got.get(2)[1]).size());
        // A cached file that can't be parsed reaches the listener as false too.
        for (var file : files("stkRes")) java.nio.file.Files.writeString(file.toPath(), "[");
        StkResFileGetter.loadResFile(owner, 1, listener);
        waitFor(() -> got.size() == 4);
        assertArrayEquals(new Object[]{false, null}, got.get(3));
    }

    @Test
    public void detailRecordsFootprintShowsFirstSentenceAndOpensTappedPart() throws Exception {
        // Two footprints exist before the detail screen opens.
        FootManager.getInstance().add(bean(202));
        FootManager.getInstance().add(bean(201));
        var before = FootManager.getInstance().getCollectList();
        var detail = detail(202, 2);
        // The visit moves 202 to the newest end, so the two swap.
        assertEquals(before.get(1), FootManager.getInstance().getCollectList().get(0));
        var parts = detail.mDataBinding.recycleView;
        // Sentences and parts load asynchronously, so the wait needs both the description and at
        // least two part rows.
        waitFor(() -> detail.mDataBinding.tvDesc.length() > 0 && parts.getChildCount() > 1);
        // The description is the first sentence's English and Chinese on two lines.
        assertEquals("Can I have a large coffee with milk?\n我可以要一杯加奶的大杯咖啡吗？", detail.mDataBinding.tvDesc.getText().toString());
        var tapped = ReadDetailActivity.getPartListAdapter(detail).getItem(1);
        click(parts.getChildAt(1));
        var intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(tapped, intent.getSerializableExtra("data"));
        // The intent's position is the part's rank among 204..201, so a part with id 202 goes with
        // pos 2.
        assertEquals(204 - tapped.getId(), intent.getIntExtra("pos", -1));
        marksShowState(detail.mDataBinding.llCollect);
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void scoresShowWhereTheDecimalSeparatorIsAComma() throws Exception {
        // Each screen draws its score at random; a few draws make a comma all but certain.
        for (int id = 201; id <= 204; id++) {
            // Opens each material's detail at its rank, 201 at 3 down to 204 at 0, then collects
            // it.
            detail(id, 204 - id);
            CollectManager.getInstance().add(bean(id));
        }
        var list = open(MyCollectActivity.class).mDataBinding.recycleView;
        // No value is asserted: the test passes when the German-locale screens and the collect
        // list render rows without failing.
        waitFor(() -> list.getChildCount() > 0);
    }

    @Test
    public void playSpeaksTappedRowAndStopsQuietlyAtTheLastRow() throws Exception {
        var play = open(ReadPlayActivity.class, new Intent().putExtra("data", bean(204)));
        var b = play.mDataBinding;
        // At the first row, the back mark starts selected.
        assertTrue(b.ivLast.isSelected());
        var rows = ReadPlayActivity.getDetailAdapter(play);
        waitFor(() -> rows.getItemCount() == 5 && b.recycleView.getChildCount() > 2);
        var tts = shadowOf(ReadPlayActivity.getTextToSpeech(play));
        // The shadow engine never initialises itself, so the test reports success to let the
        // screen speak.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        click(b.recycleView.getChildAt(2));
        assertEquals(rows.getItem(2).getEnglish(), tts.getLastSpokenText());
        // The row being read shows in another colour.
        idle(50);
        TextView read = b.recycleView.getChildAt(2).findViewById(R.id.tvEnglish), other = b.recycleView.getChildAt(1).findViewById(R.id.tvEnglish);
        assertNotEquals(other.getCurrentTextColor(), read.getCurrentTextColor());
        click(b.ivNext);
        click(b.ivNext);
        assertEquals(rows.getItem(4).getEnglish(), tts.getLastSpokenText());
        // Row 4 is the last of five, so the next mark turns selected.
        assertTrue(b.ivNext.isSelected());
        tts.clearLastSpokenText();
        // Next at the last row speaks nothing and shows no waiting dialog.
        click(b.ivNext);
        assertNull(tts.getLastSpokenText());
        var dialog = ShadowDialog.getLatestDialog();
        assertFalse(dialog != null && dialog.isShowing());
        // Four steps back reach the first row; a fifth speaks nothing and shows no wait.
        for (int i = 0; i < 5; i++) click(b.ivLast);
        assertTrue(b.ivLast.isSelected() && !b.ivNext.isSelected());
        dialog = ShadowDialog.getLatestDialog();
        assertFalse(dialog.isShowing());
        // The engine's progress, from its own thread, reaches the play mark on the main thread.
        b.ivPlay.setSelected(false);
        // onStart runs off the main thread, so the mark stays unselected until the main looper
        // runs the posted update.
        Thread engine = new Thread(() -> tts.getUtteranceProgressListener().onStart("utteranceId"));
        engine.start();
        engine.join();
        assertFalse(b.ivPlay.isSelected());
        idle(0);
        assertTrue(b.ivPlay.isSelected());
        marksShowState(b.llCollect, b.ivPlayState, b.ivNext, b.ivPlay, b.ivLast);
    }

    @Test
    public void rowIsPronouncedAndRecordingOfOneSecondIsSavedShorterToasts() throws Exception {
        var show = open(ReadShowActivity.class, new Intent().putExtra("data", bean(204)));
        var b = show.mDataBinding;
        waitFor(() -> b.recycleView.getChildCount() > 0);
        tapRow(b.recycleView, 1);
        String english = ReadShowActivity.getDetailAdapter(show).getItem(1).getEnglish();
        // Tapping a row plays the server's dictvoice URL for that row's English, URL-encoded.
        assertEquals(DataSource.toDataSource(server.baseUrl() + "/dictvoice?audio=" + Uri.encode(english) + "&type=1"),
                shadowOf(Pronouncer.getMediaPlayer(Pronouncer.getInstance())).getDataSource());
        click(b.ivRecord);
        // The first click starts recording.
        assertTrue(b.ivRecord.isShown());
        click(b.ivRecord);
        // Stopping before one second toasts the limit, built from the string, 1 and the miao
        // string, and the recording keeps going.
        assertEquals(show.getString(R.string.recording_time_exceeds_limit) + 1 + show.getString(R.string.miao),
                toast());
        // Waits past the one-second minimum so that the next click saves the recording.
        Thread.sleep(1100);
        click(b.ivRecord);
        var path = ReadShowActivity.getAudioRecorder(show).outputPath;
        assertTrue(b.viewRecordDone.isShown() && b.ivRecord.isShown());
        // Saving finishes the screen, and the file is listed first among the records.
        click(b.ivCollect);
        assertTrue(show.isFinishing());
        var records = open(PlayRecordActivity.class);
        assertEquals(path, PlayRecordActivity.getRecordShowAdapter(records).getItem(0).getAudioPath());
        // The cover goes to the row's own view; the more button keeps its icon.
        var rows = records.mDataBinding.recycleView;
        waitFor(() -> rows.getChildCount() == 1);
        ImageView more = rows.getChildAt(0).findViewById(R.id.ivPlayMore);
        // Checks that the icon still comes from the platform's ic_menu_more resource, so loading
        // the cover did not replace it.
        assertEquals(android.R.drawable.ic_menu_more, shadowOf(more.getDrawable()).getCreatedFromResId());
    }

    /** Fails unless each mark looks different when selected. */
    private static void marksShowState(ImageView... marks) {
        for (ImageView mark : marks) {
            mark.setSelected(true);
            var on = mark.getDrawable().getCurrent();
            mark.setSelected(false);
            assertNotSame(on, mark.getDrawable().getCurrent());
        }
    }
}
