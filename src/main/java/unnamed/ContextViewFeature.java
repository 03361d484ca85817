package unnamed;

import android.content.Context;
import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The view feature of the regular layout, over the view's context (binding 6 of the one-input switch).
 * ScreenComponent2's footerProvider (ProviderSwitch 6) is read by DelegatingProvider kind 3 as the
 * ScrollStateHelper its TabController takes (and is the dictionary adapter's input beside it), so this
 * is the screen's dictionary list scroll state. GUESS: it behaves as the translation dialog's
 * ScrollStateHelper for the same TabController parameter, ThemeHelper over the same context.
 */
public final class ContextViewFeature implements ScrollStateHelper {
    public final Context context;
    public final ThemeHelper helper;

    public ContextViewFeature(Context context) {
        this.context = context;
        this.helper = new ThemeHelper(context);
    }

    @Override
    public final void attach(RecyclerView recyclerView) {
        helper.attach(recyclerView);
    }

    @Override
    public final void setPosition(int i) {
        helper.setPosition(i);
    }

    @Override
    public final void reset() {
        helper.reset();
    }

    @Override
    public final int getPosition() {
        return helper.getPosition();
    }

    @Override
    public final int getCount() {
        return helper.getCount();
    }

    @Override
    public final boolean isEnabled() {
        return helper.isEnabled();
    }

    @Override
    public final void restoreState(Parcelable parcelable) {
        helper.restoreState(parcelable);
    }

    @Override
    public final int getSavedCount() {
        return helper.getSavedCount();
    }

    @Override
    public final Parcelable saveState() {
        return helper.saveState();
    }

    @Override
    public final int getOffset() {
        return helper.getOffset();
    }
}
