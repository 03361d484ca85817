package com.yandex.suggest.localsamples;

import java.util.List;

/**
 * The sample queries offered before anything is typed.
 */
public interface LocalSamples {

    List<String> getSamples();
}
