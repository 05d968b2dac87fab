package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import range.RangeSelectListener;

/**
 * A horizontal audio track: shows the played part of the duration and a trim range whose start
 * and end handles can be dragged. Times are in milliseconds; a drag reports the moved end to the
 * listener when the finger lifts.
 */
public class StkAudioTrackView extends View {
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long mDuration;
    private long mPlayTime;
    private long mStartTime;
    private long mEndTime;
    /** 0 none, 1 the start handle, 2 the end handle. */
    private int mDragging;
    private RangeSelectListener mListener;

    public StkAudioTrackView(Context context) {
        this(context, null);
    }

    public StkAudioTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTrackPaint.setColor(Color.parseColor("#33FFFFFF"));
        mRangePaint.setColor(Color.parseColor("#66E0533B"));
        mPlayPaint.setColor(Color.parseColor("#E0533B"));
        mPlayPaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    public void setListener(RangeSelectListener listener) {
        mListener = listener;
    }

    /** Sets the total length; a new length resets the trim range to the whole track. */
    public void setDuration(long duration) {
        if (duration != mDuration) {
            mDuration = Math.max(0, duration);
            mStartTime = 0;
            mEndTime = mDuration;
        }
        invalidate();
    }

    public void setPlayTime(long playTime) {
        mPlayTime = playTime;
        invalidate();
    }

    public long getStartTime() {
        return mStartTime;
    }

    public long getEndTime() {
        return mEndTime;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float timeToX(long time) {
        if (mDuration <= 0) {
            return 0;
        }
        return getWidth() * (time / (float) mDuration);
    }

    private long xToTime(float x) {
        if (getWidth() <= 0) {
            return 0;
        }
        float ratio = Math.max(0f, Math.min(1f, x / getWidth()));
        return (long) (mDuration * ratio);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), mTrackPaint);
        canvas.drawRect(timeToX(mStartTime), 0, timeToX(mEndTime), getHeight(), mRangePaint);
        float playX = timeToX(mPlayTime);
        canvas.drawLine(playX, 0, playX, getHeight(), mPlayPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDuration <= 0) {
            return false;
        }
        long time = xToTime(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The handle nearer to the touch is dragged.
                mDragging = Math.abs(time - mStartTime) <= Math.abs(time - mEndTime) ? 1 : 2;
                moveHandle(time);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveHandle(time);
                return true;
            case MotionEvent.ACTION_UP:
                moveHandle(time);
                if (mListener != null) {
                    if (mDragging == 1) {
                        mListener.onStartTimeChanged(mStartTime);
                    } else {
                        mListener.onEndTimeChanged(mEndTime);
                    }
                }
                mDragging = 0;
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = 0;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveHandle(long time) {
        if (mDragging == 1) {
            mStartTime = Math.min(time, mEndTime);
        } else if (mDragging == 2) {
            mEndTime = Math.max(time, mStartTime);
        }
        invalidate();
    }
}
