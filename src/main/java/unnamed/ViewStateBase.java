package unnamed;

import android.view.View;

import java.util.List;

/**
 * A BaseViewState kind that has no views or list items of its own (a holder of a value, a task,
 * a flag set, ...): the view and list methods BaseViewState declares abstract are not part of such
 * a kind, so calling one throws. A kind that has one overrides it.
 */
public abstract class ViewStateBase extends BaseViewState {
    public ViewStateBase(Object state, byte type) {
        super(state, type);
    }

    public ViewStateBase(byte type) {
        super(type);
    }

    @Override
    public View createView() {
        throw unsupported("createView");
    }

    @Override
    public List getItemsByTag(String tag) {
        throw unsupported("getItemsByTag");
    }

    @Override
    public int getItemCount() {
        throw unsupported("getItemCount");
    }

    @Override
    public int getItemType(int position) {
        throw unsupported("getItemType");
    }

    @Override
    public ViewStyle getStyle() {
        throw unsupported("getStyle");
    }

    @Override
    public void setEnabled(boolean enabled) {
        throw unsupported("setEnabled");
    }

    @Override
    public void setItemState(int position, boolean selected) {
        throw unsupported("setItemState");
    }

    private UnsupportedOperationException unsupported(String method) {
        return new UnsupportedOperationException(getClass().getSimpleName() + " (BaseViewState kind " + type + ") has no " + method);
    }
}
