/*
 * Wraps Compose's rememberLauncherForActivityResult so Java code can pass its composer; the
 * returned launcher starts the contract's activity and delivers each result to onResult.
 */
package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

/**
 * Compose's rememberLauncherForActivityResult: a launcher for the contract whose results go to onResult.
 */
public final class ActivityResults {
    private ActivityResults() {
    }

    public static ActivityResultLauncher rememberLauncher(ActivityResultContract contract, Function1 onResult, Composer composer) {
        // The trailing 0 is the Compose changed-flags mask, marking no argument as known to be
        // unchanged.
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
    }
}
