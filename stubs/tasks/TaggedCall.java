// Stand-in for a downloader's posted callback: kind 9 calls connectTrialStart(task, headers),
// kind 10 downloadFromBreakpoint(task, info).
package tasks;

import breakpoint.BreakpointData;

import download.DownloadJob;

import java.util.Map;

public final class TaggedCall implements Runnable {
    private final DownloadJob task;
    private final Object value;
    private final int kind;

    /** The flag is part of the posted call's shape and changes nothing here. */
    public TaggedCall(DownloadJob task, Object value, int kind, boolean flag) {
        this.task = task;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 9) {
            task.listener.connectTrialStart(task, (Map) value);
        } else {
            task.listener.downloadFromBreakpoint(task, (BreakpointData) value);
        }
    }
}
