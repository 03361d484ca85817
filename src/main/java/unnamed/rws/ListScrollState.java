package unnamed.rws;

/** Named only by InsertionAdapter.renderWithStyle, which only TranslationMenuLambda calls (the start reaches neither): the list's scroll state; renderWithStyle reads whether an interaction is active. */
public abstract class ListScrollState {
    public Interactions interactions;

    /** The part of the state that renderWithStyle reads. */
    public interface Interactions {
        boolean isActive();
    }
}
