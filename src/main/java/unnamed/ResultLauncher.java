package unnamed;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

/**
 * An activity result launcher whose result goes to every callback added to it. It registers with
 * the activity when it is created, so it must be created before the activity is started.
 */
public final class ResultLauncher {
    public final ArrayList callbacks = new ArrayList();
    public final ActivityResultLauncher launcher;

    public ResultLauncher(ActivityResultCaller caller, ActivityResultContract contract) {
        this.launcher = caller.registerForActivityResult(contract, result -> {
            ArrayList current = this.callbacks;
            int size = current.size();
            for (int i = 0; i < size; i++) {
                ((LaunchResultCallback) current.get(i)).onResult(result);
            }
        });
    }

    public final List getCallbacks() {
        return this.callbacks;
    }

    public final void addCallback(LaunchResultCallback callback) {
        this.callbacks.add(callback);
    }
}
