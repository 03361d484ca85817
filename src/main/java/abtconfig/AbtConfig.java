package abtconfig;

/**
 * An A/B test configuration the app was given: which experiment and its options.
 */
public interface AbtConfig {
}
