/*
 * Calls TranslationScreens.TranslationScreen again with a fixed set of captured arguments each
 * time it is invoked with a Composer. The constructor stores twenty-one values in the same order
 * they are later forwarded, plus three flag words that pass through updateChangedFlags on every
 * call. Parameter order, not field names, decides which argument slot each value reaches.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContentRenderLambda implements Function2 {
    public final TextValue2 $autofillItem;
    public final RenderConfig $autofillManager;
    public final Function0 $colors;
    public final RenderSettings $controller;
    public final FontSpec $elevation;
    public final boolean $enabled;
    public final int $encodedCompositeDetails;
    public final byte $encodedDetailsHash;
    public final boolean $error;
    public final RenderContext $extractor;
    public final Function0 $hintItem;
    public final boolean $isMenuVisible;
    public final Function0 $itemSelector;
    public final Function2 $labels;
    public final Function0 $leadingBrush;
    public final Function2 $leadingIcon;
    public final LayoutSpec $maxLines;
    public final int $minLines;
    public final int $minSize1;
    public final Function1 $modifier;
    public final Function1 $onValueChanged;
    public final Function1 $search;
    public final Function0 $signInButtonItem;
    public final Function1 $visualTransformationItem;

    /**
     * Parameters must stay in the order invoke forwards them. Swapping two parameters of the same
     * type still compiles but changes which screen argument each value feeds.
     */
    public ContentRenderLambda(RenderContext renderContext, int i, RenderConfig renderConfig, RenderSettings renderSettings, boolean z, FontSpec fontSpec, boolean z2, boolean z3, LayoutSpec layoutSpec, Function1 function1, Function0 supplier2, Function0 supplier22, Function2 function2, Function2 function22, Function1 function12, Function1 function13, TextValue2 textValue2, Function0 supplier23, Function1 function14, Function0 supplier24, Function0 supplier25, int i2, int i3, int i4) {
        this.$extractor = renderContext;
        this.$minSize1 = i;
        this.$autofillManager = renderConfig;
        this.$controller = renderSettings;
        this.$enabled = z;
        this.$elevation = fontSpec;
        this.$error = z2;
        this.$isMenuVisible = z3;
        this.$maxLines = layoutSpec;
        this.$onValueChanged = function1;
        this.$leadingBrush = supplier2;
        this.$signInButtonItem = supplier22;
        this.$leadingIcon = function2;
        this.$labels = function22;
        this.$search = function12;
        this.$modifier = function13;
        this.$autofillItem = textValue2;
        this.$hintItem = supplier23;
        this.$visualTransformationItem = function14;
        this.$colors = supplier24;
        this.$itemSelector = supplier25;
        this.$minLines = i2;
        this.$encodedCompositeDetails = i3;
        // Only the low 8 bits of the third flag word are kept; for example, 0x105 is stored as 5,
        // and stored values from 128 to 255 become negative when widened for the call.
        this.$encodedDetailsHash = (byte) i4;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first flag word has its lowest bit set before updateChangedFlags; the second
        // and third are passed to updateChangedFlags as stored.
        TranslationScreens.TranslationScreen(this.$extractor, this.$minSize1, this.$autofillManager, this.$controller, this.$enabled, this.$elevation, this.$error, this.$isMenuVisible, this.$maxLines, this.$onValueChanged, this.$leadingBrush, this.$signInButtonItem, this.$leadingIcon, this.$labels, this.$search, this.$modifier, this.$autofillItem, this.$hintItem, this.$visualTransformationItem, this.$colors, this.$itemSelector, composer, RecomposeScopeImplKt.updateChangedFlags(this.$minLines | 1), RecomposeScopeImplKt.updateChangedFlags(this.$encodedCompositeDetails), RecomposeScopeImplKt.updateChangedFlags(this.$encodedDetailsHash));
        return Unit.INSTANCE;
    }
}
