// Stand-in for a media player library's timed-text item; EMPTY marks a time that shows nothing.
package timed;

public class TimedItem {
    public static final TimedItem EMPTY = new TimedItem("");

    public final CharSequence text;

    public TimedItem(CharSequence text) {
        this.text = text;
    }
}
