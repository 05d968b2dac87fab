/*
 * Text view base class that reports where its text sits, for an indicator that needs the edges of
 * the text rather than of the view. Top and bottom center the font height inside the view's own
 * height. Left and right center the longest line's width around the view's middle, in the parent's
 * coordinates. The two colors are only stored and returned.
 */
package widget.text;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

import indicator.MeasurableTitleView;

public abstract class ContentTextView extends TextView implements MeasurableTitleView {

    public int normalColor;
    public int selectedColor;

    public int getContentBottom() {
        Paint.FontMetrics fm = getPaint().getFontMetrics();
        /* 文本的高度: fm.bottom - fm.top */
        float fontHeight = fm.bottom - fm.top;
        /* View 高度的一半 + 文本高度的一半 */
        return (int) (getHeight() / 2 + fontHeight / 2);
    }

    public int getContentLeft() {
        Rect bounds = new Rect();
        String content;
        // For multi-line text, the line with the most characters is measured, not the widest one
        // in pixels. On a tie, the first such line is kept.
        if (getText().toString().contains("\n")) {
            String[] contents = getText().toString().split("\\n");
            content = "";
            for (String s : contents) {
                if (s.length() > content.length()) {
                    content = s;
                }
            }
        } else {
            content = getText().toString();
        }
        getPaint().getTextBounds(content, 0, content.length(), bounds);
        /* 文本的宽度 */
        int fontWidth = bounds.width();
        /* 文本的 left 坐标 */
        return getLeft() + getWidth() / 2 - fontWidth / 2;
    }

    public int getContentRight() {
        Rect bounds = new Rect();
        String content;
        if (getText().toString().contains("\n")) {
            String[] contents = getText().toString().split("\\n");
            content = "";
            for (String s : contents) {
                if (s.length() > content.length()) {
                    content = s;
                }
            }
        } else {
            content = getText().toString();
        }
        getPaint().getTextBounds(content, 0, content.length(), bounds);
        /* 文本的宽度 */
        int fontWidth = bounds.width();
        /* 文本的 right 坐标 */
        return getLeft() + getWidth() / 2 + fontWidth / 2;
    }

    /**
     * Example: height 100 and a font height of 40 give a top of 30 and a bottom of 70. These are
     * relative to the view itself, unlike left and right, which add getLeft.
     */
    public int getContentTop() {
        Paint.FontMetrics fm = getPaint().getFontMetrics();
        /* 文本的高度: fm.bottom - fm.top */
        float fontHeight = fm.bottom - fm.top;
        /* View 高度的一半 - 文本高度的一半 */
        return (int) (getHeight() / 2 - fontHeight / 2);
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public ContentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
