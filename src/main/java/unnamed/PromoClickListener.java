package unnamed;

import android.view.View;

/**
 * The click listener PromoViewHolder sets on its container (kind 0), title (kind 1) and icon
 * (kind 2): each click reports the holder's promo item through onItemClicked.
 */
public final class PromoClickListener implements View.OnClickListener {
    public final PromoViewHolder holder;
    public final byte kind;

    public PromoClickListener(PromoViewHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        this.holder.onItemClicked();
    }
}
