package com.yandex.suggest.analitics;

/**
 * A stat reporter that is told before each event is sent, so it can get ready to report it.
 */
public interface NoJsonStatEventReporter extends StatEventReporter {

    void prepareReport();

}
