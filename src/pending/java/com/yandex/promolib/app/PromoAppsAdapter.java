/*
 * Binds a list of PromoApp objects to recycler item views showing an icon, a name and at most one
 * feature badge. setApps swaps the list and refreshes every item. Each bind loads the icon through
 * the manager's shared image loader and attaches a listener that routes clicks to the manager's
 * clickAppInternal with the current click handler. There is a single view type, so the type
 * argument is not used.
 */
package com.yandex.promolib.app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.toolbox.ImageLoader;
import ru.yandex.translate.R;

import java.util.List;

class PromoAppsAdapter extends RecyclerView.Adapter {
  final PromoAppManager mManager;
  private final ImageLoader mImageLoader;
  private final LayoutInflater mInflater;
  PromoAppsClickHandler mClickHandler;
  private List<PromoApp> mApps;
  private ColorStateList mTextColor;
  private String mNewLabel;
  private String mUpdateLabel;

  public PromoAppsAdapter(Context context, PromoAppManager manager, ColorStateList textColor) {
    mManager = manager;
    mImageLoader = manager.getImageLoader(context);
    mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    mTextColor = textColor;
    mNewLabel = context.getString(R.string.ypl_feature_new);
    mUpdateLabel = context.getString(R.string.ypl_feature_update);
  }

  /**
   * To display only one feature per application
   *
   * @param app the application to stick the feature to
   * @return label for the application
   */
  private String getFeatureLabel(PromoApp app) {
    String label = null;
    final int[] features = app.getFeatures();
    // A null array gives no label, which hides the badge. The parser lists codes in ascending
    // order, so an app with both update and new features shows the update label.
    if (features != null) {
      for (int feature : features) {
        // only the first known feature will be shown
        switch (feature) {
          case 0:
            return mUpdateLabel;
          case 1:
            return mNewLabel;
        }
      }
    }
    return label;
  }

  @Override
  public int getItemCount() {
    // Zero until setApps is first called.
    return mApps == null ? 0 : mApps.size();
  }

  public PromoAppViewHolder createAppViewHolder(ViewGroup viewGroup, int type) {
    final View itemView = mInflater.inflate(R.layout.ypl_promo_app, viewGroup, false);
    return new PromoAppViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
    bindAppViewHolder((PromoAppViewHolder) holder, i);
  }

  public void setClickHandler(PromoAppsClickHandler clickHandler) {
    this.mClickHandler = clickHandler;
  }

  public void bindAppViewHolder(PromoAppViewHolder vh, int i) {
    final PromoApp app = mApps.get(i);
    vh.mIcon.setDefaultImageResId(R.drawable.promo_app_placeholder);
    vh.mIcon.setErrorImageResId(R.drawable.promo_app_placeholder);
    vh.mIcon.setImageUrl(app.getIconUrl(), mImageLoader);
    final String label = getFeatureLabel(app);
    if (!TextUtils.isEmpty(label)) {
      // Visibility is set in both branches because a recycled holder keeps the state from its
      // previous app.
      vh.mBadge.setVisibility(View.VISIBLE);
      vh.mBadge.setText(label);
    } else {
      vh.mBadge.setVisibility(View.GONE);
    }
    vh.mName.setText(app.getName());
    // A null color leaves the layout's own text color in place.
    if (mTextColor != null) {
      vh.mName.setTextColor(mTextColor);
    }
    // The new listener replaces the one from this holder's previous binding.
    vh.itemView.setOnClickListener(new PromoAppsAdapter$1(this, app));
  }

  public void setApps(List<PromoApp> apps) {
    mApps = apps;
    notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    return createAppViewHolder(viewGroup, i);
  }

}
