/*
 * Opens the reader with the file's path and its resource bean, and does nothing when the file is
 * null.
 */
package helper;

import android.content.Context;

import java.io.File;

import flc.ast.activity.ReadBookActivity;
import stark.common.bean.StkResBean;

/**
 * Opens a downloaded book file in the reader.
 */
public final class FileOpenHelper {

    public static void openFile(Context context, File file, StkResBean bean) {
        if (file == null) {
            return;
        }
        ReadBookActivity.start(context, file.getPath(), bean);
    }
}
