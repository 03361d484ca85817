package unnamed;

/**
 * A lifecycle holder that also exposes its saved-state registry.
 */
public interface SavedStateOwner extends LifecycleHolder {
    androidx.savedstate.SavedStateRegistry getSavedStateRegistry();
}
