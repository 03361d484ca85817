/*
 * A node scanner whose behaviour depends on kind. Kind 1 is required, measures with the cursor's
 * int, and accepts any cursor whose index is not -1. Kind 0 and every other kind are optional and
 * measure with the optional int, or -1. They also require index -1 when matching and throw
 * SyntaxException otherwise. Kind 0 matches when the rule is found at the cursor itself, while
 * other kinds accept when it is found after skipping fewer than three matched nodes. isEnd is the
 * same test for every kind.
 */
package unnamed;

public final class ByteRuleMatcher extends SearchScannerBase {
    public final byte kind;

    public ByteRuleMatcher(NodeRule nodespec, RuleContext context, byte kind) {
        super(nodespec, context);
        this.kind = kind;
    }

    @Override
    public boolean isOptional() {
        switch (kind) {
            case 0:
                return true;
            case 1:
                return false;
            default:
                return true;
        }
    }

    @Override
    public int measure(NodeCursor cursor) {
        switch (kind) {
            case 0: {
                Integer optionalInt = cursor.getOptionalInt();
                // An absent optional int is reported as -1.
                return optionalInt != null ? optionalInt : -1;
            }
            case 1:
                return cursor.getInt();
            default: {
                Integer optionalInt = cursor.getOptionalInt();
                return optionalInt != null ? optionalInt : -1;
            }
        }
    }

    @Override
    public MatchResult match(NodeCursor cursor) {
        switch (kind) {
            case 0: {
                if (cursor.index != -1) {
                    throw new SyntaxException("");
                }
                // Finds the rule at the cursor; MATCHED means the found node fits this rule.
                return TextEditor.matches(TextEditor.find(this.rule, cursor), this.rule)
                        ? MatchResult.MATCHED
                        : MatchResult.REJECTED;
            }
            case 1:
                // Kind 1 never reports MATCHED, only ACCEPTED or REJECTED.
                return cursor.index == -1 ? MatchResult.REJECTED : MatchResult.ACCEPTED;
            default: {
                if (cursor.index != -1) {
                    throw new SyntaxException("");
                }
                // For example, with two matched nodes the cursor skips two nodes and the rule is
                // tested there. With three or more matched nodes, the result is REJECTED straight
                // away.
                int nodesMatched = InsertionAdapter.countMatchingNodes(this.rule, cursor);
                // Only look a limited number of levels deep for an enclosing match.
                if (nodesMatched < 3) {
                    NodeCursor nestedCursor = InsertionAdapter.skipNodes(cursor, nodesMatched);
                    // A null cursor from skipNodes ends in REJECTED.
                    if (nestedCursor != null && TextEditor.matches(TextEditor.find(this.rule, nestedCursor), this.rule)) {
                        return MatchResult.ACCEPTED;
                    }
                }
                return MatchResult.REJECTED;
            }
        }
    }

    @Override
    public UiSpec getType() {
        switch (kind) {
            case 0:
                // Kind 0 reports blockQuote, kind 1 reports CONTENT_CHANGE, and any other kind
                // reports listItem.
                return AppUtils2.blockQuote;
            case 1:
                return UiHelpers.CONTENT_CHANGE;
            default:
                return AppUtils2.listItem;
        }
    }

    @Override
    public boolean isEnd(NodeCursor cursor) {
        switch (kind) {
            case 0:
                return cursor.index == -1;
            case 1:
                return cursor.index == -1;
            default:
                return cursor.index == -1;
        }
    }

}
