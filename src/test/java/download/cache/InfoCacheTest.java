/*
 * Checks how InfoCache stores and finds download entries. The first entry created is held in the
 * single slot lastInfo, and later entries go into infoMap under their task id. get looks in both
 * places and creates a missing entry only when autoCreate is set. get reads the map while holding
 * the cache's monitor. applyInfo fills an entry's totals and flags from a BlockInfo.
 */
package download.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.SparseArray;

import breakpoint.BlockInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import task.DownloadTask;

@RunWith(RobolectricTestRunner.class)
public class InfoCacheTest {
    /**
     * JUnit builds a new test instance for each method, so every test starts from an empty cache.
     */
    private final InfoCache cache = new CacheOwner().cache;
    private final DownloadTask task1 = new DownloadTask(1);

    @Test
    public void getOrCreateKeepsTheFirstEntryApartAndLaterOnesByTaskId() {
        DownloadInfo first = cache.getOrCreate(task1, null);
        DownloadInfo second = cache.getOrCreate(new DownloadTask(2), null);
        // The first entry sits only in lastInfo and never in the map, which is why the lookup of
        // id 1 below is null while get still finds it.
        assertSame(first, cache.lastInfo);
        assertSame(second, cache.infoMap.get(2));
        assertNull(cache.infoMap.get(1));
        assertSame(first, cache.get(task1, null));
        assertSame(second, cache.get(new DownloadTask(2), null));
    }

    @Test
    public void getCreatesAMissingEntryOnlyWithAutoCreate() {
        cache.getOrCreate(task1, null);
        DownloadTask task3 = new DownloadTask(3);
        // With autoCreate at its initial value, a lookup of the unknown id 3 returns null and
        // creates nothing.
        assertNull(cache.get(task3, null));
        cache.autoCreate = false;
        assertNull(cache.get(task3, null));
        cache.autoCreate = true;
        // Once autoCreate is true, the same lookup builds the entry and stores it in the map under
        // 3.
        DownloadInfo created = cache.get(task3, null);
        assertEquals(3, created.taskId);
        assertSame(created, cache.infoMap.get(3));
    }

    @Test
    public void getReadsTheMapUnderTheLockItsWritersHold() throws Exception {
        cache.getOrCreate(task1, null);
        DownloadInfo second = cache.getOrCreate(new DownloadTask(2), null);
        // A download thread's put may run at the same time; the read must not run beside it.
        SparseArray<Object> map = new SparseArray<Object>() {
            @Override
            public Object get(int key) {
                // This passes only if get reads the map from inside a block or method synchronized
                // on the cache itself.
                assertTrue(Thread.holdsLock(cache));
                return super.get(key);
            }
        };
        // Entry 2 is copied into the replacement so the lookup below still finds it.
        map.put(2, second);
        // The field is replaced by reflection so that get reads through the checking map.
        java.lang.reflect.Field field = InfoCache.class.getField("infoMap");
        field.setAccessible(true);
        field.set(cache, map);
        assertSame(second, cache.get(new DownloadTask(2), null));
    }

    @Test
    public void applyInfoCopiesTheBlocksAndSetsOnlyUnsetFlags() {
        BlockInfo info = new BlockInfo();
        info.blocks.add(new BlockInfo.Block(1000, 300));
        info.blocks.add(new BlockInfo.Block(1000, 200));
        // Two blocks with first arguments 1000 and 1000 and second arguments 300 and 200 give a
        // blockCount of 2, a totalLength of 1000 + 1000 = 2000 and 300 + 200 = 500 downloaded
        // bytes.
        DownloadInfo entry = cache.getOrCreate(task1, info);
        assertEquals(2, entry.blockCount);
        assertEquals(2000, entry.totalLength);
        assertEquals(500, entry.downloadedBytes.get());
        assertTrue(entry.supportsResume);
        assertFalse(entry.resumable);
        assertTrue(entry.finished);

        DownloadInfo chosen = new DownloadInfo(2);
        chosen.supportsResume = false;
        // The entry from getOrCreate got supportsResume true, but here false is assigned before
        // applyInfo runs, and the assertion shows applyInfo leaves that false in place.
        chosen.applyInfo(info);
        assertFalse(chosen.supportsResume);
    }
}
