package unnamed;

/** No promo on the home screen. */
public final class PromoNone implements PromoState {
    public static final PromoNone INSTANCE = new PromoNone();

    private PromoNone() {
    }

    @Override
    public String toString() {
        return "PromoNone";
    }
}
