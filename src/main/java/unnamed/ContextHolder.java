package unnamed;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    /**
     * The context is stored as given; null is not rejected here.
     */
    public ContextHolder(Context context) {
        this.context = context;
    }
    /**
     * The value a per-view tag holder keeps in slot key, or null (a static helper R8 placed here;
     * InteropUtils.getOwnerView reads slot 0 of the view's ViewTagHolder with it).
     */
    public static Object lookup(androidx.collection.SparseArrayCompat holder, int key) {
        return holder.get(key);
    }
}
