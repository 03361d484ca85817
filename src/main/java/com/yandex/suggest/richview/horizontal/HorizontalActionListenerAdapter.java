package com.yandex.suggest.richview.horizontal;

import android.view.View;

import androidx.annotation.NonNull;

import com.yandex.suggest.adapter.SuggestViewActionListener;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.mvp.SuggestPosition;

/**
 * Turns clicks on a horizontal row item into suggest actions for one bound suggest.
 */
class HorizontalActionListenerAdapter implements View.OnClickListener, View.OnLongClickListener {

    @NonNull
    private final BaseSuggest suggest;
    @NonNull
    private final SuggestPosition position;
    @NonNull
    private final SuggestViewActionListener actionListener;

    HorizontalActionListenerAdapter(@NonNull BaseSuggest suggest,
                                    @NonNull SuggestPosition position,
                                    @NonNull SuggestViewActionListener actionListener) {
        this.suggest = suggest;
        this.position = position;
        this.actionListener = actionListener;
    }

    /**
     * A click reports action 3, the click action of the other suggest views.
     */
    @Override
    public void onClick(View v) {
        actionListener.onSuggestAction(suggest, position, 3);
    }

    /**
     * A long click asks to delete the suggest (action 2) when it can be deleted; otherwise it is
     * left to the view.
     */
    // GUESS: long click is taken as the delete request of the single-row views' delete button.
    @Override
    public boolean onLongClick(View v) {
        if (!suggest.deletable) {
            return false;
        }
        actionListener.onSuggestAction(suggest, position, 2);
        return true;
    }
}
