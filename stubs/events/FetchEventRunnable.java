// Stand-in for a downloader's posted callback: kind 0 calls fetchEnd, 1 fetchStart, 2 fetchProgress.
package events;

import download.DownloadJob;

public final class FetchEventRunnable implements Runnable {
    private final DownloadJob task;
    private final int blockIndex;
    private final long bytes;
    private final int kind;

    public FetchEventRunnable(DownloadJob task, int blockIndex, long bytes, int kind) {
        this.task = task;
        this.blockIndex = blockIndex;
        this.bytes = bytes;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                task.listener.fetchEnd(task, blockIndex, bytes);
                return;
            case 1:
                task.listener.fetchStart(task, blockIndex, bytes);
                return;
            default:
                task.listener.fetchProgress(task, blockIndex, bytes);
        }
    }
}
