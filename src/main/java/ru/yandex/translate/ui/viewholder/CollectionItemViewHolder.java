/*
 * Binds a collection card: icon, title, a count or subscriber count, badges and a subscribe
 * button. Each part is shown or hidden from flags of the CollectionItem together with the edit and
 * expanded modes passed to bind. Clicks on the subscribe view go to a separate listener with the
 * adapter position, while root clicks still reach the inherited item listener. The static getTitle
 * and getColor helpers are also used by CollectionDialogViewHolder, so changing them affects both
 * lists.
 */
package ru.yandex.translate.ui.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.yandex.translate.R;
import ru.yandex.translate.storage.db.models.CollectionItem;
import ru.yandex.translate.utils.UiUtils;

public class CollectionItemViewHolder extends ClickableViewHolder {

    private final View favoriteBadgeView;
    private final TextView titleView;

    private final AppCompatImageView iconView;

    private final View proBadgeView;
    private final TextView valueView;

    private final View pinnedView;

    private final View subscribeView;
    private final View limitView;
    private final View extraView;
    private final TextView descriptionView;

    private final Drawable activeIcon;
    private final Drawable inactiveIcon;

    private OnSubscribeListener subscribeListener;

    public static CollectionItemViewHolder create(ViewGroup parent) {
        return new CollectionItemViewHolder(inflateView(parent, R.layout.item_collection_card));
    }

    public CollectionItemViewHolder(View view) {
        super(view);

        favoriteBadgeView = view.findViewById(R.id.badge_type_0);
        titleView = (TextView) view.findViewById(R.id.title);

        iconView = (AppCompatImageView) view.findViewById(R.id.icon);

        proBadgeView = view.findViewById(R.id.check);
        valueView = (TextView) view.findViewById(R.id.count);

        pinnedView = view.findViewById(R.id.pinholder);

        subscribeView = view.findViewById(R.id.subscribes);
        limitView = view.findViewById(R.id.sync_limit);
        extraView = view.findViewById(R.id.extra);
        descriptionView = (TextView) view.findViewById(R.id.description);

        // Both icons are wrapped and tinted with the count text's current color, so the drawable
        // beside the count matches the text.
        activeIcon = DrawableCompat.wrap(ContextCompat.getDrawable(view.getContext(), R.drawable.ic_favourites));
        inactiveIcon = DrawableCompat.wrap(ContextCompat.getDrawable(view.getContext(), R.drawable.ic_group));
        DrawableCompat.setTint(activeIcon, valueView.getCurrentTextColor());
        DrawableCompat.setTint(inactiveIcon, valueView.getCurrentTextColor());
    }

    @Override
    public void onClick(View v) {
        // super.onClick handles only root clicks and ignores the subscribe view, so this one
        // holder can serve as click handler for both views.
        super.onClick(v);
        if (v == subscribeView && subscribeListener != null) {
            subscribeListener.onSubscribeClick(getAdapterPosition());
        }
    }

    public void bind(CollectionItem item, boolean edit, boolean expanded) {
        int status = item.getStatus();
        boolean pinned = item.isTypeThree();
        // A positive id counts as subscribed; with an id of zero or below the subscribe button
        // appears in edit mode.
        boolean subscribed = item.getId() > 0;

        // Status 1 or 3 sets deleted; the extra view shows only for a subscribed, deleted item
        // outside edit mode in an expanded list.
        boolean deleted = status == 1 || status == 3;

        boolean starred = item.isPublic();
        boolean favorite = item.isTypeMinusOne();
        boolean defaultType = item.isTypeZero();
        boolean public_ = item.isTypeTwoOrThree();

        // favorite icon
        if (favorite || defaultType) {
            UiUtils.setVisible(iconView, true);
            iconView.setImageResource(favorite ? R.drawable.ic_fave : R.drawable.ic_invisible);
        } else {
            UiUtils.setVisible(iconView, false);
        }

        String title = getTitle(itemView.getContext(), item);
        titleView.setText(title);

        // The generic badge appears only when none of the four type flags (public, type minus one,
        // type zero, type two or three) is set.
        UiUtils.setVisible(favoriteBadgeView, !starred && !favorite && !defaultType && !public_);

        UiUtils.setVisible(proBadgeView, edit && public_);

        // Public or type-two-or-three items show their subscriber count with the inactive icon;
        // the rest show their record count with the active icon, e.g. a plain item holding 12
        // records shows 12.
        valueView.setText(String.valueOf(starred || public_ ? item.getSubscribersCount() : item.getCount()));
        valueView.setCompoundDrawablesWithIntrinsicBounds(null, null, starred || public_ ? inactiveIcon : activeIcon, null);

        descriptionView.setText(item.getAuthorName());
        UiUtils.setVisible(descriptionView, edit || public_);

        UiUtils.setVisible(pinnedView, pinned);

        UiUtils.setVisible(subscribeView, !subscribed && edit);

        // The limit view marks a type-two-or-three item whose last record timestamp is newer than
        // its last viewed timestamp.
        UiUtils.setVisible(limitView, public_ && item.getLastRecordTimestamp() > item.getLastViewedTimestamp());

        UiUtils.setVisible(extraView, subscribed && deleted && !edit && expanded);

        // The card root's background must be a GradientDrawable; its fill color is replaced on
        // every bind.
        GradientDrawable shape = (GradientDrawable) itemView.getBackground();
        shape.setColor(Color.parseColor(getColor(item)));
    }

    public void setOnSubscribeListener(OnSubscribeListener listener) {
        this.subscribeListener = listener;
        // As with the item listener, the holder registers only for a non-null listener, and null
        // clears the subscribe view's handler.
        subscribeView.setOnClickListener(listener != null ? this : null);
    }

    /**
     * Returns null for a null item, a fixed string resource for the type minus one and type zero
     * items, and the item's own name otherwise.
     */
    public static String getTitle(Context context, CollectionItem item) {
        if (item == null) {
            return null;
        }
        if (item.isTypeMinusOne()) {
            return context.getString(R.string.history_saved_title);
        }
        if (item.isTypeZero()) {
            return context.getString(R.string.default_title);
        }
        return item.getName();
    }

    /**
     * Returns a hex color string for Color.parseColor: fixed values for the type minus one and
     * type zero items, then the item's own color if set, else a fallback; a null item yields null.
     */
    public static String getColor(CollectionItem item) {
        if (item == null) {
            return null;
        }
        if (item.isTypeMinusOne()) {
            return "#5164d7";
        }
        if (item.isTypeZero()) {
            return "#fd7e22";
        }
        String color = item.getColor();
        return color != null ? color : "#9198ae";
    }

    public interface OnSubscribeListener {
        void onSubscribeClick(int position);
    }
}
