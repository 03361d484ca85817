/*
 * Builds a display name once, at class load, by capitalising the first letter of a fixed lowercase
 * literal and appending the rest.
 */
package unnamed;

import java.util.Locale;

public abstract class BrandName {

    public static final String NAME;

    static {
        Locale locale = Locale.getDefault();
        String str = "examplecorp";
        char charAt = "examplecorp".charAt(0);
        if (Character.isLowerCase(charAt)) {
            StringBuilder sb = new StringBuilder();
            char titleCase = Character.toTitleCase(charAt);
            // Prefers the character's title case. When that equals its upper case, the first
            // letter is uppercased with the default locale instead.
            if (titleCase != Character.toUpperCase(charAt)) {
                sb.append(titleCase);
            } else {
                sb.append("e".toUpperCase(locale));
            }
            str = sb.append("xamplecorp").toString();
        }
        NAME = str;
    }
}
