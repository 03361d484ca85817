package unnamed;

import android.animation.AnimatorSet;

import com.lorentzos.flingswipe.SwipeFlingAdapterView;

/**
 * A tap on the card-learning deck (SwipeCardsObserver): turns the top card over, between the word
 * (front) and its translation (back), with the adapter's flip animators, as the older cards screen
 * flips its top card on a tap.
 */
public final class CardTapListener implements SwipeFlingAdapterView.OnItemClickListener {
    public final StatusBinding binding;

    public CardTapListener(StatusBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onItemClicked(int position, Object card) {
        CardListAdapter adapter = (CardListAdapter) this.binding.stateController;
        ControlPair holder = adapter != null ? adapter.currentHolder : null;
        if (holder == null) {
            return;
        }
        // GUESS: flipOut turns the shown face away and flipIn brings the other one in.
        AnimatorSet out = adapter.flipOut;
        AnimatorSet in = adapter.flipIn;
        out.setTarget(holder.flipped ? holder.backCard : holder.frontCard);
        in.setTarget(holder.flipped ? holder.frontCard : holder.backCard);
        out.start();
        in.start();
        holder.flipped = !holder.flipped;
    }
}
