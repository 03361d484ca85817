/*
 * Renders one of many fixed pieces of Compose content, chosen by a byte id fixed at construction
 * and read on every invoke call. Each invoke receives a Composer and an Integer change mask, then
 * either draws its branch's icon, text, settings widget or screen, or skips to the end of the
 * group when Compose reports nothing changed. Most branches read theme values from the
 * ScaffoldHelper composition locals at draw time. Cases 12 and 21 also keep callback objects in
 * the composer's remembered slots, so those slots must be read in the same order on every
 * composition.
 */
package unnamed;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import unnamed.illustrations.Modifier2;
import unnamed.homepreview.Screen;
import unnamed.homepreview.ScreenConfig;

/**
 * One class serves many fixed pieces of content. The id is set once, in the constructor, and
 * invoke picks a branch by it. Every branch returns Unit.INSTANCE, whatever it draws.
 */
public final class ComposeSwitchLambda implements Function2 {

    // Selects which composable content this lambda renders.
    public final byte id;

    /**
     * Any byte is accepted without a check. Ids 0 to 28 each have their own case. Every other
     * value, including negative bytes, falls to the default branch.
     */
    public ComposeSwitchLambda(byte b) {
        this.id = b;
    }

    /**
     * The composer argument must be a Composer and changed must be an Integer. Otherwise the casts
     * throw ClassCastException, and a null changed throws NullPointerException when it is unboxed.
     * Every branch returns Unit.INSTANCE, including one that draws nothing.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only the low two bits of this change mask are ever tested.
        int i = (Integer) changed;
        // No case falls through, because each one ends with its own return.
        switch (this.id) {
            case 0:
                Composer $composer = (Composer) composer;
                // The draw is skipped only when (i & 3) == 2 and the composer reports skipping.
                // For example, i = 2 or i = 6 while skipping calls skipToGroupEnd, since 6 & 3 is
                // 2. i = 0 or i = 3 draws even while skipping, and any i draws when getSkipping is
                // false.
                if (((i & 3) != 2 || !$composer.getSkipping())) {
                    // The icon size is fixed at 24 and the tint comes from the secondary theme
                    // color. The color is read through consume on each draw, so a theme change
                    // reaches this icon on recomposition.
                    ComposeValueCalls.icon(PainterResources_androidKt.painterResource(2131231201, $composer, 0), StringResources_androidKt.stringResource(2131952158, $composer, 0), ComposeValueCalls.size(Modifier.Companion, 24.0f), $composer.consume(ScaffoldHelper.colors).secondary, $composer, 392, 0);
                } else {
                    // skipToGroupEnd keeps this group's earlier output in place instead of
                    // re-emitting it.
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer $composer2 = (Composer) composer;
                if (((i & 3) != 2 || !$composer2.getSkipping())) {
                    // The painter and tint are computed into locals first, so the painter resource
                    // is looked up before the colors local is consumed.
                    Painter painter = PainterResources_androidKt.painterResource(2131231580, $composer2, 0);
                    long tint = $composer2.consume(ScaffoldHelper.colors).onSurface;
                    // A null modifier is passed here, while cases 0 and 5 pass a 24-size modifier.
                    ComposeValueCalls.icon(painter, StringResources_androidKt.stringResource(2131952141, $composer2, 0), null, tint, $composer2, 8, 4);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer $composer3 = (Composer) composer;
                // The test is the negated form of the usual skip rule. When not skipping, this
                // branch emits nothing at all, so the content is empty but it still honors
                // skipping.
                if (!((i & 3) != 2 || !$composer3.getSkipping())) {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer $composer4 = (Composer) composer;
                if (!((i & 3) != 2 || !$composer4.getSkipping())) {
                    $composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer $composer5 = (Composer) composer;
                if (!((i & 3) != 2 || !$composer5.getSkipping())) {
                    $composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer $composer6 = (Composer) composer;
                if (((i & 3) != 2 || !$composer6.getSkipping())) {
                    ComposeValueCalls.icon(PainterResources_androidKt.painterResource(2131231195, $composer6, 0), StringResources_androidKt.stringResource(2131951982, $composer6, 0), ComposeValueCalls.size(Modifier.Companion, 24.0f), $composer6.consume(ScaffoldHelper.colors).onSurface, $composer6, 8, 0);
                } else {
                    $composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer $composer7 = (Composer) composer;
                if (((i & 3) != 2 || !$composer7.getSkipping())) {
                    // The modifier is null and the tint is 0L. Cases 8, 9, 10 and 18 use the same
                    // call shape and differ only in their painter and string resources.
                    ComposeValueCalls.icon(PainterResources_androidKt.painterResource(2131231182, $composer7, 0), StringResources_androidKt.stringResource(2131951981, $composer7, 0), null, 0L, $composer7, 8, 12);
                } else {
                    $composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer $composer8 = (Composer) composer;
                if (((i & 3) != 2 || !$composer8.getSkipping())) {
                    Painter painter2 = PainterResources_androidKt.painterResource(2131231181, $composer8, 0);
                    long tint2 = $composer8.consume(ScaffoldHelper.colors).onSurface;
                    ComposeValueCalls.icon(painter2, StringResources_androidKt.stringResource(2131951980, $composer8, 0), null, tint2, $composer8, 8, 4);
                } else {
                    $composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer $composer9 = (Composer) composer;
                if (((i & 3) != 2 || !$composer9.getSkipping())) {
                    ComposeValueCalls.icon(PainterResources_androidKt.painterResource(2131231286, $composer9, 0), StringResources_androidKt.stringResource(2131951948, $composer9, 0), null, 0L, $composer9, 8, 12);
                } else {
                    $composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer $composer10 = (Composer) composer;
                if (((i & 3) != 2 || !$composer10.getSkipping())) {
                    ComposeValueCalls.icon(PainterResources_androidKt.painterResource(2131231248, $composer10, 0), StringResources_androidKt.stringResource(2131951977, $composer10, 0), null, 0L, $composer10, 8, 12);
                } else {
                    $composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer $composer11 = (Composer) composer;
                if (((i & 3) != 2 || !$composer11.getSkipping())) {
                    ComposeValueCalls.icon(PainterResources_androidKt.painterResource(2131231268, $composer11, 0), StringResources_androidKt.stringResource(2131952004, $composer11, 0), null, 0L, $composer11, 8, 12);
                } else {
                    $composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer $composer12 = (Composer) composer;
                if (((i & 3) != 2 || !$composer12.getSkipping())) {
                    // The settings content receives null as its first argument, and no remembered
                    // state is involved.
                    SettingsPage.content(null, $composer12, 0);
                } else {
                    $composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer $composer13 = (Composer) composer;
                if (((i & 3) != 2 || !$composer13.getSkipping())) {
                    // rememberedValue returns whatever is stored in this group's next slot. On the
                    // first composition that is the Composer empty sentinel, which the next test
                    // catches.
                    Object obj = $composer13.rememberedValue();
                    if (obj == Composer.Companion.getEmpty()) {
                        // The object is built and handed to j0 only when L returns jm2.a. Any
                        // other value is cast to Function0 and reused as it is.
                        obj = new SettingsNoOpAction();
                        // Storing the new action makes each later recomposition get the same
                        // instance back, so actionButton receives an identical Function0 instead
                        // of a new object each time.
                        $composer13.updateRememberedValue(obj);
                    }
                    // The cast to Function0 holds because this slot only ever receives the
                    // SettingsNoOpAction created just above.
                    SettingsPage.actionButton(null, (Function0) obj, null, 0L, null, $composer13, 48, 29);
                } else {
                    $composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer $composer14 = (Composer) composer;
                if (((i & 3) != 2 || !$composer14.getSkipping())) {
                    // Unlike case 12, no click action is supplied; this call passes null in that
                    // position.
                    SettingsPage.actionButton(null, null, null, 0L, null, $composer14, 0, 31);
                } else {
                    $composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer $composer15 = (Composer) composer;
                if (((i & 3) != 2 || !$composer15.getSkipping())) {
                    Painter painter3 = PainterResources_androidKt.painterResource(2131231171, $composer15, 0);
                    long tint3 = $composer15.consume(ScaffoldHelper.colors).onSurface;
                    ComposeValueCalls.icon(painter3, StringResources_androidKt.stringResource(2131952141, $composer15, 0), null, tint3, $composer15, 8, 4);
                } else {
                    $composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer $composer16 = (Composer) composer;
                if (((i & 3) != 2 || !$composer16.getSkipping())) {
                    // Only the string resource is given; every other argument is zero, null or
                    // false.
                    ComposeValueCalls.text(StringResources_androidKt.stringResource(2131952547, $composer16, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, null, 262142, $composer16, 0, 0);
                } else {
                    $composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer $composer17 = (Composer) composer;
                if (((i & 3) != 2 || !$composer17.getSkipping())) {
                    String text = StringResources_androidKt.stringResource(2131952621, $composer17, 0);
                    ProvidableCompositionLocal compositionLocal = ScaffoldHelper.typography;
                    // The typography local is consumed twice, once for the style and once for its
                    // font size. Both reads return text24 of the same TypographyStyles.
                    TextStyle style = ((TypographyStyles) $composer17.consume(compositionLocal)).text24;
                    long fontSize = ComposeValueCalls.fontSize(((TypographyStyles) $composer17.consume(compositionLocal)).text24);
                    // The consumed value is discarded. getClass only makes a null result throw
                    // NullPointerException here.
                    $composer17.consume(ScaffoldHelper.textMetrics).getClass();
                    ComposeValueCalls.checkArithmetic(fontSize);
                    // The line height is 1.4 times the style's font size, so a 20 sp size would
                    // yield 28 sp. checkArithmetic runs on the same value first.
                    long lineHeight = ComposeValueCalls.textUnitTimes(1.4F, fontSize);
                    // Cases 16 and 17 use weight st6.c, while the otherwise identical cases 22 and
                    // 23 use st6.b.
                    androidx.compose.ui.text.font.FontWeight weight = st6.c;
                    // The style copy overrides the color with onSurface and sets the chosen weight
                    // and computed line height. The other copy arguments are passed as zero or
                    // null.
                    ComposeValueCalls.text(text, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, ComposeValueCalls.copy(style, $composer17.consume(ScaffoldHelper.colors).onSurface, 0L, weight, null, null, 0L, 0L, 0, 0, lineHeight, null, null, 16646138), 131070, $composer17, 0, 0);
                } else {
                    $composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer $composer18 = (Composer) composer;
                if (((i & 3) != 2 || !$composer18.getSkipping())) {
                    String text2 = StringResources_androidKt.stringResource(2131952619, $composer18, 0);
                    ProvidableCompositionLocal compositionLocal2 = ScaffoldHelper.typography;
                    // This branch is the same as case 16 except that it uses a different string
                    // and the text14 style.
                    TextStyle style2 = ((TypographyStyles) $composer18.consume(compositionLocal2)).text14;
                    long fontSize2 = ComposeValueCalls.fontSize(((TypographyStyles) $composer18.consume(compositionLocal2)).text14);
                    $composer18.consume(ScaffoldHelper.textMetrics).getClass();
                    ComposeValueCalls.checkArithmetic(fontSize2);
                    long lineHeight2 = ComposeValueCalls.textUnitTimes(1.4F, fontSize2);
                    androidx.compose.ui.text.font.FontWeight weight2 = st6.c;
                    ComposeValueCalls.text(text2, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, ComposeValueCalls.copy(style2, $composer18.consume(ScaffoldHelper.colors).onSurface, 0L, weight2, null, null, 0L, 0L, 0, 0, lineHeight2, null, null, 16646138), 131070, $composer18, 0, 0);
                } else {
                    $composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer $composer19 = (Composer) composer;
                if (((i & 3) != 2 || !$composer19.getSkipping())) {
                    ComposeValueCalls.icon(PainterResources_androidKt.painterResource(2131231231, $composer19, 0), StringResources_androidKt.stringResource(2131952136, $composer19, 0), null, 0L, $composer19, 8, 12);
                } else {
                    $composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer $composer20 = (Composer) composer;
                if (((i & 3) != 2 || !$composer20.getSkipping())) {
                    // This is the only icon drawn at size 16; the other sized icons use 24.
                    ComposeValueCalls.icon(PainterResources_androidKt.painterResource(2131231247, $composer20, 0), StringResources_androidKt.stringResource(2131952140, $composer20, 0), ComposeValueCalls.size(Modifier.Companion, 16.0f), $composer20.consume(ScaffoldHelper.colors).onSurface, $composer20, 392, 0);
                } else {
                    $composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer $composer21 = (Composer) composer;
                if (!((i & 3) != 2 || !$composer21.getSkipping())) {
                    $composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer $composer22 = (Composer) composer;
                if (((i & 3) != 2 || !$composer22.getSkipping())) {
                    // The config and view state are built fresh on every non-skipped draw, not
                    // remembered. Only the six callbacks below survive recompositions.
                    ScreenConfig config = new ScreenConfig(null, null, false, wg7.a, 15);
                    ViewState viewState = new ViewState(null, null, null, false, false, false, 127);
                    // Six values are read through L in a fixed order. Each is created and passed
                    // to j0 only when L returns jm2.a. The casts to Function0 and Function1 expect each read
                    // to return the type made in its own block, so reordering these blocks could
                    // make a cast fail.
                    Object obj2 = $composer22.rememberedValue();
                    // The empty sentinel is fetched once and stored in cancel, then compared
                    // against each of the six slot reads that follow.
                    Object cancel = Composer.Companion.getEmpty();
                    if (obj2 == cancel) {
                        // Two MistralToken instances and four CallDispatcher instances are made,
                        // each with its own byte id. They are created only the first time each
                        // slot is empty, and the same instances are reused afterward.
                        obj2 = new MistralToken((byte) 0);
                        $composer22.updateRememberedValue(obj2);
                    }
                    // Each cast matches the type stored in its own slot just above: MistralToken
                    // is read as Function0 and CallDispatcher as Function1.
                    Function0 onClick = (Function0) obj2;
                    Object obj3 = $composer22.rememberedValue();
                    if (obj3 == cancel) {
                        obj3 = new CallDispatcher((byte) 8);
                        $composer22.updateRememberedValue(obj3);
                    }
                    Function1 onSelect = (Function1) obj3;
                    Object obj4 = $composer22.rememberedValue();
                    if (obj4 == cancel) {
                        obj4 = new CallDispatcher((byte) 9);
                        $composer22.updateRememberedValue(obj4);
                    }
                    Function1 onLanguage = (Function1) obj4;
                    Object obj5 = $composer22.rememberedValue();
                    if (obj5 == cancel) {
                        obj5 = new CallDispatcher((byte) 10);
                        $composer22.updateRememberedValue(obj5);
                    }
                    Function1 onReset = (Function1) obj5;
                    Object obj6 = $composer22.rememberedValue();
                    if (obj6 == cancel) {
                        obj6 = new MistralToken((byte) 1);
                        $composer22.updateRememberedValue(obj6);
                    }
                    Function0 onDismiss = (Function0) obj6;
                    Object obj7 = $composer22.rememberedValue();
                    if (obj7 == cancel) {
                        obj7 = new CallDispatcher((byte) 11);
                        $composer22.updateRememberedValue(obj7);
                    }
                    Function1 onCancel = (Function1) obj7;
                    // The modifier is derived from Modifier.Companion through ooa.A, using ooa.y.
                    Modifier modifierA = ooa.A(Modifier.Companion, ooa.y);
                    ComposableLambdaImpl border = AppUtils2.content;
                    // The screen is fixed to HOME, with persona C3PO, mode TRANSLATOR and the
                    // boolean argument true. The six remembered callbacks are passed in slot
                    // order, and AppUtils2.content is passed as the last composable argument.
                    ComposeUiUtils.defaultColors(config, false, viewState, onClick, Screen.HOME, Persona.C3PO, true, AppMode.TRANSLATOR, onSelect, onLanguage, onReset, onDismiss, onCancel, modifierA, null, null, null, 0, null, null, border, $composer22, 920350134, 438, 1032192);
                } else {
                    $composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer $composer23 = (Composer) composer;
                if (((i & 3) != 2 || !$composer23.getSkipping())) {
                    String text3 = StringResources_androidKt.stringResource(2131952580, $composer23, 0);
                    ProvidableCompositionLocal compositionLocal3 = ScaffoldHelper.typography;
                    TextStyle style3 = ((TypographyStyles) $composer23.consume(compositionLocal3)).text24;
                    long fontSize3 = ComposeValueCalls.fontSize(((TypographyStyles) $composer23.consume(compositionLocal3)).text24);
                    $composer23.consume(ScaffoldHelper.textMetrics).getClass();
                    ComposeValueCalls.checkArithmetic(fontSize3);
                    long lineHeight3 = ComposeValueCalls.textUnitTimes(1.4F, fontSize3);
                    androidx.compose.ui.text.font.FontWeight weight3 = st6.b;
                    ComposeValueCalls.text(text3, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, ComposeValueCalls.copy(style3, $composer23.consume(ScaffoldHelper.colors).onSurface, 0L, weight3, null, null, 0L, 0L, 0, 0, lineHeight3, null, null, 16646138), 131070, $composer23, 0, 0);
                } else {
                    $composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                Composer $composer24 = (Composer) composer;
                if (((i & 3) != 2 || !$composer24.getSkipping())) {
                    String text4 = StringResources_androidKt.stringResource(2131952579, $composer24, 0);
                    ProvidableCompositionLocal compositionLocal4 = ScaffoldHelper.typography;
                    TextStyle style4 = ((TypographyStyles) $composer24.consume(compositionLocal4)).text14;
                    long fontSize4 = ComposeValueCalls.fontSize(((TypographyStyles) $composer24.consume(compositionLocal4)).text14);
                    $composer24.consume(ScaffoldHelper.textMetrics).getClass();
                    ComposeValueCalls.checkArithmetic(fontSize4);
                    long lineHeight4 = ComposeValueCalls.textUnitTimes(1.4F, fontSize4);
                    androidx.compose.ui.text.font.FontWeight weight4 = st6.b;
                    ComposeValueCalls.text(text4, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, ComposeValueCalls.copy(style4, $composer24.consume(ScaffoldHelper.colors).onSurface, 0L, weight4, null, null, 0L, 0L, 0, 0, lineHeight4, null, null, 16646138), 131070, $composer24, 0, 0);
                } else {
                    $composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                Composer $composer25 = (Composer) composer;
                if (((i & 3) != 2 || !$composer25.getSkipping())) {
                    ComposeValueCalls.icon(PainterResources_androidKt.painterResource(2131231183, $composer25, 0), StringResources_androidKt.stringResource(2131952143, $composer25, 0), ComposeValueCalls.size(Modifier.Companion, 24.0f), $composer25.consume(ScaffoldHelper.colors).primary, $composer25, 8, 0);
                } else {
                    $composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                Composer $composer26 = (Composer) composer;
                if (((i & 3) != 2 || !$composer26.getSkipping())) {
                    ComposeValueCalls.icon(PainterResources_androidKt.painterResource(2131231184, $composer26, 0), StringResources_androidKt.stringResource(2131952186, $composer26, 0), ComposeValueCalls.size(Modifier.Companion, 24.0f), $composer26.consume(ScaffoldHelper.colors).primary, $composer26, 8, 0);
                } else {
                    $composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                Composer $composer27 = (Composer) composer;
                if (((i & 3) != 2 || !$composer27.getSkipping())) {
                    // The painter resource id is not fixed here. It is read as a Number from the
                    // IconLocals.iconRes composition local, converted with intValue, and drawn at
                    // size 48 through d83.a.
                    d83.a(PainterResources_androidKt.painterResource(((Number) $composer27.consume(IconLocals.iconRes)).intValue(), $composer27, 0), null, ComposeValueCalls.size(Modifier.Companion, 48.0f), null, null, 0.0f, null, $composer27, 440, 120);
                } else {
                    $composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                Composer $composer28 = (Composer) composer;
                if (((i & 3) != 2 || !$composer28.getSkipping())) {
                    // Cases 27, 28 and the default branch each pass one fixed resource id and 0 to
                    // Modifier2.resolve, with no theme reads.
                    Modifier2.resolve(2131231238, 0, $composer28);
                } else {
                    $composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                Composer $composer29 = (Composer) composer;
                if (((i & 3) != 2 || !$composer29.getSkipping())) {
                    Modifier2.resolve(2131231307, 0, $composer29);
                } else {
                    $composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 29 and every other unmatched byte, including negative ones, reach this branch.
            default:
                Composer $composer30 = (Composer) composer;
                if (((i & 3) != 2 || !$composer30.getSkipping())) {
                    Modifier2.resolve(2131231280, 0, $composer30);
                } else {
                    $composer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
