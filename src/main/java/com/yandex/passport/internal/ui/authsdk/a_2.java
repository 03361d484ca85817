package com.yandex.passport.internal.ui.authsdk;

import android.view.View;

import com.yandex.suggest.richview.adapters.holders.SsdkViewHolderProvider;

import unnamed.ClipboardHelper;

/**
 * Click listener that acts on the holder it was made for; the number says which action.
 */
public final class a_2 implements View.OnClickListener {

    private final Object target;
    private final int kind;

    /**
     * @param target the holder the click acts on
     * @param kind 14: copy the address of an omnibox URL suggest
     */
    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 14: {
                // GUESS: "copy" puts the address (the suggest's text) on the clipboard.
                final SsdkViewHolderProvider.SsdkOmniUrlViewHolder holder =
                        (SsdkViewHolderProvider.SsdkOmniUrlViewHolder) target;
                if (holder.suggest == null) {
                    return;
                }
                new ClipboardHelper(v.getContext()).copy(holder.suggest.text);
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown click action " + kind);
        }
    }
}
