/*
 * Binds the translate fragment's layout views to its fields and attaches click handlers, then
 * undoes both on unbind. The constructor looks up each view by resource id inside the given root,
 * casts it to the field's type and assigns it to the fragment. Nine of those views also get one of
 * the numbered listener classes, each of which calls a single fragment handler. Those nine views
 * are kept in this object's own fields so unbind can detach their listeners later. The constructor
 * runs once per inflated view tree, and unbind may run at most once afterwards, because a second
 * call throws.
 */
package ru.yandex.translate.ui.fragment;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.mt.ui.MtUiControlView;
import ru.yandex.translate.R;
import ru.yandex.translate.ui.widgets.DictView;
import ru.yandex.translate.ui.widgets.PredictorOnlineSuggestsView;
import ru.yandex.translate.ui.widgets.PredictorSindarinSuggestsView;
import ru.yandex.translate.ui.widgets.ProgressBarLayout;
import ru.yandex.translate.ui.widgets.ScrollableTrTextView;
import ru.yandex.translate.ui.widgets.SwipableLayout;
import ru.yandex.translate.ui.widgets.TrErrorView;
import ru.yandex.translate.ui.widgets.YaEditTextSwipe;
import ru.yandex.translate.ui.widgets.YaTrControlButtonsView;

public class TabTranslateFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views; set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private TabTranslateFragment target;

  /**
   * These nine fields hold only the views that were given click listeners, so unbind can clear
   * them; views without handlers are not stored here.
   */
  private View sourceLangView;

  private View targetLangView;

  private View switchLangsView;

  private View urlTrView;

  private View settingsButtonView;

  private View collectionsButtonView;

  private View voiceControlView;

  private View cameraControlView;

  private View dialogControlView;

  /**
   * Each lookup throws IllegalStateException, quoting the field and method text in its message, if
   * the id is missing from source or the view has another type, so a layout lacking any of these
   * views fails at bind time.
   */
  public TabTranslateFragment_ViewBinding(final TabTranslateFragment target, View source) {
    this.target = target;

    View view;
    // For clickable views the untyped view is fetched first, so the same reference can be cast
    // into the fragment field, remembered here and given a listener.
    view = Utils.findRequiredView(source, R.id.tvSourceLegna, "field 'tvSourceLang' and method 'onClickSourceLang'");
    target.tvSourceLang = Utils.castView(view, R.id.tvSourceLegna, "field 'tvSourceLang'", TextView.class);
    sourceLangView = view;
    // The listener holds the fragment and this binding, so the view keeps both reachable until
    // unbind removes the listener.
    view.setOnClickListener(new TabTranslateFragment_ViewBinding$1(this, target));
    view = Utils.findRequiredView(source, R.id.tvTargetLegna, "field 'tvTargetLang' and method 'onClickTargetLang'");
    target.tvTargetLang = Utils.castView(view, R.id.tvTargetLegna, "field 'tvTargetLang'", TextView.class);
    targetLangView = view;
    view.setOnClickListener(new TabTranslateFragment_ViewBinding$2(this, target));
    // Views without a click handler are found and cast in one call and are not remembered by the
    // binding.
    target.tvTranslation = Utils.findRequiredViewAsType(source, R.id.tvTranslation, "field 'tvTranslation'", ScrollableTrTextView.class);
    target.yaTrControlButtons = Utils.findRequiredViewAsType(source, R.id.llButtons, "field 'yaTrControlButtons'", YaTrControlButtonsView.class);
    target.dictView = Utils.findRequiredViewAsType(source, R.id.dv_dict, "field 'dictView'", DictView.class);
    target.yaSwipeInputField = Utils.findRequiredViewAsType(source, R.id.etSourceText, "field 'yaSwipeInputField'", YaEditTextSwipe.class);
    view = Utils.findRequiredView(source, R.id.ibSwitchLangs, "field 'ibSwitchLangs' and method 'onClickSwitchLangs'");
    target.ibSwitchLangs = Utils.castView(view, R.id.ibSwitchLangs, "field 'ibSwitchLangs'", AppCompatImageButton.class);
    switchLangsView = view;
    view.setOnClickListener(new TabTranslateFragment_ViewBinding$3(this, target));
    target.hzOnlineSuggests = Utils.findRequiredViewAsType(source, R.id.hz_suggests_online, "field 'hzOnlineSuggests'", PredictorOnlineSuggestsView.class);
    target.hzSuggestsSindarin = Utils.findRequiredViewAsType(source, R.id.hz_suggests_sindarin, "field 'hzSuggestsSindarin'", PredictorSindarinSuggestsView.class);
    // bottomControls and suggestsLayout are bound as plain ViewGroup, so any ViewGroup subclass in
    // the layout passes the cast.
    target.bottomControls = Utils.findRequiredViewAsType(source, R.id.bottomControls, "field 'bottomControls'", ViewGroup.class);
    target.suggestsLayout = Utils.findRequiredViewAsType(source, R.id.suggestsLayout, "field 'suggestsLayout'", ViewGroup.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBarLayout'", ProgressBarLayout.class);
    target.activityRoot = Utils.findRequiredViewAsType(source, R.id.activityRoot, "field 'activityRoot'", RelativeLayout.class);
    target.viewTrError = Utils.findRequiredViewAsType(source, R.id.viewTrError, "field 'viewTrError'", TrErrorView.class);
    view = Utils.findRequiredView(source, R.id.btnUrlTr, "field 'btnUrlTr' and method 'onClickTrUrl'");
    target.btnUrlTr = Utils.castView(view, R.id.btnUrlTr, "field 'btnUrlTr'", Button.class);
    urlTrView = view;
    view.setOnClickListener(new TabTranslateFragment_ViewBinding$4(this, target));
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rlToolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.llMainContainer = Utils.findRequiredViewAsType(source, R.id.llMainContainer, "field 'llMainContainer'", SwipableLayout.class);
    view = Utils.findRequiredView(source, R.id.settingsButton, "field 'settingsButton' and method 'onClickSettingsButton'");
    // The settings, collections, voice, camera and dialog controls share the MtUiControlView type,
    // but each gets its own listener class and handler.
    target.settingsButton = Utils.castView(view, R.id.settingsButton, "field 'settingsButton'", MtUiControlView.class);
    settingsButtonView = view;
    view.setOnClickListener(new TabTranslateFragment_ViewBinding$5(this, target));
    view = Utils.findRequiredView(source, R.id.collectionsButton, "field 'collectionsButton' and method 'onClickCollectionsButton'");
    target.collectionsButton = Utils.castView(view, R.id.collectionsButton, "field 'collectionsButton'", MtUiControlView.class);
    collectionsButtonView = view;
    view.setOnClickListener(new TabTranslateFragment_ViewBinding$6(this, target));
    view = Utils.findRequiredView(source, R.id.bottomControlVoice, "field 'bottomControlVoice' and method 'onClickMicrophone'");
    target.bottomControlVoice = Utils.castView(view, R.id.bottomControlVoice, "field 'bottomControlVoice'", MtUiControlView.class);
    voiceControlView = view;
    view.setOnClickListener(new TabTranslateFragment_ViewBinding$7(this, target));
    view = Utils.findRequiredView(source, R.id.bottomControlCamera, "field 'bottomControlCamera' and method 'onClickCamera'");
    target.bottomControlCamera = Utils.castView(view, R.id.bottomControlCamera, "field 'bottomControlCamera'", MtUiControlView.class);
    cameraControlView = view;
    view.setOnClickListener(new TabTranslateFragment_ViewBinding$8(this, target));
    view = Utils.findRequiredView(source, R.id.bottomControlDialog, "field 'bottomControlDialog' and method 'onClickDialog'");
    target.bottomControlDialog = Utils.castView(view, R.id.bottomControlDialog, "field 'bottomControlDialog'", MtUiControlView.class);
    dialogControlView = view;
    view.setOnClickListener(new TabTranslateFragment_ViewBinding$9(this, target));
  }

  @Override
  public void unbind() {
    // The fragment is read into a local before the field is cleared, so its view fields can still
    // be reset below.
    TabTranslateFragment target = this.target;
    // Without this check a second unbind would fail later with a null pointer on the
    // already-cleared listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resetting every bound field means the fragment no longer holds views from the old tree.
    target.tvSourceLang = null;
    target.tvTargetLang = null;
    target.tvTranslation = null;
    target.yaTrControlButtons = null;
    target.dictView = null;
    target.yaSwipeInputField = null;
    target.ibSwitchLangs = null;
    target.hzOnlineSuggests = null;
    target.hzSuggestsSindarin = null;
    target.bottomControls = null;
    target.suggestsLayout = null;
    target.progressBarLayout = null;
    target.activityRoot = null;
    target.viewTrError = null;
    target.btnUrlTr = null;
    target.rlToolbar = null;
    target.llMainContainer = null;
    target.settingsButton = null;
    target.collectionsButton = null;
    target.bottomControlVoice = null;
    target.bottomControlCamera = null;
    target.bottomControlDialog = null;

    // Removing each listener drops the view's reference to the fragment and this binding; the
    // stored view reference is then cleared as well.
    sourceLangView.setOnClickListener(null);
    sourceLangView = null;
    targetLangView.setOnClickListener(null);
    targetLangView = null;
    switchLangsView.setOnClickListener(null);
    switchLangsView = null;
    urlTrView.setOnClickListener(null);
    urlTrView = null;
    settingsButtonView.setOnClickListener(null);
    settingsButtonView = null;
    collectionsButtonView.setOnClickListener(null);
    collectionsButtonView = null;
    voiceControlView.setOnClickListener(null);
    voiceControlView = null;
    cameraControlView.setOnClickListener(null);
    cameraControlView = null;
    dialogControlView.setOnClickListener(null);
    dialogControlView = null;
  }
}
