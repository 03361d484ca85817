/*
 * Binds one collection entry to a list row. The constructor looks up the child views once and
 * prepares two tinted count icons. bind then sets the title, the leading icon, the count, the
 * author and the background color, and shows or hides each badge from the item's type flags and
 * the two caller flags. A click on the create view goes to an optional listener with the row's
 * adapter position. getTitle and getColor are static and need no holder.
 */
package ru.yandex.mt.translate.collections.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import ru.yandex.mt.android.utils.DrawUtils;
import ru.yandex.mt.translate.collections.CollectionItem;
import ru.yandex.mt.translate.collections.impl.R;
import ru.yandex.mt.ui.MtUiClickableViewHolder;
import unnamed.ViewUtils;

public class CollectionItemViewHolder extends MtUiClickableViewHolder {

    private final AppCompatImageView iconView;
    private final TextView nameView;
    private final View lockView;
    private final View checkView;
    private final TextView countView;
    private final View brokenView;
    private final View createView;
    private final View mushkaView;
    private final View unsyncView;
    private final TextView authorView;

    /**
     * Both icons are tinted once, with the count text color the layout gives at construction, so a
     * later change to that color does not re-tint them.
     */
    private final Drawable countIcon, peopleIcon;

    /**
     * While null, the create view has no click listener, so taps on it never reach onClick.
     */
    @Nullable
    private OnSubscribeListener subscribeListener;

    @UiThread
    public CollectionItemViewHolder(View itemView) {
        super(itemView);

        lockView = itemView.findViewById(R.id.lock);
        nameView = itemView.findViewById(R.id.name);
        iconView = itemView.findViewById(R.id.icon);
        checkView = itemView.findViewById(R.id.check);
        countView = itemView.findViewById(R.id.count);
        brokenView = itemView.findViewById(R.id.broken);
        createView = itemView.findViewById(R.id.create);
        mushkaView = itemView.findViewById(R.id.mushka);
        unsyncView = itemView.findViewById(R.id.unsync);
        authorView = itemView.findViewById(R.id.author);

        countIcon = DrawUtils.getTintedDrawable(itemView.getContext(),
                R.drawable.mt_ui_svg_ic_count, countView.getCurrentTextColor());
        peopleIcon = DrawUtils.getTintedDrawable(itemView.getContext(),
                R.drawable.mt_ui_svg_ic_people, countView.getCurrentTextColor());
    }

    public static CollectionItemViewHolder create(ViewGroup parent) {
        return new CollectionItemViewHolder(
                MtUiClickableViewHolder.inflate2(parent, R.layout.collection_item));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v == createView) {
            if (subscribeListener != null) {
                // The position is passed as the holder reports it, which can be
                // RecyclerView.NO_POSITION when the row is no longer bound.
                subscribeListener.onCreateClick(getAdapterPosition());
            }
        }
    }

    public void bind(final CollectionItem item,
            boolean hasCollection, boolean allowCollectionSync) {
        int role = item.getRole();

        boolean isBroken = item.isBroken();
        // A zero or negative publish timestamp counts as unpublished.
        boolean isPublished = item.getPublishTimestamp() > 0;
        boolean isPublic = item.isPublic();
        boolean isUnknownType = item.isUnknownType();
        boolean isLocalType = item.isLocalType();
        boolean isSyncedType = item.isSyncedType();

        // Only unknown and local types get a fixed icon: history for unknown, favorites for local.
        // Every other type hides the icon view.
        if (isUnknownType || isLocalType) {
            ViewUtils.setVisible(iconView, true);
            iconView.setImageResource(isUnknownType ? R.drawable.mt_ui_svg_ic_history :
                    R.drawable.mt_ui_svg_ic_favorite);
        } else {
            ViewUtils.setVisible(iconView, false);
        }

        nameView.setText(getTitle(itemView.getContext(), item));

        // The lock shows only for a non-public item that has none of the three special types.
        ViewUtils.setVisible(lockView, !isPublic && !isUnknownType && !isLocalType && !isSyncedType);
        ViewUtils.setVisible(checkView, hasCollection && isSyncedType);

        // Public or synced items show the subscriber count with the people icon, and all others
        // show the item count with the count icon. For example, a synced item with 12 subscribers
        // reads "12" next to the people icon.
        countView.setText(String.valueOf(isPublic || isSyncedType ?
                item.getSubscribersCount() : item.getCount()));
        countView.setCompoundDrawablesWithIntrinsicBounds(null,
                null, isPublic || isSyncedType ? peopleIcon : countIcon, null);

        authorView.setText(item.getAuthorName());
        ViewUtils.setVisible(authorView, hasCollection || isSyncedType);

        ViewUtils.setVisible(brokenView, isBroken);
        // The create view shows only for an unpublished item while hasCollection is set.
        ViewUtils.setVisible(createView, !isPublished && hasCollection);
        // The marker shows for a synced item whose last record is newer than its last view.
        ViewUtils.setVisible(mushkaView, isSyncedType &&
                item.getLastRecordTimestamp() > item.getLastViewedTimestamp());
        // All four conditions must hold: published, role 1 or 3, hasCollection false and
        // allowCollectionSync true.
        ViewUtils.setVisible(unsyncView, isPublished && (role == 1 || role == 3)
                && !hasCollection && allowCollectionSync);

        // The row layout's background must be a GradientDrawable, or the cast throws.
        // Color.parseColor throws IllegalArgumentException if the item's own color string cannot
        // be parsed.
        GradientDrawable background = (GradientDrawable) itemView.getBackground();
        background.setColor(Color.parseColor(getColor(item)));
    }

    public void setSubscribeListener(@Nullable OnSubscribeListener subscribeListener) {
        this.subscribeListener = subscribeListener;
        // The holder registers itself as the click handler only when a listener exists, and clears
        // it otherwise.
        createView.setOnClickListener(subscribeListener == null ? null : this);
    }

    /**
     * Returns null for a null item. Unknown and local types get fixed resource titles, and any
     * other type uses the item's own name.
     */
    public static String getTitle(Context context, CollectionItem item) {
        if (item == null) {
            return null;
        }

        if (item.isUnknownType()) {
            return context.getString(R.string.mt_history_title);
        } else if (item.isLocalType()) {
            return context.getString(R.string.mt_favorites_title);
        }

        return item.getName();
    }

    public static String getColor(CollectionItem item) {
        if (item == null) {
            return null;
        }

        if (item.isUnknownType()) {
            return "#5164d7"; // history
        } else if (item.isLocalType()) {
            return "#fd7e22"; // favorites
        }

        String color = item.getColor();
        // An item with no color of its own falls back to a fixed default.
        if (color == null) {
            return "#9198ae";
        }

        return color;
    }

    public interface OnSubscribeListener {
        void onCreateClick(int position);
    }

}
