// Stand-in for the maker's SDK file-path helper: paths under one root folder, the app's
// external files dir (PathUtils.getExternalAppFilesPath()); each folder is created on demand.
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {

    /** A new path root + dir + "/" + time stamp + suffix, e.g. generateFilePath("/CreateAudio", ".mp3"). */
    public static String generateFilePath(String dir, String suffix) {
        File folder = folder(dir);
        long stamp = System.currentTimeMillis();
        File file = new File(folder, stamp + suffix);
        // Two calls in the same millisecond get different names.
        while (file.exists()) {
            file = new File(folder, (++stamp) + suffix);
        }
        return file.getAbsolutePath();
    }

    /** The path root + dir + "/" + name. */
    public static String generateFilePathByName(String dir, String name) {
        return generateFilePathByName(dir, name, false);
    }

    /** The path root + dir + "/" + name; with deleteOld an existing file there is deleted first. */
    public static String generateFilePathByName(String dir, String name, boolean deleteOld) {
        File file = new File(folder(dir), name);
        if (deleteOld && file.exists()) {
            file.delete();
        }
        return file.getAbsolutePath();
    }

    private static File folder(String dir) {
        File folder = new File(PathUtils.getExternalAppFilesPath() + (dir == null ? "" : dir));
        folder.mkdirs();
        return folder;
    }
}
