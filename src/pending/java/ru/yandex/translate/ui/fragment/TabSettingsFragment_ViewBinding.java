/*
 * Connects TabSettingsFragment's fields to views found under a supplied root view and wires ten
 * click listeners to the fragment's onClick handlers. The constructor must run after the layout
 * containing every listed id exists, since each lookup throws when its view is absent. unbind
 * reverses this exactly once: it clears the fragment's fields, detaches every listener and drops
 * its own references, so the fragment and its views can be released.
 */
package ru.yandex.translate.ui.fragment;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.translate.ui.widgets.YaToolBar;

public class TabSettingsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving views and clicks; set to null by unbind, which is how a second unbind
   * call is detected.
   */
  private TabSettingsFragment target;

  /**
   * Each View field below keeps the view whose listener was set in the constructor, so that unbind
   * can detach exactly that listener.
   */
  private View defineLangView;

  private View trTipsView;

  private View returnTrView;

  private View autoRotateImageView;

  private View fastTrView;

  private View offlineModeView;

  private View downloadOfflineView;

  private View openAboutView;

  private View openFeedbackView;

  private View openHelpFileView;

  /**
   * Lookups run in order, so if a view is missing or has the wrong type, the constructor throws
   * partway through, leaving the earlier target fields assigned and the earlier listeners
   * attached.
   */
  public TabSettingsFragment_ViewBinding(final TabSettingsFragment target, View source) {
    this.target = target;

    // This one local is reused for every clickable view: the view is looked up, stored in its
    // field, and then given the listener that calls the matching fragment method.
    View view;
    // Typed lookups cast the found view to the field's class. The quoted description appears only
    // in the error message when the lookup fails.
    target.yaCbDefineLang = Utils.findRequiredViewAsType(source, 2131362352, "field 'yaCbDefineLang'", SwitchCompat.class);
    target.yaCbTypingTips = Utils.findRequiredViewAsType(source, 2131362358, "field 'yaCbTypingTips'", SwitchCompat.class);
    target.yaCbEnterToTranslate = Utils.findRequiredViewAsType(source, 2131362356, "field 'yaCbEnterToTranslate'", SwitchCompat.class);
    target.yaCbAutoRotateImage = Utils.findRequiredViewAsType(source, 2131362351, "field 'yaCbAutoRotateImage'", SwitchCompat.class);
    target.yaCbFastTr = Utils.findRequiredViewAsType(source, 2131362353, "field 'yaCbFastTr'", SwitchCompat.class);
    target.yaCbOfflineMode = Utils.findRequiredViewAsType(source, 2131362355, "field 'yaCbOfflineMode'", SwitchCompat.class);
    target.header = Utils.findRequiredViewAsType(source, 2131362113, "field 'header'", YaToolBar.class);
    target.offlineUpdates = Utils.findRequiredViewAsType(source, 2131362575, "field 'offlineUpdates'", FrameLayout.class);
    target.activityRoot = Utils.findRequiredViewAsType(source, 2131362475, "field 'activityRoot'", LinearLayout.class);
    // Clickable views are fetched untyped, because only setOnClickListener is needed on them.
    view = Utils.findRequiredView(source, 2131362077, "method 'onClickDefineLang'");
    defineLangView = view;
    view.setOnClickListener(new TabSettingsFragment_ViewBinding$1(this, target));
    view = Utils.findRequiredView(source, 2131362082, "method 'onClickTrTips'");
    trTipsView = view;
    view.setOnClickListener(new TabSettingsFragment_ViewBinding$2(this, target));
    view = Utils.findRequiredView(source, 2131362081, "method 'onClickReturnTr'");
    returnTrView = view;
    view.setOnClickListener(new TabSettingsFragment_ViewBinding$3(this, target));
    view = Utils.findRequiredView(source, 2131362076, "method 'onClickAutoRotateImage'");
    autoRotateImageView = view;
    view.setOnClickListener(new TabSettingsFragment_ViewBinding$4(this, target));
    view = Utils.findRequiredView(source, 2131362078, "method 'onClickFastTr'");
    fastTrView = view;
    view.setOnClickListener(new TabSettingsFragment_ViewBinding$5(this, target));
    view = Utils.findRequiredView(source, 2131362080, "method 'onClickOfflineMode'");
    offlineModeView = view;
    view.setOnClickListener(new TabSettingsFragment_ViewBinding$6(this, target));
    view = Utils.findRequiredView(source, 2131362574, "method 'onClickDownloadOffline'");
    downloadOfflineView = view;
    view.setOnClickListener(new TabSettingsFragment_ViewBinding$7(this, target));
    view = Utils.findRequiredView(source, 2131362555, "method 'onClickOpenAbout'");
    openAboutView = view;
    view.setOnClickListener(new TabSettingsFragment_ViewBinding$8(this, target));
    view = Utils.findRequiredView(source, 2131362564, "method 'onClickOpenFeedback'");
    openFeedbackView = view;
    view.setOnClickListener(new TabSettingsFragment_ViewBinding$9(this, target));
    view = Utils.findRequiredView(source, 2131362567, "method 'onClickOpenHelpFile'");
    openHelpFileView = view;
    view.setOnClickListener(new TabSettingsFragment_ViewBinding$10(this, target));
  }

  @Override
  public void unbind() {
    TabSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the fragment no longer holds views from the hierarchy being torn
    // down. Fragment code that reads them after unbind will see null.
    target.yaCbDefineLang = null;
    target.yaCbTypingTips = null;
    target.yaCbEnterToTranslate = null;
    target.yaCbAutoRotateImage = null;
    target.yaCbFastTr = null;
    target.yaCbOfflineMode = null;
    target.header = null;
    target.offlineUpdates = null;
    target.activityRoot = null;

    // Removing each listener breaks the chain from view to listener to fragment, so a view that
    // outlives the binding neither keeps the fragment reachable nor calls its handlers.
    defineLangView.setOnClickListener(null);
    defineLangView = null;
    trTipsView.setOnClickListener(null);
    trTipsView = null;
    returnTrView.setOnClickListener(null);
    returnTrView = null;
    autoRotateImageView.setOnClickListener(null);
    autoRotateImageView = null;
    fastTrView.setOnClickListener(null);
    fastTrView = null;
    offlineModeView.setOnClickListener(null);
    offlineModeView = null;
    downloadOfflineView.setOnClickListener(null);
    downloadOfflineView = null;
    openAboutView.setOnClickListener(null);
    openAboutView = null;
    openFeedbackView.setOnClickListener(null);
    openFeedbackView = null;
    openHelpFileView.setOnClickListener(null);
    openHelpFileView = null;
  }
}
