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

    /** The read-only view of a state flow (asStateFlow). */
    public static kotlinx.coroutines.flow.StateFlow share(kotlinx.coroutines.flow.MutableStateFlow flow) {
        return kotlinx.coroutines.flow.FlowKt.asStateFlow(flow);
    }

    /** The read-only view of a shared flow (asSharedFlow). */
    public static kotlinx.coroutines.flow.SharedFlow readOnly(kotlinx.coroutines.flow.MutableSharedFlow flow) {
        return kotlinx.coroutines.flow.FlowKt.asSharedFlow(flow);
    }

    /**
     * Copies a bundled asset (OcrAssetCopyTask, which skips a failed copy). GUESS: where the copy
     * goes is not in the tree (the older PackageManager.copyFromAssets took a target folder), so
     * nothing is written and the copy fails.
     */
    public static void copyFromAssets(android.content.res.AssetManager assets, String path) throws java.io.IOException {
        throw new java.io.IOException("Copy target of asset " + path + " is not known");
    }
}
