package com.yandex.passport.internal.ui.acceptdialog;

import android.view.View;

import com.yandex.suggest.richview.adapters.holders.SsdkViewHolderProvider;

/**
 * Click listener that acts on the holder it was made for; the number says which action.
 */
public final class a_2 implements View.OnClickListener {

    private final Object target;
    private final int kind;

    /**
     * @param target the holder the click acts on
     * @param kind 9: insert the address of an omnibox URL suggest into the query
     */
    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 9: {
                // Action 4 is the insert action, as the insert arrow of the single rows reports.
                final SsdkViewHolderProvider.SsdkOmniUrlViewHolder holder =
                        (SsdkViewHolderProvider.SsdkOmniUrlViewHolder) target;
                if (holder.suggest == null || holder.actionListener == null) {
                    return;
                }
                holder.actionListener.onSuggestAction(holder.suggest, holder.position, 4);
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown click action " + kind);
        }
    }
}
