package unnamed.mth;

import android.os.Message;

/**
 * The message callback MultiTypeHolder implements (its handleMessage); not unnamed.Releasable, the view release.
 */
public interface Releasable {
    void handleMessage(Message msg);
}
