/*
 * Applies an interpolated progress to a view: a ProgressView gets it directly, and any other view
 * gets it through a public setProgress(float) found by reflection.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final public class ViewProgressSetter extends ViewValueSetter
{
    public boolean reflectionUnavailable;

    @Override
    public final void applyProgress(View view, float progress)
    {
        if (view instanceof ProgressView)
        {
            final float fakeProgress = interpolate(progress);
            ((ProgressView)view).setProgress(fakeProgress);
        } else if (!this.reflectionUnavailable)
        {
            Method m = null;

            try
            {
                m = view.getClass().getMethod("setProgress", Float.TYPE);
            } catch (NoSuchMethodException e)
            {
                // The flag belongs to the setter, not to a view class, so one view lacking the
                // method stops reflection for all later views.
                this.reflectionUnavailable = true;
            }

            if (m != null)
            {
                try
                {
                    final float fakeProgress = interpolate(progress);
                    // Access and invocation failures are ignored and leave the flag unset, so the
                    // call is tried again next time.
                    m.invoke(view, new Object[] { fakeProgress });
                } catch (IllegalAccessException | InvocationTargetException e)
                {
                }
            }
        }
    }
}
