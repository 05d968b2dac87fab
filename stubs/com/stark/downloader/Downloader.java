// Stand-in for the maker's downloader library: downloads one URL with OkHttp into a file and
// reports start, progress, completion and failure on the main thread.
package com.stark.downloader;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class Downloader {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    public static Task newTask(Context context) {
        return new Task(context.getApplicationContext());
    }

    /**
     * All calls arrive on the main thread. onStart gets the task's id, onProgress the bytes so far,
     * the total (-1 when the server sends no length) and the percentage, onComplete a file uri.
     */
    public interface ICallback {
        void onStart(int id);

        void onProgress(long soFar, long total, int percent);

        void onComplete(Uri uri);

        void onFail(FailCause cause);
    }

    public static class Task {
        private final Context context;
        private final int id = NEXT_ID.getAndIncrement();
        private String url;
        private String fileName;

        Task(Context context) {
            this.context = context;
        }

        public Task url(String url) {
            this.url = url;
            return this;
        }

        /**
         * The app passes false: the file goes into the app's own external files Download folder
         * (getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)).
         */
        public Task saveToPublic(boolean saveToPublic) {
            return this;
        }

        public Task fileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public void start(ICallback callback) {
            Request request;
            try {
                request = new Request.Builder().url(url).build();
            } catch (RuntimeException e) {
                post(() -> callback.onFail(new FailCause()));
                return;
            }
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (dir == null) {
                post(() -> callback.onFail(new FailCause()));
                return;
            }
            File target = new File(dir, fileName);
            post(() -> callback.onStart(id));
            CLIENT.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    post(() -> callback.onFail(new FailCause()));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (Response r = response) {
                        if (!r.isSuccessful() || r.body() == null) {
                            post(() -> callback.onFail(new FailCause()));
                            return;
                        }
                        save(r.body(), target, callback);
                        post(() -> callback.onComplete(Uri.fromFile(target)));
                    } catch (IOException e) {
                        post(() -> callback.onFail(new FailCause()));
                    }
                }
            });
        }

        private void save(ResponseBody body, File target, ICallback callback) throws IOException {
            File dir = target.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            long total = body.contentLength();
            long soFar = 0;
            int lastPercent = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    soFar += n;
                    if (total > 0) {
                        int percent = (int) (soFar * 100 / total);
                        // Only a changed percentage is posted, at most 101 calls per download.
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            long done = soFar;
                            post(() -> callback.onProgress(done, total, percent));
                        }
                    }
                }
            }
        }
    }

    private static void post(Runnable runnable) {
        ThreadUtils.getMainHandler().post(runnable);
    }
}
