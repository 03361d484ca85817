package unnamed;

import kotlin.text.StringsKt;

/** The kotlin.text helpers the code calls under their R8 name. */
public final class xmd {
    private xmd() {
    }

    /** Whether the text is empty or only whitespace (isBlank). */
    public static boolean p0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** indexOf(text, string, start, ignoreCase) with R8's default mask (bit 4: ignoreCase false). */
    public static int n0(CharSequence text, String string, int start, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : start, (mask & 4) != 0 ? false : ignoreCase);
    }

    /** Whether length chars of text from offset equal those of other from otherOffset (regionMatches). */
    public static boolean v0(CharSequence text, int offset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatchesImpl(text, offset, other, otherOffset, length, ignoreCase);
    }

    /** The first index of any of the chars from start (indexOfAny). */
    public static int o0(CharSequence text, char[] chars, int start, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, start, ignoreCase);
    }

    /** The text without leading and trailing whitespace (trim). */
    public static CharSequence L0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
