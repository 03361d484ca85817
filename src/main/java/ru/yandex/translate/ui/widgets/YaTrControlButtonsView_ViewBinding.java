/*
 * Connects the translation control strip's layout to `YaTrControlButtonsView`: the speaker, share,
 * fullscreen and favourite views are cast into typed fields, and each gets a debounced listener
 * calling its `on…` handler. The views are kept here so `unbind` can remove those listeners.
 * `unbind` clears the fields, may run only once, and throws on a second call.
 */
package ru.yandex.translate.ui.widgets;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.yandex.translate.R;

public class YaTrControlButtonsView_ViewBinding implements Unbinder {
  private YaTrControlButtonsView target;

  private View speakerView;

  private View shareView;

  private View fullscreenView;

  private View favView;

  public YaTrControlButtonsView_ViewBinding(YaTrControlButtonsView target, View source) {
    this.target = target;

    View view;
    // `ya_speaker` and `ya_fav_view` must be the custom `YaTtsSpeakerView` and `YaFavView` types
    // in the layout, or `castView` throws at bind time.
    view = Utils.findRequiredView(source, R.id.ya_speaker, "field 'yaSpeaker' and method 'onClickSpeaker'");
    target.yaSpeaker = Utils.castView(view, R.id.ya_speaker, "field 'yaSpeaker'", YaTtsSpeakerView.class);
    speakerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSpeaker();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_share, "field 'ibShare' and method 'onClickShare'");
    target.ibShare = Utils.castView(view, R.id.ib_share, "field 'ibShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_fs, "field 'ibFS' and method 'onClickFullscreen'");
    target.ibFS = Utils.castView(view, R.id.ib_fs, "field 'ibFS'", ImageView.class);
    fullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFullscreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.ya_fav_view, "field 'yaFavView' and method 'onClickFav'");
    target.yaFavView = Utils.castView(view, R.id.ya_fav_view, "field 'yaFavView'", YaFavView.class);
    favView = view;
    // This listener is set on the `YaFavView` frame itself, not on the `btn_fav` child inside it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFav();
      }
    });
  }

  @Override
  public void unbind() {
    YaTrControlButtonsView target = this.target;
    // The field is nulled before the clearing begins, so any second call fails at this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yaSpeaker = null;
    target.ibShare = null;
    target.ibFS = null;
    target.yaFavView = null;

    // Each listener holds the control view, so removing all four is what releases it from these
    // buttons.
    speakerView.setOnClickListener(null);
    speakerView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    fullscreenView.setOnClickListener(null);
    fullscreenView = null;
    favView.setOnClickListener(null);
    favView = null;
  }
}
