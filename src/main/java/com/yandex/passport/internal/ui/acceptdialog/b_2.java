package com.yandex.passport.internal.ui.acceptdialog;

import android.content.Intent;
import android.view.View;

import com.yandex.suggest.richview.adapters.holders.SsdkViewHolderProvider;

/**
 * Click listener that acts on the holder it was made for; the number says which action.
 */
public final class b_2 implements View.OnClickListener {

    private final Object target;
    private final int kind;

    /**
     * @param target the holder the click acts on
     * @param kind 6: share the address of an omnibox URL suggest
     */
    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 6: {
                // GUESS: "share" offers the address (the suggest's text) to the apps that take
                // plain text.
                final SsdkViewHolderProvider.SsdkOmniUrlViewHolder holder =
                        (SsdkViewHolderProvider.SsdkOmniUrlViewHolder) target;
                if (holder.suggest == null) {
                    return;
                }
                final Intent send = new Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, holder.suggest.text);
                final Intent chooser = Intent.createChooser(send, null)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                v.getContext().startActivity(chooser);
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown click action " + kind);
        }
    }
}
