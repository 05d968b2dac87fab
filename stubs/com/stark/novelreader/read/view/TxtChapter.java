// Stand-in for the maker's novel reader library: one chapter of a TXT book, its title and text.
package com.stark.novelreader.read.view;

public class TxtChapter {
    private String title;
    /** The chapter's text without its title line, paragraphs separated by '\n'. */
    final String content;

    public TxtChapter(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
