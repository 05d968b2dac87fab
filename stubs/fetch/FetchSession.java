// Stand-in for a downloader's fetch of one task: holds the task, its breakpoint record and store.
package fetch;

import breakpoint.BreakpointData;
import breakpoint.BreakpointStore;

import download.DownloadJob;

public class FetchSession {
    public final DownloadJob task;
    public final BreakpointData info;
    public final BreakpointStore store;

    public FetchSession(DownloadJob task, BreakpointData info, BreakpointStore store) {
        this.task = task;
        this.info = info;
        this.store = store;
    }
}
