// Stand-in for a downloader's posted callback: kind 1 calls taskEnd(task, reason, cause),
// kind 2 downloadFromBeginning(task, info, cause).
package dispatch;

import breakpoint.BreakpointData;

import cause.EndReason;
import cause.ResumeReason;

import download.DownloadJob;

public final class DownloadEventRunnable implements Runnable {
    private final DownloadJob task;
    private final Object first;
    private final Object second;
    private final int kind;

    public DownloadEventRunnable(DownloadJob task, Object first, Object second, int kind) {
        this.task = task;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            task.listener.taskEnd(task, (EndReason) first, (Exception) second);
        } else {
            task.listener.downloadFromBeginning(task, (BreakpointData) first, (ResumeReason) second);
        }
    }
}
