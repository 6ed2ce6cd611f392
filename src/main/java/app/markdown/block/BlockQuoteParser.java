/*
 * Recognizes a '>' quote marker indented fewer than four columns and reports the column where the
 * content after it begins; getBlock always returns the same BlockQuote held by this parser.
 */
package app.markdown.block;

import app.markdown.node.BlockNode;
import app.markdown.node.BlockQuote;
import app.markdown.parser.BlockParser;

public final class BlockQuoteParser extends BlockParser {
    public final BlockQuote blockState = new BlockQuote();

    public static boolean isQuoteMarker(BlockParserState nonSpaceState, int nextNonSpaceIndex) {
        CharSequence line = nonSpaceState.line;
        return nonSpaceState.indent < 4
                && nextNonSpaceIndex < line.length()
                && line.charAt(nextNonSpaceIndex) == '>';
    }

    @Override
    public final BlockNode getBlock() {
        return blockState;
    }

    @Override
    public final BlockStart tryStart(BlockParserState parserState) {
        int nextNonSpace = parserState.index;
        while (nextNonSpace < parserState.line.length()
                && (parserState.line.charAt(nextNonSpace) == ' ' || parserState.line.charAt(nextNonSpace) == '\t')) {
            nextNonSpace++;
        }
        if (isQuoteMarker(parserState, nextNonSpace)) {
            // Example: column 0 and indent 2 on "  > a" give i=2; the space after '>' is also
            // consumed, so content starts at column 4, or at column 3 when no space or tab
            // follows.
            int i = parserState.column + parserState.indent;
            int newColumn = i + 1;
            CharSequence line = parserState.line;
            if (nextNonSpace + 1 < line.length()) {
                char nextChar = line.charAt(nextNonSpace + 1);
                if (nextChar == '\t' || nextChar == ' ') {
                    newColumn = i + 2;
                }
            }
            return new BlockStart(-1, newColumn, false);
        }
        return null;
    }
}
