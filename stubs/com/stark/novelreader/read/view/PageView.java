// Stand-in for the maker's novel reader library: the view that shows the PageLoader's current page
// and turns pages on taps and swipes.
package com.stark.novelreader.read.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.File;

public class PageView extends View {
    public interface TouchListener {
        /** Asked on each touch down; false leaves the whole gesture to the caller. */
        boolean onTouch();

        /** A tap in the middle of the page. */
        void center();

        /** Before turning back. */
        void prePage();

        /** Before turning forward. */
        void nextPage();

        /** A turn that could not happen (first or last page of the book). */
        void cancel();
    }

    private PageLoader mPageLoader;
    private TouchListener mTouchListener;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mIgnoreGesture;

    public PageView(Context context) {
        this(context, null);
    }

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The loader of this view for the book file; made on the first call. */
    public PageLoader getPageLoader(File bookFile) {
        if (mPageLoader == null) {
            mPageLoader = new PageLoader(this, bookFile);
            if (getWidth() > 0 && getHeight() > 0) {
                mPageLoader.prepareDisplay(getWidth(), getHeight());
            }
        }
        return mPageLoader;
    }

    public void setTouchListener(TouchListener touchListener) {
        mTouchListener = touchListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mPageLoader != null) {
            mPageLoader.prepareDisplay(w, h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPageLoader != null) {
            mPageLoader.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mIgnoreGesture = mTouchListener != null && !mTouchListener.onTouch();
                return true;
            case MotionEvent.ACTION_UP:
                if (!mIgnoreGesture) {
                    performClick();
                    onGesture(event.getX(), event.getY());
                }
                return true;
            default:
                return true;
        }
    }

    /** A swipe left or a tap on the right third turns forward, a swipe right or a tap on the left third back. */
    private void onGesture(float x, float y) {
        float dx = x - mDownX;
        boolean swipe = Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(y - mDownY);
        boolean forward;
        if (swipe) {
            forward = dx < 0;
        } else if (x > getWidth() / 3f && x < getWidth() * 2 / 3f) {
            if (mTouchListener != null) {
                mTouchListener.center();
            }
            return;
        } else {
            forward = x >= getWidth() * 2 / 3f;
        }
        if (mTouchListener != null) {
            if (forward) {
                mTouchListener.nextPage();
            } else {
                mTouchListener.prePage();
            }
        }
        boolean turned = mPageLoader != null && (forward ? mPageLoader.next() : mPageLoader.prev());
        if (!turned && mTouchListener != null) {
            mTouchListener.cancel();
        }
    }
}
