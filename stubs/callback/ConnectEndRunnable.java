// Stand-in for a downloader's posted callback: calls the task listener's connectEnd.
package callback;

import download.DownloadJob;

import java.util.Map;

public final class ConnectEndRunnable implements Runnable {
    private final DownloadJob task;
    private final int blockIndex;
    private final int responseCode;
    private final Map headers;

    public ConnectEndRunnable(DownloadJob task, int blockIndex, int responseCode, Map headers) {
        this.task = task;
        this.blockIndex = blockIndex;
        this.responseCode = responseCode;
        this.headers = headers;
    }

    @Override
    public void run() {
        task.listener.connectEnd(task, blockIndex, responseCode, headers);
    }
}
