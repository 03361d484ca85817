/*
 * Supplies the DiffUtil callback for a list and tells whether diffing is switched on.
 */
package com.yandex.suggest.richview.horizontal;

import androidx.recyclerview.widget.DiffUtil;

public interface SuggestDiffCallbackProvider {
    DiffUtil.Callback getDiffCallback();

    boolean isDiffEnabled();
}
