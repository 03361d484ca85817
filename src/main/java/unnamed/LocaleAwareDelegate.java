package unnamed;

import androidx.collection.ArraySet;
import androidx.core.os.LocaleListCompat;

import java.lang.ref.WeakReference;

/**
 * The app's locale state shared by the live delegates: the delegates themselves (weakly held), the
 * locales asked for before API 33, and whether the stored locales were handed to the system.
 */
public abstract class LocaleAwareDelegate {
    public static final ArraySet<WeakReference<LocaleAwareDelegate>> activeDelegates = new ArraySet<>();
    public static LocaleListCompat requestedLocales;
    public static boolean localesSynced;
}
