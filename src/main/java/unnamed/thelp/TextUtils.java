package unnamed.thelp;

import java.util.regex.Matcher;
import kotlin.text.MatchResult;

/** Named only by TranslateHelpers.replaceMatches and createTextStyle, which the start does not call: the members they use, no body. */
public final class TextUtils {
    private TextUtils() {
    }

    public static MatchResult firstMatch(Matcher matcher, CharSequence input) {
        throw new UnsupportedOperationException("TextUtils.firstMatch (TranslateHelpers.replaceMatches): no body known");
    }

    public static int resolveWeight(FontWeightValue weight, Integer weightValue) {
        throw new UnsupportedOperationException("TextUtils.resolveWeight (TranslateHelpers.createTextStyle): no body known");
    }
}
