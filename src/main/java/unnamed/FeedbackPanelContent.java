/*
 * Holds a feedback state and five callbacks for one feedback panel, and on each composition draws
 * a FeedbackButtonsLambda built from them on the theme's background colour, or skips when Compose
 * allows it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The translation feedback panel's content (MultiStateLambda kind 3, the only kind the start builds):
 * the feedback buttons (FeedbackButtonsLambda) on the theme's background. title is the
 * FeedbackState, the other slots its callbacks.
 */
public final class FeedbackPanelContent implements Function2 {
	public final Object title;
	public final Object onClick;
	public final boolean enabled;
	public final Object icon;
	public final Object subtitle;
	public final Object trailing;
	public final Object extra;

	/**
	 * The slots are stored in parameter order: icon holds supplier22, subtitle supplier23,
	 * trailing supplier24 and extra supplier25.
	 */
	public FeedbackPanelContent(FeedbackState feedbackState, Function0 onClick, boolean enabled, Function0 supplier22, Function0 supplier23, Function0 supplier24, Function0 supplier25) {
		this.title = feedbackState;
		this.onClick = onClick;
		this.enabled = enabled;
		this.icon = supplier22;
		this.subtitle = supplier23;
		this.trailing = supplier24;
		this.extra = supplier25;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		boolean enabled = this.enabled;
		Unit unit = Unit.INSTANCE;
		boolean forced = false;
		Object extraValue = this.extra;
		Object trailingValue = this.trailing;
		Object subtitleValue = this.subtitle;
		Object iconValue = this.icon;
		Object titleValue = this.title;
		Object onClickValue = this.onClick;
				// The slots are kept as Object and cast back here; the constructor's parameter
				// types make each cast match.
				FeedbackState FeedbackState = (FeedbackState) titleValue;
				Function0 Supplier23 = (Function0) onClickValue;
				Function0 Supplier24 = (Function0) iconValue;
				Function0 Supplier25 = (Function0) subtitleValue;
				Function0 Supplier26 = (Function0) trailingValue;
				Function0 Supplier27 = (Function0) extraValue;
				Composer composer4 = (Composer) composerArg;
				int changed4 = ((Integer) changedArg).intValue();
				// The block is drawn unless the low two bits of changed are 2 and the composer is
				// skipping. For example, changed 2 while skipping jumps to the group end, and
				// changed 0 draws. forced is always false, so it never forces a draw.
				if (((changed4 & 3) != 2 ? true : forced || !composer4.getSkipping())) {
					// A new FeedbackButtonsLambda is built on each draw from the slots in
					// constructor order. The background comes from the composer's current
					// ScaffoldHelper.colors.
					DensityUtils.e(null, 0.0f, 0.0f, composer4.consume(ScaffoldHelper.colors).background, ComposableCache.P(-477128452, new FeedbackButtonsLambda(FeedbackState, Supplier23, enabled, Supplier24, Supplier25, Supplier26, Supplier27), composer4), composer4, 24576, 7);
				} else {
					composer4.skipToGroupEnd();
				}
				return unit;
	}
}
