package com.yandex.suggest.experiments;

/**
 * The experiment flags the suggest core reads.
 */
public final class SsdkCoreExperimentFlags {

    /**
     * Replaces the suggest server's address; unset, the request config's address is used.
     */
    // GUESS: the flag's name; its default is null, which keeps the configured address.
    public static final UriFlag SUGGEST_BASE_URI = new UriFlag("suggest_base_uri", null);

    private SsdkCoreExperimentFlags() {
    }
}
