/*
 * Base class for the behavior of a text field's end icon. It takes the host's layout, context and
 * icon view at construction and offers hooks for subclasses to override. Every hook here does
 * nothing or returns a neutral value: null listeners, 0 resources, no visibility, and acceptance
 * of any icon mode.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EndIconDelegate {
    public final EndIconHost host;
    public final Context context;
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton endIconView;

    public EndIconDelegate(EndIconHost endIconHost) {
        // These are read from the host once, so later reassignment of the host's fields is not
        // seen through this delegate.
        this.textInputLayout = endIconHost.textInputLayout;
        this.host = endIconHost;
        this.context = endIconHost.getContext();
        this.endIconView = endIconHost.endIconView;
    }

    public void onInit() {
    }

    public boolean isBoxDelegate() {
        // True for BoxEndIconDelegate and any of its subclasses.
        return this instanceof BoxEndIconDelegate;
    }

    public int getIconDrawableRes() {
        return 0;
    }

    public int getIconContentDescRes() {
        return 0;
    }

    public View.OnFocusChangeListener getFocusListener() {
        return null;
    }

    public View.OnClickListener getClickListener() {
        return null;
    }

    public View.OnFocusChangeListener getEditTextFocusListener() {
        return null;
    }

    public EndIconAccessibilityDelegate createAccessibilityDelegate() {
        return null;
    }

    public boolean isEndIconVisible() {
        return false;
    }

    public boolean isValidEndIcon(int endIconMode) {
        return true;
    }

    public void setEditText(EditText editText) {
    }

    public void onInitializeAccessibilityNodeInfo(BoundsProvider info) {
    }

    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    public void onFocusChanged(boolean hasFocus) {
    }

    public void onDetach() {
    }

    public final void clearEndIconState() {
        // Unchecks the end icon through the host; subclasses cannot override this.
        this.host.setEndIconChecked(false);
    }

    public void onResume() {

    }

    public void onPause() {

    }
}
