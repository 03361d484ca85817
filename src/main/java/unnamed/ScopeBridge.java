package unnamed;

/** The app-scope side of the session bridge (binding 26 of DerivedFactory). */
public interface ScopeBridge {
}
