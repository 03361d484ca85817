package unnamed.screenstate;

/**
 * Base of the screen states that carry a state source (StateHolder10). Not the screen snapshot
 * unnamed.ScreenState.
 */
public abstract class ScreenState {
}
