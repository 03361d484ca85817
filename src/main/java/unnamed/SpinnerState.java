package unnamed;

/**
 * The state a progress spinner draws: how far it has come, from 0 to 1 (0 while nothing is
 * known).
 */
public interface SpinnerState {
    float progress();
}
