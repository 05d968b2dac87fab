/*
 * Holds one file entry: URL, name, creation time as text, duration and a selection flag, with a
 * constructor for each subset of these. Equality and hashing compare URL, name, creation time and
 * the selection flag, but not the duration.
 */
package flc.ast.bean;

import java.util.Objects;

import stark.common.basic.bean.BaseBean;

public class FolderBean extends BaseBean {

    private String FileUrl;
    private String FileName;
    private String FileCreateTime;
    /**
     * Part of equals and hashCode, so changing it with setSelector changes the hash; a bean stored
     * in a HashSet and then re-selected is no longer found there.
     */
    private boolean isSelector;

    /**
     * Stays 0 under every constructor except the five-argument one, and is not compared by equals.
     */
    private long FileDuration;

    public FolderBean() {
    }

    /**
     * Name and creation time stay null here; Objects.equals treats two nulls as equal.
     */
    public FolderBean(String fileUrl, boolean isSelector) {
        FileUrl = fileUrl;
        this.isSelector = isSelector;
    }

    public FolderBean(String fileUrl, String fileName, String fileCreateTime, boolean isSelector) {
        FileUrl = fileUrl;
        FileName = fileName;
        FileCreateTime = fileCreateTime;
        this.isSelector = isSelector;
    }

    public FolderBean(String fileUrl, String fileName, String fileCreateTime, long fileDuration, boolean isSelector) {
        FileUrl = fileUrl;
        FileName = fileName;
        FileCreateTime = fileCreateTime;
        FileDuration = fileDuration;
        this.isSelector = isSelector;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FolderBean that = (FolderBean) o;
        // Example: two beans with the same URL, name and time but durations of 1000 and 2000 are
        // equal; flip one bean's selector and they are no longer equal.
        return isSelector == that.isSelector && Objects.equals(FileUrl, that.FileUrl) && Objects.equals(FileName, that.FileName) && Objects.equals(FileCreateTime, that.FileCreateTime);
    }

    public String getFileCreateTime() {
        return FileCreateTime;
    }

    public long getFileDuration() {
        return FileDuration;
    }

    public String getFileName() {
        return FileName;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, leaving the duration out of both.
        return Objects.hash(FileUrl, FileName, FileCreateTime, isSelector);
    }

    public boolean isSelector() {
        return isSelector;
    }

    public void setFileCreateTime(String fileCreateTime) {
        FileCreateTime = fileCreateTime;
    }

    public void setFileDuration(long fileDuration) {
        FileDuration = fileDuration;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public void setFileUrl(String fileUrl) {
        FileUrl = fileUrl;
    }

    public void setSelector(boolean selector) {
        isSelector = selector;
    }
}
