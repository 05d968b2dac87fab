// Stand-in for a downloader's task as its listener-model cache sees it: only the task id.
package task;

public class DownloadTask {
    public final int id;

    public DownloadTask(int id) {
        this.id = id;
    }
}
