/*
 * An immutable ActivityRequest that carries an Android Intent together with a ResultCallback, both
 * fixed at construction.
 */
package unnamed;

import android.content.Intent;

public final class IntentRequest implements ActivityRequest {
    public final Intent intent;
    public final ResultCallback callback;

    public IntentRequest(Intent intent, ResultCallback callback) {
        this.intent = intent;
        this.callback = callback;
    }
}
