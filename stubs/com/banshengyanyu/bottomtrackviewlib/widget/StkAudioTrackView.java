// Stand-in for the bottom track view library: an audio track bar that shows the play position and
// a selectable range with two handles. Dragging a handle moves that end, dragging inside the range
// moves the whole range; on release the listener gets the new times in milliseconds.
package com.banshengyanyu.bottomtrackviewlib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import range.RangeSelectListener;

public class StkAudioTrackView extends View {

    private static final int DRAG_NONE = 0;
    private static final int DRAG_START = 1;
    private static final int DRAG_END = 2;
    private static final int DRAG_RANGE = 3;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint playPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleWidth;

    private RangeSelectListener listener;
    private long duration;
    private long playTime;
    private long startTime;
    private long endTime;

    private int drag = DRAG_NONE;
    private float downX;
    private long downStart;
    private long downEnd;

    public StkAudioTrackView(Context context) {
        this(context, null);
    }

    public StkAudioTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        handleWidth = 12 * density;
        trackPaint.setColor(Color.parseColor("#33FFFFFF"));
        rangePaint.setColor(Color.parseColor("#664C8DFF"));
        handlePaint.setColor(Color.parseColor("#4C8DFF"));
        playPaint.setColor(Color.WHITE);
        playPaint.setStrokeWidth(2 * density);
    }

    public void setListener(RangeSelectListener listener) {
        this.listener = listener;
    }

    /** A new duration selects the whole track. */
    public void setDuration(long duration) {
        if (duration < 0) {
            duration = 0;
        }
        if (duration != this.duration) {
            this.duration = duration;
            startTime = 0;
            endTime = duration;
        }
        invalidate();
    }

    public long getDuration() {
        return duration;
    }

    public void setPlayTime(long playTime) {
        this.playTime = playTime;
        invalidate();
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float height = getHeight();
        canvas.drawRect(xOf(0), 0, xOf(duration), height, trackPaint);
        float startX = xOf(startTime);
        float endX = xOf(endTime);
        canvas.drawRect(startX, 0, endX, height, rangePaint);
        canvas.drawRect(startX - handleWidth, 0, startX, height, handlePaint);
        canvas.drawRect(endX, 0, endX + handleWidth, height, handlePaint);
        float playX = xOf(playTime);
        canvas.drawLine(playX, 0, playX, height, playPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (duration <= 0 || !isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float startX = xOf(startTime);
                float endX = xOf(endTime);
                if (Math.abs(x - (startX - handleWidth / 2)) <= handleWidth) {
                    drag = DRAG_START;
                } else if (Math.abs(x - (endX + handleWidth / 2)) <= handleWidth) {
                    drag = DRAG_END;
                } else if (x > startX && x < endX) {
                    drag = DRAG_RANGE;
                } else {
                    drag = DRAG_NONE;
                    return false;
                }
                downX = x;
                downStart = startTime;
                downEnd = endTime;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(x);
                return true;
            case MotionEvent.ACTION_UP:
                moveTo(x);
                notifyListener();
                drag = DRAG_NONE;
                return true;
            case MotionEvent.ACTION_CANCEL:
                drag = DRAG_NONE;
                return true;
            default:
                return drag != DRAG_NONE;
        }
    }

    private void moveTo(float x) {
        long delta = timeOf(x) - timeOf(downX);
        if (drag == DRAG_START) {
            startTime = clamp(downStart + delta, 0, endTime);
        } else if (drag == DRAG_END) {
            endTime = clamp(downEnd + delta, startTime, duration);
        } else if (drag == DRAG_RANGE) {
            long length = downEnd - downStart;
            startTime = clamp(downStart + delta, 0, duration - length);
            endTime = startTime + length;
        }
        invalidate();
    }

    private void notifyListener() {
        if (listener == null) {
            return;
        }
        if (drag == DRAG_START && startTime != downStart) {
            listener.onStartTimeChanged(startTime);
        } else if (drag == DRAG_END && endTime != downEnd) {
            listener.onEndTimeChanged(endTime);
        } else if (drag == DRAG_RANGE && startTime != downStart) {
            listener.onRangeChanged(startTime, endTime);
        }
    }

    private float trackWidth() {
        return Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * handleWidth);
    }

    private float xOf(long time) {
        float fraction = duration <= 0 ? 0 : (float) time / duration;
        return getPaddingLeft() + handleWidth + fraction * trackWidth();
    }

    private long timeOf(float x) {
        return (long) ((x - getPaddingLeft() - handleWidth) / trackWidth() * duration);
    }

    private static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(max, value));
    }
}
