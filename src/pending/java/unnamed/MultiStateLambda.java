/*
 * Packs several composable contents into one two-argument function. Each constructor fixes kind
 * and stores its arguments in the same six Object slots. invoke switches on kind, casts the slots
 * back to the types that constructor stored, and renders that content. Kinds 0, 1, 2 and 4 skip
 * their body when the change bits report no change and the composer is skipping. A new kind needs
 * a constructor that assigns every slot and a case that casts the same slots back.
 */
package unnamed;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * `byte kind` odlučuje koji sadržaj se iscrta.
 */
public final class MultiStateLambda implements Function2 {
	public final byte kind;
	/**
	 * Slot types depend on kind. onClick is a Function0 except in kind 2, where it is a ViewState.
	 * title is a String for kinds 0 and 1, a RowScope for 2, a FeedbackState for 3 and a Modifier
	 * for 4.
	 */
	public final Object icon;
	public final Object title;
	public final Object trailing;
	public final Object subtitle;
	public final Object onClick;
	public final Object extra;
	/**
	 * Kinds 0, 1 and 4 forward enabled to a child; in kind 2 it instead chooses between two row
	 * layouts.
	 */
	public final boolean enabled;

	/**
	 * Kind 1: subtitle holds text, trailing holds a focus state and extra holds a string later
	 * given to the switch item. The parameters arrive in a different order from the slots.
	 */
	public MultiStateLambda(TextValue2 TextValue2, String title, Function1 icon, Function0 Function0, wuc focusState, String extra, boolean enabled) {
		this.kind = 1;
		this.subtitle = TextValue2;
		this.title = title;
		this.icon = icon;
		this.onClick = Function0;
		this.trailing = focusState;
		this.extra = extra;
		this.enabled = enabled;
	}

	/**
	 * Kind 0: trailing and extra hold two immutable lists, and subtitle holds a one-argument
	 * callback; all of them reach the first child in case 0.
	 */
	public MultiStateLambda(Function0 Function0, boolean enabled, String title, Function1 icon, ImmutableList ImmutableList, ImmutableList AccountList2, Function1 Function1) {
		this.kind = 0;
		this.onClick = Function0;
		this.enabled = enabled;
		this.title = title;
		this.icon = icon;
		this.trailing = ImmutableList;
		this.extra = AccountList2;
		this.subtitle = Function1;
	}

	/**
	 * Kind 2: onClick holds the view state whose entry supplies the text, and title holds the row
	 * scope used for weights.
	 */
	public MultiStateLambda(boolean enabled, ViewState ViewState, RowScope WeightModifier, Modifier Modifier2, RowPadding rowPadding, Function1 Function1, TextStyle TextStyle) {
		this.kind = 2;
		this.enabled = enabled;
		this.onClick = ViewState;
		this.title = WeightModifier;
		this.subtitle = Modifier2;
		this.trailing = rowPadding;
		this.icon = Function1;
		this.extra = TextStyle;
	}

	/**
	 * Kind 4: icon holds the shared flow emitter, which is passed twice when rendering, and extra
	 * holds the padding lambda.
	 */
	public MultiStateLambda(Function0 Function0, Modifier Modifier2, SharedFlowEmitter SharedFlowEmitter, AnimationFactory AnimationFactory, boolean enabled, RatingColors ratingColors, ComposableLambdaImpl padding) {
		this.kind = 4;
		this.onClick = Function0;
		this.title = Modifier2;
		this.icon = SharedFlowEmitter;
		this.subtitle = AnimationFactory;
		this.enabled = enabled;
		this.trailing = ratingColors;
		this.extra = padding;
	}

	/**
	 * kind 3: every slot except title and enabled holds a Function0.
	 */
	public MultiStateLambda(FeedbackState FeedbackState, Function0 Function0, boolean enabled, Function0 Supplier22, Function0 Supplier23, Function0 Supplier24, Function0 Supplier25) {
		this.kind = 3;
		this.title = FeedbackState;
		this.onClick = Function0;
		this.enabled = enabled;
		this.icon = Supplier22;
		this.subtitle = Supplier23;
		this.trailing = Supplier24;
		this.extra = Supplier25;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		byte kind = this.kind;
		boolean enabled = this.enabled;
		Modifier colorScheme3 = Modifier.Companion;
		Unit unit = Unit.INSTANCE;
		boolean forced = false;
		Object extraValue = this.extra;
		Object trailingValue = this.trailing;
		Object subtitleValue = this.subtitle;
		Object iconValue = this.icon;
		Object titleValue = this.title;
		Object onClickValue = this.onClick;
		switch (kind) {
			case 0:
				Function0 Function0 = (Function0) onClickValue;
				String str = (String) titleValue;
				Function1 Function12 = (Function1) iconValue;
				ImmutableList ImmutableList = (ImmutableList) trailingValue;
				ImmutableList AccountList2 = (ImmutableList) extraValue;
				Function1 Function1 = (Function1) subtitleValue;
				Composer composer = (Composer) composerArg;
				int changed = ((Integer) changedArg).intValue();
				// Skips only when (changed & 3) equals 2 and the composer is skipping: changed 2
				// while skipping skips, while changed 1 or 3 always composes.
				if (!((changed & 3) != 2 || !composer.getSkipping())) {
					composer.skipToGroupEnd();
				} else {
					MeasurePolicy columnPolicy = PainterFactory.a(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
					// The key hash, composition locals and materialized modifier are read before
					// the node starts, then stored on it by the set calls below.
					int hashCode = composer.getCompoundKeyHash();
					CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
					Modifier modifier = ComposedModifierKt.materializeModifier(composer, colorScheme3);
					ComposeUiNode.Companion.getClass();
					Function0 nodeFactory = LayoutDefaults.fitMode;
					// Starts a node. composer.getInserting() chooses between creating it with nodeFactory and
					// calling m0. The updates below apply to that node, and p(true) closes it.
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}
					ComposerUpdater.set(LayoutDefaults.topAlignment, composer, columnPolicy);
					ComposerUpdater.set(LayoutDefaults.endAlignment, composer, localMap);
					ComposerUpdater.set(LayoutDefaults.bottomAlignment, composer, Integer.valueOf(hashCode));
					ComposerUpdater.reconcile(composer, LayoutDefaults.shape);
					ComposerUpdater.set(LayoutDefaults.startAlignment, composer, modifier);
					// The first child gets the background color of the ThemeColors read from
					// ScaffoldHelper.colors, plus a composable lambda built from the captured
					// title, icon, both lists and subtitle callback.
					DensityUtils.e(null, 0.0f, 0.0f, ((ThemeColors) composer.consume(ScaffoldHelper.colors)).background, ComposableCache.P(-1983608791, new cf1(str, Function12, ImmutableList, AccountList2, Function1, (byte) 1), composer), composer, 24576, 7);
					DividerHelper.b(composer, SizeHelper.c(colorScheme3, 20.0f));
					Modifier Modifier2H = ConfigurationUtil.H(SizeHelper.a, 20.0f, 0.0f, 2);
					kya textStyle = kya.t;
					ButtonAppearance appearance = ButtonAppearance.INSTANCE;
					ComposableLambdaImpl padding = ComposeUiUtils.d;
					// The last child receives onClick and enabled; endNode afterwards closes the
					// column node started above.
					LocaleEntryFactory.b(Function0, Modifier2H, this.enabled, null, textStyle, appearance, null, padding, composer, 12804096, 72);
					composer.endNode();
				}
				return unit;
			case 1:
				TextValue2 TextValue2 = (TextValue2) subtitleValue;
				String str2 = (String) titleValue;
				Function1 Function13 = (Function1) iconValue;
				Function0 Supplier22 = (Function0) onClickValue;
				wuc focusState = (wuc) trailingValue;
				String str3 = (String) extraValue;
				Composer composer2 = (Composer) composerArg;
				int changed2 = ((Integer) changedArg).intValue();
				if (((changed2 & 3) != 2 || !composer2.getSkipping())) {
					ComposeUtils.ContentBlock(TextValue2, str2, Function13, Supplier22, focusState, composer2, 0);
					DividerHelper.b(composer2, SizeHelper.c(colorScheme3, 20.0f));
					// The same Function0 from the onClick slot goes to both ContentBlock and
					// SwitchItem, with extra as the switch's string and enabled as its state.
					ComposeUtils.SwitchItem(0, Supplier22, composer2, str3, enabled);
				} else {
					composer2.skipToGroupEnd();
				}
				return unit;
			case 2:
				ViewState ViewState = (ViewState) onClickValue;
				RowScope WeightModifier = (RowScope) titleValue;
				Modifier Modifier22 = (Modifier) subtitleValue;
				RowPadding rowPadding = (RowPadding) trailingValue;
				Function1 Function14 = (Function1) iconValue;
				TextStyle TextStyle = (TextStyle) extraValue;
				Composer composer3 = (Composer) composerArg;
				int changed3 = ((Integer) changedArg).intValue();
				if (((changed3 & 3) != 2 || !composer3.getSkipping())) {
					// Here enabled picks the layout. True applies the row weight to a fresh
					// modifier and hands ListItemRow the padded modifier separately. False folds
					// weight and padding into one modifier for Snippet.
					if (enabled) {
						// Distinct group keys keep the slots of the two branches apart, so
						// toggling enabled replaces the group instead of reusing the other
						// branch's state.
						composer3.startReplaceGroup(-1072714073);
						d9d entry = ViewState.a;
						TextValue2 TextValue22 = entry.a;
						String str4 = entry.b;
						TextFieldComponents.ListItemRow(TextValue22, str4, Function14, TextStyle, WeightModifier.weight(colorScheme3, 1.0f, true), AppUtils2.E(Modifier22, rowPadding), entry.h, composer3, 0);
						composer3.endReplaceGroup();
					} else {
						composer3.startReplaceGroup(-1072040009);
						d9d entry2 = ViewState.a;
						TextValue2 TextValue23 = entry2.a;
						String str5 = entry2.b;
						SnippetComposables.Snippet(TextValue23, str5, Function14, TextStyle, AppUtils2.E(WeightModifier.weight(Modifier22, 1.0f, true), rowPadding), entry2.h, composer3, 0);
						composer3.endReplaceGroup();
					}
				} else {
					composer3.skipToGroupEnd();
				}
				return unit;
			case 3:
				// Any kind 3 instance throws here, so one must never be invoked through this
				// method.
				throw new IllegalStateException("MultiStateLambda kind 3 is built as FeedbackPanelContent");
			default:
				Function0 Supplier28 = (Function0) onClickValue;
				Modifier Modifier23 = (Modifier) titleValue;
				SharedFlowEmitter SharedFlowEmitter = (SharedFlowEmitter) iconValue;
				AnimationFactory AnimationFactory = (AnimationFactory) subtitleValue;
				RatingColors ratingColors = (RatingColors) trailingValue;
				ComposableLambdaImpl padding2 = (ComposableLambdaImpl) extraValue;
				Composer composer5 = (Composer) composerArg;
				int changed5 = ((Integer) changedArg).intValue();
				// forced is always false, so this check reduces to the same skip rule as the other
				// kinds.
				if (((changed5 & 3) != 2 ? true : forced || !composer5.getSkipping())) {
					// The title modifier is combined with ComposeColors.a and then passed to
					// withFilter along with the emitter and animation factory. The emitter is also
					// passed on as its own argument.
					ComposableSingletons7.AppRatingBox(Supplier28, ModifierExtensions.withFilter(ViewUtils.m(Modifier23, ComposeColors.a), SharedFlowEmitter, AnimationFactory), enabled, ratingColors, SharedFlowEmitter, null, padding2, composer5, 24576, 32);
				} else {
					composer5.skipToGroupEnd();
				}
				return unit;
		}
	}
}
