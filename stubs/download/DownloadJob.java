// Stand-in for a downloader's task as its callback dispatcher sees it: id, listener, whether the
// listener is called on the UI thread, and the progress-interval bookkeeping.
package download;

import java.util.concurrent.atomic.AtomicLong;

public class DownloadJob {
    public final int id;
    public final DownloadCallback listener;
    public boolean callbackOnUiThread;
    /** Minimum milliseconds between progress callbacks; 0 means every progress is reported. */
    public int minProgressInterval;
    /** SystemClock.uptimeMillis() of the last progress callback. */
    public final AtomicLong lastProgressTime = new AtomicLong();

    public DownloadJob(int id, DownloadCallback listener) {
        this.id = id;
        this.listener = listener;
    }
}
