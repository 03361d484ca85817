/*
 * Serves many small composable UI fragments from one Function3 class, and the kind byte fixed at
 * construction picks the fragment. invoke casts its three arguments to a receiver, a Composer and
 * a boxed Integer of change flags. It then either emits that kind's fragment or calls
 * skipToGroupEnd when the flags and the composer agree nothing needs redrawing. Text fragments
 * read typography, colors and text metrics from composition locals, so invoke must run inside a
 * composition that provides them. Cases 24 and 26 also keep remembered objects in the composer's
 * slot table.
 */
package unnamed;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.SwipeToDismissBoxState;

/**
 * The only state is kind, so an instance always renders the same fragment; all composition state
 * lives in the Composer passed to invoke.
 */
public final class ComposableSingletonContent implements Function3 {
    /**
     * Picks the branch of invoke; only values 0 to 28 have a branch, and the field is final, so it
     * cannot change after construction.
     */
    public final byte kind;

    public ComposableSingletonContent(byte kind) {
        // Stored without a range check, so a bad kind surfaces only when invoke reaches the
        // default branch.
        this.kind = kind;
    }

    /**
     * Runs as a composable body: changedArg carries packed change bits for the receiver, and the
     * result is always Unit.INSTANCE unless a cast fails or the default branch throws.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // The receiver type is tied to kind. Kinds 6 to 11, 14 and 23 expect SpringFactory, 24
        // expects Modifier and 26 expects ItemHolder. All other kinds expect WeightModifier. A
        // mismatched receiver throws ClassCastException at the cast.
        byte kind = this.kind;
        // Identity sentinel for an empty remembered slot: cases 24 and 26 compare rememberedValue
        // against this object with == and build a fresh value on a match.
        Object byteHolder = ConfigDefaults.DEFAULT_CONFIG;
        // Change bits ORed into the flags, 4 when the receiver changed and 2 when it did not; i
        // serves case 24 and i2 serves case 26.
        int i = 4;
        int i2 = 2;
        // Empty base modifier: the spacers chain a height on it and case 8 chains padding on it.
        Modifier colorScheme3 = Modifier.Companion;
        // Shared return value; every branch that does not throw breaks out of the switch to return
        // it.
        Unit unit = Unit.INSTANCE;
        // Starts true and is cleared only in case 26, where it records whether the item holder's
        // bits mark it as changed.
        boolean itemChanged = true;
        boolean falseFlag = false;
        switch (kind) {
            case 0: {
                RowScope weightModifier = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                // changedArg must be a boxed Integer, or the cast throws ClassCastException; the
                // unboxed flags drive the skip test below.
                int intValue = ((Integer) changedArg).intValue();
                // The body runs unless the flags masked with 17 equal exactly 16 and the composer
                // is skipping. Example: flags 16 give 16 & 17 = 16, so a skipping composer jumps
                // past the group, while flags 17 or 0 always redraw. The same test guards every
                // branch except 24 and 26.
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    // Section heading whose text comes from a string resource; cases 1 and 2
                    // differ only in the resource id.
                    UiHelpersKt.SectionTitle(StringResources_androidKt.stringResource(2131952585, composer, 0), composer, 0);
                    break;
                } else {
                    // Skips the rest of this group, so what was emitted on the previous pass stays
                    // in place.
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 1: {
                RowScope weightModifier = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    UiHelpersKt.SectionTitle(StringResources_androidKt.stringResource(2131952582, composer, 0), composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 2: {
                RowScope weightModifier = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    UiHelpersKt.SectionTitle(StringResources_androidKt.stringResource(2131952581, composer, 0), composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 3: {
                RowScope weightModifier = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    // Label in the title16 style with its weight forced to normal; cases 27 and 28
                    // repeat this branch with other strings.
                    String stringResource = StringResources_androidKt.stringResource(2131952609, composer, 0);
                    CompositionLocal compositionLocal = ScaffoldHelper.typography;
                    // title16 is consumed from the typography local here, and consumed again on
                    // the next line to read its font size.
                    TextStyle positionKey = ((TypographyStyles) composer.consume(compositionLocal)).title16;
                    // The font size comes back as a packed long. The next line reads the
                    // textMetrics local and calls getClass on it, which only throws
                    // NullPointerException if that local holds null; the result is otherwise
                    // discarded.
                    long textColor = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(compositionLocal)).title16);
                    ((LineHeightConfig) composer.consume(ScaffoldHelper.textMetrics)).getClass();
                    // The font size is checked before it is scaled into the line height below.
                    ComposeValueCalls.checkArithmetic(textColor);
                    // The style is built in two copies. The first inserts the value textUnitTimes
                    // makes from 1.5 and the font size, and the second sets FontWeight normal.
                    ComposeValueCalls.text(stringResource, null, 0, 0, null, null, 0, 0, 0, 0, false, 0, 0, null, ComposeValueCalls.copy(ComposeValueCalls.copy(positionKey, 0, 0, null, null, null, 0, 0, 0, 0, ComposeValueCalls.textUnitTimes(1.5f, textColor), null, null, 16646143), 0, 0, FontWeight.Companion.getNormal(), null, null, 0, 0, 0, 0, 0, null, null, 16777211), 131070, composer, 0, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 4: {
                RowScope weightModifier = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    // Like case 3's label, but the color, weight and scaled size are applied in a
                    // single PositionKey.merge call, and DefaultTextStyle.Text draws the result.
                    String stringResource = StringResources_androidKt.stringResource(2131952618, composer, 0);
                    CompositionLocal compositionLocal = ScaffoldHelper.typography;
                    TextStyle positionKey = ((TypographyStyles) composer.consume(compositionLocal)).title16;
                    // Primary color from the colors local; case 15 repeats this branch with
                    // another string, and cases 5 and 16 take the secondary color instead.
                    long color = composer.consume(ScaffoldHelper.colors).primary;
                    FontWeight itemIcon = FontWeight.Companion.getNormal();
                    // Second read of title16, used only for its font size.
                    long textColor = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(compositionLocal)).title16);
                    ((LineHeightConfig) composer.consume(ScaffoldHelper.textMetrics)).getClass();
                    ComposeValueCalls.checkArithmetic(textColor);
                    // The size argument is MapUtils.scaleDuration given 1.4, the font size and
                    // that size ANDed with a fixed mask. merge receives the color, the normal
                    // weight and that value together.
                    DefaultTextStyle.Text(stringResource, null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, PositionKey.merge(positionKey, color, 0, itemIcon, null, null, 0, 0, 0, 0, MapUtils.scaleDuration(1.4f, textColor, textColor & 1095216660480L), null, null, 16646138), composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 5: {
                RowScope weightModifier = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    // Same pipeline as case 4 with a different string and the secondary color.
                    String stringResource = StringResources_androidKt.stringResource(2131952620, composer, 0);
                    CompositionLocal compositionLocal = ScaffoldHelper.typography;
                    TextStyle positionKey = ((TypographyStyles) composer.consume(compositionLocal)).title16;
                    long color = composer.consume(ScaffoldHelper.colors).secondary;
                    FontWeight itemIcon = FontWeight.Companion.getNormal();
                    long textColor = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(compositionLocal)).title16);
                    ((LineHeightConfig) composer.consume(ScaffoldHelper.textMetrics)).getClass();
                    ComposeValueCalls.checkArithmetic(textColor);
                    DefaultTextStyle.Text(stringResource, null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, PositionKey.merge(positionKey, color, 0, itemIcon, null, null, 0, 0, 0, 0, MapUtils.scaleDuration(1.4f, textColor, textColor & 1095216660480L), null, null, 16646138), composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 6: {
                // The body never reads the cast receiver, but a receiver that is not a
                // SpringFactory still fails here with ClassCastException; the same holds in cases
                // 7 to 11, 14 and 23.
                SpringFactory springFactory = (SpringFactory) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    // Kinds 6, 7 and 9 draw a Spacer 8 high, and kinds 10 and 11 draw one
                    // 12.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeValueCalls.height(colorScheme3, 8.0f), composer, 6);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 7: {
                SpringFactory springFactory = (SpringFactory) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeValueCalls.height(colorScheme3, 8.0f), composer, 6);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 8: {
                SpringFactory springFactory = (SpringFactory) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    // Only branch that emits a Box: the empty modifier is passed through
                    // ConfigurationUtil.padding with 16 and 0 before it reaches DelayFunction.Box.
                    DelayFunction.Box(ConfigurationUtil.padding(colorScheme3, 16.0f, 0.0f, 2), 0, composer, 0, 2);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 9: {
                SpringFactory springFactory = (SpringFactory) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeValueCalls.height(colorScheme3, 8.0f), composer, 6);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 10: {
                SpringFactory springFactory = (SpringFactory) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeValueCalls.height(colorScheme3, 12.0f), composer, 6);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 11: {
                SpringFactory springFactory = (SpringFactory) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeValueCalls.height(colorScheme3, 12.0f), composer, 6);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 12: {
                RowScope weightModifier = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    // Only branch that resolves its string through ExecutorFactory.stringResource,
                    // and it passes null where the other DefaultTextStyle.Text calls pass a merged
                    // style.
                    DefaultTextStyle.Text(ExecutorFactory.stringResource(2131952601, composer), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 13: {
                RowScope weightModifier = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    // Uses the body12 style from the typography local as it is, with no color,
                    // weight or size change.
                    ComposeValueCalls.text(StringResources_androidKt.stringResource(2131952660, composer, 0), null, 0, 0, null, null, 0, 0, 0, 0, false, 0, 0, null, composer.consume(ScaffoldHelper.typography).body12, 131070, composer, 0, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 14: {
                SpringFactory springFactory = (SpringFactory) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    // Draws a separator through AppUtils2.Separator; nothing from the receiver is
                    // passed on.
                    AppUtils2.Separator(0, composer);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 15: {
                RowScope weightModifier = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    // Same as case 4 with another string: primary color, normal weight and the 1.4
                    // factor.
                    String stringResource = StringResources_androidKt.stringResource(2131952578, composer, 0);
                    CompositionLocal compositionLocal = ScaffoldHelper.typography;
                    TextStyle positionKey = ((TypographyStyles) composer.consume(compositionLocal)).title16;
                    long color = composer.consume(ScaffoldHelper.colors).primary;
                    FontWeight itemIcon = FontWeight.Companion.getNormal();
                    long textColor = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(compositionLocal)).title16);
                    ((LineHeightConfig) composer.consume(ScaffoldHelper.textMetrics)).getClass();
                    ComposeValueCalls.checkArithmetic(textColor);
                    DefaultTextStyle.Text(stringResource, null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, PositionKey.merge(positionKey, color, 0, itemIcon, null, null, 0, 0, 0, 0, MapUtils.scaleDuration(1.4f, textColor, textColor & 1095216660480L), null, null, 16646138), composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 16: {
                RowScope weightModifier = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    // Same as case 5 with another string: secondary color, normal weight and the
                    // 1.4 factor.
                    String stringResource = StringResources_androidKt.stringResource(2131952577, composer, 0);
                    CompositionLocal compositionLocal = ScaffoldHelper.typography;
                    TextStyle positionKey = ((TypographyStyles) composer.consume(compositionLocal)).title16;
                    long color = composer.consume(ScaffoldHelper.colors).secondary;
                    FontWeight itemIcon = FontWeight.Companion.getNormal();
                    long textColor = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(compositionLocal)).title16);
                    ((LineHeightConfig) composer.consume(ScaffoldHelper.textMetrics)).getClass();
                    ComposeValueCalls.checkArithmetic(textColor);
                    DefaultTextStyle.Text(stringResource, null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, PositionKey.merge(positionKey, color, 0, itemIcon, null, null, 0, 0, 0, 0, MapUtils.scaleDuration(1.4f, textColor, textColor & 1095216660480L), null, null, 16646138), composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 17: {
                RowScope weightModifier = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    // Unlike case 3, the normal weight and the 1.5-scaled size are passed to
                    // ComposeValueCalls.text as separate arguments, and title16 is passed
                    // unmodified. Cases 18 and 19 repeat this with other strings.
                    String stringResource = StringResources_androidKt.stringResource(2131952672, composer, 0);
                    CompositionLocal compositionLocal = ScaffoldHelper.typography;
                    TextStyle positionKey = ((TypographyStyles) composer.consume(compositionLocal)).title16;
                    long textColor = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(compositionLocal)).title16);
                    ((LineHeightConfig) composer.consume(ScaffoldHelper.textMetrics)).getClass();
                    ComposeValueCalls.checkArithmetic(textColor);
                    // Computed only after checkArithmetic has returned for the same font size.
                    long scaleDuration = ComposeValueCalls.textUnitTimes(1.5f, textColor);
                    ComposeValueCalls.text(stringResource, null, 0, 0, FontWeight.Companion.getNormal(), null, 0, 0, scaleDuration, 0, false, 0, 0, null, positionKey, 128958, composer, 0, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 18: {
                RowScope weightModifier = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    // Same as case 17 apart from the string resource.
                    String stringResource = StringResources_androidKt.stringResource(2131952673, composer, 0);
                    CompositionLocal compositionLocal = ScaffoldHelper.typography;
                    TextStyle positionKey = ((TypographyStyles) composer.consume(compositionLocal)).title16;
                    long textColor = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(compositionLocal)).title16);
                    ((LineHeightConfig) composer.consume(ScaffoldHelper.textMetrics)).getClass();
                    ComposeValueCalls.checkArithmetic(textColor);
                    long scaleDuration = ComposeValueCalls.textUnitTimes(1.5f, textColor);
                    ComposeValueCalls.text(stringResource, null, 0, 0, FontWeight.Companion.getNormal(), null, 0, 0, scaleDuration, 0, false, 0, 0, null, positionKey, 128958, composer, 0, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 19: {
                RowScope weightModifier = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    // Same as case 17 apart from the string resource.
                    String stringResource = StringResources_androidKt.stringResource(2131952678, composer, 0);
                    CompositionLocal compositionLocal = ScaffoldHelper.typography;
                    TextStyle positionKey = ((TypographyStyles) composer.consume(compositionLocal)).title16;
                    long textColor = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(compositionLocal)).title16);
                    ((LineHeightConfig) composer.consume(ScaffoldHelper.textMetrics)).getClass();
                    ComposeValueCalls.checkArithmetic(textColor);
                    long scaleDuration = ComposeValueCalls.textUnitTimes(1.5f, textColor);
                    ComposeValueCalls.text(stringResource, null, 0, 0, FontWeight.Companion.getNormal(), null, 0, 0, scaleDuration, 0, false, 0, 0, null, positionKey, 128958, composer, 0, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 20: {
                RowScope weightModifier = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    // Like case 4, but the factor is 1.2, 0 is passed in the color slot and the
                    // merge mask is 16646139.
                    String stringResource = StringResources_androidKt.stringResource(2131952159, composer, 0);
                    CompositionLocal compositionLocal = ScaffoldHelper.typography;
                    TextStyle positionKey = ((TypographyStyles) composer.consume(compositionLocal)).title16;
                    FontWeight itemIcon = FontWeight.Companion.getNormal();
                    long textColor = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(compositionLocal)).title16);
                    ((LineHeightConfig) composer.consume(ScaffoldHelper.textMetrics)).getClass();
                    ComposeValueCalls.checkArithmetic(textColor);
                    DefaultTextStyle.Text(stringResource, null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, PositionKey.merge(positionKey, 0, 0, itemIcon, null, null, 0, 0, 0, 0, MapUtils.scaleDuration(1.2f, textColor, textColor & 1095216660480L), null, null, 16646139), composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 21: {
                RowScope weightModifier = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    // Body12 text like case 13, but with 2 and 1 in two further argument slots and
                    // the mask 110590; case 22 differs only in its string.
                    ComposeValueCalls.text(StringResources_androidKt.stringResource(2131952808, composer, 0), null, 0, 0, null, null, 0, 0, 0, 2, false, 1, 0, null, composer.consume(ScaffoldHelper.typography).body12, 110590, composer, 0, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 22: {
                RowScope weightModifier = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    ComposeValueCalls.text(StringResources_androidKt.stringResource(2131952513, composer, 0), null, 0, 0, null, null, 0, 0, 0, 2, false, 1, 0, null, composer.consume(ScaffoldHelper.typography).body12, 110590, composer, 0, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 23: {
                SpringFactory springFactory = (SpringFactory) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    // Largest spacer among the kinds, 16 high.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeValueCalls.height(colorScheme3, 16.0f), composer, 6);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 24: {
                // Here the receiver is a real input: it is passed to renderDialogActionRow, so its
                // change state is tracked below.
                Modifier modifier = (Modifier) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // When the caller left the receiver's bits (mask 6) unset, they are filled in from
                // composer.changed: 4 if the modifier differs from the last pass, 2 if it does
                // not.
                if ((intValue & 6) == 0) {
                    intValue |= !composer.changed(modifier) ? 2 : i;
                }
                // Skips only when the flags masked with 19 equal 18 and the composer is skipping.
                // Example: caller flags 16 with an unchanged modifier give 16 | 2 = 18, and 18 &
                // 19 = 18, so the group is skipped; a changed modifier gives 20, which redraws.
                if (((intValue & 19) != 18 || !composer.getSkipping())) {
                    Object rememberedValue = composer.rememberedValue();
                    // The first composition finds the sentinel in the slot and stores a new
                    // LocalDefaults(2). Later passes get the same instance back, so
                    // renderDialogActionRow always receives one stable Function0.
                    if (rememberedValue == byteHolder) {
                        rememberedValue = new LocalDefaults((byte) 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Moves the receiver's bits 1 to 3 into bits 4 to 6 and ORs in 6 for the
                    // callee. Example: flags 18 give (18 << 3) & 112 = 16, and 16 | 6 = 22.
                    CommonUtils.renderDialogActionRow(((intValue << 3) & 112) | 6, 0, (Function0) rememberedValue, composer, modifier);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 25: {
                RowScope weightModifier = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // No content either way: when the flags say skip, the group is skipped, and
                // otherwise nothing is emitted; both paths fall through to return Unit.
                if (!((intValue & 17) != 16 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            }
            case 26: {
                // The item holder is the only input; the swipe state, the effect and the row
                // content all derive from it.
                ItemHolder itemHolder = (ItemHolder) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if ((intValue & 6) == 0) {
                    // Same fill-in as case 24: 4 when composer.changed reports a new itemHolder, 2
                    // otherwise.
                    intValue |= composer.changed(itemHolder) ? 4 : i2;
                }
                if (((intValue & 19) != 18 || !composer.getSkipping())) {
                    // The holder's item field is cast to ItemData and throws ClassCastException if
                    // it holds any other type.
                    ItemData itemData = (ItemData) itemHolder.item;
                    // LogUtils.r supplies the SwipeToDismissBoxState; its current value on the
                    // next line becomes the effect key.
                    SwipeToDismissBoxState rememberStateStore = LogUtils.r(composer);
                    Object value = rememberStateStore.getCurrentValue();
                    // True when the state object differs by identity from the one recorded on the
                    // last pass.
                    boolean changed = composer.changedInstance(rememberStateStore);
                    // itemChanged stays true only when bits 1 to 3 hold exactly 4, the value set
                    // above for a changed holder. Example: flags 4 or 20 keep it true, while 2 or
                    // 18 give 2 after masking and clear it.
                    if ((intValue & 14) != 4) {
                        itemChanged = false;
                    }
                    Object rememberedValue = composer.rememberedValue();
                    // The InputLambda is rebuilt when the state instance changed, when the holder
                    // changed or when the slot is still empty, so it is not left holding an old
                    // state or holder.
                    if (changed || itemChanged || rememberedValue == byteHolder) {
                        rememberedValue = new InputLambda(rememberStateStore, itemHolder, null, (byte) 14);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Keyed on the swipe state's current value: each change of that value cancels
                    // the running effect and starts the remembered lambda again.
                    EffectsKt.LaunchedEffect(value, (Function2) rememberedValue, composer, 0);
                    // The row content is a composable lambda remembered under the fixed key
                    // -607110744 that wraps itemData and itemHolder. LogUtils.a receives it with
                    // the swipe state and GlanceUiUtils.TitledRowPaddedLambda.
                    LogUtils.a(rememberStateStore, GlanceUiUtils.TitledRowPaddedLambda, null, false, false, false, null, ComposableLambdaKt.rememberComposableLambda(-607110744, true, new ComposableLambdaWrapper(itemData, itemHolder, (byte) 3), composer, 54), composer, 12582968, 124);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 27: {
                RowScope weightModifier = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    // Same two-copy title16 style as case 3; case 28 repeats this branch with
                    // another string.
                    String stringResource = StringResources_androidKt.stringResource(2131952859, composer, 0);
                    CompositionLocal compositionLocal = ScaffoldHelper.typography;
                    TextStyle positionKey = ((TypographyStyles) composer.consume(compositionLocal)).title16;
                    long textColor = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(compositionLocal)).title16);
                    ((LineHeightConfig) composer.consume(ScaffoldHelper.textMetrics)).getClass();
                    ComposeValueCalls.checkArithmetic(textColor);
                    ComposeValueCalls.text(stringResource, null, 0, 0, null, null, 0, 0, 0, 0, false, 0, 0, null, ComposeValueCalls.copy(ComposeValueCalls.copy(positionKey, 0, 0, null, null, null, 0, 0, 0, 0, ComposeValueCalls.textUnitTimes(1.5f, textColor), null, null, 16646143), 0, 0, FontWeight.Companion.getNormal(), null, null, 0, 0, 0, 0, 0, null, null, 16777211), 131070, composer, 0, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 28: {
                RowScope weightModifier = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    String stringResource = StringResources_androidKt.stringResource(2131952861, composer, 0);
                    CompositionLocal compositionLocal = ScaffoldHelper.typography;
                    TextStyle positionKey = ((TypographyStyles) composer.consume(compositionLocal)).title16;
                    long textColor = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(compositionLocal)).title16);
                    ((LineHeightConfig) composer.consume(ScaffoldHelper.textMetrics)).getClass();
                    ComposeValueCalls.checkArithmetic(textColor);
                    ComposeValueCalls.text(stringResource, null, 0, 0, null, null, 0, 0, 0, 0, false, 0, 0, null, ComposeValueCalls.copy(ComposeValueCalls.copy(positionKey, 0, 0, null, null, null, 0, 0, 0, 0, ComposeValueCalls.textUnitTimes(1.5f, textColor), null, null, 16646143), 0, 0, FontWeight.Companion.getNormal(), null, null, 0, 0, 0, 0, 0, null, null, 16777211), 131070, composer, 0, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default: {
                // Any kind outside 0 to 28 ends here, even though the constructor accepted it.
                throw new IllegalStateException("ComposableSingletonContent kind " + kind + " is built as EditButtonLabel");
            }
        }
        return unit;
    }
}
