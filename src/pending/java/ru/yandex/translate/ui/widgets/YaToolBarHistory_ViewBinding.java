/*
 * Binds the history toolbar's views to its target. It looks up the trash button, the sync
 * container and the tab layout in the source view, stores them on the target, and wires debounced
 * clicks to onClickTrash and onClickFavSync. unbind nulls those fields and detaches the listeners,
 * and calling it a second time throws IllegalStateException.
 */
package ru.yandex.translate.ui.widgets;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;

import com.google.devrel.wcl.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class YaToolBarHistory_ViewBinding implements Unbinder {
  private YaToolBarHistory target;

  /**
   * These clicked views are kept so that unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View trashView;
  private View favSyncView;

  public YaToolBarHistory_ViewBinding(final YaToolBarHistory target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the source
    // layout.
    view = Utils.findRequiredView(source, R.id.ib_trash, "field 'ib_trash' and method 'onClickTrash'");
    target.ib_trash = Utils.castView(view, R.id.ib_trash, "field 'ib_trash'", AppCompatImageButton.class);
    trashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickTrash();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_sync_container, "field 'fl_sync_container' and method 'onClickFavSync'");
    target.fl_sync_container = Utils.castView(view, R.id.fl_sync_container, "field 'fl_sync_container'", AppCompatImageButton.class);
    favSyncView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickFavSync();
      }
    });
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabs'", TabLayout.class);
  }

  @Override
  public void unbind() {
    YaToolBarHistory target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_trash = null;
    target.fl_sync_container = null;
    target.tabs = null;

    trashView.setOnClickListener(null);
    trashView = null;
    favSyncView.setOnClickListener(null);
    favSyncView = null;
  }
}
