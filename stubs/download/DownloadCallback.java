// Stand-in for a downloader's task listener: the callbacks of one download, in the order they come.
package download;

import breakpoint.BreakpointData;

import cause.EndReason;
import cause.ResumeReason;

import java.util.Map;

public interface DownloadCallback {
    void taskStart(DownloadJob task);

    void connectTrialStart(DownloadJob task, Map headers);

    void connectTrialEnd(DownloadJob task, int responseCode, Map headers);

    void downloadFromBeginning(DownloadJob task, BreakpointData info, ResumeReason cause);

    void downloadFromBreakpoint(DownloadJob task, BreakpointData info);

    void connectStart(DownloadJob task, int blockIndex, Map headers);

    void connectEnd(DownloadJob task, int blockIndex, int responseCode, Map headers);

    void fetchStart(DownloadJob task, int blockIndex, long contentLength);

    void fetchProgress(DownloadJob task, int blockIndex, long increaseBytes);

    void fetchEnd(DownloadJob task, int blockIndex, long contentLength);

    void taskEnd(DownloadJob task, EndReason reason, Exception realCause);
}
