package unnamed.cards;

import android.view.View;

import unnamed.ControlPair;

/**
 * The click listener of a card's speak controls (CardListAdapter; unnamed.ControlClickListener is
 * TranslateResultView's): side 0 the front (source) control, 1 the back (translation) control.
 */
public final class ControlClickListener implements View.OnClickListener {
    public final ControlPair holder;
    public final FactoryWrapper clickHandler;
    public final byte side;

    public ControlClickListener(ControlPair holder, FactoryWrapper clickHandler, byte side) {
        this.holder = holder;
        this.clickHandler = clickHandler;
        this.side = side;
    }

    @Override
    public final void onClick(View view) {
        this.clickHandler.speak(this.side);
    }
}
