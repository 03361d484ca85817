package unnamed;

/**
 * Stored state that the stories screen reads and updates for its analytics; AnnotatedStateHolder
 * hands it to the story view model.
 */
public interface AnnotatedState {
}
