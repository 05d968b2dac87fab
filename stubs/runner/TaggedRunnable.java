// Stand-in for a downloader's posted callback: calls taskStart(task) (its one kind, 16).
package runner;

import download.DownloadJob;

public final class TaggedRunnable implements Runnable {
    private final DownloadJob task;

    public TaggedRunnable(DownloadJob task, int kind) {
        this.task = task;
    }

    @Override
    public void run() {
        task.listener.taskStart(task);
    }
}
