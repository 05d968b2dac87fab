package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.*;
import android.database.*;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.*;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.*;
import com.google.gson.Gson;

import java.io.File;
import java.time.Duration;
import java.util.*;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import flc.ast.activity.*;
import server.ResServer;
import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkResBean;

/** The tests' shared setup (resource server, storage, permissions, players) and steps. */
@RunWith(RobolectricTestRunner.class)
public abstract class TestRig {
    protected static ResServer server;
    private static File sMedia;

    /** The media store: the one file of media(). */
    public static class Media extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{1, sMedia.getPath(), sMedia.getName(), sMedia.length(), 0});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }

    @Before
    public void setUpRig() throws Exception {
        // The utility library (toasts, screens) keeps the first test's application otherwise.
        Utils.init(RuntimeEnvironment.getApplication());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // The click guard keeps an earlier test's last click time, while the clock starts anew.
        java.lang.reflect.Field last = FastClickUtil.class.getDeclaredField("sLastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000);
        server = ResServer.start(0);
        System.setProperty("stk.res.base", server.baseUrl());
    }

    @After
    public void tearDownRig() {
        server.stop();
        System.clearProperty(ResServer.DATA_PROPERTY);
    }

    public static <T extends Activity> T open(Class<T> screen, Intent extras) {
        return Robolectric.buildActivity(screen, extras.setClass(RuntimeEnvironment.getApplication(), screen))
                .setup().get();
    }

    public static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    /** The screen opened on the file at path. */
    public static <T extends Activity> T open(Class<T> screen, String path) {
        return open(screen, new Intent().putExtra("path", path));
    }

    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A click past the 500 ms click guard. */
    public static void click(View view) {
        idle(600);
        view.performClick();
        idle(0);
    }

    /** Drags on view from x to toX at height y. */
    public static void drag(View view, float x, float toX, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, toX, y, 0));
    }

    public static void tapRow(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Lets workers and the server post to the main looper and runs it until done holds (20 s at most). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(50);
        }
        assertTrue("condition not met in time", done.getAsBoolean());
    }

    /** The latest toast's text (utilcodex's ToastUtils puts it in a view of its own), null when none. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Taps the positive button of the latest alert. */
    public static void confirm() {
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** A reading material as the server lists it. */
    public static StkResBean bean(int id) {
        return new Gson().fromJson("{\"id\":" + id + ",\"name\":\"M" + id + "\"}", StkResBean.class);
    }

    /** The detail screen of material id at rank pos of the id-descending list. */
    public static ReadDetailActivity detail(int id, int pos) {
        return open(ReadDetailActivity.class, new Intent().putExtra("pos", pos).putExtra("data", bean(id)));
    }

    /** A novel as the server lists it, its text in file on the server. */
    public static StkResBean novel(int id, String name, String file) {
        return new Gson().fromJson("{id:" + id + ",name:'" + name + "',actor:'A',desc:'D',tagNameList:['Novel','Classics'],"
                + "url:'" + server.baseUrl() + "/files/" + file + "'}", StkResBean.class);
    }

    public static List<Integer> ids(List<StkResBean> beans) {
        List<Integer> ids = new ArrayList<>();
        beans.forEach(bean -> ids.add(bean.getId()));
        return ids;
    }

    /** Makes file the device's only media file. */
    public static String media(File file) {
        sMedia = file;
        Robolectric.setupContentProvider(Media.class, "media");
        return file.getPath();
    }

    /** A folder under the storage root. */
    public static File dir(String dir) {
        return new File(PathUtils.getExternalAppFilesPath(), dir);
    }

    public static File[] files(String dir) {
        File[] files = dir(dir).listFiles();
        return files == null ? new File[0] : files;
    }

    /** The one file saved into /CreateAudio, its name ending with suffix. */
    public static File created(String suffix) {
        File[] out = files("CreateAudio");
        assertEquals(1, out.length);
        assertTrue(out[0].getName().endsWith(suffix));
        return out[0];
    }

    /** Runs a command, failing on a non-zero exit; its output. */
    public static byte[] run(String... cmd) throws Exception {
        var p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        byte[] out = p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        return out;
    }

    /** Runs ffmpeg with the given arguments, the output file last. */
    public static File ffmpeg(String... args) throws Exception {
        List<String> cmd = new ArrayList<>(List.of("ffmpeg", "-nostdin", "-v", "error", "-y"));
        cmd.addAll(List.of(args));
        run(cmd.toArray(new String[0]));
        return new File(args[args.length - 1]);
    }

    /** A 440 Hz WAV of that length at path under the storage root, whose duration the app's retriever reads. */
    public static String wav(String path, int seconds) throws Exception {
        dir(path).getParentFile().mkdirs();
        path = ffmpeg("-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds, dir(path).getPath()).getPath();
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, seconds * 1000 + "");
        return path;
    }

    /** A tone of that length as the device's only audio, which players also see at that length. */
    public static String tone(int seconds) throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(seconds * 1000, 0));
        return media(new File(wav("in/in.wav", seconds)));
    }

    /** The audio selection screen of intent, its one file listed. */
    public static SelAudioActivity sel(Intent intent) throws Exception {
        SelAudioActivity sel = open(SelAudioActivity.class, intent);
        waitFor(() -> sel.mDataBinding.recycleView.getChildCount() == 1);
        return sel;
    }

    /** Taps the listed file and the next step; the screen it starts. */
    public static Intent next(SelAudioActivity sel) {
        click(sel.mDataBinding.recycleView.getChildAt(0));
        click(sel.mDataBinding.itemTopStyle.tvTitleRight);
        return shadowOf(sel).getNextStartedActivity();
    }

    /** The ffprobe value of entry, e.g. "format=duration". */
    public static String probe(File file, String entry) throws Exception {
        return new String(run("ffprobe", "-v", "error", "-show_entries", entry, "-of", "csv=p=0", file.getPath())).trim();
    }

    public static double seconds(File file) throws Exception {
        return Double.parseDouble(probe(file, "format=duration"));
    }
}
