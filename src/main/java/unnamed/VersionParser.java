package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the leading major.minor.patch of a version string such as "7.14.0" or "7.14.0-beta".
 */
public final class VersionParser {
    private static final Pattern VERSION = Pattern.compile("^(\\d+)\\.(\\d+)\\.(\\d+)");

    private VersionParser() {
    }

    /**
     * Returns null when the string does not start with three dot-separated numbers.
     */
    public static SemanticVersion parse(String version) {
        if (version == null) {
            return null;
        }
        Matcher matcher = VERSION.matcher(version);
        if (!matcher.find()) {
            return null;
        }
        try {
            return new SemanticVersion(Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)), Integer.parseInt(matcher.group(3)));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
