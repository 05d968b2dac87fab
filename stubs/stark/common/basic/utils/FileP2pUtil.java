// Stand-in for the maker's SDK copy helper: copies a content (or file) Uri into a private path.
package stark.common.basic.utils;

import android.net.Uri;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.Utils;

import java.io.InputStream;

public class FileP2pUtil {

    /** Copies uri's content to destPath; returns destPath, or null when the copy failed. */
    public static String copyToPrivate(Uri uri, String destPath) {
        try (InputStream in = Utils.getApp().getContentResolver().openInputStream(uri)) {
            if (in != null && FileIOUtils.writeFileFromIS(destPath, in)) {
                return destPath;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
