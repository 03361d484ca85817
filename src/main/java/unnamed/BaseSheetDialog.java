package unnamed;

import android.content.Context;
import android.view.View;

import ru.yandex.mt.ui.MtUiBottomDialog;

/**
 * Bottom sheet dialog whose content is inflated from getLayoutId; subclasses bind their views in
 * onCreateView and release them in destroy.
 */
public abstract class BaseSheetDialog extends MtUiBottomDialog {

    public BaseSheetDialog(Context context, int themeId) {
        super(context, themeId);
        // GUESS: the sheet's views exist from its making (a subclass's destroy releases them, shown or not).
        create();
    }

    public abstract int getLayoutId();

    /** Each start opens the sheet in full, as the collection dialogs' starts do. */
    @Override
    public void onStart() {
        super.onStart();
        if (behavior != null) {
            configureBehavior(behavior);
        }
    }

    @Override
    protected final int getLayoutResId() {
        return getLayoutId();
    }

    @Override
    protected final View createContentView() {
        return onCreateView();
    }

    /**
     * Inflates the sheet's layout; an override calls this first and binds its views to the result.
     */
    public View onCreateView() {
        return super.createContentView();
    }

    /**
     * Dismisses the sheet and drops its behavior; an override then clears its own references.
     */
    public void destroy() {
        dismissAndReset();
    }
}
