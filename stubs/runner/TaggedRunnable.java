// Stand-in for a downloader's posted callback: kind 16 calls taskStart(task).
package runner;

import download.DownloadJob;

public final class TaggedRunnable implements Runnable {
    private final DownloadJob task;
    private final int kind;

    public TaggedRunnable(DownloadJob task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 16) {
            task.listener.taskStart(task);
        }
    }
}
