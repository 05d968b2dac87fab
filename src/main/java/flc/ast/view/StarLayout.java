/*
 * Draws five stars in a row, each first in grey and then in gold clipped to the filled fraction of
 * that star. setMark clamps the value and triggers a redraw. onDraw rebuilds the one shared path
 * for each star slot through buildStar before drawing it. The preferred size is 16 dp per star.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of five stars filled up to the mark (0 to 5, halves and tenths drawn as part of a star).
 */
public class StarLayout extends View {
    private static final int STAR_COUNT = 5;
    private final Paint mEmptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFullPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    /**
     * Stays within 0 to 5 once set through setMark; it starts at 0.
     */
    private float mMark;

    public StarLayout(Context context) {
        this(context, null);
    }

    public StarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEmptyPaint.setColor(Color.parseColor("#DDDDDD"));
        mFullPaint.setColor(Color.parseColor("#FFB400"));
    }

    public void setMark(float mark) {
        // Clamps to the star range, for example -1 becomes 0, 7 becomes 5 and 3.5 stays 3.5.
        mMark = Math.max(0f, Math.min(STAR_COUNT, mark));
        invalidate();
    }

    public float getMark() {
        return mMark;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 16 dp in pixels. At density 2 this is 32, so the view asks for 160 by 32 and resolveSize
        // reconciles that with the parent's constraints.
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STAR_COUNT, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each star's square side is the smaller of the height and a fifth of the width. For
        // example, 200 by 30 gives min(30, 40) = 30, leaving unused width on the right.
        float size = Math.min(getHeight(), getWidth() / (float) STAR_COUNT);
        // The side is zero before layout, and nothing is drawn then.
        if (size <= 0) {
            return;
        }
        for (int i = 0; i < STAR_COUNT; i++) {
            buildStar(i * size, size);
            canvas.drawPath(mStar, mEmptyPaint);
            // Fraction of star i to fill. With a mark of 3.5, stars 0 to 2 get 1, star 3 gets 0.5
            // and star 4 gets 0.
            float part = Math.max(0f, Math.min(1f, mMark - i));
            if (part > 0) {
                canvas.save();
                // The clip keeps only the left part of the gold star. save and restore undo the
                // clip so that later stars are not cut by it.
                canvas.clipRect(i * size, 0, i * size + size * part, size);
                canvas.drawPath(mStar, mFullPaint);
                canvas.restore();
            }
        }
    }

    /**
     * Rebuilds mStar as ten points alternating between the outer radius and an inner radius of 0.4
     * times it, 36 degrees apart, centred in the square that starts at left.
     */
    private void buildStar(float left, float size) {
        mStar.reset();
        float cx = left + size / 2f;
        float cy = size / 2f;
        float outer = size / 2f;
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            // Steps of pi/5 starting at -pi/2, so the first point, which is an outer tip, is at
            // the top.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = (i % 2 == 0) ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (i == 0) {
                mStar.moveTo(x, y);
            } else {
                mStar.lineTo(x, y);
            }
        }
        mStar.close();
    }
}
