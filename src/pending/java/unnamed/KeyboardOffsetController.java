/*
 * Reacts to keyboard offset, keyboard visibility and input focus changes on a screen with an input
 * field and a bottom sheet. An offset change moves a lazily found content view, then updateOffset
 * pushes one combined offset to the callback, sheet and offset holder. Focus and visibility
 * changes decide through updateButtonState whether the callback shows or hides. Focus also shows
 * or hides the sheet and sets the bottom padding. offset, expandedOffset and hasFocus are the
 * shared state these methods read.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import ru.yandex.translate.ui.widgets.MonitoringEditText;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwner;

public final class KeyboardOffsetController extends BaseOffsetController {
    public final View view;
    public final MonitoringEditText inputView;
    public final OffsetCallback callback;
    public final BottomSheet sheet;
    public final OffsetHolder offsetHolder;
    public final SearchOptions featureFlags;
    public final AppPreferences preferences;
    public final View inputContainer;
    public final float minOffset;
    public float offset;
    public float expandedOffset;
    public final boolean paddingEnabled;
    public final Lazy contentHolder;
    public final Lazy paddingHolder;
    public boolean hasFocus;

    public KeyboardOffsetController(View rootView, Resources contextuallyCorrectResources, DialogPresenter dialogPresenter, OffsetCallback callback, BottomSheet sheet, OffsetHolder offsetHolder, AppPreferences preferences, boolean applyBottomPadding, SearchOptions featureFlags, InputViewProvider inputViewProvider, LifecycleOwner lifecycleHost) {
        super(callback);
        this.view = rootView;
        this.callback = callback;
        this.sheet = sheet;
        this.offsetHolder = offsetHolder;
        this.preferences = preferences;
        this.paddingEnabled = applyBottomPadding;
        this.featureFlags = featureFlags;
        this.minOffset = contextuallyCorrectResources.getDimension(2131166200);
        this.contentHolder = CollectionUtils.lazy(3, new LazyViewInitializer(this, (byte) 0));
        this.paddingHolder = CollectionUtils.lazy(3, new LazyViewInitializer(this, (byte) 1));
        this.inputView = inputViewProvider.getInputView();
        this.inputContainer = rootView.findViewById(R.id.input_container);
        lifecycleHost.getLifecycle().addObserver(new KeyboardLifecycleObserver(this, (byte) 3));
    }

    @Override
    public final void onKeyboardOffsetChanged(int offset) {
        View aView = (ViewGroup) contentHolder.getValue();
        // The lazily found content view may be null; in that case only the offsets are updated.
        if (aView != null) {
            aView.setTranslationY(offset + this.minOffset);
        }

        this.offset = offset;
        // expandedOffset adds minOffset only while the keyboard offset is non-zero. Example:
        // offset 300 and minOffset 48 give updateOffset a total of 348, and offset 0 gives 0.
        this.expandedOffset = offset != 0 ? this.minOffset : 0.0F;
        // A hidden container with a pending layout is measured only after the next layout pass.
        if (Build.VERSION.SDK_INT < 30 && this.inputContainer.getVisibility() != View.VISIBLE && this.inputContainer.isLayoutRequested()) {
            InputContainerLayoutListener listener = new InputContainerLayoutListener(this, (byte) 5);
            this.view.addOnLayoutChangeListener(listener);
        } else {
            this.updateOffset();
        }

        // Called at once even when updateOffset is left to the layout listener, so the callback
        // may hear of the change before the offset is pushed.
        this.callback.onOffsetApplied();
    }

    @Override
    public final void onKeyboardVisibilityChanged(boolean isVisible) {
        this.updateButtonState();
    }

    @Override
    public final void onFocusChanged(boolean hasFocus) {
        this.hasFocus = hasFocus;
        this.updateButtonState();
        if (!this.isInputEmpty()) {
            this.sheet.hide();
            this.setBottomPadding(0);
        } else {
            this.sheet.show();
            this.updateOffset();
        }

    }

    public final boolean isInputEmpty() {
        // True only when the input is unfocused and its text is empty; any focus counts as
        // non-empty.
        return !this.hasFocus && this.inputView.getInputText().length() == 0;
    }

    public final void updateOffset() {
        float total = this.offset + this.expandedOffset;
        this.callback.setOffset(total);
        this.sheet.setOffset(total);
        this.offsetHolder.setOffset(total);
        if (this.isInputEmpty()) {
            // Padding is the negated total, truncated to int, plus the sheet height when the sheet
            // is shown. Example: total 348 with a sheet 200 high gives -148.
            this.setBottomPadding(-((int) total) + (this.sheet.isShown() ? this.sheet.getHeight() : 0));
        }

    }

    public final void updateButtonState() {
        // show() runs only when history is enabled, the search layout config is off or the screen
        // size's y exceeds the dimension resource, and isInputEmpty holds; otherwise hide() runs.
        if (((DefaultAppPreferences) this.preferences).isHistoryEnabled() && (!((SearchLayoutConfig) this.featureFlags.config.current.getValue()).enabled || HandlerFactory.getScreenSize(this.view.getContext()).y > this.view.getContext().getResources().getDimensionPixelSize(2131166617)) && this.isInputEmpty()) {
            this.callback.show();
        } else {
            this.callback.hide();
        }

    }

    public final void setBottomPadding(int bottom) {
        // Does nothing when bottom padding is disabled. Otherwise only the bottom edge changes,
        // and the first call resolves the lazy padding view.
        if (this.paddingEnabled) {
            Lazy holder = this.paddingHolder;
            ((ViewGroup) holder.getValue()).setPadding(((ViewGroup) holder.getValue()).getPaddingLeft(), ((ViewGroup) holder.getValue()).getPaddingTop(), ((ViewGroup) holder.getValue()).getPaddingRight(), bottom);
        }

    }


}
