/*
 * Renders one of thirty small content blocks (text, spacers, icons, placeholders or helper rows)
 * for a host that calls invoke with a scope receiver, a Composer and an Integer of change bits.
 * The byte given to the constructor fixes which block an instance draws. invoke switches on that
 * byte: variants 25 to 27 hand off to the three private render methods, 0 to 24 and 28 run inline,
 * and every other byte value lands in the default block. Every block follows the same order: cast
 * the three arguments, test the change bits against the composer's skipping flag, then either emit
 * its content or call skipToGroupEnd. Text blocks read strings by resource id and read styles and
 * colours from the ScaffoldHelper composition locals. Many of them feed the style's font size to
 * scaleDuration and copy the result into the style.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * A single ThreeArgLambda class that serves many content blocks, with variant choosing the block
 * in invoke. Every block expects a Composer as its second argument and a non-null Integer as its
 * third, and returns Unit.INSTANCE.
 */
public final class ComposeSectionLambda implements ThreeArgLambda {
    // selects which content block invoke renders
    public final byte variant;

    /**
     * Stores the selector with no range check, so any byte is accepted. Since a byte spans -128 to
     * 127, every value outside 0 to 28 (negatives included) is drawn by the default block of
     * invoke, not rejected.
     */
    public ComposeSectionLambda(byte variant) {
        this.variant = variant;
    }

    /**
     * Block for variant 25: one Text using title16, copied twice. The inner copy receives the
     * scaleDuration result computed with factor 1.5 (the other blocks use 1.2), and the outer copy
     * sets medium weight. A receiver that is not a RowScope fails the cast with
     * ClassCastException, and a null third argument fails on unboxing with NullPointerException.
     */
    private final Object renderTitle(Object receiver, Object receiver1, Object receiver2) {
        RowScope weightModifier = (RowScope) receiver;
        Composer composer = (Composer) receiver1;
        int $changed = ((Integer) receiver2).intValue();
        // The block skips only when the bits selected by 17 equal exactly 16 and the composer
        // reports it is skipping. For example, $changed 16 gives 16 & 17 = 16 and may skip; 0, 1
        // and 17 give 0, 1 and 17 and always render, whatever getSkipping returns.
        if ((($changed & 17) != 16 || !composer.getSkipping())) {
            // The string is read through the composer, so a changed resource configuration is
            // picked up on the next composition of this block.
            String string = StringResources_androidKt.stringResource(2131952597, composer, 0);
            CompositionLocal localTypography = ScaffoldHelper.typography;
            // title16 is read from the typography local twice: once to be copied as the text style
            // and once to take its font size. Both reads must name the same field, or the scaled
            // value would follow a different style.
            TextStyle titleSmall = ((TypographyStyles) composer.consume(localTypography)).title16;
            // fontSize is the packed long that ComposeValueCalls.fontSize returns. It is used
            // whole and also masked in the scaleDuration call below.
            long fontSize = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(localTypography)).title16);
            composer.consume(ScaffoldHelper.textMetrics);
            TextUnits.checkArithmetic(fontSize);
            // The AND with 0xff00000000L keeps only bits 32 to 39 of fontSize, and scaleDuration
            // receives them as its third argument beside the full value. Each copy call carries
            // its own trailing integer (16646143 inner, 16777211 outer), and the Text call carries
            // 131070, each matched to the argument list it sits next to.
            ComposeValueCalls.text(string, null, 0, 0, null, null, 0, 0, 0, 0, false, 0, 0, null, ComposeValueCalls.copy(ComposeValueCalls.copy(titleSmall, 0, 0, null, null, null, 0, 0, 0, 0, CollectionEnumMappings.scaleDuration(1.5f, fontSize, 0xff00000000L & fontSize), null, null, 16646143), 0, 0, FontWeight.Companion.getMedium(), null, null, 0, 0, 0, 0, 0, null, null, 16777211), 131070, composer, 0, 0);
        } else {
            // On the skip path nothing is emitted; skipToGroupEnd lets the composer keep what this
            // group produced last time.
            composer.skipToGroupEnd();
        }
        // Both paths return the same Unit.INSTANCE, so the return value carries no information
        // about whether the block rendered or skipped.
        return Unit.INSTANCE;
    }

    /**
     * Block for variant 26: one Text with normal weight. The scaled value goes into the Text
     * call's own argument list, and the text14 style is passed without being copied.
     */
    private final Object renderIconLabel(Object receiver, Object receiver1, Object receiver2) {
        RowScope weightModifier = (RowScope) receiver;
        Composer composer = (Composer) receiver1;
        int $changed = ((Integer) receiver2).intValue();
        if ((($changed & 17) != 16 || !composer.getSkipping())) {
            String string = StringResources_androidKt.stringResource(2131952534, composer, 0);
            CompositionLocal localTypography = ScaffoldHelper.typography;
            TextStyle labelLarge = ((TypographyStyles) composer.consume(localTypography)).text14;
            // The size here comes from body14, while the text is styled with text14. The scaled
            // value therefore follows body14's font size, and changing text14 alone does not move
            // it.
            long fontSize = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(localTypography)).body14);
            composer.consume(ScaffoldHelper.textMetrics);
            TextUnits.checkArithmetic(fontSize);
            // Here the scaled value and ItemIcon.SECONDARY go straight to Text rather than through
            // TextStyle.copy, and labelLarge is passed without changes.
            ComposeValueCalls.text(string, null, 0, 0, FontWeight.Companion.getNormal(), null, 0, 0, CollectionEnumMappings.scaleDuration(1.2f, fontSize, 0xff00000000L & fontSize), 0, false, 0, 0, null, labelLarge, 128958, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Block for variant 27: a Text, then an 8-wide Spacer, then a 24-sized icon. A Row places
     * children in the order they are emitted, so the icon always trails the text with the spacer
     * between them.
     */
    private final Object renderSubtitle(Object receiver, Object receiver1, Object receiver2) {
        RowScope weightModifier = (RowScope) receiver;
        Composer composer = (Composer) receiver1;
        int $changed = ((Integer) receiver2).intValue();
        if ((($changed & 17) != 16 || !composer.getSkipping())) {
            String string = StringResources_androidKt.stringResource(2131952151, composer, 0);
            CompositionLocal localTypography = ScaffoldHelper.typography;
            TextStyle titleSmall = ((TypographyStyles) composer.consume(localTypography)).title16;
            long fontSize = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(localTypography)).title16);
            composer.consume(ScaffoldHelper.textMetrics);
            TextUnits.checkArithmetic(fontSize);
            // A single copy of title16 sets medium weight and the scaled value (factor 1.2), with
            // trailing integer 16646139. Unlike renderTitle, no colour is set, and the second copy
            // argument stays 0.
            ComposeValueCalls.text(string, null, 0, 0, null, null, 0, 0, 0, 0, false, 0, 0, null, ComposeValueCalls.copy(titleSmall, 0, 0, FontWeight.Companion.getMedium(), null, null, 0, 0, 0, 0, CollectionEnumMappings.scaleDuration(1.2f, fontSize, 0xff00000000L & fontSize), null, null, 16646139), 131070, composer, 0, 0);
            UiModifierRoot root = UiModifierRoot.INSTANCE;
            // The spacer's width of 8 separates the text from the icon; removing it makes the two
            // touch.
            DividerHelper.Spacer(composer, SizeModifiers.width(root, 8.0f));
            // The size modifier of 24 applies to the icon only. The spacer and text are built from
            // the same UiModifierRoot root and do not share this modifier.
            Modifier iconModifier = SizeModifiers.size(root, 24.0f);
            // The icon gets a painter loaded from a drawable resource and a content-description
            // string read through the composer. The 0L colour slot and the trailing 8, 8 are
            // passed as they stand.
            ComposeValueCalls.icon(ImagePainters.painterResource(2131231288, 0, composer), StringResources_androidKt.stringResource(2131951996, composer, 0), iconModifier, 0L, composer, 8, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the block chosen by variant. Because each case casts obj to its own scope type
     * (RowScope, ItemScope, SpringFactory or SectionScope), the caller must pass the scope that
     * matches the variant or the cast throws.
     */
    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        // Every case unpacks obj, obj1 and obj2 itself; there is no shared cast before the switch,
        // because the receiver type differs from case to case.
        switch (this.variant) {
            case 0:
                RowScope imageScope = (RowScope) obj;
                Composer composer = (Composer) obj1;
                int $changed = ((Integer) obj2).intValue();
                if ((($changed & 17) != 16 || !composer.getSkipping())) {
                    // Variant 0 shows a string with a null style argument and trailing integer
                    // 262142, so no theme local is read here.
                    ComposeValueCalls.text(StringResources_androidKt.stringResource(2131951978, composer, 0), null, 0, 0, null, null, 0, 0, 0, 0, false, 0, 0, null, null, 262142, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ItemScope imageScope2 = (ItemScope) obj;
                Composer composer2 = (Composer) obj1;
                int $changed2 = ((Integer) obj2).intValue();
                if ((($changed2 & 17) != 16 || !composer2.getSkipping())) {
                    // Variant 1 only draws AppUtils2's placeholder, passing 0 and the composer.
                    AppUtils2.drawPlaceholder(0, composer2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ItemScope imageScope3 = (ItemScope) obj;
                Composer composer3 = (Composer) obj1;
                int $changed3 = ((Integer) obj2).intValue();
                if ((($changed3 & 17) != 16 || !composer3.getSkipping())) {
                    // The string read here is captured by the click handler below; it is not the
                    // text shown on screen.
                    String string = StringResources_androidKt.stringResource(2131951976, composer3, 0);
                    // Padding of 16 is given in the first and fourth edge slots, with 0 in the
                    // other two and 6 as the trailing argument.
                    Modifier modifier = ConfigurationUtil.paddingFromEdges(UiModifierRoot.INSTANCE, 16.0f, 0.0f, 0.0f, 16.0f, 6);
                    // The handler is rebuilt only when the captured string differs from the value
                    // the composer last saw, or when the slot still holds RememberDefaults.EMPTY
                    // on first composition. Otherwise the stored instance is reused, so clickable
                    // receives the same object across recompositions.
                    boolean invalid = composer3.changed(string);
                    Object rememberedValue = composer3.rememberedValue();
                    if (invalid || rememberedValue == RememberDefaults.EMPTY) {
                        // The DatabaseOperation built with selector byte 2 holds the captured
                        // string. It is stored in the composer slot so the next composition can
                        // reuse it.
                        rememberedValue = new DatabaseOperation((byte) 2, string);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    // The remembered value is cast to Function3, so whatever is stored in this
                    // slot must implement it. The false argument is passed as it stands.
                    Modifier clickableModifier = ClickableHelper.clickable(modifier, false, (Function3) rememberedValue);
                    // The visible label comes from a second resource, separate from the string
                    // captured by the handler.
                    String label = StringResources_androidKt.stringResource(2131952133, composer3, 0);
                    TextStyle bodyMedium = ((TypographyStyles) composer3.consume(ScaffoldHelper.typography)).body14;
                    // The primary colour goes into the style copy, so the label follows the
                    // theme's colours local.
                    long primary = ((ThemeColors) composer3.consume(ScaffoldHelper.colors)).primary;
                    long fontSize = ComposeValueCalls.fontSize(((TypographyStyles) composer3.consume(ScaffoldHelper.typography)).body14);
                    composer3.consume(ScaffoldHelper.textMetrics);
                    TextUnits.checkArithmetic(fontSize);
                    // This copy sets colour, medium weight and the scaled value (factor 1.2) with
                    // trailing integer 16646138. Copies in this class that leave colour at 0 pass
                    // 16646139 instead. The Text call's trailing 131068 differs from the 131070
                    // used where the modifier is null.
                    ComposeValueCalls.text(label, clickableModifier, 0, 0, null, null, 0, 0, 0, 0, false, 0, 0, null, ComposeValueCalls.copy(bodyMedium, primary, 0, FontWeight.Companion.getMedium(), null, null, 0, 0, 0, 0, CollectionEnumMappings.scaleDuration(1.2f, fontSize, fontSize & 0xff00000000L), null, null, 16646138), 131068, composer3, 0, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 3 repeats variant 2 step for step, with selector byte 3 in the handler
            // object and its own pair of string resources.
            case 3:
                ItemScope imageScope4 = (ItemScope) obj;
                Composer composer4 = (Composer) obj1;
                int $changed4 = ((Integer) obj2).intValue();
                if ((($changed4 & 17) != 16 || !composer4.getSkipping())) {
                    String string2 = StringResources_androidKt.stringResource(2131951975, composer4, 0);
                    Modifier modifier2 = ConfigurationUtil.paddingFromEdges(UiModifierRoot.INSTANCE, 16.0f, 0.0f, 0.0f, 16.0f, 6);
                    boolean invalid2 = composer4.changed(string2);
                    Object rememberedValue2 = composer4.rememberedValue();
                    if (invalid2 || rememberedValue2 == RememberDefaults.EMPTY) {
                        // Selector byte 3 here versus 2 in variant 2 is the only difference in how
                        // the two handlers are built.
                        rememberedValue2 = new DatabaseOperation((byte) 3, string2);
                        composer4.updateRememberedValue(rememberedValue2);
                    }
                    Modifier clickableModifier2 = ClickableHelper.clickable(modifier2, false, (Function3) rememberedValue2);
                    String label2 = StringResources_androidKt.stringResource(2131952130, composer4, 0);
                    TextStyle bodyMedium2 = ((TypographyStyles) composer4.consume(ScaffoldHelper.typography)).body14;
                    long primary2 = ((ThemeColors) composer4.consume(ScaffoldHelper.colors)).primary;
                    long fontSize2 = ComposeValueCalls.fontSize(((TypographyStyles) composer4.consume(ScaffoldHelper.typography)).body14);
                    composer4.consume(ScaffoldHelper.textMetrics);
                    TextUnits.checkArithmetic(fontSize2);
                    ComposeValueCalls.text(label2, clickableModifier2, 0, 0, null, null, 0, 0, 0, 0, false, 0, 0, null, ComposeValueCalls.copy(bodyMedium2, primary2, 0, FontWeight.Companion.getMedium(), null, null, 0, 0, 0, 0, CollectionEnumMappings.scaleDuration(1.2f, fontSize2, fontSize2 & 0xff00000000L), null, null, 16646138), 131068, composer4, 0, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                SpringFactory cardScope = (SpringFactory) obj;
                Composer composer5 = (Composer) obj1;
                int $changed5 = ((Integer) obj2).intValue();
                if ((($changed5 & 17) != 16 || !composer5.getSkipping())) {
                    // Variant 4 draws ComposeUiUtils' empty placeholder; variant 6 below does the
                    // same.
                    ComposeUiUtils.drawEmptyPlaceholder(0, composer5);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                SpringFactory cardScope2 = (SpringFactory) obj;
                Composer composer6 = (Composer) obj1;
                int $changed6 = ((Integer) obj2).intValue();
                if ((($changed6 & 17) != 16 || !composer6.getSkipping())) {
                    // Variant 5 emits only a vertical gap of height 8; variants 7 and 23 are
                    // identical to it.
                    DividerHelper.Spacer(composer6, SizeModifiers.height(UiModifierRoot.INSTANCE, 8.0f));
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                SpringFactory cardScope3 = (SpringFactory) obj;
                Composer composer7 = (Composer) obj1;
                int $changed7 = ((Integer) obj2).intValue();
                if ((($changed7 & 17) != 16 || !composer7.getSkipping())) {
                    ComposeUiUtils.drawEmptyPlaceholder(0, composer7);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                SpringFactory cardScope4 = (SpringFactory) obj;
                Composer composer8 = (Composer) obj1;
                int $changed8 = ((Integer) obj2).intValue();
                if ((($changed8 & 17) != 16 || !composer8.getSkipping())) {
                    DividerHelper.Spacer(composer8, SizeModifiers.height(UiModifierRoot.INSTANCE, 8.0f));
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                SectionScope sectionScope = (SectionScope) obj;
                Composer composer9 = (Composer) obj1;
                int $changed9 = ((Integer) obj2).intValue();
                // Variant 8 uses the SectionScope receiver and draws no text of its own;
                // TextRowHelper gets both strings and the icon.
                if ((($changed9 & 17) != 16 || !composer9.getSkipping())) {
                    String title9 = StringResources_androidKt.stringResource(2131952122, composer9, 0);
                    String text9 = StringResources_androidKt.stringResource(2131952118, composer9, 0);
                    // The drawable id is boxed to Integer because drawRow takes it as an object
                    // argument.
                    Integer iconRes = 2131231175;
                    // drawRow receives the bare root modifier, the title, the body text, the icon
                    // id and 6 as its last argument.
                    TextRowHelper.drawRow(UiModifierRoot.INSTANCE, title9, text9, iconRes, composer9, 6);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                RowScope imageScope5 = (RowScope) obj;
                Composer composer10 = (Composer) obj1;
                int $changed10 = ((Integer) obj2).intValue();
                if ((($changed10 & 17) != 16 || !composer10.getSkipping())) {
                    String string3 = StringResources_androidKt.stringResource(2131952092, composer10, 0);
                    CompositionLocal localTypography2 = ScaffoldHelper.typography;
                    TextStyle labelLarge9 = ((TypographyStyles) composer10.consume(localTypography2)).text14;
                    // Variant 9 reads the secondary colour and sets medium weight, with the same
                    // factor 1.2 used elsewhere.
                    long secondary9 = ((ThemeColors) composer10.consume(ScaffoldHelper.colors)).secondary;
                    long fontSize9 = ComposeValueCalls.fontSize(((TypographyStyles) composer10.consume(localTypography2)).text14);
                    composer10.consume(ScaffoldHelper.textMetrics);
                    TextUnits.checkArithmetic(fontSize9);
                    ComposeValueCalls.text(string3, null, 0, 0, null, null, 0, 0, 0, 0, false, 0, 0, null, ComposeValueCalls.copy(labelLarge9, secondary9, 0, FontWeight.Companion.getMedium(), null, null, 0, 0, 0, 0, CollectionEnumMappings.scaleDuration(1.2f, fontSize9, fontSize9 & 0xff00000000L), null, null, 16646138), 131070, composer10, 0, 0);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                RowScope imageScope6 = (RowScope) obj;
                Composer composer11 = (Composer) obj1;
                int $changed11 = ((Integer) obj2).intValue();
                if ((($changed11 & 17) != 16 || !composer11.getSkipping())) {
                    String string4 = StringResources_androidKt.stringResource(2131952178, composer11, 0);
                    CompositionLocal localTypography3 = ScaffoldHelper.typography;
                    TextStyle labelLarge10 = ((TypographyStyles) composer11.consume(localTypography3)).text14;
                    // Variant 10 uses the primary colour with normal weight, so it differs from
                    // variant 9 in both colour and weight.
                    long primary10 = ((ThemeColors) composer11.consume(ScaffoldHelper.colors)).primary;
                    long fontSize10 = ComposeValueCalls.fontSize(((TypographyStyles) composer11.consume(localTypography3)).text14);
                    composer11.consume(ScaffoldHelper.textMetrics);
                    TextUnits.checkArithmetic(fontSize10);
                    ComposeValueCalls.text(string4, null, 0, 0, null, null, 0, 0, 0, 0, false, 0, 0, null, ComposeValueCalls.copy(labelLarge10, primary10, 0, FontWeight.Companion.getNormal(), null, null, 0, 0, 0, 0, CollectionEnumMappings.scaleDuration(1.2f, fontSize10, fontSize10 & 0xff00000000L), null, null, 16646138), 131070, composer11, 0, 0);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                SectionScope sectionScope2 = (SectionScope) obj;
                Composer composer12 = (Composer) obj1;
                int $changed12 = ((Integer) obj2).intValue();
                if ((($changed12 & 17) != 16 || !composer12.getSkipping())) {
                    // Vertical padding of 12 goes on the Text itself, with 0 in the second slot
                    // and 2 as the trailing argument.
                    Modifier padding11 = ConfigurationUtil.paddingVertical(UiModifierRoot.INSTANCE, 12.0f, 0.0f, 2);
                    String string11 = StringResources_androidKt.stringResource(2131952183, composer12, 0);
                    // Variant 11 is the only block here that uses title18, so it is also the one
                    // whose scaled value follows title18's font size.
                    TextStyle titleMedium11 = ((TypographyStyles) composer12.consume(ScaffoldHelper.typography)).title18;
                    long primary11 = ((ThemeColors) composer12.consume(ScaffoldHelper.colors)).primary;
                    long fontSize11 = ComposeValueCalls.fontSize(((TypographyStyles) composer12.consume(ScaffoldHelper.typography)).title18);
                    composer12.consume(ScaffoldHelper.textMetrics);
                    TextUnits.checkArithmetic(fontSize11);
                    // This copy passes 3 in its ninth argument and uses trailing integer 16613370,
                    // in contrast to the 16646138 of copies that leave that slot at 0.
                    ComposeValueCalls.text(string11, padding11, 0, 0, null, null, 0, 0, 0, 0, false, 0, 0, null, ComposeValueCalls.copy(titleMedium11, primary11, 0, FontWeight.Companion.getMedium(), null, null, 0, 0, 3, 0, CollectionEnumMappings.scaleDuration(1.2f, fontSize11, fontSize11 & 0xff00000000L), null, null, 16613370), 131068, composer12, 0, 0);
                    // A 20-high spacer follows the title inside the same group, so it is skipped
                    // together with the title.
                    DividerHelper.Spacer(composer12, SizeModifiers.height(UiModifierRoot.INSTANCE, 20.0f));
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                RowScope imageScope7 = (RowScope) obj;
                Composer composer13 = (Composer) obj1;
                int $changed13 = ((Integer) obj2).intValue();
                // Variants 12 and 13 render the same string, padding, style, colour and weight;
                // only their variant numbers differ.
                if ((($changed13 & 17) != 16 || !composer13.getSkipping())) {
                    Modifier padding12 = ConfigurationUtil.paddingVertical(UiModifierRoot.INSTANCE, 12.0f, 0.0f, 2);
                    String string12 = StringResources_androidKt.stringResource(2131952180, composer13, 0);
                    TextStyle titleSmall12 = ((TypographyStyles) composer13.consume(ScaffoldHelper.typography)).title16;
                    long primary12 = ((ThemeColors) composer13.consume(ScaffoldHelper.colors)).primary;
                    long fontSize12 = ComposeValueCalls.fontSize(((TypographyStyles) composer13.consume(ScaffoldHelper.typography)).title16);
                    composer13.consume(ScaffoldHelper.textMetrics);
                    TextUnits.checkArithmetic(fontSize12);
                    ComposeValueCalls.text(string12, padding12, 0, 0, null, null, 0, 0, 0, 0, false, 0, 0, null, ComposeValueCalls.copy(titleSmall12, primary12, 0, FontWeight.Companion.getNormal(), null, null, 0, 0, 3, 0, CollectionEnumMappings.scaleDuration(1.2f, fontSize12, fontSize12 & 0xff00000000L), null, null, 16613370), 131068, composer13, 0, 0);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                RowScope imageScope8 = (RowScope) obj;
                Composer composer14 = (Composer) obj1;
                int $changed14 = ((Integer) obj2).intValue();
                if ((($changed14 & 17) != 16 || !composer14.getSkipping())) {
                    Modifier padding13 = ConfigurationUtil.paddingVertical(UiModifierRoot.INSTANCE, 12.0f, 0.0f, 2);
                    String string13 = StringResources_androidKt.stringResource(2131952180, composer14, 0);
                    TextStyle titleSmall13 = ((TypographyStyles) composer14.consume(ScaffoldHelper.typography)).title16;
                    long primary13 = ((ThemeColors) composer14.consume(ScaffoldHelper.colors)).primary;
                    long fontSize13 = ComposeValueCalls.fontSize(((TypographyStyles) composer14.consume(ScaffoldHelper.typography)).title16);
                    composer14.consume(ScaffoldHelper.textMetrics);
                    TextUnits.checkArithmetic(fontSize13);
                    ComposeValueCalls.text(string13, padding13, 0, 0, null, null, 0, 0, 0, 0, false, 0, 0, null, ComposeValueCalls.copy(titleSmall13, primary13, 0, FontWeight.Companion.getNormal(), null, null, 0, 0, 3, 0, CollectionEnumMappings.scaleDuration(1.2f, fontSize13, fontSize13 & 0xff00000000L), null, null, 16613370), 131068, composer14, 0, 0);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                RowScope imageScope9 = (RowScope) obj;
                Composer composer15 = (Composer) obj1;
                int $changed15 = ((Integer) obj2).intValue();
                if ((($changed15 & 17) != 16 || !composer15.getSkipping())) {
                    String string14 = StringResources_androidKt.stringResource(2131952663, composer15, 0);
                    // maxLines14 holds 3 and is passed in the eighth Text argument. That changes
                    // the Text call's trailing integer to 130046, where 131070 is used when the
                    // slot is 0.
                    int maxLines14 = 3;
                    TextStyle titleSmall14 = ((TypographyStyles) composer15.consume(ScaffoldHelper.typography)).title16;
                    long secondary14 = ((ThemeColors) composer15.consume(ScaffoldHelper.colors)).secondary;
                    long fontSize14 = ComposeValueCalls.fontSize(((TypographyStyles) composer15.consume(ScaffoldHelper.typography)).title16);
                    composer15.consume(ScaffoldHelper.textMetrics);
                    TextUnits.checkArithmetic(fontSize14);
                    ComposeValueCalls.text(string14, null, 0, 0, null, null, 0, maxLines14, 0, 0, false, 0, 0, null, ComposeValueCalls.copy(titleSmall14, secondary14, 0, FontWeight.Companion.getNormal(), null, null, 0, 0, 0, 0, CollectionEnumMappings.scaleDuration(1.2f, fontSize14, fontSize14 & 0xff00000000L), null, null, 16646138), 130046, composer15, 0, 0);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                RowScope imageScope10 = (RowScope) obj;
                Composer composer16 = (Composer) obj1;
                int $changed16 = ((Integer) obj2).intValue();
                if ((($changed16 & 17) != 16 || !composer16.getSkipping())) {
                    String string15 = StringResources_androidKt.stringResource(2131952662, composer16, 0);
                    int maxLines15 = 3;
                    TextStyle titleSmall15 = ((TypographyStyles) composer16.consume(ScaffoldHelper.typography)).title16;
                    // Although the local is named tertiary15, it holds the secondary colour, so
                    // variant 15 colours its text exactly as variant 14 does.
                    long tertiary15 = ((ThemeColors) composer16.consume(ScaffoldHelper.colors)).secondary;
                    long fontSize15 = ComposeValueCalls.fontSize(((TypographyStyles) composer16.consume(ScaffoldHelper.typography)).title16);
                    composer16.consume(ScaffoldHelper.textMetrics);
                    TextUnits.checkArithmetic(fontSize15);
                    ComposeValueCalls.text(string15, null, 0, 0, null, null, 0, maxLines15, 0, 0, false, 0, 0, null, ComposeValueCalls.copy(titleSmall15, tertiary15, 0, FontWeight.Companion.getNormal(), null, null, 0, 0, 0, 0, CollectionEnumMappings.scaleDuration(1.2f, fontSize15, fontSize15 & 0xff00000000L), null, null, 16646138), 130046, composer16, 0, 0);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                RowScope imageScope11 = (RowScope) obj;
                Composer composer17 = (Composer) obj1;
                int $changed17 = ((Integer) obj2).intValue();
                if ((($changed17 & 17) != 16 || !composer17.getSkipping())) {
                    String string16 = StringResources_androidKt.stringResource(2131952828, composer17, 0);
                    int maxLines16 = 3;
                    TextStyle titleSmall16 = ((TypographyStyles) composer17.consume(ScaffoldHelper.typography)).title16;
                    long fontSize16 = ComposeValueCalls.fontSize(((TypographyStyles) composer17.consume(ScaffoldHelper.typography)).title16);
                    composer17.consume(ScaffoldHelper.textMetrics);
                    TextUnits.checkArithmetic(fontSize16);
                    // Variant 16 copies title16 with medium weight and no colour, and limits the
                    // Text with 3 in the eighth slot.
                    ComposeValueCalls.text(string16, null, 0, 0, null, null, 0, maxLines16, 0, 0, false, 0, 0, null, ComposeValueCalls.copy(titleSmall16, 0, 0, FontWeight.Companion.getMedium(), null, null, 0, 0, 0, 0, CollectionEnumMappings.scaleDuration(1.2f, fontSize16, fontSize16 & 0xff00000000L), null, null, 16646139), 130046, composer17, 0, 0);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                RowScope imageScope12 = (RowScope) obj;
                Composer composer18 = (Composer) obj1;
                int $changed18 = ((Integer) obj2).intValue();
                if ((($changed18 & 17) != 16 || !composer18.getSkipping())) {
                    String string17 = StringResources_androidKt.stringResource(2131952141, composer18, 0);
                    TextStyle titleSmall17 = ((TypographyStyles) composer18.consume(ScaffoldHelper.typography)).title16;
                    long fontSize17 = ComposeValueCalls.fontSize(((TypographyStyles) composer18.consume(ScaffoldHelper.typography)).title16);
                    composer18.consume(ScaffoldHelper.textMetrics);
                    TextUnits.checkArithmetic(fontSize17);
                    // Here the copied style is stored in a local before the Text call, with the 3
                    // passed inline. The result matches variant 16 apart from the string.
                    TextStyle style17 = ComposeValueCalls.copy(titleSmall17, 0, 0, FontWeight.Companion.getMedium(), null, null, 0, 0, 0, 0, CollectionEnumMappings.scaleDuration(1.2f, fontSize17, fontSize17 & 0xff00000000L), null, null, 16646139);
                    ComposeValueCalls.text(string17, null, 0, 0, null, null, 0, 3, 0, 0, false, 0, 0, null, style17, 130046, composer18, 0, 0);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                RowScope weightModifier2 = (RowScope) obj;
                Composer composer19 = (Composer) obj1;
                int $changed19 = ((Integer) obj2).intValue();
                if ((($changed19 & 17) != 16 || !composer19.getSkipping())) {
                    // Variant 18 shows the same string as variant 16 but uses title16 unchanged,
                    // with no weight or scaled value applied.
                    ComposeValueCalls.text(StringResources_androidKt.stringResource(2131952828, composer19, 0), null, 0, 0, null, null, 0, 3, 0, 0, false, 0, 0, null, ((TypographyStyles) composer19.consume(ScaffoldHelper.typography)).title16, 130046, composer19, 0, 0);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                RowScope imageScope13 = (RowScope) obj;
                Composer composer20 = (Composer) obj1;
                int $changed20 = ((Integer) obj2).intValue();
                if ((($changed20 & 17) != 16 || !composer20.getSkipping())) {
                    // Variant 19 passes title16 unchanged with the 3 in the eighth slot; variant
                    // 21 below renders the same string the same way.
                    ComposeValueCalls.text(StringResources_androidKt.stringResource(2131952824, composer20, 0), null, 0, 0, null, null, 0, 3, 0, 0, false, 0, 0, null, ((TypographyStyles) composer20.consume(ScaffoldHelper.typography)).title16, 130046, composer20, 0, 0);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                RowScope weightModifier3 = (RowScope) obj;
                Composer composer21 = (Composer) obj1;
                int $changed21 = ((Integer) obj2).intValue();
                if ((($changed21 & 17) != 16 || !composer21.getSkipping())) {
                    String string5 = StringResources_androidKt.stringResource(2131952537, composer21, 0);
                    CompositionLocal localTypography4 = ScaffoldHelper.typography;
                    TextStyle titleSmall20 = ((TypographyStyles) composer21.consume(localTypography4)).title16;
                    long fontSize20 = ComposeValueCalls.fontSize(((TypographyStyles) composer21.consume(localTypography4)).title16);
                    composer21.consume(ScaffoldHelper.textMetrics);
                    TextUnits.checkArithmetic(fontSize20);
                    // Variant 20 builds its style like variant 17: medium weight and the scaled
                    // value, with no colour.
                    TextStyle style20 = ComposeValueCalls.copy(titleSmall20, 0, 0, FontWeight.Companion.getMedium(), null, null, 0, 0, 0, 0, CollectionEnumMappings.scaleDuration(1.2f, fontSize20, fontSize20 & 0xff00000000L), null, null, 16646139);
                    ComposeValueCalls.text(string5, null, 0, 0, null, null, 0, 3, 0, 0, false, 0, 0, null, style20, 130046, composer21, 0, 0);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                RowScope weightModifier4 = (RowScope) obj;
                Composer composer22 = (Composer) obj1;
                int $changed22 = ((Integer) obj2).intValue();
                if ((($changed22 & 17) != 16 || !composer22.getSkipping())) {
                    ComposeValueCalls.text(StringResources_androidKt.stringResource(2131952824, composer22, 0), null, 0, 0, null, null, 0, 3, 0, 0, false, 0, 0, null, ((TypographyStyles) composer22.consume(ScaffoldHelper.typography)).title16, 130046, composer22, 0, 0);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                RowScope imageScope14 = (RowScope) obj;
                Composer composer23 = (Composer) obj1;
                int $changed23 = ((Integer) obj2).intValue();
                if ((($changed23 & 17) != 16 || !composer23.getSkipping())) {
                    String string6 = StringResources_androidKt.stringResource(2131952828, composer23, 0);
                    CompositionLocal localTypography5 = ScaffoldHelper.typography;
                    TextStyle titleSmall22 = ((TypographyStyles) composer23.consume(localTypography5)).title16;
                    long fontSize22 = ComposeValueCalls.fontSize(((TypographyStyles) composer23.consume(localTypography5)).title16);
                    composer23.consume(ScaffoldHelper.textMetrics);
                    TextUnits.checkArithmetic(fontSize22);
                    // Variant 22 shows variant 16's string with normal weight and no line
                    // argument, so its Text trailing integer is 131070.
                    ComposeValueCalls.text(string6, null, 0, 0, null, null, 0, 0, 0, 0, false, 0, 0, null, ComposeValueCalls.copy(titleSmall22, 0, 0, FontWeight.Companion.getNormal(), null, null, 0, 0, 0, 0, CollectionEnumMappings.scaleDuration(1.2f, fontSize22, fontSize22 & 0xff00000000L), null, null, 16646139), 131070, composer23, 0, 0);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                SpringFactory cardScope5 = (SpringFactory) obj;
                Composer composer24 = (Composer) obj1;
                int $changed24 = ((Integer) obj2).intValue();
                if ((($changed24 & 17) != 16 || !composer24.getSkipping())) {
                    // Variant 23 is another 8-high vertical spacer taking a SpringFactory
                    // receiver.
                    DividerHelper.Spacer(composer24, SizeModifiers.height(UiModifierRoot.INSTANCE, 8.0f));
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                RowScope weightModifier5 = (RowScope) obj;
                Composer composer25 = (Composer) obj1;
                int $changed25 = ((Integer) obj2).intValue();
                if ((($changed25 & 17) != 16 || !composer25.getSkipping())) {
                    // Variant 24 uses the text12 style unchanged and reads no colour or font size.
                    ComposeValueCalls.text(StringResources_androidKt.stringResource(2131952162, composer25, 0), null, 0, 0, null, null, 0, 0, 0, 0, false, 0, 0, null, ((TypographyStyles) composer25.consume(ScaffoldHelper.typography)).text12, 131070, composer25, 0, 0);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variants 25 to 27 pass the raw arguments straight through, so the casts and skip
            // check happen inside the private methods.
            case 25:
                return renderTitle(obj, obj1, obj2);
            case 26:
                return renderIconLabel(obj, obj1, obj2);
            case 27:
                return renderSubtitle(obj, obj1, obj2);
            case 28:
                RowScope weightModifier6 = (RowScope) obj;
                Composer composer26 = (Composer) obj1;
                int $changed26 = ((Integer) obj2).intValue();
                if ((($changed26 & 17) != 16 || !composer26.getSkipping())) {
                    // Variant 28 delegates all drawing to UiHelpersKt.SectionTitle, passing the
                    // resolved string and the composer.
                    UiHelpersKt.SectionTitle(StringResources_androidKt.stringResource(2131952572, composer26, 0), composer26, 0);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Every byte outside 0 to 28 reaches this block, which draws a SectionTitle from a
            // different string resource than variant 28.
            default:
                RowScope weightModifier7 = (RowScope) obj;
                Composer composer27 = (Composer) obj1;
                int $changed27 = ((Integer) obj2).intValue();
                if ((($changed27 & 17) != 16 || !composer27.getSkipping())) {
                    UiHelpersKt.SectionTitle(StringResources_androidKt.stringResource(2131952571, composer27, 0), composer27, 0);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
