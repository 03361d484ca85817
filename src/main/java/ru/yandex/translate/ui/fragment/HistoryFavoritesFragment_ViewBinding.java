/*
 * Links the fragment's view fields to views in an inflated layout by id, and sets them back to
 * null when unbound. Each lookup is required and typed, so a missing view or one of the wrong type
 * fails at bind time. The target reference allows only one unbind.
 */
package ru.yandex.translate.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.common.R;
import ru.yandex.translate.ui.EmptyRecyclerView;
import ru.yandex.translate.ui.widgets.SearchInput;

public class HistoryFavoritesFragment_ViewBinding implements Unbinder {

    private HistoryFavoritesFragment target;
  
    public HistoryFavoritesFragment_ViewBinding(HistoryFavoritesFragment target, View source) {
        this.target = target;

        // The description string names the field in the error raised when the view is missing or
        // has the wrong type.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.srcProgressBar, "field 'progressBar'", ProgressBar.class);
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", SearchInput.class);

        target.ibLogoFav = Utils.findRequiredViewAsType(source, R.id.ibLogoFav, "field 'ibLogoFav'", ImageView.class);
        target.ibLogoHist = Utils.findRequiredViewAsType(source, R.id.ibLogoHist, "field 'ibLogoHist'", ImageView.class);
        target.tvListEmpty = Utils.findRequiredViewAsType(source, R.id.tvListEmpty, "field 'tvListEmpty'", TextView.class);
        target.tvListSearchNotFound = Utils.findRequiredViewAsType(source, R.id.tvListSearchNotFound, "field 'tvListSearchNotFound'", TextView.class );
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", EmptyRecyclerView.class);

        target.rlEmptyContainer = Utils.findRequiredViewAsType(source, R.id.rlEmptyContainer, "field 'rlEmptyContainer'", RelativeLayout.class);

      }
  
    @Override
    public void unbind() {
        HistoryFavoritesFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // With these fields null, the fragment's null checks, such as those in setProgressVisible
        // and updateSearchVisibility, skip the views from now on.
        target.progressBar  = null;
        target.rlSearch     = null;


        target.ibLogoFav    = null;
        target.ibLogoHist   = null;
        target.tvListEmpty  = null;
        target.tvListSearchNotFound  = null;

        // Often already null, because onDestroyView clears it before calling unbind.
        target.mRecyclerView = null;

        target.rlEmptyContainer = null;
      }
  }
