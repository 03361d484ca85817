package com.yandex.suggest.experiments;

/**
 * Gives the experiment configuration currently in force.
 */
public interface ExperimentProvider {

    /**
     * Always gives the same {@link ExperimentConfig.DefaultExperimentConfig}: no experiments.
     */
    ExperimentProvider DEFAULT = new ExperimentProvider() {
        private final ExperimentConfig config = new ExperimentConfig.DefaultExperimentConfig();

        @Override
        public ExperimentConfig getExperimentConfig() {
            return config;
        }
    };

    ExperimentConfig getExperimentConfig();
}
