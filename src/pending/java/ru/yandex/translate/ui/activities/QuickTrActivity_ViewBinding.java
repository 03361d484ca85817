/*
 * Connects the quick translation activity's fields to views from the given source and attaches
 * eight click listeners that forward taps to the activity's handlers. Views that are both fields
 * and click targets go through findRequiredView, then castView to check their type, and the found
 * view is kept in a private field. The swap-languages container is only kept, never assigned to an
 * activity field. unbind clears every activity field, then removes each listener and drops each
 * kept view.
 */
package ru.yandex.translate.ui.activities;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.translate.R;
import ru.yandex.translate.ui.widgets.BoundedFrameLayout;
import ru.yandex.translate.ui.widgets.DictView;
import ru.yandex.translate.ui.widgets.ScrollableTextView;
import ru.yandex.translate.ui.widgets.ScrollableTrTextView;
import ru.yandex.translate.ui.widgets.YaFavView;
import ru.yandex.translate.ui.widgets.YaTtsSpeakerView;

public class QuickTrActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind, which is how a repeated unbind is
   * detected.
   */
  private QuickTrActivity target;

  /**
   * The eight views below are kept only so unbind can take their click listeners off; each pairs
   * with one listener class, $1 through $8.
   */
  private View viewInputSpeaker;

  private View viewTrSpeaker;

  private View viewFav;

  private View viewDismiss;

  private View viewSpinnerFrom;

  private View viewSpinnerTo;

  private View viewControlBtn;

  private View viewSwapLangs;

  public QuickTrActivity_ViewBinding(final QuickTrActivity target, View source) {
    this.target = target;

    View view;
    // Plain fields come first; each clickable view after this is found once, typed, stored and
    // given its listener before the next lookup.
    target.activityRoot = Utils.b(source, 2131361834, "field 'activityRoot'", FrameLayout.class);
    target.cardView = Utils.b(source, R.id.cv_quick_tr, "field 'cardView'", CardView.class);
    target.compoundContainer = Utils.b(source, R.id.vg_tr_container, "field 'compoundContainer'", LinearLayout.class);
    target.rootContainer = Utils.b(source, R.id.ll_root_func, "field 'rootContainer'", LinearLayout.class);
    target.rlTrContainer = Utils.b(source, R.id.rl_tr_container, "field 'rlTrContainer'", LinearLayout.class);
    target.rlTrViewsContainer = Utils.b(source, R.id.rl_text_ctrl_container, "field 'rlTrViewsContainer'", RelativeLayout.class);
    target.trInnerContainer = Utils.b(source, R.id.ll_translation_controls_container, "field 'trInnerContainer'", LinearLayout.class);
    target.yaTrControlButtons = Utils.b(source, R.id.tr_control_btns_container, "field 'yaTrControlButtons'", LinearLayout.class);
    // The description names both the field and the handler, so a failed lookup reports which
    // binding was missing.
    view = Utils.findRequiredView(source, R.id.tts_input, "field 'inputSpeaker' and method 'onClickTextSpeaker'");
    // castView checks that the found view is a YaTtsSpeakerView before it is stored, so a layout
    // with another type fails here rather than at first use.
    target.inputSpeaker = Utils.castView(view, R.id.tts_input, "field 'inputSpeaker'", YaTtsSpeakerView.class);
    viewInputSpeaker = view;
    // The listener holds both this binding and the activity until unbind removes it.
    view.setOnClickListener(new QuickTrActivity_ViewBinding$1(this, target));
    view = Utils.findRequiredView(source, R.id.tts_tr, "field 'trSpeaker' and method 'onClickTrSpeaker'");
    target.trSpeaker = Utils.castView(view, R.id.tts_tr, "field 'trSpeaker'", YaTtsSpeakerView.class);
    viewTrSpeaker = view;
    view.setOnClickListener(new QuickTrActivity_ViewBinding$2(this, target));
    view = Utils.findRequiredView(source, R.id.yaFavView, "field 'yaFavView' and method 'onClickFav'");
    target.yaFavView = Utils.castView(view, R.id.yaFavView, "field 'yaFavView'", YaFavView.class);
    viewFav = view;
    view.setOnClickListener(new QuickTrActivity_ViewBinding$3(this, target));
    target.flSpinnerFromContainer = Utils.b(source, R.id.fl_spinner_from_container, "field 'flSpinnerFromContainer'", FrameLayout.class);
    target.flSpinnerToContainer = Utils.b(source, R.id.fl_spinner_to_container, "field 'flSpinnerToContainer'", FrameLayout.class);
    target.tvSourceText = Utils.b(source, 2131362582, "field 'tvSourceText'", ScrollableTextView.class);
    target.tvTranslation = Utils.b(source, R.id.tr_text_translation, "field 'tvTranslation'", ScrollableTrTextView.class);
    target.dictView = Utils.b(source, R.id.dict_view, "field 'dictView'", DictView.class);
    view = Utils.findRequiredView(source, R.id.btn_dismiss, "field 'btnDismiss' and method 'onTapDismiss'");
    target.btnDismiss = Utils.castView(view, R.id.btn_dismiss, "field 'btnDismiss'", TextView.class);
    viewDismiss = view;
    view.setOnClickListener(new QuickTrActivity_ViewBinding$4(this, target));
    target.boundedLayout = Utils.b(source, R.id.vg_bounded, "field 'boundedLayout'", BoundedFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_lng_translate_from, "field 'spinnerFrom' and method 'onClickSpinnerFrom'");
    target.spinnerFrom = Utils.castView(view, R.id.tv_lng_translate_from, "field 'spinnerFrom'", TextView.class);
    viewSpinnerFrom = view;
    view.setOnClickListener(new QuickTrActivity_ViewBinding$5(this, target));
    view = Utils.findRequiredView(source, R.id.tv_lng_translate_to, "field 'spinnerTo' and method 'onClickSpinnerTo'");
    target.spinnerTo = Utils.castView(view, R.id.tv_lng_translate_to, "field 'spinnerTo'", TextView.class);
    viewSpinnerTo = view;
    view.setOnClickListener(new QuickTrActivity_ViewBinding$6(this, target));
    target.pbLoadTr = Utils.b(source, 2131362308, "field 'pbLoadTr'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_controls, "field 'controlBtn' and method 'onTapReplaceBtn'");
    target.controlBtn = Utils.castView(view, R.id.btn_controls, "field 'controlBtn'", TextView.class);
    viewControlBtn = view;
    view.setOnClickListener(new QuickTrActivity_ViewBinding$7(this, target));
    // Only a click target: the activity gets no field for this container, so unbind just detaches
    // its listener.
    view = Utils.findRequiredView(source, R.id.change_lang_button_container, "method 'onSwapLangs'");
    viewSwapLangs = view;
    view.setOnClickListener(new QuickTrActivity_ViewBinding$8(this, target));
  }

  @Override
  public void unbind() {
    QuickTrActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared first; the kept views follow, in the order their listeners were
    // set.
    target.activityRoot = null;
    target.cardView = null;
    target.compoundContainer = null;
    target.rootContainer = null;
    target.rlTrContainer = null;
    target.rlTrViewsContainer = null;
    target.trInnerContainer = null;
    target.yaTrControlButtons = null;
    target.inputSpeaker = null;
    target.trSpeaker = null;
    target.yaFavView = null;
    target.flSpinnerFromContainer = null;
    target.flSpinnerToContainer = null;
    target.tvSourceText = null;
    target.tvTranslation = null;
    target.dictView = null;
    target.btnDismiss = null;
    target.boundedLayout = null;
    target.spinnerFrom = null;
    target.spinnerTo = null;
    target.pbLoadTr = null;
    target.controlBtn = null;

    // Removing each listener drops its references to this binding and the activity, so the views
    // no longer keep them reachable.
    viewInputSpeaker.setOnClickListener(null);
    viewInputSpeaker = null;
    viewTrSpeaker.setOnClickListener(null);
    viewTrSpeaker = null;
    viewFav.setOnClickListener(null);
    viewFav = null;
    viewDismiss.setOnClickListener(null);
    viewDismiss = null;
    viewSpinnerFrom.setOnClickListener(null);
    viewSpinnerFrom = null;
    viewSpinnerTo.setOnClickListener(null);
    viewSpinnerTo = null;
    viewControlBtn.setOnClickListener(null);
    viewControlBtn = null;
    viewSwapLangs.setOnClickListener(null);
    viewSwapLangs = null;
  }
}
