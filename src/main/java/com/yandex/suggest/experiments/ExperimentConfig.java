package com.yandex.suggest.experiments;

/**
 * The experiment settings a suggest provider runs with.
 */
public interface ExperimentConfig {

    /**
     * The configuration used when the client sets up no experiments.
     */
    class DefaultExperimentConfig implements ExperimentConfig {
    }
}
