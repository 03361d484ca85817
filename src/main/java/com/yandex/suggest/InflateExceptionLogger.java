package com.yandex.suggest;

/**
 * What a suggest list adapter is given to report the views it couldn't inflate. The adapter hands
 * the failure to the error logger of the presenter behind it (RichViewPresenter), which implements
 * this, so the interface itself declares nothing.
 */
public interface InflateExceptionLogger {
}
