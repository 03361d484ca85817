/*
 * Wraps an InputConnection and forwards every call except two. Rich content commits are refused,
 * and private keyboard commands are reported as handled without reaching the wrapped connection.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class SafeInputConnection extends InputConnectionWrapper {
    public SafeInputConnection(InputConnection inputConnection, boolean z) {
        super(inputConnection, z);
    }

    @Override // android.view.inputmethod.InputConnectionWrapper
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        // Returning false tells the keyboard that the content, such as an image, was not accepted.
        return false;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper
    public final boolean performPrivateCommand(String str, Bundle bundle) {
        return true;
    }
}
