/*
 * Draws one of nine composable bodies chosen by the selector byte, each wiring the two stored
 * callbacks into a pair of interactive elements. Cases 0, 1, 2 and 6 open a layout node by hand:
 * they read the key hash, composition locals and materialized modifier, start a node, create it on
 * first insertion or reuse it afterwards, push the measure policy and other values through
 * ComposerUpdater, draw children and end the node. Case 3 emits its children straight into the
 * caller's layout. Cases 4, 5, 7 and the default hand both callbacks to another content function
 * with fresh flags.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Each selector picks one composable body; all take the composer and its changed flags and return
 * Unit. Both callbacks are passed on to buttons or child content.
 */
public final class ComposableLambdaImpl2 implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed at construction; values 0 to 7 pick a case in invoke, and any other value falls to the
     * default branch, which calls JsonUtils.content.
     */
    public final byte selector;
    /**
     * Used as the action of the first interactive element in every case: the upper button, the
     * first icon row, the title in case 6, or the first slot of the delegated content.
     */
    public final Function0 firstContent;
    /**
     * Counterpart for the second element: the lower button, the second icon row, or the icon
     * button in case 6.
     */
    public final Function0 secondContent;

    public ComposableLambdaImpl2(final Function0 firstItem, final Function0 secondItem, byte selector) {
        this.selector = selector;
        this.firstContent = firstItem;
        this.secondContent = secondItem;
    }

    /**
     * Same as the three-argument constructor; the int argument is never stored or read.
     */
    public ComposableLambdaImpl2(final Function0 firstItem, final Function0 secondItem, int dummy, byte selector) {
        this.selector = selector;
        this.firstContent = firstItem;
        this.secondContent = secondItem;
    }

    @Override
    public Object invoke(Object first, Object second) {
        byte helperSpec = this.selector;
        // The empty Modifier, used as the base for spacers and for padded rows that should not
        // fill the width.
        Modifier colorScheme3 = Modifier.Companion;
        Function0 lambda4 = this.secondContent;
        Function0 lambda3 = this.firstContent;
        Unit unit = Unit.INSTANCE;
        switch (helperSpec) {
            case 0: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // Skips only when the low two flag bits equal 2 and the composer allows skipping:
                // changed = 2 with getSkipping() true jumps to skipToGroupEnd and keeps the old
                // output, while changed = 0, 1 or 3 always redraws.
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    FillModifier fullWidth = SizeModifierFactory.fullWidth;
                    // The column fills the width and gets symmetric padding built from 16 and 0.
                    Modifier composedModifier = ConfigurationUtil.paddingSymmetric(fullWidth, 16.0F, 0.0F, 2);
                    // Top arrangement with start alignment stacks children vertically from the top
                    // at the start edge, so the node opened below behaves as a column.
                    MeasurePolicy shapeWithColors = PainterFactory.measurePolicy(Arrangement.INSTANCE.getTop(), AlignmentValues.start, composer, 0);
                    // Key hash, locals and materialized modifier are read before startNode so they
                    // describe this call site; they are pushed into the node once it exists.
                    int hashCode = composer.getCompoundKeyHash();
                    CompositionLocalMap localData = composer.getCurrentCompositionLocalMap();
                    Modifier dependsOnPackage = ComposedModifierKt.materializeModifier(composer, composedModifier);
                    Function0 defaults = LayoutDefaults.nodeFactory;
                    composer.startNode();
                    // On first composition a new node is built from nodeFactory; on recomposition
                    // the existing node is reused and only updated below.
                    if (composer.getInserting()) {
                        composer.createNode(defaults);
                    } else {
                        composer.useNode();
                    }
                    // Values are applied in a fixed order: measure policy, locals, key hash, then
                    // the key-hash updater, then the modifier.
                    ComposerUpdater.set(LayoutDefaults.setPolicy, composer, shapeWithColors);
                    ComposerUpdater.set(LayoutDefaults.setLocals, composer, localData);
                    ComposerUpdater.set(LayoutDefaults.setKeyHash, composer, Integer.valueOf(hashCode));
                    ComposerUpdater.reconcile(composer, LayoutDefaults.keyHashUpdater);
                    ComposerUpdater.set(LayoutDefaults.setModifier, composer, dependsOnPackage);
                    // The block's title and body strings come from two string resources and are
                    // drawn by DualText.
                    DualText.render(StringResources_androidKt.stringResource(2131952584, composer, 0), StringResources_androidKt.stringResource(2131952583, composer, 0), composer, 0);
                    // A gap of height 12 separates the text from the buttons, and a gap of 8
                    // separates the two buttons.
                    DividerHelper.spacer(composer, SizeModifierFactory.height(colorScheme3, 12.0F));
                    ButtonSize buttonSize = ButtonSize.regular;
                    // The first button runs firstContent; unlike the second, it gets null in the
                    // fifth argument, and the two calls pass different trailing integers.
                    LocaleEntryFactory.button(lambda3, fullWidth, false, null, null, buttonSize, null, GlanceUiUtils.firstButtonLabel, composer, 12779568, 92);
                    DividerHelper.spacer(composer, SizeModifierFactory.height(colorScheme3, 8.0F));
                    LocaleEntryFactory.button(lambda4, fullWidth, false, null, ByteHolder.instance, buttonSize, null, GlanceUiUtils.secondButtonLabel, composer, 12804144, 76);
                    // Must pair with startNode above so the composer leaves this node before
                    // returning.
                    composer.endNode();
                } else {
                    // Nothing changed, so the composer keeps the previously emitted nodes for this
                    // group.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same column, spacing and button layout as case 0, with different strings and labels;
            // here both buttons share ByteHolder.instance in the fifth argument.
            case 1: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    FillModifier fullWidth = SizeModifierFactory.fullWidth;
                    Modifier composedModifier2 = ConfigurationUtil.paddingSymmetric(fullWidth, 16.0F, 0.0F, 2);
                    MeasurePolicy shapeWithColors2 = PainterFactory.measurePolicy(Arrangement.INSTANCE.getTop(), AlignmentValues.start, composer, 0);
                    int hashCode2 = composer.getCompoundKeyHash();
                    CompositionLocalMap localData2 = composer.getCurrentCompositionLocalMap();
                    Modifier dependsOnPackage2 = ComposedModifierKt.materializeModifier(composer, composedModifier2);
                    Function0 defaults5 = LayoutDefaults.nodeFactory;
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(defaults5);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(LayoutDefaults.setPolicy, composer, shapeWithColors2);
                    ComposerUpdater.set(LayoutDefaults.setLocals, composer, localData2);
                    ComposerUpdater.set(LayoutDefaults.setKeyHash, composer, Integer.valueOf(hashCode2));
                    ComposerUpdater.reconcile(composer, LayoutDefaults.keyHashUpdater);
                    ComposerUpdater.set(LayoutDefaults.setModifier, composer, dependsOnPackage2);
                    DualText.render(StringResources_androidKt.stringResource(2131952574, composer, 0), StringResources_androidKt.stringResource(2131952573, composer, 0), composer, 0);
                    DividerHelper.spacer(composer, SizeModifierFactory.height(colorScheme3, 12.0F));
                    ByteHolder nextItemData322 = ByteHolder.instance;
                    ButtonSize buttonSize = ButtonSize.regular;
                    LocaleEntryFactory.button(lambda3, fullWidth, false, null, nextItemData322, buttonSize, null, GlanceUiUtils.firstOptionLabel, composer, 12804144, 76);
                    DividerHelper.spacer(composer, SizeModifierFactory.height(colorScheme3, 8.0F));
                    LocaleEntryFactory.button(lambda4, fullWidth, false, null, nextItemData322, buttonSize, null, GlanceUiUtils.secondOptionLabel, composer, 12804144, 76);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    FillModifier fullWidth = SizeModifierFactory.fullWidth;
                    // Clip is applied before background, so the theme background color is painted
                    // inside the rounded shape of radius 8, and the padding of 24 then insets the
                    // children inside that card.
                    Modifier composedModifier3 = ConfigurationUtil.paddingAll(
                            DrawingUtils.background(ClipKt.clip(fullWidth, DefaultColors.roundedShape(8.0F)),
                                    ByteHolder.colors(composer).background(), ShapeValues.rectangle),
                            24.0F);
                    MeasurePolicy shapeWithColors3 = PainterFactory.measurePolicy(Arrangement.INSTANCE.getTop(), AlignmentValues.start, composer, 0);
                    int hashCode3 = composer.getCompoundKeyHash();
                    CompositionLocalMap localData3 = composer.getCurrentCompositionLocalMap();
                    Modifier dependsOnPackage3 = ComposedModifierKt.materializeModifier(composer, composedModifier3);
                    Function0 defaults2 = LayoutDefaults.nodeFactory;
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(defaults2);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(LayoutDefaults.setPolicy, composer, shapeWithColors3);
                    ComposerUpdater.set(LayoutDefaults.setLocals, composer, localData3);
                    ComposerUpdater.set(LayoutDefaults.setKeyHash, composer, Integer.valueOf(hashCode3));
                    ComposerUpdater.reconcile(composer, LayoutDefaults.keyHashUpdater);
                    ComposerUpdater.set(LayoutDefaults.setModifier, composer, dependsOnPackage3);
                    // Headline title in heavy weight, using the theme's primary text color.
                    String str6 = StringResources_androidKt.stringResource(2131952675, composer, 0);
                    TextStyle positionKey = ByteHolder.typography(composer).headline;
                    TextWeight textWeight = TextWeight.heavy;
                    long titleColor = ByteHolder.colors(composer).textPrimary();
                    long titleSize = ByteHolder.typography(composer).headline.spanStyle.fontSize;
                    // With a headline font size of 20 sp, multiplyUnit gives a 24 sp line height;
                    // the mask 0xff00000000 keeps the unit-type bits of the packed size, so the
                    // result keeps the same unit.
                    CollectionEnumMappings.verifyUnit(titleSize, composer);
                    // Line height is 1.2 times the font size
                    ComposeValueCalls.text(str6, null, titleColor, 0L, textWeight, null, 0L, 0,
                            CollectionEnumMappings.multiplyUnit(1.2F, titleSize, titleSize & 0xff00000000L), 0, false, 0, 0,
                            null, positionKey, 128954, composer, 0, 0);
                    // Gaps of 16 between title and body, 24 before the buttons and 8 between the
                    // buttons.
                    DividerHelper.spacer(composer, SizeModifierFactory.height(colorScheme3, 16.0F));
                    String setTime = StringResources_androidKt.stringResource(2131952674, composer, 0);
                    TextStyle basicForecastTextStyle2 = ByteHolder.typography(composer).body;
                    long mainBackgroundColor = ByteHolder.colors(composer).textPrimary();
                    long bodySize = ByteHolder.typography(composer).body.spanStyle.fontSize;
                    CollectionEnumMappings.verifyUnit(bodySize, composer);
                    // Body text follows the same rule: a body size of 16 sp becomes a line height
                    // of 19.2 sp.
                    ComposeValueCalls.text(setTime, null, mainBackgroundColor, 0L, null, null, 0L, 0,
                            CollectionEnumMappings.multiplyUnit(1.2F, bodySize, bodySize & 0xff00000000L), 0, false, 0,
                            0, null, basicForecastTextStyle2, 129018, composer, 0, 0);
                    DividerHelper.spacer(composer, SizeModifierFactory.height(colorScheme3, 24.0F));
                    // Buttons here take their labels from WeatherForecastMainAdapter and pass null
                    // for the size argument, unlike cases 0 and 1.
                    LocaleEntryFactory.button(lambda3, fullWidth, false, null, null, null, null, WeatherForecastMainAdapter.firstButtonLabel, composer, 12582960, 124);
                    DividerHelper.spacer(composer, SizeModifierFactory.height(colorScheme3, 8.0F));
                    LocaleEntryFactory.button(lambda4, fullWidth, false, null, ByteHolder.instance, null, null, WeatherForecastMainAdapter.secondButtonLabel, composer, 12607536, 108);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // No node is opened here: the two icon rows and the divider go directly into whatever
            // layout the caller provides.
            case 3: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    Modifier composedModifier4 = ConfigurationUtil.paddingSymmetric(colorScheme3, 20.0F, 0.0F, 2);
                    Integer firstIcon = 2131231179;
                    // The first row runs firstContent, and the second, after a full-width divider,
                    // runs secondContent; both pass false and the same trailing flags.
                    DeviceIcon2.IconWithLabel(composedModifier4, lambda3, 2131952074, firstIcon, false, composer, 0, 16);
                    DelayFunction.divider(SizeModifierFactory.fullWidth, 0L, composer, 6, 2);
                    Modifier modifier2 = ConfigurationUtil.paddingSymmetric(colorScheme3, 20.0F, 0.0F, 2);
                    Integer secondIcon = 2131231172;
                    DeviceIcon2.IconWithLabel(modifier2, lambda4, 2131952143, secondIcon, false, composer, 0, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Delegating cases 4, 5, 7 and the default ignore second and pass
            // ChangedFlags.update(1) as the callee's flag argument.
            case 4: {
                Composer composer = (Composer) first;
                AppUtils2.content(lambda3, lambda4, composer, ChangedFlags.update(1));
                return unit;
            }
            case 5: {
                Composer composer = (Composer) first;
                DivRenderUtils.content(lambda3, lambda4, composer, ChangedFlags.update(1));
                return unit;
            }
            case 6: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    Modifier filled3 = ConfigurationUtil.paddingSides(colorScheme3, 16.0F, 0.0F, 16.0F, 24.0F, 2);
                    // Start arrangement with top alignment lays children out horizontally from the
                    // start edge, so this node behaves as a row: the title, a gap of width 12,
                    // then the icon button.
                    androidx.compose.ui.layout.MeasurePolicy circularProgressIndicator4 = RememberHelpers.remember(Arrangement.INSTANCE.getStart(), AlignmentValues.top, composer, 0);
                    int hashCode4 = composer.getCompoundKeyHash();
                    CompositionLocalMap localData5 = composer.getCurrentCompositionLocalMap();
                    Modifier dependsOnPackage5 = ComposedModifierKt.materializeModifier(composer, filled3);
                    Function0 defaults4 = LayoutDefaults.nodeFactory;
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(defaults4);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(LayoutDefaults.setPolicy, composer, circularProgressIndicator4);
                    ComposerUpdater.set(LayoutDefaults.setLocals, composer, localData5);
                    ComposerUpdater.set(LayoutDefaults.setKeyHash, composer, Integer.valueOf(hashCode4));
                    ComposerUpdater.reconcile(composer, LayoutDefaults.keyHashUpdater);
                    // Unlike the other cases, the materialized modifier is not set on the node
                    // directly; it goes with LayoutDefaults.setModifier, 1.0F and true into
                    // createLayoutParams, whose result is handed to titleText along with
                    // firstContent.
                    ViewUtils4.titleText(2131952541, 0, lambda3, composer,
                            CollectionEnumMappings.createLayoutParams(composer, dependsOnPackage5, LayoutDefaults.setModifier, 1.0F, true));
                    DividerHelper.spacer(composer, SizeModifierFactory.width(colorScheme3, 12.0F));
                    // The icon button runs secondContent.
                    PaddingHelper.iconButton(null, lambda4, 2131231377, 2131952315, composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) first;
                Point2.content(lambda3, lambda4, composer, ChangedFlags.update(1));
                return unit;
            }
            default: {
                Composer composer = (Composer) first;
                JsonUtils.content(lambda3, lambda4, composer, ChangedFlags.update(1));
                return unit;
            }
        }
    }
}
