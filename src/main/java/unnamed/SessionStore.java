package unnamed;

// Built by LazyComponent kind 9 and named as a type by ViewModelFactory; ViewModelStarter also calls an open() whose
// body the tree does not hold. Not the ad SDK's unnamed.acomp.SessionStore (a lock object).
public class SessionStore {
    public SessionStore() {
    }
}
