/*
 * Bridges a ValueConsumer of Editable text to InputFragment, turning each consumed value into a
 * call to onInputChanged.
 */
package com.yandex.passport.internal.ui.domik.common;

import android.text.Editable;

import com.yandex.passport.legacy.async.ValueConsumer;

// Every kind lets the fragment re-check its input after the text changed.
public final class DomikTextWatcher implements ValueConsumer {
    public final byte kind;
    public final InputFragment fragment;

    public DomikTextWatcher(InputFragment inputFragment, byte kind) {
        this.kind = kind;
        this.fragment = inputFragment;
    }

    @Override
    public final void consume(Object obj) {
        byte b = this.kind;
        InputFragment inputFragment = this.fragment;
        // The value is cast to Editable, so a non-Editable argument fails here even though its
        // content is never read.
        Editable it = (Editable) obj;
        switch (b) {
            case 0:
                inputFragment.onInputChanged();
                return;
            default:
                inputFragment.onInputChanged();
                return;
        }
    }
}
