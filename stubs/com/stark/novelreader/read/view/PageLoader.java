// Stand-in for the maker's novel reader library: opens a local TXT book, splits it into chapters
// by their title lines, breaks the current chapter into pages that fit the PageView and draws the
// current page.
package com.stark.novelreader.read.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PageLoader {
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_FINISH = 2;
    public static final int STATUS_ERROR = 3;
    public static final int STATUS_EMPTY = 4;

    /** A line that is only a chapter title: "第12章 ...", "第三回 ...", "Chapter 7 ...". */
    private static final Pattern CHAPTER_TITLE = Pattern.compile(
            "^[ \\t\\u3000]*(第[0-9０-９零〇一二三四五六七八九十百千万两]+[章节回卷集部篇]"
                    + "|(?i:chapter)[ \\t]*[0-9IVXLCivxlc]+\\b)[^\\n]{0,40}$", Pattern.MULTILINE);
    /** A book without title lines is cut into parts of about this many characters. */
    private static final int PART_LENGTH = 8000;
    private static final int[][] PAGE_STYLES = {
            {Color.parseColor("#F5F0E6"), Color.parseColor("#333333")},
            {Color.parseColor("#E6F2E6"), Color.parseColor("#2E3B2E")},
            {Color.parseColor("#E8EEF5"), Color.parseColor("#2B3440")},
            {Color.parseColor("#F5E6E6"), Color.parseColor("#402B2B")},
            {Color.parseColor("#1E1E1E"), Color.parseColor("#9E9E9E")},
    };

    public interface OnPageChangeListener {
        /** The chapter being read changed to pos. */
        void onChapterChange(int pos);

        /** Chapters whose text is not loaded; a TXT book carries all its text, so it is not called. */
        void requestChapters(List<TxtChapter> requestChapters);

        /** The book's chapters are known. */
        void onCategoryFinish(List<TxtChapter> chapters);

        /** The current chapter was cut into count pages. */
        void onPageCountChange(int count);

        /** The page at pos of the current chapter is shown. */
        void onPageChange(int pos);
    }

    private static class TxtPage {
        final List<String> titleLines = new ArrayList<>();
        /** A line that ends a paragraph ends with '\n'. */
        final List<String> lines = new ArrayList<>();
    }

    private final PageView mPageView;
    private final File mBookFile;
    private OnPageChangeListener mListener;
    private List<TxtChapter> mChapters = Collections.emptyList();
    private List<TxtPage> mPages = Collections.emptyList();
    private int mStatus = STATUS_LOADING;
    private int mChapterPos;
    private int mPagePos;

    private final TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mTitlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mTipPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private int mBgColor;
    private int mViewWidth;
    private int mViewHeight;
    private final int mMarginWidth;
    private final int mMarginHeight;

    public PageLoader(PageView pageView, File bookFile) {
        mPageView = pageView;
        mBookFile = bookFile;
        mMarginWidth = dp(16);
        mMarginHeight = dp(24);
        mTitlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        mTipPaint.setTextSize(dp(12));
        setTextSizeInternal(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                pageView.getResources().getDisplayMetrics()));
        setPageStyle(0);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mListener = listener;
    }

    /** Reads the book file and splits it into chapters. Touches no view, so it may run on a worker. */
    public List<TxtChapter> loadChapters() throws IOException {
        String name = mBookFile.getName();
        int dot = name.lastIndexOf('.');
        return splitChapters(readText(mBookFile), dot > 0 ? name.substring(0, dot) : name);
    }

    /**
     * Shows the chapters loadChapters gave; null shows the error status, an empty list the empty
     * status. Opens the chapter at the current chapter position. Call on the main thread.
     */
    public void setChapters(List<TxtChapter> chapters) {
        if (chapters == null || chapters.isEmpty()) {
            mChapters = Collections.emptyList();
            mPages = Collections.emptyList();
            mStatus = chapters == null ? STATUS_ERROR : STATUS_EMPTY;
            if (mListener != null) {
                mListener.onPageCountChange(0);
            }
            mPageView.invalidate();
            return;
        }
        mChapters = chapters;
        if (mListener != null) {
            mListener.onCategoryFinish(chapters);
        }
        openChapter(Math.min(mChapterPos, chapters.size() - 1), mPagePos);
    }

    /** 1 loading, 2 shown, 3 error, 4 empty book. */
    public int getPageStatus() {
        return mStatus;
    }

    public int getChapterPos() {
        return mChapterPos;
    }

    public int getPagePos() {
        return mPagePos;
    }

    public boolean skipToPage(int pos) {
        if (mStatus != STATUS_FINISH || pos < 0 || pos >= mPages.size()) {
            return false;
        }
        mPagePos = pos;
        notifyPage();
        return true;
    }

    public boolean skipToChapter(int pos) {
        if (pos < 0 || pos >= mChapters.size()) {
            return false;
        }
        openChapter(pos, 0);
        return true;
    }

    public boolean skipPreChapter() {
        return skipToChapter(mChapterPos - 1);
    }

    public boolean skipNextChapter() {
        return skipToChapter(mChapterPos + 1);
    }

    /** Turns to the next page, or the first page of the next chapter; false on the book's last page. */
    public boolean next() {
        if (mStatus != STATUS_FINISH) {
            return false;
        }
        if (mPagePos < mPages.size() - 1) {
            mPagePos++;
            notifyPage();
            return true;
        }
        return skipNextChapter();
    }

    /** Turns to the previous page, or the last page of the previous chapter; false on the first page. */
    public boolean prev() {
        if (mStatus != STATUS_FINISH) {
            return false;
        }
        if (mPagePos > 0) {
            mPagePos--;
            notifyPage();
            return true;
        }
        if (mChapterPos <= 0) {
            return false;
        }
        openChapter(mChapterPos - 1, Integer.MAX_VALUE);
        return true;
    }

    /** Sets the text size in px and pages the current chapter again. */
    public void setTextSize(float px) {
        setTextSizeInternal(px);
        reopen();
    }

    public static int getPageStyleCount() {
        return PAGE_STYLES.length;
    }

    public static int getPageStyleColor(int style) {
        return PAGE_STYLES[style][0];
    }

    /** Picks one of the background and text colour pairs. */
    public void setPageStyle(int style) {
        if (style < 0 || style >= PAGE_STYLES.length) {
            return;
        }
        mBgColor = PAGE_STYLES[style][0];
        mTextPaint.setColor(PAGE_STYLES[style][1]);
        mTitlePaint.setColor(PAGE_STYLES[style][1]);
        mTipPaint.setColor(PAGE_STYLES[style][1]);
        mTipPaint.setAlpha(150);
        mPageView.invalidate();
    }

    public void closeBook() {
        mChapters = Collections.emptyList();
        mPages = Collections.emptyList();
        mStatus = STATUS_LOADING;
        mListener = null;
    }

    /** The view's size; pages the open chapter again when it changed. */
    void prepareDisplay(int width, int height) {
        if (width == mViewWidth && height == mViewHeight) {
            return;
        }
        mViewWidth = width;
        mViewHeight = height;
        reopen();
    }

    void draw(Canvas canvas) {
        canvas.drawColor(mBgColor);
        if (mStatus != STATUS_FINISH) {
            String tip = mStatus == STATUS_ERROR ? "Failed to open the book"
                    : mStatus == STATUS_EMPTY ? "This book is empty" : "Loading...";
            float x = (mViewWidth - mTextPaint.measureText(tip)) / 2;
            canvas.drawText(tip, x, mViewHeight / 2f, mTextPaint);
            return;
        }
        TxtPage page = mPages.get(mPagePos);
        float textSize = mTextPaint.getTextSize();
        float titleSize = mTitlePaint.getTextSize();
        float y = mMarginHeight;
        for (String line : page.titleLines) {
            y += titleSize;
            canvas.drawText(line, mMarginWidth, y, mTitlePaint);
            y += titleSize / 2;
        }
        if (!page.titleLines.isEmpty()) {
            y += textSize;
        }
        for (String line : page.lines) {
            y += textSize;
            boolean paragraphEnd = line.endsWith("\n");
            canvas.drawText(paragraphEnd ? line.substring(0, line.length() - 1) : line, mMarginWidth, y, mTextPaint);
            y += paragraphEnd ? textSize : textSize / 2;
        }
        float tipY = mViewHeight - mMarginHeight / 2f;
        String title = mChapters.get(mChapterPos).getTitle();
        String number = (mPagePos + 1) + "/" + mPages.size();
        float numberX = mViewWidth - mMarginWidth - mTipPaint.measureText(number);
        int titleEnd = mTipPaint.breakText(title == null ? "" : title, true, Math.max(0, numberX - 2 * mMarginWidth), null);
        canvas.drawText(title == null ? "" : title.substring(0, titleEnd), mMarginWidth, tipY, mTipPaint);
        canvas.drawText(number, numberX, tipY, mTipPaint);
    }

    private void reopen() {
        if (!mChapters.isEmpty()) {
            openChapter(mChapterPos, mPagePos);
        }
    }

    /** Opens chapter pos at page pagePos (clamped to its pages). Waits for the view's size. */
    private void openChapter(int pos, int pagePos) {
        boolean changed = pos != mChapterPos || mStatus != STATUS_FINISH;
        mChapterPos = pos;
        mPagePos = pagePos;
        if (mViewWidth <= 0 || mViewHeight <= 0) {
            mStatus = STATUS_LOADING;
            return;
        }
        mPages = paginate(mChapters.get(pos));
        mPagePos = Math.max(0, Math.min(pagePos, mPages.size() - 1));
        mStatus = STATUS_FINISH;
        if (mListener != null) {
            if (changed) {
                mListener.onChapterChange(pos);
            }
            mListener.onPageCountChange(mPages.size());
        }
        notifyPage();
    }

    private void notifyPage() {
        if (mListener != null) {
            mListener.onPageChange(mPagePos);
        }
        mPageView.invalidate();
    }

    private void setTextSizeInternal(float px) {
        mTextPaint.setTextSize(px);
        mTitlePaint.setTextSize(px * 1.25f);
    }

    /** Cuts a chapter into pages: the title on the first, then the paragraphs line by line. */
    private List<TxtPage> paginate(TxtChapter chapter) {
        float width = mViewWidth - 2f * mMarginWidth;
        float height = mViewHeight - 2f * mMarginHeight;
        float textSize = mTextPaint.getTextSize();
        float titleSize = mTitlePaint.getTextSize();
        List<TxtPage> pages = new ArrayList<>();
        TxtPage page = new TxtPage();
        float rest = height;
        String title = chapter.getTitle() == null ? "" : chapter.getTitle();
        while (!title.isEmpty()) {
            int n = Math.max(1, mTitlePaint.breakText(title, true, width, null));
            page.titleLines.add(title.substring(0, n));
            title = title.substring(n);
            rest -= titleSize * 1.5f;
        }
        if (!page.titleLines.isEmpty()) {
            rest -= textSize;
        }
        String content = chapter.content == null ? "" : chapter.content;
        for (String paragraph : content.split("\n")) {
            paragraph = paragraph.trim();
            if (paragraph.isEmpty()) {
                continue;
            }
            paragraph = "\u3000\u3000" + paragraph;
            while (!paragraph.isEmpty()) {
                if (rest < textSize) {
                    pages.add(page);
                    page = new TxtPage();
                    rest = height;
                }
                int n = Math.max(1, mTextPaint.breakText(paragraph, true, width, null));
                String line = paragraph.substring(0, n);
                paragraph = paragraph.substring(n);
                boolean end = paragraph.isEmpty();
                page.lines.add(end ? line + "\n" : line);
                rest -= end ? 2 * textSize : 1.5f * textSize;
            }
        }
        pages.add(page);
        return pages;
    }

    /** Splits the text at chapter title lines; text before the first title becomes a chapter named after the book. */
    static List<TxtChapter> splitChapters(String text, String bookName) {
        List<TxtChapter> chapters = new ArrayList<>();
        Matcher matcher = CHAPTER_TITLE.matcher(text);
        String title = null;
        int bodyStart = 0;
        while (matcher.find()) {
            String body = text.substring(bodyStart, matcher.start()).trim();
            if (title != null) {
                chapters.add(new TxtChapter(title, body));
            } else if (!body.isEmpty()) {
                chapters.add(new TxtChapter(bookName, body));
            }
            title = matcher.group().trim();
            bodyStart = matcher.end();
        }
        if (title != null) {
            chapters.add(new TxtChapter(title, text.substring(bodyStart).trim()));
            return chapters;
        }
        // No title lines: parts of about PART_LENGTH characters, cut at line ends.
        String rest = text.trim();
        int part = 1;
        while (!rest.isEmpty()) {
            int end = rest.length();
            if (end > PART_LENGTH) {
                int lineEnd = rest.indexOf('\n', PART_LENGTH);
                end = lineEnd < 0 ? rest.length() : lineEnd;
            }
            chapters.add(new TxtChapter(bookName + " (" + part++ + ")", rest.substring(0, end).trim()));
            rest = rest.substring(end).trim();
        }
        if (chapters.size() == 1) {
            chapters.get(0).setTitle(bookName);
        }
        return chapters;
    }

    /** Reads a TXT file as UTF-8 or UTF-16 (by their byte order marks) or, failing UTF-8, as GBK. */
    static String readText(File file) throws IOException {
        byte[] bytes = Files.readAllBytes(file.toPath());
        String text;
        if (bytes.length >= 2 && (bytes[0] == (byte) 0xFF && bytes[1] == (byte) 0xFE
                || bytes[0] == (byte) 0xFE && bytes[1] == (byte) 0xFF)) {
            text = new String(bytes, StandardCharsets.UTF_16);
        } else {
            try {
                text = StandardCharsets.UTF_8.newDecoder()
                        .onMalformedInput(CodingErrorAction.REPORT)
                        .onUnmappableCharacter(CodingErrorAction.REPORT)
                        .decode(ByteBuffer.wrap(bytes)).toString();
            } catch (CharacterCodingException e) {
                text = new String(bytes, Charset.forName("GBK"));
            }
            if (text.startsWith("\uFEFF")) {
                text = text.substring(1);
            }
        }
        return text.replace("\r\n", "\n").replace('\r', '\n');
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mPageView.getResources().getDisplayMetrics());
    }
}
