/*
 * Tracks one block still being parsed along with its parent link, start index and factory; only
 * open and lastLineBlank change after construction, and they start as true and false.
 */
package app.markdown.block;

import app.markdown.node.Block;

public final class OpenBlock {
    public final Block block;
    public final int startIndex;
    public final boolean exclusive;
    public boolean open = true;
    public boolean lastLineBlank = false;
    public final OpenBlock parent;
    public final BlockParserFactory parser;

    public OpenBlock(Block block, int startIndex, OpenBlock parent, BlockParserFactory parser, boolean exclusive) {
        this.block = block;
        this.startIndex = startIndex;
        this.exclusive = exclusive;
        this.parent = parent;
        this.parser = parser;
    }
}
