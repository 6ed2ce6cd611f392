/*
 * Holds the block parsers passed in and the per-line scan fields, which start at -1, -1 and false.
 */
package app.markdown.block;

import app.markdown.parser.BlockParser;

public final class ParserState {
    public final BlockParser[] blockParsers;
    public int nextNonSpace = -1;
    public int nextNonSpaceColumn = -1;
    public boolean blank = false;

    public ParserState(BlockParser... blockParsers) {
        this.blockParsers = blockParsers;
    }
}
