/*
 * Holds one task's download state. applyInfo copies the block count, total length and downloaded
 * offset from a BlockInfo, then fills only the flags still null. Resumable becomes false and
 * finished becomes true. supportsResume becomes true only when bytes were already downloaded:
 * offset 0 gives false, and offset 512 gives true.
 */
package download.cache;

import breakpoint.BlockInfo;

import java.util.concurrent.atomic.AtomicLong;

public final class DownloadInfo {
    public final int taskId;
    public final AtomicLong downloadedBytes = new AtomicLong();
    public Boolean supportsResume;
    public Boolean resumable;
    public volatile Boolean finished;
    public int blockCount;
    public long totalLength;

    public DownloadInfo(int taskId) {
        this.taskId = taskId;
    }

    public final void applyInfo(BlockInfo info) {
        this.blockCount = info.blocks.size();
        this.totalLength = info.getTotalLength();
        this.downloadedBytes.set(info.getTotalOffset());

        if (this.resumable == null) {
            this.resumable = false;
        }
        if (this.supportsResume == null) {
            this.supportsResume = this.downloadedBytes.get() > 0;
        }
        if (this.finished == null) {
            this.finished = true;
        }
    }
}
