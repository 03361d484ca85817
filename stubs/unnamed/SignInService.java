// Stand-in for the background sign-in loader state of the Google sign-in SDK internals.
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Semaphore;

public final class SignInService {
    /** The API clients (ManagedClient) to sign in; none here. */
    public final Set managers = Collections.emptySet();
    /** One permit per started sign-in, released when it finishes. */
    public final Semaphore permits = new Semaphore(0);
}
