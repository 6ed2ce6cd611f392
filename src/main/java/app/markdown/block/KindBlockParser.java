/*
 * Acts as one of two block parsers chosen by kind. Kind 0 wraps a ListNode, accepts any child, is
 * a container and starts on every line at its lineStart. Kind 1 wraps a ParagraphNode, defers
 * canContain and isContainer to BlockParser and never starts a block.
 */
package app.markdown.block;

import app.markdown.node.BlockNode;
import app.markdown.node.ListNode;
import app.markdown.node.ParagraphNode;
import app.markdown.parser.BlockParser;

public final class KindBlockParser extends BlockParser {
    public final BlockNode parser;
    public final int kind;

    public KindBlockParser(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                parser = new ParagraphNode();
                return;
            default:
                // Kind 0 lands here, which is why getBlock casts to ListNode for that kind.
                parser = new ListNode(1);
        }
    }

    private final void consume(CharSequence line) {}

    @Override
    public void addLine(CharSequence line) {
        int i = kind;
    }

    @Override
    public boolean canContain(BlockNode childBlock) {
        switch (kind) {
            case 0:
                return true;
            default:
                return super.canContain(childBlock);
        }
    }

    @Override
    public final BlockNode getBlock() {
        switch (kind) {
            case 0:
                return (ListNode)parser;
            default:
                return (ParagraphNode)parser;
        }
    }

    @Override
    public boolean isContainer() {
        switch (kind) {
            case 0:
                return true;
            default:
                return super.isContainer();
        }
    }

    @Override
    public final BlockStart tryStart(BlockParserState state) {
        switch (kind) {
            case 0:
                // The line's content is not checked, so for kind 0 every line offered here starts
                // a block.
                return BlockStart.of(state.lineStart);
            default:
                return null;
        }
    }
}
