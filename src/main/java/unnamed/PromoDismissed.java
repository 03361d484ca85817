package unnamed;

/** The promo was dismissed. */
public final class PromoDismissed implements PromoState {
    @Override
    public String toString() {
        return "PromoDismissed";
    }
}
