/*
 * Robolectric test of DefaultTextView's content bounds, with native graphics so that text is
 * really measured. The text box is centred in the laid-out view: horizontally by the width of its
 * widest line, and vertically by one font height.
 */
package widget.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContentTextViewTest {

    @Test
    public void contentBoundsCenterTheLongestLineInTheView() {
        DefaultTextView view = new DefaultTextView(RuntimeEnvironment.getApplication(), null);
        view.setText("abcd");
        // A layout from x 10 to 110 and y 0 to 40 puts the centre at x 60 and y 20. For "abcd" of
        // measured width w, left is 10 + 50 - w / 2 and right is 10 + 50 + w / 2, using integer
        // halving.
        view.layout(10, 0, 110, 40);
        Rect bounds = new Rect();
        view.getPaint().getTextBounds("abcd", 0, 4, bounds);
        assertTrue(bounds.width() > 0);
        int left = view.getContentLeft();
        int right = view.getContentRight();
        assertEquals(10 + 50 - bounds.width() / 2, left);
        assertEquals(10 + 50 + bounds.width() / 2, right);

        // Of the three lines, "abcd" is the widest, so the horizontal bounds match the single-line
        // case.
        view.setText("ab\nabcd\nabc");
        view.layout(10, 0, 110, 40);
        assertEquals(left, view.getContentLeft());
        assertEquals(right, view.getContentRight());

        Paint.FontMetrics fm = view.getPaint().getFontMetrics();
        float fontHeight = fm.bottom - fm.top;
        // Top and bottom use a single font height around y 20, even with three lines, each
        // truncated to int.
        assertEquals((int) (20 - fontHeight / 2), view.getContentTop());
        assertEquals((int) (20 + fontHeight / 2), view.getContentBottom());
    }
}
