/*
 * Final subclass of ContentTextView that adds nothing beyond the constructor used for XML
 * inflation.
 */
package widget.text;

import android.content.Context;
import android.util.AttributeSet;

public final class DefaultTextView extends ContentTextView {
    public DefaultTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
