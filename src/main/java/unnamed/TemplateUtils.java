/*
 * Holds the DEFAULT_FLAGS constant, which the static initializer sets to zero.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class TemplateUtils {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Pattern.compile("\\$\\{(.*?)\\}");
    }
}
