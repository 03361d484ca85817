package unnamed.ocrscreen;

/**
 * ScreenComponent's ScopeProvider kind 17 (its clock) as SessionStateFactory reads it; ComponentProvider5 reads the same binding as ModelHolder3.
 * Readers only cast it and pass it on.
 */
public interface NavigationHost {
}
