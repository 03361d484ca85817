package unnamed;

/**
 * The saved state that stands for "no super state" (SavedStateBase.EMPTY_STATE).
 */
public final class EmptySavedState extends SavedStateBase {
}
