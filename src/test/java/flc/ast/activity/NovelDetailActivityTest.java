/*
 * Covers the novel detail screen, the reader and the shelf against the stub server. Reading
 * downloads the text into the app's external Downloads folder and starts ReadBookActivity with its
 * path, a failed download toasts, and the shelf lists, opens and deletes books. Shelf state lives
 * in the BookCollectManager singleton, which the detail screen, MyBookActivity and the reader's
 * leave prompt share, so each test checks it through that one instance. setUp only builds the book
 * and the expected local path; the file exists only after a read or shelf action downloads it, or
 * after a test copies it there.
 */
package flc.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.novelreader.read.view.PageLoader;

import java.io.File;
import java.nio.file.*;
import java.util.Arrays;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import flc.ast.*;
import flc.ast.adapter.NovelListAdapter;
import flc.ast.manager.BookCollectManager;
import stark.common.bean.StkResBean;

public class NovelDetailActivityTest extends TestRig {
    /**
     * The server's copy of the book; downloads must match it byte for byte.
     */
    private static final Path TEXT = Paths.get("stubs/server/data/files/novel101.txt");
    private final BookCollectManager shelf = BookCollectManager.getInstance();
    private StkResBean book;
    private File local;

    @Before
    public void setUp() throws Exception {
        book = novel(101, "The Lighthouse Keeper", "novel101.txt");
        // Where the detail screen is expected to save novel101.txt.
        local = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "novel101.txt");
    }

    /**
     * The detail screen takes the book as the serializable "data" extra.
     */
    private static NovelDetailActivity detail(StkResBean bean) {
        return open(NovelDetailActivity.class, new Intent().putExtra("data", bean));
    }

    @Test
    public void readDownloadsAndShowsFirstPageThenOpensLocalFile() throws Exception {
        NovelDetailActivity detail = detail(book);
        assertTrue(((TextView) detail.findViewById(R.id.tvTag)).getText().toString().endsWith("Classics"));
        RecyclerView guess = detail.findViewById(R.id.recycleView);
        // Four novels under the tag, all but one guessed.
        waitFor(() -> guess.getAdapter().getItemCount() == 3);

        click(detail.findViewById(R.id.tvCollectRead));
        // The download runs off the main thread, so the reader starts only once it has finished.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent read = shadowOf(detail).getNextStartedActivity();
        assertEquals(local.getPath(), read.getStringExtra("path"));
        assertArrayEquals(Files.readAllBytes(TEXT), Files.readAllBytes(local.toPath()));
        ReadBookActivity reader = open(ReadBookActivity.class, read);
        PageLoader loader = ReadBookActivity.getPageLoader(reader);
        // The reader pages the file in the background, so chapter and page positions mean nothing
        // until it reports STATUS_FINISH.
        waitFor(() -> loader.getPageStatus() == PageLoader.STATUS_FINISH);
        assertEquals(0, loader.getChapterPos() + loader.getPagePos());
        // The test text has three chapters, and the next-chapter button moves from chapter 0 to
        // chapter 1.
        assertEquals(3, ReadBookActivity.getCategoryAdapter(reader).getItemCount());
        click(reader.findViewById(R.id.ivNextChapter));
        assertEquals(1, loader.getChapterPos());

        // A guess row reads its own novel.
        int row = NovelDetailActivity.getGuessAdapter(detail).getItem(0).equals(book) ? 1 : 0;
        StkResBean guessed = NovelDetailActivity.getGuessAdapter(detail).getItem(row);
        tapRow(guess, row);
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        read = shadowOf(detail).getNextStartedActivity();
        assertEquals(guessed, read.getSerializableExtra("data"));
        // Each guessed novel downloads to novel<id>.txt beside the first book's file.
        assertEquals(new File(local.getParent(), "novel" + guessed.getId() + ".txt").getPath(), read.getStringExtra("path"));

        // The local file opens at once: no server needed.
        server.stop();
        // The server is stopped, so this passes only if the existing local file opens without a
        // download; the start is synchronous, so there is no wait.
        click(detail.findViewById(R.id.tvCollectRead));
        assertEquals(local.getPath(), shadowOf(detail).getNextStartedActivity().getStringExtra("path"));
    }

    @Test
    public void downloadOfMissingFileToasts() throws Exception {
        // novel107.txt is not on the server, so its download fails.
        NovelDetailActivity detail = detail(novel(107, "Lost", "novel107.txt"));
        click(detail.findViewById(R.id.tvCollectRead));
        waitFor(() -> toast() != null);
        assertEquals(detail.getString(R.string.download_fail), toast());
        assertNull(shadowOf(detail).getNextStartedActivity());
        // A failed shelf download takes the book off the shelf again.
        ShadowToast.reset();
        click(detail.findViewById(R.id.tvCollect));
        waitFor(() -> toast() != null);
        assertEquals(detail.getString(R.string.download_fail), toast());
        // A failed shelf download undoes the add, so isCollect is false afterwards.
        assertFalse(shelf.isCollect(NovelDetailActivity.getResBean(detail)));
    }

    @Test
    public void shelfAddsOnceListsNewestFirstReadsAndDeletes() throws Exception {
        NovelDetailActivity detail = detail(book);
        click(detail.findViewById(R.id.tvCollect));
        waitFor(() -> detail.getString(R.string.add_shelf_success).equals(toast()));
        assertTrue(shelf.isCollect(book) && local.isFile());
        // The book is already on the shelf, so this click toasts at once instead of downloading
        // again.
        click(detail.findViewById(R.id.tvCollect));
        assertEquals(detail.getString(R.string.already_on_shelf), toast());

        // Added straight to the manager after 101, so it is the newest entry.
        shelf.add(novel(102, "Letters from the Orchard", "novel102.txt"));
        MyBookActivity my = open(MyBookActivity.class);
        RecyclerView grid = my.findViewById(R.id.recycleView);
        NovelListAdapter adapter = (NovelListAdapter) grid.getAdapter();
        waitFor(() -> grid.getChildCount() == 2);
        // Newest first: 102 was added last and leads, and 101 follows.
        assertEquals(Arrays.asList(102, 101), ids(adapter.getData()));
        // Row 1 is 101, whose file was downloaded above.
        tapRow(grid, 1);
        Intent read = shadowOf(my).getNextStartedActivity();
        assertEquals(local.getPath(), read.getStringExtra("path"));
        assertEquals(book, read.getSerializableExtra("data"));

        // Each pass enters edit mode, ticks the top row, confirms the delete and expects one book
        // fewer; the adapter leaves check mode after each delete.
        for (int left = 1; left >= 0; left--) {
            click(my.mDataBinding.title.tvTitleRight);
            waitFor(() -> grid.getChildAt(0).findViewById(R.id.ivCheck).getVisibility() == View.VISIBLE);
            grid.getChildAt(0).findViewById(R.id.ivCheck).performClick();
            confirm();
            assertEquals(left, shelf.getCollectList().size());
            assertFalse(adapter.showCheck);
        }
        assertEquals(View.VISIBLE, my.findViewById(R.id.emptyView).getVisibility());
        // With no books left, the edit button only toasts and never enters check mode.
        click(my.mDataBinding.title.tvTitleRight);
        assertEquals(my.getString(R.string.empty), toast());
        assertFalse(adapter.showCheck);
    }

    @Test
    public void leavingReaderOffersShelfAndAddPutsItThere() throws Exception {
        // Copies the text into place so the reader can open it without the server.
        local.getParentFile().mkdirs();
        Files.copy(TEXT, local.toPath());
        Intent read = new Intent().putExtra("path", local.getPath()).putExtra("data", book);
        // The back arrow asks in the back key's words; "leave" leaves without adding.
        ReadBookActivity arrow = open(ReadBookActivity.class, read);
        click(arrow.findViewById(R.id.ivReadBack));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(arrow.getString(R.string.add_dialog_add), alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        Button leave = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(arrow.getString(R.string.add_dialog_leave), leave.getText().toString());
        click(leave);
        assertTrue(arrow.isFinishing());
        assertFalse(shelf.isCollect(book));
        // Order matters: secondTextView leaves without adding, so the book is still off the shelf
        // and the next pass gets the dialog again; firstTextView then adds it.
        int[] buttons = {R.id.secondTextView, R.id.firstTextView};
        for (int button : buttons) {
            ReadBookActivity reader = open(ReadBookActivity.class, read);
            // While the book is off the shelf, back does not finish the reader but shows the add
            // dialog.
            reader.onBackPressed();
            assertFalse(reader.isFinishing());
            ShadowDialog.getLatestDialog().findViewById(button).performClick();
            assertTrue(reader.isFinishing());
            assertEquals(button == R.id.firstTextView, shelf.isCollect(book));
        }
        // On the shelf: back leaves at once.
        ReadBookActivity reader = open(ReadBookActivity.class, read);
        // Back finishes at once because the last pass put the book on the shelf.
        reader.onBackPressed();
        assertTrue(reader.isFinishing());
    }
}
