package unnamed.tae;

/**
 * Named only by TypeAdapterE.dismissTop and onSwipeProgress, which nothing calls: the app's own
 * R8-renamed copy of the fling-swipe card view, whose inner fling listener R8 merged into
 * TypeAdapterE. The served com.lorentzos.flingswipe view keeps these members private (h is its fling
 * listener, k its active card) and builds its own listener; the members they use, no body.
 */
public final class SwipeFlingAdapterView {
    public Object h;
    public Object k;

    public CardListener getTopCardListener() {
        throw new UnsupportedOperationException("SwipeFlingAdapterView.getTopCardListener (TypeAdapterE.onSwipeProgress): no body known");
    }

    /** The top card's touch listener: b() and c() tell whether the card moved beyond the left or the right border. */
    public interface CardListener {
        boolean b();

        boolean c();
    }
}
