// Stand-in for a downloader's breakpoint record: the blocks of one task with their lengths and
// the bytes already written to each.
package breakpoint;

import java.util.ArrayList;
import java.util.List;

public class BlockInfo {
    public final List<Block> blocks = new ArrayList<>();

    /** Sum of the block lengths. */
    public long getTotalLength() {
        long total = 0;
        for (Block block : blocks) {
            total += block.length;
        }
        return total;
    }

    /** Sum of the bytes already written to each block. */
    public long getTotalOffset() {
        long total = 0;
        for (Block block : blocks) {
            total += block.currentOffset;
        }
        return total;
    }

    public static final class Block {
        public final long length;
        public long currentOffset;

        public Block(long length, long currentOffset) {
            this.length = length;
            this.currentOffset = currentOffset;
        }
    }
}
