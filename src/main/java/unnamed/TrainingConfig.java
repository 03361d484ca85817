package unnamed;

import java.util.List;

/**
 * The training settings of the config: the training times and whether training is on.
 */
public final class TrainingConfig {
    public final List<Integer> trainingTimes;
    public final boolean enabled;

    public TrainingConfig(List<Integer> trainingTimes, boolean enabled) {
        this.trainingTimes = trainingTimes;
        this.enabled = enabled;
    }
}
