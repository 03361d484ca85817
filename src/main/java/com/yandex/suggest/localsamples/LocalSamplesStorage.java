package com.yandex.suggest.localsamples;

import java.util.List;

/**
 * The sample queries shown as local suggests, and the removal of one of them.
 */
public interface LocalSamplesStorage {

    List<String> getSamples();

    void removeSample(String sample);
}
