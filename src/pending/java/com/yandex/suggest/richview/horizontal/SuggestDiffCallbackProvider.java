package com.yandex.suggest.richview.horizontal;

import androidx.recyclerview.widget.q_2;

/**
 * Supplies a diff callback and tells whether diffing is enabled.
 */
public interface SuggestDiffCallbackProvider {
    q_2.b_2 getDiffCallback();

    boolean isDiffEnabled();
}
