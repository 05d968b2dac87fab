// Stand-in for the maker's media loading helper: lists the device's media files from MediaStore.
package media;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

public final class MediaLoader {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;

    private MediaLoader() {
    }

    /**
     * Loads the media of one type (1 image, 2 video, 3 audio), newest first. Runs a query, so call
     * it off the main thread. A failed query gives an empty list.
     */
    public static List<SelectMediaEntity> loadMedia(Context context, int type) {
        Uri collection;
        if (type == TYPE_VIDEO) {
            collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else if (type == TYPE_AUDIO) {
            collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        } else {
            collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DURATION};
        List<SelectMediaEntity> list = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(collection, projection,
                MediaStore.MediaColumns.SIZE + " > ?", new String[]{"0"},
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return list;
            }
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                list.add(new SelectMediaEntity(ContentUris.withAppendedId(collection, id).toString(),
                        cursor.getString(1), cursor.getString(2), cursor.getLong(3),
                        type == TYPE_IMAGE ? 0 : cursor.getLong(4)));
            }
        } catch (RuntimeException e) {
            // A refused permission or a missing provider leaves the list empty.
        }
        return list;
    }
}
