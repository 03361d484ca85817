/*
 * Adapts an InsetsCallback to the platform insets listener by converting each dispatch to
 * WindowInsetsCompat. On API 30 and above every dispatch goes through the callback. Below API 30,
 * wuf.a is called first and insets equal to the last ones take an early return, so the re-apply
 * request at the end cannot keep re-dispatching the same insets.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final InsetsCallback insetsCallback;
    public WindowInsetsCompat lastInsets;
    public final View view;

    public WindowInsetsListener(View view, InsetsCallback insetsCallback) {
        this.view = view;
        this.insetsCallback = insetsCallback;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsetsCompat insets = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view);
        if (Build.VERSION.SDK_INT < 30) {
            wuf.a(windowInsets, this.view);
            // An equal dispatch returns the callback's result through g() without updating
            // lastInsets or requesting another apply.
            if (insets.equals(this.lastInsets)) {
                return this.insetsCallback.onApplyInsets(view, insets).g();
            }
        }
        this.lastInsets = insets;
        WindowInsetsCompat applied = this.insetsCallback.onApplyInsets(view, insets);
        if (Build.VERSION.SDK_INT >= 30) {
            return applied.toWindowInsets();
        }
        // Reached only below API 30; the equality check above stops the re-dispatch this triggers
        // from repeating with unchanged insets.
        ViewCompatHelper.requestApplyInsets(view);
        return applied.toWindowInsets();
    }
}
