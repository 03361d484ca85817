package unnamed.dtask;

import java.io.IOException;

/**
 * The call that DispatchTask's default kind fails with a TIMEOUT IOException. Nothing in the tree
 * builds that kind. (Other files of package unnamed use the name PendingCall for other calls.)
 */
public interface PendingCall {
    void fail(IOException exception);
}
