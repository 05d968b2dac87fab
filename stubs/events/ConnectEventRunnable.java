// Stand-in for a downloader's posted callback: kind 1 calls connectStart(task, value, headers),
// kind 0 connectTrialEnd(task, value, headers), value being the block index or the response code.
package events;

import download.DownloadJob;

import java.util.Map;

public final class ConnectEventRunnable implements Runnable {
    private final DownloadJob task;
    private final int value;
    private final int kind;
    private final Map headers;

    public ConnectEventRunnable(DownloadJob task, int value, int kind, Map headers) {
        this.task = task;
        this.value = value;
        this.kind = kind;
        this.headers = headers;
    }

    @Override
    public void run() {
        if (kind == 1) {
            task.listener.connectStart(task, value, headers);
        } else {
            task.listener.connectTrialEnd(task, value, headers);
        }
    }
}
