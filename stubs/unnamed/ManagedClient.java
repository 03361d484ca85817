// Stand-in for the Play services API client (GoogleApiClient internals of the Google sign-in SDK).
package unnamed;

public abstract class ManagedClient {
    /** Starts this client's part of a background sign-in; false: nothing started, nothing to wait for. */
    public boolean trySignIn(SignInService service) {
        return false;
    }
}
