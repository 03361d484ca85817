package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** The lazy and drawable helpers the code calls under their R8 name. */
public final class hbi {
    private hbi() {
    }

    /**
     * lazy(mode, initializer); mode is the thread-safety mode's ordinal plus one as R8 passes it
     * (1 synchronized, 2 publication, 3 none).
     */
    public static <T> Lazy<T> G(int mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.values()[mode - 1], initializer);
    }

    /** The drawable of the resource id, vector drawables included (AppCompatResources.getDrawable). */
    public static Drawable z(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
