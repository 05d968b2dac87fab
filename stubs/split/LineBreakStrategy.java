// Stand-in for a splitter strategy (R8-merged Guava piece) that splits at line breaks: "\r\n",
// "\n" or "\r".
package split;

public final class LineBreakStrategy {

    /** Index of the first line break at or after start, or -1. */
    public int separatorStart(CharSequence text, int start) {
        for (int i = start; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (ch == '\n' || ch == '\r') {
                return i;
            }
        }
        return -1;
    }

    /** Index just after the line break that starts at separatorStart. */
    public int separatorEnd(CharSequence text, int separatorStart) {
        if (text.charAt(separatorStart) == '\r' && separatorStart + 1 < text.length()
                && text.charAt(separatorStart + 1) == '\n') {
            return separatorStart + 2;
        }
        return separatorStart + 1;
    }
}
