package unnamed;

/** The locks around the offline translator's native engine (binding 8 of DerivedFactory). */
public final class Locks {
}
