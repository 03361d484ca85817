/*
 * A two-argument Compose lambda taking a composer and change bits, whose id picks one of five
 * bodies. Each constructor fixes id and places its arguments in f$0 to f$4 and flag. invoke casts
 * them back from the same slots. Id 0 builds a column node inline holding a surface, a spacer and
 * a button. Ids 1 to 4 forward to one composable each, passing constant recompose flags from
 * RecomposeFlags.update.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.List;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ComposeLambda2 implements Function2 {
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;
    public final Object f$4;
    public final boolean flag;
    public final byte id;

    /**
     * Id 0. callback goes to f$3 and accountList to f$4, out of parameter order; case 0 reads them
     * back from those slots. supplier later becomes the button's first argument.
     */
    public ComposeLambda2(Function0 supplier, boolean flag, String s, Function1 function1, ImmutableList accountList, Function1 callback) {
        this.id = 0;
        this.f$0 = supplier;
        this.flag = flag;
        this.f$1 = s;
        this.f$2 = function1;
        this.f$4 = accountList;
        this.f$3 = callback;
    }

    /**
     * Id 1. The trailing int is not stored, so invoke's flags come only from
     * RecomposeFlags.update(7).
     */
    public ComposeLambda2(StrokeStyle stroke, Function0 supplier, Modifier modifier3, boolean flag, CardStyle cardStyle, CardContent cardContent, int i) {
        this.id = 1;
        this.f$1 = stroke;
        this.f$0 = supplier;
        this.f$2 = modifier3;
        this.flag = flag;
        this.f$3 = cardStyle;
        this.f$4 = cardContent;
    }

    /**
     * Id 2. flag is true when i2 is non-zero, for example i2=4, and reaches accountField as 1 or
     * 0. i is not stored.
     */
    public ComposeLambda2(Modifier modifier3, ImmutableList accountList, String s, Function1 callback, Function4 customEventHandler, int i, int i2) {
        this.id = 2;
        this.f$0 = modifier3;
        this.f$4 = accountList;
        this.f$1 = s;
        this.f$2 = callback;
        this.f$3 = customEventHandler;
        this.flag = i2 != 0;
    }

    /**
     * Id 3. The template and side-effect chain sit in f$2 and f$3 and go to RenderCard in
     * constructor order.
     */
    public ComposeLambda2(WidgetSizeResolver widgetSizeResolver, ContentProvider2 contentProvider2, NotificationIconSource template, InitializerCallback sideEffectChain, TypedHolder2 typedHolder2, boolean flag, int i) {
        this.id = 3;
        this.f$0 = widgetSizeResolver;
        this.f$1 = contentProvider2;
        this.f$2 = template;
        this.f$3 = sideEffectChain;
        this.f$4 = typedHolder2;
        this.flag = flag;
    }

    /**
     * Id 4. list sits in f$1 and the flow in f$4; renderList takes them in a different order than
     * this constructor does.
     */
    public ComposeLambda2(List list, Flow coroutineFlow, Function0 supplier, Function1 function1, Function1 function12, boolean flag, int i) {
        this.id = 4;
        this.f$1 = list;
        this.f$4 = coroutineFlow;
        this.f$0 = supplier;
        this.f$2 = function1;
        this.f$3 = function12;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0: {
                Function0 supplier = (Function0) this.f$0;
                String s = (String) this.f$1;
                Function1 function1 = (Function1) this.f$2;
                ImmutableList accountList = (ImmutableList) this.f$4;
                Function1 callback = (Function1) this.f$3;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = (Integer) changedObj;
                // Runs the body unless the low two bits equal 2 and the composer is skipping.
                // changed=2 while skipping goes to skipToGroupEnd, while changed=0 or 3 always
                // composes.
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    MeasurePolicy policy = LayoutPolicies.columnPolicy(ComposeHelpers.defaultArrangement, StyleConstants.columnAlignment, composer, 0);
                    // Long.hashCode folds the composer's long key to an int as (int)(v ^ v>>>32),
                    // which then becomes the node's composite key hash.
                    int keyHash = Long.hashCode(composer.T);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    Modifier modifier = ComposeHelpers.resolveModifier(composer, emptyModifier);
                    Function0 constructor = NodeSetters.constructor;
                    // startReusableNode here must pair with endNode below. The node is created on
                    // first insertion and reused on later recompositions.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, composition locals, key hash and modifier are written to the
                    // node in this order, with reconcile applying the key hash in between.
                    ComposerUpdater.set(NodeSetters.setMeasurePolicy, composer, policy);
                    ComposerUpdater.set(NodeSetters.setLocals, composer, localMap);
                    Integer hash = keyHash;
                    ComposerUpdater.set(NodeSetters.setCompositeKeyHash, composer, hash);
                    ComposerUpdater.reconcile(composer, NodeSetters.applyKeyHash);
                    ComposerUpdater.set(NodeSetters.setModifier, composer, modifier);
                    // The surface takes its colour from the theme colours consumed through
                    // ScaffoldHelper.colors. Its content is a remembered lambda under a fixed key,
                    // closing over s, function1, accountList and callback.
                    SurfaceComposables.surface(null, 0.0F, 0.0F, ((ThemeColors) composer.consume(ScaffoldHelper.colors)).surface,
                            ComposableLambdaKt.rememberComposableLambda(341027280, true, new ContentLambda(s, function1, accountList, callback), composer, 54),
                            composer, 24576, 7);
                    // A spacer of height 20 separates the surface from the button that follows.
                    SpacerComposables.spacer(composer, SizeModifiers.height(emptyModifier, 20.0F));
                    Modifier buttonModifier = ConfigurationUtil.padding(SizeModifiers.DEFAULT_MODIFIER, 20.0F, 0.0F, 2);
                    StyleConstants buttonStyle = StyleConstants.buttonStyle;
                    ButtonSettings settings = ButtonSettings.DEFAULT;
                    StrokeStyle stroke = AUserErrorExt.defaultStroke;
                    // flag from the constructor is the button's third argument, and supplier its
                    // first.
                    ButtonComposables.button(supplier, buttonModifier, this.flag, null, buttonStyle, settings, null, stroke, composer, 12804096, 72);
                    composer.endNode();
                } else {
                    // With nothing changed, the whole group is skipped and no node operations run.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                StrokeStyle stroke = (StrokeStyle) this.f$1;
                Function0 supplier = (Function0) this.f$0;
                Modifier modifier = (Modifier) this.f$2;
                CardStyle cardStyle = (CardStyle) this.f$3;
                CardContent cardContent = (CardContent) this.f$4;
                ComposerImpl composer = (ComposerImpl) composerObj;
                ((Integer) changedObj).intValue();
                // The caller's change bits are read and ignored; the flags passed on come only
                // from this constant.
                int changed = RecomposeFlags.update(7);
                CardComposables.borderedCard(stroke, supplier, modifier, this.flag, cardStyle, cardContent, composer, changed);
                return unit;
            }
            case 2: {
                Modifier modifier = (Modifier) this.f$0;
                ImmutableList accountList = (ImmutableList) this.f$4;
                String s = (String) this.f$1;
                Function1 callback = (Function1) this.f$2;
                Function4 customEventHandler = (Function4) this.f$3;
                ComposerImpl composer = (ComposerImpl) composerObj;
                ((Integer) changedObj).intValue();
                // flag is converted to 1 or 0 for accountField's last parameter, with change flags
                // from RecomposeFlags.update(1).
                AccountComposables.accountField(modifier, accountList, s, callback, customEventHandler, composer, RecomposeFlags.update(1), this.flag ? 1 : 0);
                return unit;
            }
            case 3: {
                WidgetSizeResolver widgetSizeResolver = (WidgetSizeResolver) this.f$0;
                ContentProvider2 contentProvider2 = (ContentProvider2) this.f$1;
                NotificationIconSource template = (NotificationIconSource) this.f$2;
                InitializerCallback sideEffectChain = (InitializerCallback) this.f$3;
                TypedHolder2 typedHolder2 = (TypedHolder2) this.f$4;
                ComposerImpl composer = (ComposerImpl) composerObj;
                ((Integer) changedObj).intValue();
                // The constant is passed through RecomposeFlags.update unchanged by anything in
                // this object.
                int changed = RecomposeFlags.update(229377);
                HelpersKt.RenderCard(widgetSizeResolver, contentProvider2, template, sideEffectChain, typedHolder2, this.flag, composer, changed);
                return unit;
            }
            // Covers id 4 and any other id.
            default: {
                List list = (List) this.f$1;
                Flow coroutineFlow = (Flow) this.f$4;
                Function0 supplier = (Function0) this.f$0;
                Function1 function1 = (Function1) this.f$2;
                Function1 function12 = (Function1) this.f$3;
                ComposerImpl composer = (ComposerImpl) composerObj;
                ((Integer) changedObj).intValue();
                ListComposables.renderList(RecomposeFlags.update(1), coroutineFlow, supplier, function1, function12, composer, list, this.flag);
                return unit;
            }
        }
    }
}
