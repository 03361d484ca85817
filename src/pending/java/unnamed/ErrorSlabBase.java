/*
 * Serves as the base for error-slab views. It holds a context wrapper, a SlabLayoutHelper to which
 * attach delegates, and a ConstraintLayout root that is built lazily. The root is created by
 * SlabRootLayoutSupplier on the first getRoot call and then cached. Subclasses supply bindModel
 * and may override applyRootStyle, which pads the root and sets its background.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yandex.passport.R;
import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class ErrorSlabBase implements ViewHost, ContextProvider2 {
    public final ContextWrapper context;
    public final SlabLayoutHelper slabHelper;

    /**
     * Built on the first getRoot call by a supplier that receives this object; Kotlin's default
     * lazy computes it once, even when callers race.
     */
    public final Lazy rootLazy;

    public ErrorSlabBase(ContextWrapper context) {
        this.context = context;
        this.slabHelper = new SlabLayoutHelper(context);
        this.rootLazy = LazyKt.lazy(new SlabRootLayoutSupplier(this));
    }

    public abstract void bindModel(ConstraintSetHelper constraintSetHelper);

    @Override
    public final void attach(View view) {
        this.slabHelper.attachView(view);
    }

    /**
     * Both arguments are ignored, and the factory result is cast to MarginLayoutParams.
     */
    public final ViewGroup.LayoutParams createLayoutParams(int i, int i2) {
        // Always wrap_content in both directions.
        return (ViewGroup.MarginLayoutParams) this.slabHelper.paramsFactory.create(-2, -2);
    }

    @Override
    public final ConstraintLayout getRoot() {
        return (ConstraintLayout) this.rootLazy.getValue();
    }

    public void applyRootStyle(ConstraintLayout constraintLayout) {
        // This is 16dp in pixels, truncated by the int cast: density 2.0 gives 32 and density
        // 2.625 gives 42.
        int padding = (int) (16.0f * ScreenMetrics.displayMetrics.density);
        constraintLayout.setPadding(padding, padding, padding, padding);
        constraintLayout.setBackgroundResource(R.drawable.passport_error_slab_details_background);
    }

    @Override
    public final Context getCtx() {
        return this.context;
    }
}
