/*
 * Keeps the icon, badge and name views of one promo app item. They are looked up once by id when
 * the holder is created, so each later bind reuses them instead of searching the layout again.
 */
package com.yandex.promolib.app;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import ru.yandex.translate.R;

class PromoAppViewHolder extends RecyclerView.ViewHolder {
  final NetworkImageView mIcon;
  final TextView mName;
  final TextView mBadge;

  public PromoAppViewHolder(View itemView) {
    super(itemView);

    mIcon = (NetworkImageView) itemView.findViewById(R.id.ypl_app_icon);
    mBadge = (TextView) itemView.findViewById(R.id.ypl_app_badge);
    mName = (TextView) itemView.findViewById(R.id.ypl_app_name);
  }
}
