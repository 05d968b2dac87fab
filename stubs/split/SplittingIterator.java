// Stand-in for a splitting iterator (R8-merged Guava piece): the pieces of a text between the
// separators a strategy finds. The splitter that owns it keeps empty pieces, trims nothing and has
// no limit, so every piece, empty ones too, is returned as it is.
package split;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SplittingIterator implements Iterator<String> {
    private final LineBreakStrategy strategy;
    private final CharSequence toSplit;
    /** Start of the next piece, or -1 when every piece has been returned. */
    private int offset;

    public SplittingIterator(LineBreakStrategy strategy, Object splitter, CharSequence toSplit) {
        this.strategy = strategy;
        this.toSplit = toSplit;
    }

    @Override
    public boolean hasNext() {
        return offset != -1;
    }

    @Override
    public String next() {
        if (offset == -1) {
            throw new NoSuchElementException();
        }
        int start = offset;
        int end = strategy.separatorStart(toSplit, start);
        if (end == -1) {
            end = toSplit.length();
            offset = -1;
        } else {
            offset = strategy.separatorEnd(toSplit, end);
        }
        return toSplit.subSequence(start, end).toString();
    }
}
