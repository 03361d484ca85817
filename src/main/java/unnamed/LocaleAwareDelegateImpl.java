package unnamed;

import android.content.Context;

/**
 * A LocaleAwareDelegate bound to a context; the locale service is looked up through it.
 */
public class LocaleAwareDelegateImpl extends LocaleAwareDelegate {
    public final Context context;

    public LocaleAwareDelegateImpl(Context context) {
        this.context = context;
    }
}
