/*
 * Draws the list row at the given index. An IntCodeItem becomes a labelled row whose text and icon
 * follow the style's ordinal, and a CallbackChoiceItem becomes a row that resolves icons through
 * iconResolver. The change bits for the scope and the index decide whether the row recomposes or
 * is skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.List;

public final class ChoiceListLambda implements Function4 {
	public final List items;
	public final DataSourceHolder2 style;
	public final boolean highlighted;
	public final Function0 onClick;
	public final boolean showDivider;
	public final Function1 iconResolver;

	public ChoiceListLambda(List list, DataSourceHolder2 DataSourceHolder2, boolean highlighted, Function0 Function0, boolean showDivider, Function1 Function1) {
		this.items = list;
		this.style = DataSourceHolder2;
		this.highlighted = highlighted;
		this.onClick = Function0;
		this.showDivider = showDivider;
		this.iconResolver = Function1;
	}

	@Override
	public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
		SpringFactory NestedScrollItem = (SpringFactory) scopeArg;
		int index = ((Number) indexArg).intValue();
		Composer composer = (Composer) composerArg;
		int changed = ((Number) changedArg).intValue();
		// Bits under mask 6 describe the scope and bits under mask 48 the index; a changed
		// argument records 4 or 32, an unchanged one 2 or 16.
		if ((changed & 6) == 0) {
			changed |= (composer.changed(NestedScrollItem) ? 4 : 2) | changed;
		}
		if ((changed & 48) == 0) {
			changed |= composer.changed(index) ? 32 : 16;
		}
		// Skips only when the masked bits equal 146 and the composer is skipping. That needs both
		// arguments unchanged (2 and 16), bit 128 set by the caller and value 1 clear. A changed
		// index leaves 16 unset and forces the body.
		if (((changed & 147) != 146 || !composer.getSkipping())) {
			ChoiceItem item = (ChoiceItem) this.items.get(index);
			composer.startReplaceGroup(32527851);
			boolean isIntCode = item instanceof IntCodeItem;
			boolean isHighlighted = this.highlighted;
			if (isIntCode) {
				composer.startReplaceGroup(32584115);
				int textRes = item.textRes;
				int ordinal = this.style.ordinal();
				// Ordinal 0 keeps the item's own text with no icon. Ordinal 1 uses one fixed text
				// resource, with one icon at 16 dp when highlighted and another at 12 dp
				// otherwise. Any other ordinal gives null, and the lambda reports and returns null
				// instead of Unit.
				LabelSpec spec = ordinal != 0 ? ordinal != 1 ? null : isHighlighted ? new LabelSpec(2131952026, Integer.valueOf(2131231226), new Dp(16.0f)) : new LabelSpec(2131952026, Integer.valueOf(2131231225), new Dp(12.0f)) : new LabelSpec(textRes, null, null);
				if (spec == null) {
					ErrorReporter.report();
					return null;
				}
				ConfigurationUtil.g(ExecutorFactory.q(spec.textRes, composer), (Integer) spec.iconRes, (Dp) spec.iconSize, this.onClick, this.showDivider, isHighlighted, null, composer, 0);
				composer.endReplaceGroup();
			} else {
				if (!(item instanceof CallbackChoiceItem)) {
					throw CommonHelpers.h(-1522971368, composer, false);
				}
				composer.startReplaceGroup(-1522943544);
				int itemTextRes = item.textRes;
				Function1 function1 = this.iconResolver;
				ConfigurationUtil.c(ExecutorFactory.q(itemTextRes, composer), isHighlighted, function1, composer, 0);
				composer.endReplaceGroup();
			}
			composer.endReplaceGroup();
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
