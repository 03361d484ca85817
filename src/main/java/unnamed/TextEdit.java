package unnamed;

/**
 * One undoable change of a text field: at index, preText was replaced by postText. The selections
 * before and after are packed ranges (start in the high 32 bits, end in the low 32 bits).
 * textEditType is 1 for an insertion, 2 for a deletion and 3 for a replacement.
 */
public final class TextEdit {

    public static final int TYPE_INSERT = 1;
    public static final int TYPE_DELETE = 2;
    public static final int TYPE_REPLACE = 3;

    public static final int DELETE_NOT_BY_USER = 0;
    public static final int DELETE_START = 1;
    public static final int DELETE_END = 2;
    public static final int DELETE_INNER = 3;

    public final int index;
    public final String preText;
    public final String postText;
    public final long preSelection;
    public final long postSelection;
    public final long timeInMillis;
    public final boolean canMerge;
    public final int textEditType;

    public TextEdit(int index, String preText, String postText, long preSelection, long postSelection, long timeInMillis, boolean canMerge) {
        this.index = index;
        this.preText = preText;
        this.postText = postText;
        this.preSelection = preSelection;
        this.postSelection = postSelection;
        this.timeInMillis = timeInMillis;
        this.canMerge = canMerge;
        if (preText.length() == 0 && postText.length() != 0) {
            this.textEditType = TYPE_INSERT;
        } else if (preText.length() != 0 && postText.length() == 0) {
            this.textEditType = TYPE_DELETE;
        } else {
            this.textEditType = TYPE_REPLACE;
        }
    }

    /**
     * Bit 32 of defaults takes the current time for timeInMillis, bit 64 lets the edit merge.
     */
    public TextEdit(int index, String preText, String postText, long preSelection, long postSelection, long timeInMillis, boolean canMerge, int defaults) {
        this(index, preText, postText, preSelection, postSelection,
                (defaults & 32) != 0 ? System.currentTimeMillis() : timeInMillis,
                (defaults & 64) != 0 || canMerge);
    }

    private static int start(long range) {
        return (int) (range >> 32);
    }

    private static int end(long range) {
        return (int) (range & 0xFFFFFFFFL);
    }

    /**
     * How a deletion was made: backwards from a collapsed cursor (start), forwards from it (end),
     * or by removing a selection at index (inner). Anything else, and every edit that is not a
     * deletion, counts as not made by the user.
     */
    public final int deletionType() {
        if (this.textEditType != TYPE_DELETE) {
            return DELETE_NOT_BY_USER;
        }
        if (start(this.postSelection) != end(this.postSelection)) {
            return DELETE_NOT_BY_USER;
        }
        if (start(this.preSelection) == end(this.preSelection)) {
            return start(this.preSelection) > start(this.postSelection) ? DELETE_START : DELETE_END;
        }
        if (start(this.preSelection) == start(this.postSelection) && start(this.preSelection) == this.index) {
            return DELETE_INNER;
        }
        return DELETE_NOT_BY_USER;
    }
}
