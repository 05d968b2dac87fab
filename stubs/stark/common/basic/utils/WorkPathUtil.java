// Stand-in for the maker's SDK work-folder helper: named paths in the work folders under the
// same root as FileUtil ("/work/audio" for produced audio, "/work/copy" for private copies).
package stark.common.basic.utils;

public class WorkPathUtil {

    public static String generateAudioFilePathByName(String name) {
        return FileUtil.generateFilePathByName("/work/audio", name);
    }

    /** With deleteOld an existing file at the path is deleted first. */
    public static String generateFilePathByNameInCopyDir(String name, boolean deleteOld) {
        return FileUtil.generateFilePathByName("/work/copy", name, deleteOld);
    }
}
