package unnamed;

/**
 * The "smart_alerts" section of the translator config: the swipe hint settings and the training
 * reminder settings. Both are required.
 */
public final class SmartAlertsConfig {
    public final SwipeSettings swipe;
    public final TrainingConfig training;

    public SmartAlertsConfig(SwipeSettings swipe, TrainingConfig training) {
        this.swipe = swipe;
        this.training = training;
    }
}
