// Stand-in for the maker's novel reader library: the download progress of one book, stored with
// greenDAO.
package com.stark.novelreader.book.bean;

public class DownloadTaskBean {
    private Long id;
    private String bookId;
    /** Chapters downloaded so far. */
    private int currentChapter;
    /** The number of chapters the download ends at. */
    private int lastChapter;

    public DownloadTaskBean(Long id, String bookId, int currentChapter, int lastChapter) {
        this.id = id;
        this.bookId = bookId;
        this.currentChapter = currentChapter;
        this.lastChapter = lastChapter;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public int getCurrentChapter() {
        return currentChapter;
    }

    public void setCurrentChapter(int currentChapter) {
        this.currentChapter = currentChapter;
    }

    public int getLastChapter() {
        return lastChapter;
    }

    public void setLastChapter(int lastChapter) {
        this.lastChapter = lastChapter;
    }
}
