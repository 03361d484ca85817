/*
 * Holds the regex, a quoted single space, that splits app names into words for start-of-word
 * matching.
 */
package com.yandex.suggest.apps;

import java.util.regex.Pattern;

public class StartWordsAppSearchStrategy implements AppSearchStrategy {

    public final String splitPattern;

    public StartWordsAppSearchStrategy() {
        splitPattern = Pattern.quote(" ");
    }

}
