package download.cache;

import android.util.SparseArray;

import breakpoint.BlockInfo;

import task.DownloadTask;

public final class InfoCache {
    public final CacheOwner owner;
    /**
     * Keyed by task id; holds the entries created once lastInfo is taken.
     */
    public final SparseArray infoMap = new SparseArray<>();
    public volatile DownloadInfo lastInfo;
    // When true, a lookup that finds nothing creates a new entry
    public Boolean autoCreate;

    public InfoCache(CacheOwner owner) {
        this.owner = owner;
    }

    // The first entry is kept in lastInfo, later ones go to infoMap
    public final DownloadInfo getOrCreate(DownloadTask task, BlockInfo info) {
        // Always builds a fresh entry. A second entry for an id already in infoMap replaces the
        // mapped one.
        final DownloadInfo infoOnStore = new DownloadInfo(task.id);
        synchronized (this) {
            if (this.lastInfo == null) {
                this.lastInfo = infoOnStore;
            } else {
                this.infoMap.put(task.id, infoOnStore);
            }
            // Without block info the entry keeps zero counts and null flags.
            if (info != null) {
                infoOnStore.applyInfo(info);
            }
        }
        return infoOnStore;
    }

    public final DownloadInfo get(DownloadTask task, BlockInfo info) {
        DownloadInfo downloadInfo = null;
        final int id = task.id;
        synchronized (this) {
            // lastInfo is only assigned under this lock, so it is read under the same lock.
            if (this.lastInfo != null && this.lastInfo.taskId == id) {
                downloadInfo = this.lastInfo;
            }
            // infoMap is written under this lock too, so it is read under it.
            if (downloadInfo == null) {
                downloadInfo = (DownloadInfo) this.infoMap.get(id);
            }
        }

        // A null autoCreate acts like false: nothing is created and null is returned.
        if (downloadInfo == null && this.autoCreate != null) {
            if (this.autoCreate) {
                downloadInfo = this.getOrCreate(task, info);
            }
        }
        return downloadInfo;
    }
}
