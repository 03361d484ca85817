/*
 * Base for dialogs shown as a bottom sheet. Construction inflates a shared frame with a close
 * button and a sheet container, puts the subclass layout from getLayoutResId inside the container,
 * and attaches an MtUiBottomDialogBehavior to it. The cancelable flag is kept in step with the
 * behavior's hideable setting, and destroy undoes the listener wiring that initViews sets up.
 */
package unnamed;

import androidx.appcompat.app.AppCompatDialog;
import ru.yandex.mt.core.Destroyable;

import androidx.core.view.ViewCompat;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;

import ru.yandex.mt.ui.MtUiBottomDialogBehavior;
import ru.yandex.mt.ui.R;

public abstract class BottomDialog extends AppCompatDialog implements Destroyable {
  public MtUiBottomDialogBehavior behavior;
  public final CancelOnEventListener callback;
  public ViewGroup container;
  public View closeButton;
  /**
   * Mirrors setCancelable, starts true, and drives the behavior's hideable flag.
   */
  public boolean cancelable = true;
  public boolean canceledOnTouchOutside = true;

  public BottomDialog(Context themedContext, int theme) {
    super(themedContext, theme);
    // The callback must exist before initViews runs, because initViews registers it with the
    // behavior.
    callback = new CancelOnEventListener(this);
    initViews();
  }

  public int getLayoutResId() {
    return R.layout.dialog_translator;
  }

  /**
   * Does nothing until initViews has created the behavior; after that it sets state 3, an
   * unbounded peek height and skip-collapsed together.
   */
  public final void expandBehavior() {
    if (behavior == null) return;

    behavior.setState(3);
    behavior.setPeekHeight(Integer.MAX_VALUE);
    behavior.setSkipCollapsed(true);
  }

  public View initViews() {
    getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);

    // Reads windowCloseOnTouchOutside from the dialog theme, defaulting to true when it is unset;
    // the array is recycled even if reading throws.
    TypedArray ta = getContext().obtainStyledAttributes(
        new int[]{android.R.attr.windowCloseOnTouchOutside});
    try {
      canceledOnTouchOutside = ta.getBoolean(0, true);
    } finally {
      ta.recycle();
    }

    Context ctx = getContext();
    View dialogRoot = View.inflate(ctx, R.layout.dialog_bottom, null);

    // When the context leads to an activity, that activity becomes the lifecycle, ViewModel store
    // and saved-state owner of the dialog's view tree, so views inside the dialog can look those
    // owners up.
    androidx.activity.ComponentActivity tag = ViewTreeOwners.findActivity(getContext());
    if (tag != null) {
      androidx.lifecycle.ViewTreeLifecycleOwner.set(dialogRoot, tag);
      androidx.lifecycle.ViewTreeViewModelStoreOwner.set(dialogRoot, tag);
      androidx.savedstate.ViewTreeSavedStateRegistryOwner.set(dialogRoot, tag);
    }

    closeButton = ViewCompat.requireViewById(dialogRoot, R.id.btnClose);
    closeButton.setOnClickListener(new RetryClickListener(this, (byte) 1));

    View contents = View.inflate(ctx, getLayoutResId(), null);

    container = (ViewGroup) dialogRoot.findViewById(R.id.bottomSheet);
    // The radius comes from a dimension resource, and clipping makes the sheet's children follow
    // the rounded outline.
    container.setOutlineProvider(new RoundOutline(container.getResources().getDimensionPixelSize(R.dimen.mt_ui_bottom_dialog_radius)));
    container.setClipToOutline(true);

    container.addView(contents);
    container.setOnTouchListener(new TouchBlocker());

    behavior = MtUiBottomDialogBehavior.from(container);

    CancelOnEventListener callback = this.callback;
    // addBottomSheetCallback skips a listener that is already registered. destroy removes it again.
    behavior.addBottomSheetCallback(callback);

    // Hideable follows cancelable, so a non-cancelable dialog cannot be hidden through the sheet.
    behavior.setHideable(cancelable);

    setContentView(dialogRoot);

    ViewGroup shadow = (ViewGroup) ViewCompat.requireViewById(dialogRoot, R.id.shadow);
    Context shadowContext = dialogRoot.getContext();

    // Returns the inflated subclass content, which the constructor ignores.
    return contents;
  }

  @Override
  public void destroy() {
    // Dismisses first, then clears listeners and drops references; because of the null checks, a
    // second call does nothing beyond dismiss.
    dismiss();

    if (closeButton != null) {
      closeButton.setOnClickListener(null);
      closeButton = null;
    }
    if (container != null) {
      container.setOnTouchListener(null);
      container = null;
    }
    if (behavior != null) {
      behavior.removeBottomSheetCallback(callback);
      behavior = null;
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Context ctx = getContext();
    Resources res = ctx.getResources();
    int maxWidth = res.getDimensionPixelSize(R.dimen.mt_ui_bottom_dialog_max_width);

    Window window = getWindow();
    if (window != null) {
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      // A width resource of 0 or less means full width; a positive one, say 600 px, caps the
      // window at that width.
      window.setLayout(maxWidth <= 0 ? WindowManager.LayoutParams.MATCH_PARENT : maxWidth,
          WindowManager.LayoutParams.MATCH_PARENT);

    }
  }

  @Override
  public void onStart() {
    super.onStart();

    // Each start moves a behavior left in state 5 to state 4.
    if (behavior != null && behavior.getState() == 5) {
      behavior.setState(4);
    }
  }

  @Override
  public final void setCancelable(boolean cancelable) {
    super.setCancelable(cancelable);
    // The behavior is updated only when the value actually changes.
    if (this.cancelable != cancelable) {
      this.cancelable = cancelable;
      if (behavior != null) {
        behavior.setHideable(cancelable);
      }
    }
  }

  @Override
  public final void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
    super.setCanceledOnTouchOutside(canceledOnTouchOutside);
    // Enabling touch-outside cancel also sets the cancelable field to true; disabling it leaves
    // that field unchanged.
    if (canceledOnTouchOutside && !cancelable) {
      cancelable = true;
    }
    this.canceledOnTouchOutside = canceledOnTouchOutside;
  }
}
