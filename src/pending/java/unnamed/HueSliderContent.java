/*
 * Composable that emits one column layout node and runs content inside it as its children. The
 * modifier chain passes 240 and 360 to sizeIn. It then adds a ColorListElement built from colors,
 * width and the enabled flag, then a visibility element when colorState is non-null, and finally
 * the caller's modifier. The node is created on first insertion or reused on recomposition. Its
 * measure policy, composition locals, key hash and materialized modifier are set before content is
 * invoked.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;


public final class HueSliderContent
    implements iy6
{

    public final VisibilityState colorState;
    public final boolean enabled;
    public final ColorList colors;
    public final float width;
    public final vag modifier;
    public final ComposableLambdaImpl content;

    public HueSliderContent(VisibilityState visibilityState, boolean flag, ColorList colors, float width, vag modifier, ComposableLambdaImpl content)
    {
        this.colorState = visibilityState;
        this.enabled = flag;
        this.colors = colors;
        this.width = width;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        Composer composer = (Composer)obj;
        int changed = ((Number)obj1).intValue();
        // The same changed-bitmask test as other composables: low bits of 2 while the composer is
        // skipping means the body is skipped.
        if(((changed & 3) != 2 || !composer.getSkipping())){
            Modifier base = Modifier.Companion;
            boolean isEnabled = enabled;
            VisibilityState state = colorState;
            // With a null colorState no visibility element is added, and the plain base modifier
            // is chained in its place.
            Modifier visibilityModifier = state != null ? ComposableLambdas.withElement(base, new VisibilityModifierElement(state, isEnabled, (byte)0)) : base;
            SliderConfig sliderConfig = SliderDefaults.DEFAULT;
            Modifier sliderModifier = DensityUtils.chain(ComposableLambdas.withElement(SizeModifierFactory.sizeIn(base, 240F, 0.0F, 360F, 0.0F, 10), new ColorListElement(colors, width, isEnabled, (byte)0)).then(visibilityModifier), modifier);
            MeasurePolicy columnPolicy = ComposedModifierFactory.columnPolicy(ComposedModifier.TOP, LayoutConstants.START, composer, 0);
            int keyHash = ViewUtils.keyHash(composer);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, sliderModifier);
            ComposeNodeAppliers.COMPANION.getClass();
            Function0 composeNodeConstructor = ComposeUiNode.Companion.getConstructor();
            // Node protocol: startReusableNode, then createNode when inserting or useNode when
            // recomposing, then the property setters, children, and endNode. Changing this order
            // breaks how the composer pairs nodes with slots.
            composer.startReusableNode();
            if(composer.getInserting())
                composer.createNode(composeNodeConstructor);
            else
                composer.useNode();
            ComposeNodeSetter.set(ComposeNodeProperties.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeNodeSetter.set(ComposeNodeProperties.SET_LOCALS, composer, locals);
            KeyHashSetter keyHashSetter = ComposeNodeProperties.SET_KEY_HASH;
            // The key hash is applied only on insertion or when the remembered value differs from
            // it, which avoids redundant updates on recomposition.
            if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash))
                ComposeNodeUpdater.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
            ComposeNodeSetter.set(ComposeNodeProperties.SET_MODIFIER, composer, materialized);
            Integer integer = 6;
            // content runs between useNode/createNode and endNode, so whatever it emits becomes
            // children of this column.
            content.invoke(Composer.INSTANCE, composer, integer);
            composer.endNode();
        } else
        {
            composer.skipToGroupEnd();
        }
        return pjf.a;
    }
}
