// Stand-in for the maker's media picker library: one image, video or audio file of the device.
package com.stark.picselect.entity;

import java.io.Serializable;

public class SelectMediaEntity implements Serializable {
    private String uri;
    private String path;
    private String mediaName;
    private long size;
    private long duration;
    private String androidQPath;
    private boolean selected;

    public SelectMediaEntity(String uri, String path, String mediaName, long size, long duration) {
        this.uri = uri;
        this.path = path;
        this.mediaName = mediaName;
        this.size = size;
        this.duration = duration;
    }

    /** The content uri as a string. */
    public String getUri() {
        return uri;
    }

    /** The file path MediaStore reports; may be null on newer systems. */
    public String getPath() {
        return path;
    }

    public String getMediaName() {
        return mediaName;
    }

    public long getSize() {
        return size;
    }

    /** Milliseconds; 0 for images. */
    public long getDuration() {
        return duration;
    }

    /** The path of the app's private copy of the file, once made. */
    public void setAndroidQPath(String androidQPath) {
        this.androidQPath = androidQPath;
    }

    /** Whether the user picked this item in a list. */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
