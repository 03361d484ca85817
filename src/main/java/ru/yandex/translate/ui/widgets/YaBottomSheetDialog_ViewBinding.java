/*
 * Connects the views of a bottom-sheet dialog's layout to that dialog's fields, and sends clicks
 * on four stepper buttons and a reset button to the dialog's handler methods. The constructor
 * looks up each required view in `source`, casts it where the target has a typed field, keeps the
 * view here, and installs a Butterknife `DebouncingOnClickListener` that calls the matching `on…`
 * method. `unbind` undoes all of this in one pass: it clears the target's fields and removes every
 * listener. It may run only once; a second call throws `IllegalStateException`.
 */
package ru.yandex.translate.ui.widgets;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.yandex.translate.R;

public class YaBottomSheetDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; it is set to null by `unbind`, and a null value is how a repeated
   * `unbind` is detected.
   */
  private YaBottomSheetDialog target;

  /**
   * This view and the four below are kept only so that `unbind` can remove their click listeners
   * after the target's own fields are cleared.
   */
  private View decreaseRepeatNumberView;

  private View increaseRepeatNumberView;

  private View decreaseCardNumberView;

  private View increaseCardNumberView;

  private View resetProgressView;

  /**
   * `findRequiredView` throws if an id is absent from `source`; the quoted description names the
   * field or method in that error, so a layout without one of these ids fails at bind time.
   */
  public YaBottomSheetDialog_ViewBinding(YaBottomSheetDialog target, View source) {
    this.target = target;

    View view;
    target.tvCardsNumber = Utils.findRequiredViewAsType(source, R.id.tv_cards_number, "field 'tvCardsNumber'", TextView.class);
    target.tvRetryNumber = Utils.findRequiredViewAsType(source, R.id.tv_retry_number, "field 'tvRetryNumber'", TextView.class);
    // The lookup is separate from the cast so the same `View` can both fill the typed field and
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.decrease_repeat_number, "field 'decreaseRepeatNumber' and method 'onClickDecreaseRepeatNumber'");
    target.decreaseRepeatNumber = Utils.castView(view, R.id.decrease_repeat_number, "field 'decreaseRepeatNumber'", AppCompatImageButton.class);
    decreaseRepeatNumberView = view;
    // The listener captures `target` directly, so the dialog stays reachable from this button
    // until `unbind` removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDecreaseRepeatNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.increase_repeat_number, "field 'increaseRepeatNumber' and method 'onClickIncreaseRepeatNumber'");
    target.increaseRepeatNumber = Utils.castView(view, R.id.increase_repeat_number, "field 'increaseRepeatNumber'", AppCompatImageButton.class);
    increaseRepeatNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIncreaseRepeatNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.decrease_card_number, "field 'decreaseCardNumber' and method 'onClickDecreaseCardNumber'");
    target.decreaseCardNumber = Utils.castView(view, R.id.decrease_card_number, "field 'decreaseCardNumber'", AppCompatImageButton.class);
    decreaseCardNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDecreaseCardNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.increase_card_number, "field 'increaseCardNumber' and method 'onClickIncreaseCardNumber'");
    target.increaseCardNumber = Utils.castView(view, R.id.increase_card_number, "field 'increaseCardNumber'", AppCompatImageButton.class);
    increaseCardNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIncreaseCardNumber();
      }
    });
    // The reset button has only a method binding and no field on the dialog, so
    // `resetProgressView` is its only reference here.
    view = Utils.findRequiredView(source, R.id.btn_reset_progress, "method 'onClickResetProgress'");
    resetProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickResetProgress();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken and the field is nulled first, so the guard above rejects any later
    // call even though the clearing below continues.
    YaBottomSheetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardsNumber = null;
    target.tvRetryNumber = null;
    target.decreaseRepeatNumber = null;
    target.increaseRepeatNumber = null;
    target.decreaseCardNumber = null;
    target.increaseCardNumber = null;

    // Clearing the target's fields alone would not release the dialog, because each anonymous
    // listener still holds it; removing the listeners breaks those references.
    decreaseRepeatNumberView.setOnClickListener(null);
    decreaseRepeatNumberView = null;
    increaseRepeatNumberView.setOnClickListener(null);
    increaseRepeatNumberView = null;
    decreaseCardNumberView.setOnClickListener(null);
    decreaseCardNumberView = null;
    increaseCardNumberView.setOnClickListener(null);
    increaseCardNumberView = null;
    resetProgressView.setOnClickListener(null);
    resetProgressView = null;
  }
}
