package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.utils.FastClickUtil;

/** Shared steps of the format and merge/mix tests. */
final class JobKit {

    /** Mounts storage and lets every MediaPlayer prepare. */
    static void setUp() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    static File dir(String dir) {
        return new File(PathUtils.getExternalAppFilesPath(), dir);
    }

    static File[] files(String dir) {
        File[] files = dir(dir).listFiles();
        return files == null ? new File[0] : files;
    }

    /** A 440 Hz WAV of the given length, whose duration the app's retriever reads. */
    static String wav(String name, int seconds) throws Exception {
        File wav = new File(dir("in"), name);
        wav.getParentFile().mkdirs();
        Process p = new ProcessBuilder("ffmpeg", "-nostdin", "-v", "error", "-y", "-f", "lavfi", "-i",
                "sine=frequency=440:duration=" + seconds, wav.getPath()).inheritIO().start();
        assertEquals(0, p.waitFor());
        ShadowMediaMetadataRetriever.addMetadata(wav.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, seconds * 1000 + "");
        return wav.getPath();
    }

    /** Taps the view past the click guard (its static last click may come from an earlier test). */
    static void tap(View view) {
        while (FastClickUtil.isFastClick()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The text of the latest toast (ToastUtils shows it in a view of its own). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    static String probe(File file, String entry) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", entry, "-of", "csv=p=0",
                file.getPath()).start();
        String out = new String(p.getInputStream().readAllBytes()).trim();
        p.waitFor();
        return out;
    }

    static double seconds(File file) throws Exception {
        return Double.parseDouble(probe(file, "format=duration"));
    }
}
