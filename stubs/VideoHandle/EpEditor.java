// Stand-in for the EpMedia library: audio editing jobs. Each builds an ffmpeg command from its
// arguments and runs the system's ffmpeg in a process: on the calling thread when that is a worker,
// on a new thread when called on the main thread. Progress comes from ffmpeg's "time=" output
// against the expected length; success means exit code 0 and a non-empty output file.
package VideoHandle;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EpEditor {

    private static final String FFMPEG = new File("/usr/bin/ffmpeg").exists() ? "/usr/bin/ffmpeg" : "ffmpeg";
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    /** Working sample rate of the filters. */
    private static final int PITCH_RATE = 44100;

    private EpEditor() {
    }

    /** Joins the (clipped) inputs one after another. */
    public static void audioConcat(List<? extends EpMedia> medias, String outPath, OnEditorListener listener) {
        List<String> cmd = inputs(medias);
        StringBuilder filter = sameRate(medias.size());
        filter.append("concat=n=").append(medias.size()).append(":v=0:a=1[out]");
        cmd.addAll(Arrays.asList("-filter_complex", filter.toString(), "-map", "[out]", outPath));
        start(cmd, medias, true, 1f, outPath, listener);
    }

    /** Plays the (clipped) inputs over each other; the result lasts as long as the longest. */
    public static void audioMix(List<? extends EpMedia> medias, String outPath, OnEditorListener listener) {
        List<String> cmd = inputs(medias);
        StringBuilder filter = sameRate(medias.size());
        filter.append("amix=inputs=").append(medias.size()).append(":duration=longest[out]");
        cmd.addAll(Arrays.asList("-filter_complex", filter.toString(), "-map", "[out]", outPath));
        start(cmd, medias, false, 1f, outPath, listener);
    }

    /**
     * Writes the sound of inPath (an audio or a video file) to outPath in the format of outPath's
     * extension.
     */
    public static void audioFormatConvert(String inPath, String outPath, OnEditorListener listener) {
        List<EpMedia> medias = new ArrayList<>();
        medias.add(new EpMedia(inPath));
        List<String> cmd = inputs(medias);
        cmd.addAll(Arrays.asList("-vn", outPath));
        start(cmd, medias, false, 1f, outPath, listener);
    }

    /** Writes the (clipped) audio with its pitch and tempo applied. */
    public static void audioExec(EpAudio audio, String outPath, OnEditorListener listener) {
        List<EpMedia> medias = new ArrayList<>();
        medias.add(audio);
        List<String> cmd = inputs(medias);
        List<String> filters = new ArrayList<>();
        float tempo = audio.tempo;
        if (audio.pitch > 0 && audio.pitch != 1f) {
            // Playing faster raises the pitch and shortens the sound; atempo restores the length.
            filters.add("aresample=" + PITCH_RATE);
            filters.add("asetrate=" + Math.round(PITCH_RATE * audio.pitch));
            filters.add("aresample=" + PITCH_RATE);
            tempo = tempo / audio.pitch;
        }
        if (tempo > 0 && tempo != 1f) {
            // One atempo step keeps within 0.5 to 2; larger changes are chained.
            while (tempo > 2f) {
                filters.add("atempo=2");
                tempo /= 2f;
            }
            while (tempo < 0.5f) {
                filters.add("atempo=0.5");
                tempo /= 0.5f;
            }
            filters.add(String.format(Locale.US, "atempo=%.6f", tempo));
        }
        cmd.add("-vn");
        if (!filters.isEmpty()) {
            cmd.add("-af");
            cmd.add(String.join(",", filters));
        }
        cmd.add(outPath);
        start(cmd, medias, false, audio.tempo > 0 ? audio.tempo : 1f, outPath, listener);
    }

    /** Filters that bring every input to one sample rate, then name them [a0] [a1] ... in order. */
    private static StringBuilder sameRate(int count) {
        StringBuilder filter = new StringBuilder();
        for (int i = 0; i < count; i++) {
            filter.append('[').append(i).append(":a]aresample=").append(PITCH_RATE).append("[a").append(i).append("];");
        }
        for (int i = 0; i < count; i++) {
            filter.append("[a").append(i).append(']');
        }
        return filter;
    }

    private static List<String> inputs(List<? extends EpMedia> medias) {
        List<String> cmd = new ArrayList<>(Arrays.asList(FFMPEG, "-nostdin", "-hide_banner", "-y"));
        for (EpMedia media : medias) {
            if (media.clipLength >= 0) {
                cmd.add("-ss");
                cmd.add(String.format(Locale.US, "%.3f", media.clipStart));
                cmd.add("-t");
                cmd.add(String.format(Locale.US, "%.3f", media.clipLength));
            }
            cmd.add("-i");
            cmd.add(media.path);
        }
        return cmd;
    }

    private static void start(final List<String> cmd, final List<? extends EpMedia> medias, final boolean sum,
            final float speed, final String outPath, final OnEditorListener listener) {
        Runnable job = new Runnable() {
            @Override
            public void run() {
                if (execute(cmd, medias, sum, speed, outPath, listener)) {
                    listener.onSuccess();
                } else {
                    listener.onFailure();
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(job, "EpEditor").start();
        } else {
            job.run();
        }
    }

    private static boolean execute(List<String> cmd, List<? extends EpMedia> medias, boolean sum, float speed,
            String outPath, OnEditorListener listener) {
        File out = new File(outPath);
        if (out.getParentFile() != null) {
            out.getParentFile().mkdirs();
        }
        out.delete();
        Process process;
        try {
            process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        } catch (IOException e) {
            System.err.println("EpEditor: cannot start ffmpeg: " + e);
            return false;
        }
        StringBuilder tail = new StringBuilder();
        try {
            readOutput(process.getInputStream(), medias, sum, speed, listener, tail);
            int exitCode = process.waitFor();
            if (exitCode == 0 && out.length() > 0) {
                return true;
            }
            System.err.println("EpEditor: ffmpeg failed (exit " + exitCode + "): " + cmd + "\n" + tail);
        } catch (IOException e) {
            System.err.println("EpEditor: " + e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            process.destroy();
        }
        out.delete();
        return false;
    }

    /** Reads ffmpeg's output line by line (its progress lines end in '\r') and reports progress. */
    private static void readOutput(InputStream stream, List<? extends EpMedia> medias, boolean sum, float speed,
            OnEditorListener listener, StringBuilder tail) throws IOException {
        Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8);
        List<Double> inputDurations = new ArrayList<>();
        boolean inOutputs = false;
        double total = -1;
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = reader.read()) != -1) {
            if (c != '\r' && c != '\n') {
                line.append((char) c);
                continue;
            }
            String text = line.toString();
            line.setLength(0);
            if (text.isEmpty()) {
                continue;
            }
            tail.append(text).append('\n');
            if (tail.length() > 4000) {
                tail.delete(0, tail.length() - 4000);
            }
            if (text.startsWith("Output #")) {
                inOutputs = true;
                total = expectedSeconds(medias, inputDurations, sum) / speed;
            }
            Matcher matcher = DURATION.matcher(text);
            if (!inOutputs && text.contains("Duration: ")) {
                inputDurations.add(matcher.find() ? seconds(matcher) : 0.0);
            }
            matcher = TIME.matcher(text);
            if (total > 0 && matcher.find()) {
                listener.onProgress((float) Math.min(1.0, seconds(matcher) / total));
            }
        }
    }

    /** The length of the result: the clips' or inputs' lengths, added up or the longest. */
    private static double expectedSeconds(List<? extends EpMedia> medias, List<Double> inputDurations, boolean sum) {
        double total = 0;
        for (int i = 0; i < medias.size(); i++) {
            double length = i < inputDurations.size() ? inputDurations.get(i) : 0;
            EpMedia media = medias.get(i);
            if (media.clipLength >= 0) {
                length = Math.min(media.clipLength, Math.max(0, length - media.clipStart));
            }
            total = sum ? total + length : Math.max(total, length);
        }
        return total;
    }

    private static double seconds(Matcher matcher) {
        return Integer.parseInt(matcher.group(1)) * 3600 + Integer.parseInt(matcher.group(2)) * 60
                + Double.parseDouble(matcher.group(3));
    }
}
