/*
 * Describes a suggest built from a URL string, with a fixed type code of 4. The deprecated
 * constructor parses the string with Uri.parse and passes it to the parent, together with two
 * empty strings.
 */
package com.yandex.suggest.model;

import android.net.Uri;

public class UrlSuggest extends NavigationSuggest {
    @Deprecated
    public UrlSuggest(String type, String url, double rating, String sourceName, String subSource, boolean operator, boolean l4) {
        super("", "", rating, type, Uri.parse(url), sourceName, subSource, operator, l4);
    }

    @Override
    public final int getType() {
        // The value 4 is hard-coded and the method is final, so no subclass can report another
        // code.
        return 4;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UrlSuggest{");
        sb.append(describeFields());
        sb.append('}');
        return sb.toString();
    }
}
