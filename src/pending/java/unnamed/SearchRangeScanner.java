/*
 * Scans search positions and records decoration ranges. The constructor marks the start position's
 * span. findMatch then evaluates only positions at depth -1: it rejects those with no previous
 * sibling, those not on a valid boundary and those the duplicate or pattern checks rule out, and
 * it adds a range for each accepted position with non-empty text.
 */
package unnamed;

import kotlin.ranges.IntRange;

import java.util.Collections;
import java.util.List;

public final class SearchRangeScanner extends SearchScannerBase {

    public final DecorationList decorations;
    public final PatternHolder pattern;

    public SearchRangeScanner(SearchSource source, DecorationList decorations, PatternHolder pattern, SearchPosition startPos) {
        super(source, new DecorationRoot(decorations));
        this.decorations = decorations;
        this.pattern = pattern;

        // The start position's full span is decorated before any scanning.
        decorations.addAll(Collections.singletonList(new RangeDecoration(new IntRange(startPos.startIndex, startPos.endIndex()), UiHelpers.defaultStyle)));
    }

    @Override
    public final int getEndIndex(SearchPosition position) {
        return position.endIndex();
    }

    @Override
    public final DecorationStyle getNodeType() {
        return AppUtils2.nodeType;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final boolean acceptsNode(SearchPosition position) {
        return true;
    }

    @Override
    public final SearchMatch findMatch(SearchPosition position) {
        String nodeName = position.text;
        int nodeDepth = position.depth;
        String prevSiblingName = null;
        SearchMatch result = SearchMatch.CONTINUE;
        // Positions at any other depth continue unchanged and get no decoration.
        if (nodeDepth == -1) {
            int siblingIndex = position.index;
            // The first sibling has no predecessor, so it ends up rejected.
            if (siblingIndex > 0) {
                prevSiblingName = (String) ((List) position.siblings.items).get(siblingIndex - 1);
            }

            // Check is actual boundary
            if (prevSiblingName != null) {
                SearchSource source = this.source;
                boolean isRealBoundary = Results.isValidBoundary(source.resolveAt(position), source);

                if (isRealBoundary) {
                    // Check similar children count
                    PatternHolder patternHolder = this.pattern;

                    if (patternHolder == null) {
                        if (nodeDepth != -1) {
                            throw new SearchException("");
                        }
                        // Without a pattern, it walks forward while the kind-13 predicate holds,
                        // counting up to 5 positions. The count reaches 2 as soon as this position
                        // passes and has a next one, and that rejects it.
                        BoundaryPredicate tagCheck = new BoundaryPredicate(source, (byte) 13);
                        SearchPosition currentPosition = position;
                        int duplicateCount = 1;

                        while ((Boolean) tagCheck.invoke(currentPosition)) {
                            currentPosition = currentPosition.next();
                            if (currentPosition == null || ++duplicateCount > 4) {
                                break;
                            }
                        }

                        if (duplicateCount >= 2) {
                            return SearchMatch.REJECT;
                        }
                    }

                    // With a pattern, a previous sibling that the pattern matches falls through to
                    // rejection.
                    if (patternHolder == null
                            || ViewMatrix.matchRegion(patternHolder.compiled.matcher(prevSiblingName), prevSiblingName) == null) {
                        // The range starts after the measured text: with startIndex 10 and measure
                        // returning 3, it runs from 14 to the position's end.
                        if (nodeName.length() > 0) {
                            int start = position.startIndex + 1;
                            IntRange range = new IntRange(
                                    Results.measure(source, nodeName) + start,
                                    position.endIndex()
                            );
                            this.decorations.addAll(
                                    Collections.singletonList(new RangeDecoration(range, UiHelpers.defaultStyle)));
                        }
                        return result;
                    }
                }
            }
            return SearchMatch.REJECT;
        } else {
            return result;
        }
    }
}
