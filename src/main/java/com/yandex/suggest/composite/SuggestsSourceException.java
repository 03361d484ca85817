/*
 * Failure of a named source in a named operation, such as the GET used by the mixer, with the
 * underlying problem kept as the cause.
 */
package com.yandex.suggest.composite;

import unnamed.Analytics;

public class SuggestsSourceException extends Exception {
    public final String sourceName;
    public final String operation;

    public SuggestsSourceException(String sourceName, String operation, Throwable throwable) {
        super(Analytics.concat(sourceName, " ", operation), throwable);
        this.sourceName = sourceName;
        this.operation = operation;
    }

    /**
     * Only the first throwable becomes the cause; the message notes that there were several.
     */
    public SuggestsSourceException(String sourceName, String operation, Throwable... throwable) {
        super(sourceName + " " + operation + " several causes", throwable[0]);
        this.sourceName = sourceName;
        this.operation = operation;
    }
}
