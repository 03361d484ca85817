/*
 * Block scanner for a setext-style underline. Each line in the block is matched against a pattern
 * of up to three spaces, a run of the given symbols and trailing spaces. A matching line becomes a
 * closing span and schedules FINISH; any other line has its text after the container prefix marked
 * as a content span. contentEnd makes offsets before the last handled line end pass through
 * untouched.
 */
package unnamed;

import kotlin.ranges.IntRange;

import java.util.Collections;

public final class SetextUnderlineParser extends SearchScannerBase {
    public final NodeCollector output;
    public final TextPattern underlinePattern;
    public int contentEnd;

    public SetextUnderlineParser(final BlockConstraints state, final NodeCollector output, final String symbols) {
        super(state, new CollectorMarker(output));
        this.output = output;
        // symbols is inserted into the regex unescaped; with "=", a line such as "  ===  "
        // matches, while one with four leading spaces does not.
        this.underlinePattern = new TextPattern("^ {0,3}" + symbols + "+ *$");
        // Starting at -1 lets the first line past the offset check.
        this.contentEnd = -1;
    }

    @Override
    public final ProcessResult tryStart(final LinePosition input) {
        ProcessResult result;
        final String line = input.line;
        final int from = input.offset;
        if (from >= this.contentEnd && input.innerOffset == -1) {
            if (input.innerOffset != -1) {
                throw new ParsingException("");
            }
            final BlockConstraints state = this.state;
            final BlockConstraints extended = TextEditor.extend(state, input);
            // Once the extended constraints no longer begin with the block's own constraints, the
            // block ends.
            if (!TextEditor.startsWith(extended, state)) {
                result = ProcessResult.FINISH;
            } else {
                final int lineEnd = input.lineEnd();
                this.contentEnd = lineEnd;
                final CharSequence content = TextEditor.stripPrefix(extended, line);
                if (this.underlinePattern.matches(content)) {
                    final IntRange range = new IntRange(from + 1, input.lineEnd());
                    this.output.addAll(Collections.singletonList(new SpanNode(range, UiHelpers.CLOSING_MARK)));
                    // closingOffset and closingResult record the finish for later, while this call
                    // still returns PROCEED.
                    this.closingOffset = lineEnd;
                    result = ProcessResult.FINISH;
                    this.closingResult = result;
                    return ProcessResult.PROCEED;
                }

                // Content starts after the prefix, clamped to the line end: prefix 2, offset 10
                // and line end 20 give the range 13..20; with line end 12 the range is 12..12 and
                // nothing is added.
                final int start = Math.min(TextEditor.prefixLength(state, line) + from + 1, lineEnd);
                final IntRange range = new IntRange(start, lineEnd);
                if (start < range.last) {
                    this.output.addAll(Collections.singletonList(new SpanNode(range, UiHelpers.CONTENT_MARK)));
                }
                return ProcessResult.PROCEED;
            }
        } else {
            result = ProcessResult.PROCEED;
        }
        return result;
    }

    @Override
    public final ElementType getBlockType() {
        return AppUtils2.codeFence;
    }

    @Override
    public final boolean canContain() {
        return false;
    }

    @Override
    public final boolean canContinue(final LinePosition position) {
        return true;
    }

    @Override
    public final int getStartOffset(final LinePosition position) {
        return position.lineEnd();
    }
}
