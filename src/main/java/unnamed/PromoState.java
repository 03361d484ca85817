package unnamed;

/**
 * The promo of the translate home screen: none, shown or dismissed (PromoNone, PromoShown,
 * PromoDismissed).
 */
public interface PromoState {
}
