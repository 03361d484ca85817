package unnamed;

/** The promo is shown on the home screen. */
public final class PromoShown implements PromoState {
    @Override
    public String toString() {
        return "PromoShown";
    }
}
