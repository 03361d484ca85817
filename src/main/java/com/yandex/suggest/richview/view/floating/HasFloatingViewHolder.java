package com.yandex.suggest.richview.view.floating;

/**
 * The notifier treats only the first position returning true as floating.
 */
public interface HasFloatingViewHolder {
    /**
     * @param position position that can be floating
     * @return {@code true} when position is from a floating item
     */
    boolean isFloating(int position);
}
