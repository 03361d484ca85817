/*
 * Base view holder for single-line suggests that have an icon view styled from a loaded
 * SuggestImage. createView must run first, because it locates the icon that the other methods use.
 * setImage then applies only the properties the image actually sets: background, scale type and
 * size. onHide restores the default background, scale type and size, so a reused holder does not
 * keep the last image's look.
 */
package com.yandex.suggest.richview.adapters.holders;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.yandex.suggest.adapter.BaseSingleViewHolder;
import com.yandex.suggest.adapter.SuggestViewActionListener;
import com.yandex.suggest.adapter.SuggestsAttrsProvider;
import com.yandex.suggest.image.SuggestImage;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.utils.ViewUtils;

import ru.yandex.translate.R;

public abstract class BaseSingleViewHolderWithNetworkIcon<T extends BaseSuggest> extends BaseSingleViewHolder<T> {

    /**
     * Default scale type that onHide puts back on the icon.
     */
    public static final ImageView.ScaleType iconScaleType = ImageView.ScaleType.CENTER_INSIDE;

    public ImageView icon;

    @Override
    public void createView(final LayoutInflater inflater, final SuggestsAttrsProvider attributes, final ViewGroup parent, final SuggestViewActionListener listener) {
        super.createView(inflater, attributes, parent, listener);
        this.icon = ViewUtils.findView(view, R.id.suggest_richview_icon);
    }

    @Override
    public void setImage(final SuggestImage suggestImage) {
        boolean requestLayout = false;

        final int bgColor = suggestImage.backgroundColor;
        // A color of -1 marks an unset color, and the icon's current background is then left as it
        // is.
        if (bgColor != -1) {
            icon.setBackgroundColor(bgColor);
        }

        final ImageView.ScaleType scaleType = suggestImage.scaleType;
        if (scaleType != null) {
            icon.setScaleType(scaleType);
        }

        // Only a size change needs a new layout pass
        final ViewGroup.LayoutParams params = icon.getLayoutParams();
        final int width = suggestImage.width;
        // A width or height of -1 leaves that dimension untouched. For example, width 48 with
        // height -1 changes only the width, yet still triggers a layout pass.
        if (width != -1) {
            params.width = width;
            requestLayout = true;
        }
        final int height = suggestImage.height;
        if (height != -1) {
            params.height = height;
            requestLayout = true;
        }

        if (requestLayout) {
            icon.requestLayout();
        }
    }

    @Override
    public void onHide() {
        // Resets the look left by setImage, so the next image starts from the defaults.
        icon.setBackgroundColor(Color.TRANSPARENT);
        icon.setScaleType(iconScaleType);

        final ViewGroup.LayoutParams params = icon.getLayoutParams();
        // The default size wraps the drawable's width and fills the parent's height.
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        icon.requestLayout();
    }
}
