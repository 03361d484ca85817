/*
 * Applies a computed progress value to a view. A ProgressView gets it directly, any other view
 * through a public setProgress(float) found by reflection, and the animation remembers when that
 * method is missing.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveProgressAnimation extends ProgressAnimation {
    public boolean progressUnsupported;

    @Override
    public final boolean applyProgress(float progress, long duration, WrapperHolder3 processor3, View view) {
        if (view instanceof ProgressView) {
            ProgressView progressView = (ProgressView) view;
            progressView.setProgress(this.computeValue(progress, duration, processor3, view));
        } else if (!this.progressUnsupported) {
            Method setProgressMethod = null;

            try {
                Class<?> viewClass = view.getClass();
                // getMethod finds only public methods, so a setProgress that is not public counts
                // as missing.
                setProgressMethod = viewClass.getMethod("setProgress", new Class[]{float.class});
            } catch (NoSuchMethodException e) {
                // Once set, this flag makes every later call on this instance return false without
                // another lookup, while the call that finds the method missing still returns
                // shouldContinue.
                this.progressUnsupported = true;
            }

            if (setProgressMethod != null) {
                try {
                    Object[] args = new Object[]{this.computeValue(progress, duration, processor3, view)};
                    setProgressMethod.invoke(view, args);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    // Reflection failures are ignored; the view simply keeps its progress.
                }
            }
        } else {
            return false;
        }

        return shouldContinue;
    }
}
