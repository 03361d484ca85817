/*
 * Holds untyped mutable slots, with helpers that cast them on use. setData keeps a cloned byte
 * payload and its type; showNeutral, selectFirst and selectSecond swap icon images and label
 * colours for a two-sided toggle; activateControl switches one of a card's two controls to state
 * 1. Each helper assumes the fields it casts were set beforehand to the right types: a null view
 * throws NullPointerException and a wrong type throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import ru.yandex.mt.ui.MtUiControlView;

public final class StatusBinding {
    public Object owner;
    public Object target;
    public Object source;
    public Object payload;
    public Object extra;
    /**
     * Payload last accepted by setData, always a clone of the caller's array; dataType holds its
     * integer type.
     */
    public Object data;
    public Object dataType;
    public Object listener;
    public Object callback;
    public Object handler;
    public Object parent;
    public Object child;
    public Object secondLabel;
    public Object firstLabel;
    public Object tag;
    public Object secondIcon;
    public Object firstIcon;
    /**
     * Cast to CardState by activateControl; a null value makes that method do nothing.
     */
    public Object card;
    /**
     * Cast to Context by the toggle helpers to look up label colours.
     */
    public Object context;
    public Object result;
    public Object config;
    public Object state;
    public Object key;

    // The card-learning screen's views and helpers. CardLearnActivity sets them by hand once;
    // SwipeCardsObserver, CardListAdapter and the click and swipe listeners read them.
    public Object activity;
    public Object tooltip;
    public Object progressBar;
    public Object contentLayout;
    public Object emptyLayout;
    public Object errorView;
    public Object progressLayout;
    public Object loadingProgress;
    public Object wordText;
    public Object swipeView;
    public Object leftImage;
    public Object translationText;
    public Object rightImage;
    public Object counterText;
    public Object firstActionButton;
    public Object secondActionButton;
    public Object thirdActionButton;
    public Object fourthActionButton;
    public Object presenter;
    public Object progressTicker;
    public Object dialog;
    public Object stateController;

    public StatusBinding() {
    }

    /**
     * Stores a copy of bArr with type i2 unless a type-3 payload is already held and i2 is not 3,
     * so type 3 can only be replaced by another type 3. For example, after setData(3, a),
     * setData(1, b) leaves a in place while setData(3, c) replaces it; with nothing stored, any
     * type is taken. A null bArr throws at clone when the condition holds.
     */
    public final void setData(int i2, byte[] bArr) {
        int version = androidx.media3.common.util.Util.SDK_INT;
        if (((byte[]) this.data) == null || Integer.valueOf(i2).equals(3) || !androidx.media3.common.util.Util.areEqual((Integer) this.dataType, 3)) {
            // The clone keeps later writes to the caller's array from changing the stored payload.
            this.data = bArr.clone();
            this.dataType = Integer.valueOf(i2);
        }
    }

    /**
     * Both icons get their default images and both labels the same colour; selectFirst and
     * selectSecond each change exactly one icon and one label colour away from these values.
     */
    public final void showNeutral() {
        ((ImageView) this.firstIcon).setImageResource(2131231919);
        ((ImageView) this.secondIcon).setImageResource(2131231924);
        TextView textView = (TextView) this.secondLabel;
        Context context = (Context) this.context;
        textView.setTextColor(context.getColor(2131099700));
        ((TextView) this.firstLabel).setTextColor(context.getColor(2131099700));
    }

    /**
     * Same as showNeutral except for the first icon image and first label colour; the second side
     * is set back to its neutral values, so this also undoes selectSecond.
     */
    public final void selectFirst() {
        ((ImageView) this.firstIcon).setImageResource(2131231920);
        ((ImageView) this.secondIcon).setImageResource(2131231924);
        TextView textView = (TextView) this.firstLabel;
        Context context = (Context) this.context;
        textView.setTextColor(context.getColor(2131099701));
        ((TextView) this.secondLabel).setTextColor(context.getColor(2131099700));
    }

    /**
     * Mirror of selectFirst for the second side, with a label colour different from the one
     * selectFirst uses; the first side returns to neutral.
     */
    public final void selectSecond() {
        ((ImageView) this.secondIcon).setImageResource(2131231925);
        ((ImageView) this.firstIcon).setImageResource(2131231919);
        TextView textView = (TextView) this.secondLabel;
        Context context = (Context) this.context;
        textView.setTextColor(context.getColor(2131099699));
        ((TextView) this.firstLabel).setTextColor(context.getColor(2131099700));
    }

    /**
     * Sets state 1 on the card's first control when first is true, otherwise on the second one. A
     * null card, controls object or chosen control leaves everything unchanged.
     */
    public final void activateControl(boolean first) {
        CardState cardState = (CardState) this.card;
        if (cardState != null) {
            CardControls controls = cardState.controls;
            if (controls != null) {
                if (first) {
                    MtUiControlView control = controls.firstControl;
                    if (control != null) {
                        control.setState(1);
                        return;
                    }
                } else {
                    MtUiControlView control = controls.secondControl;
                    if (control != null) {
                        control.setState(1);
                    }
                }
            }
        }
    }

    /**
     * The card styles of the swipe deck's progress (neutral, active, inactive). Named only by the
     * swipe-fling listener kind of TypeAdapterE and by SwipeAnimationEndListener, which nothing in
     * the tree builds: their bodies are not in the tree.
     */
    public final void applyNeutralStyle() {
        throw new UnsupportedOperationException("TypeAdapterE swipe-fling kind: applyNeutralStyle body not in the tree");
    }

    public final void applyActiveStyle() {
        throw new UnsupportedOperationException("TypeAdapterE swipe-fling kind: applyActiveStyle body not in the tree");
    }

    public final void applyInactiveStyle() {
        throw new UnsupportedOperationException("TypeAdapterE swipe-fling kind: applyInactiveStyle body not in the tree");
    }
}
