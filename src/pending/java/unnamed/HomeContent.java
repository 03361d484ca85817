/*
 * Composable body for the home area. When Compose invokes it, it reads which screen is current and
 * which is targeted. It renders the home layout if either one is HOME and the animated translation
 * panel if either one is TRANSLATION, so both can be composed during a transition between them.
 * The constructor captures every input in final fields, and invoke only reads them. Callbacks
 * handed to children are wrapped and cached in the composer's remembered slots, and each wrapper
 * is rebuilt only when the function or source it wraps changes. Each branch sits in its own
 * replace group.
 */
package unnamed;

import kotlin.reflect.KFunction;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class HomeContent
    implements Function2
{

    /**
     * Supplies the holder whose current and target screens choose the branches. It is also the
     * receiver of the positioning, overlay and input-active queries and callbacks.
     */
    public final ConnectivityState homeSource;
    public final TranslationParams config;
    public final ContentState contentState;
    public final ViewState density;
    public final Screen screen;
    public final boolean isPlaying;
    public final boolean isExpanded;
    public final boolean isLoading;
    public final ScanCounter layoutProps;
    public final k6a insets;
    public final Function1 offsetX;
    public final Function1 offsetY;
    public final boolean isVisible;
    public final Function1 scrollX;
    public final Function1 scrollY;
    public final Function0 alignment;
    public final Function1 tint;
    public final MutableState stateA;
    public final MutableState stateB;
    public final Function0 background;
    public final DefaultsHelper shape;
    public final m4d typography;
    public final int width;
    public final int height;
    public final Function0 padding;
    public final Lifecycle2 spacing;
    public final MutableState titleState;
    public final Function2 content;
    public final ComposableLambdaImpl slot;
    public final boolean hasDivider;

    public HomeContent(int width, int height, ScanCounter layoutProps, ComposableLambdaImpl slot, Lifecycle2 spacing, DefaultsHelper shape, Function0 alignment,
            Function0 background, Function0 padding, Function1 offsetX, Function1 offsetY, Function1 scrollX, Function1 scrollY, Function1 tint,
            Function2 content, ContentState contentState, MutableState stateA, MutableState stateB, MutableState titleState,
            k6a insets, m4d typography, ViewState density, Screen screen, TranslationParams config,
            ConnectivityState homeSource, boolean isPlaying, boolean isExpanded, boolean isLoading, boolean isVisible, boolean hasDivider)
    {
        this.homeSource = homeSource;
        this.config = config;
        this.contentState = contentState;
        this.density = density;
        this.screen = screen;
        this.isPlaying = isPlaying;
        this.isExpanded = isExpanded;
        this.isLoading = isLoading;
        this.layoutProps = layoutProps;
        this.insets = insets;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.isVisible = isVisible;
        this.scrollX = scrollX;
        this.scrollY = scrollY;
        this.alignment = alignment;
        this.tint = tint;
        this.stateA = stateA;
        this.stateB = stateB;
        this.background = background;
        this.shape = shape;
        this.typography = typography;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.spacing = spacing;
        this.titleState = titleState;
        this.content = content;
        this.slot = slot;
        this.hasDivider = hasDivider;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        ConnectivityState source = homeSource;
        ConnectivityHolder connectivityHolder = source.holder;
        Composer composer = (Composer)obj;
        int changed = (Integer)obj1;
        // Compose's changed bitmask: low two bits equal to 2 mean no argument changed. If the
        // composer is also skipping, the whole body is skipped. For example, changed=6 gives 6&3=2
        // and skips when skipping allowed, while changed=1 gives 1 and always composes.
        boolean shouldCompose = ((changed & 3) != 2 || !composer.getSkipping());
        Unit unit = Unit.INSTANCE;
        if(shouldCompose)
        {
            Object currentScreen = connectivityHolder.currentScreen();
            Screen home = Screen.HOME;
            // i becomes 1 when either the current or the target screen is HOME, so the home layout
            // stays composed while navigating toward or away from it.
            int i = currentScreen != home && connectivityHolder.targetScreen.getValue() != home ? 0 : 1;
            StateValue targetScreen = connectivityHolder.targetScreen;
            ViewState viewState = density;
            boolean flag = isPlaying;
            boolean flag1 = isExpanded;
            boolean flag2 = isLoading;
            Function1 function1 = offsetY;
            Function1 function2 = scrollX;
            Function0 supplier2 = alignment;
            Screen translation = Screen.TRANSLATION;
            // Each rememberedValue result below is compared by reference against this object; a
            // slot equal to it is treated as unset and is filled with a new wrapper.
            Object empty = ConfigDefaults.DEFAULT_CONFIG;
            if(i != 0)
            {
                // The fixed group keys differ per branch, so switching branches replaces slot
                // contents instead of reusing them under a different layout.
                composer.startReplaceGroup(471559378);
                MutableState booleanSetter = stateA;
                ResourceIdProvider resourceIdProvider = (ResourceIdProvider)booleanSetter.getValue();
                TranslationParams translationParams = config;
                String s = translationParams.sourceLanguage;
                String s1 = translationParams.targetLanguage;
                String s2 = translationParams.text;
                boolean flag3 = translationParams.enabled;
                // A copy of config carrying the option currently held in stateA, so the layout
                // receives the selected option together with the languages, text and enabled flag.
                TranslationParams translationParams1 = new TranslationParams(s, s1, s2, flag3, resourceIdProvider);
                ContentState contentState1 = contentState;
                Modifier modifier = contentState1.primaryModifier;
                Modifier modifier2 = contentState1.secondaryModifier;
                TextFieldState textFieldState = viewState.config;
                boolean flag4 = textFieldState.editable;
                TextLayout textLayout = textFieldState.textLayout;
                float f = source.position.getFloat();
                boolean flag5 = composer.changedInstance(source);
                Object obj3 = composer.rememberedValue();
                // This remember pattern repeats below. The wrapper is rebuilt and stored only when
                // its input changed or the slot is unset; otherwise the remembered instance is
                // reused, so children get a stable callback. Slots are positional, so these calls
                // must run in the same order on every composition.
                if(flag5 || obj3 == empty)
                {
                    // A bound reference to source's onHomeSourcePositioned(LayoutCoordinates); it
                    // is later passed to homeLayout as the positioning callback.
                    obj3 = new EventRouter(1, source, ConnectivityState.class, "onHomeSourcePositioned", "onHomeSourcePositioned(Landroidx/compose/ui/layout/LayoutCoordinates;)V", 0, (byte)22);
                    composer.updateRememberedValue(obj3);
                }
                KFunction callbackwrapper = (KFunction)obj3;
                String s3 = ((ResourceIdProvider)booleanSetter.getValue()).getResName();
                Screen screen1 = screen;
                MutableState booleanSetter1 = stateB;
                boolean showHint;
                // showHint can be true only on HOME with no overlay shown, while playing and not
                // expanded; within that case the selected option decides.
                if(screen1 == home && !source.isOverlayShown() && flag && !flag1)
                {
                    ResourceIdProvider value = (ResourceIdProvider)booleanSetter.getValue();
                    boolean booleanValue;
                    // NoneOption and HiddenOption give false. ListOption, TextOption, AliceType,
                    // DialogOption, OcrTranslation and CameraOption give true. A
                    // FixedValueInterface takes stateB's boolean. Any other type calls
                    // ErrorReporter.unreachable and returns null from invoke.
                    if(!Intrinsics.areEqual(value, NoneOption.INSTANCE) && !Intrinsics.areEqual(value, HiddenOption.INSTANCE))
                    {
                        if(!(value instanceof ListOption) && !Intrinsics.areEqual(value, TextOption.INSTANCE) && !Intrinsics.areEqual(value, AliceType.INSTANCE) && !Intrinsics.areEqual(value, DialogOption.INSTANCE) && !Intrinsics.areEqual(value, OcrTranslation.INSTANCE) && !Intrinsics.areEqual(value, CameraOption.INSTANCE))
                        {
                            if(!(value instanceof FixedValueInterface))
                            {
                                ErrorReporter.unreachable();
                                return null;
                            }
                            booleanValue = (Boolean)booleanSetter1.getValue();
                        } else
                        {
                            booleanValue = true;
                        }
                    } else
                    {
                        booleanValue = false;
                    }
                    showHint = booleanValue;
                } else
                {
                    showHint = false;
                }
                Object targetValue = targetScreen.getValue();
                Modifier modifier3 = Modifier.Companion;
                // When targeting TRANSLATION or while an overlay is shown, the plain Modifier
                // gains a frame-callback element and a pointerInput using
                // PointerHandlers.BLOCKING.
                if(targetValue == translation || source.isOverlayShown())
                {
                    modifier3 = PointerInputModifiers.pointerInput(ModifierElements.withCallback(modifier3, new FrameCallbackFactory((byte)4)), unit, PointerHandlers.BLOCKING);
                }
                Function1 offsetXCallback = offsetX;
                // Six wrappers around offsetX follow, each with a different byte tag. Every one
                // checks changed(offsetXCallback) separately, because each occupies its own
                // remembered slot.
                boolean flag6 = composer.changed(offsetXCallback);
                Object obj4 = composer.rememberedValue();
                if(flag6 || obj4 == empty)
                {
                    obj4 = new SimpleInvoker(offsetXCallback, (byte)0);
                    composer.updateRememberedValue(obj4);
                }
                Function0 supplier = (Function0)obj4;
                boolean flag7 = composer.changed(offsetXCallback);
                Object obj5 = composer.rememberedValue();
                if(flag7 || obj5 == empty)
                {
                    obj5 = new ActionInvoker(offsetXCallback, (byte)13);
                    composer.updateRememberedValue(obj5);
                }
                Function0 supplier1 = (Function0)obj5;
                boolean flag8 = composer.changed(offsetXCallback);
                Object obj6 = composer.rememberedValue();
                if(flag8 || obj6 == empty)
                {
                    obj6 = new ActionInvoker(offsetXCallback, (byte)14);
                    composer.updateRememberedValue(obj6);
                }
                Function0 supplier3 = (Function0)obj6;
                boolean flag9 = composer.changed(offsetXCallback);
                Object obj7 = composer.rememberedValue();
                if(flag9 || obj7 == empty)
                {
                    obj7 = new ActionInvoker(offsetXCallback, (byte)15);
                    composer.updateRememberedValue(obj7);
                }
                Function0 supplier4 = (Function0)obj7;
                boolean flag10 = composer.changed(offsetXCallback);
                Object obj8 = composer.rememberedValue();
                if(flag10 || obj8 == empty)
                {
                    obj8 = new ActionInvoker(offsetXCallback, (byte)16);
                    composer.updateRememberedValue(obj8);
                }
                Function0 supplier5 = (Function0)obj8;
                boolean flag11 = composer.changed(offsetXCallback);
                Object obj9 = composer.rememberedValue();
                if(flag11 || obj9 == empty)
                {
                    obj9 = new ActionInvoker(offsetXCallback, (byte)17);
                    composer.updateRememberedValue(obj9);
                }
                Function0 supplier6 = (Function0)obj9;
                // This wrapper is built around offsetY, not offsetX.
                boolean flag12 = composer.changed(function1);
                Object obj10 = composer.rememberedValue();
                if(flag12 || obj10 == empty)
                {
                    obj10 = new ActionInvoker(function1, (byte)18);
                    composer.updateRememberedValue(obj10);
                }
                Function0 supplier7 = (Function0)obj10;
                boolean flag13 = composer.changed(offsetXCallback);
                Object obj11 = composer.rememberedValue();
                if(flag13 || obj11 == empty)
                {
                    obj11 = new ActionInvoker(offsetXCallback, (byte)19);
                    composer.updateRememberedValue(obj11);
                }
                Function0 supplier8 = (Function0)obj11;
                boolean flag14 = composer.changed(function2);
                Function1 scrollYCallback = scrollY;
                // Bitwise | rather than || makes all three changed calls run every time, so each
                // consumes its comparison slot in the same order.
                boolean flag15 = flag14 | composer.changed(scrollYCallback) | composer.changed(supplier2);
                Object obj12 = composer.rememberedValue();
                if(flag15 || obj12 == empty)
                {
                    obj12 = new MultiTask(function2, scrollYCallback, supplier2, (byte)20);
                    composer.updateRememberedValue(obj12);
                }
                Function0 supplier9 = (Function0)obj12;
                // The two DelegatedInvoker wrappers over source are keyed with changedInstance, so
                // they are rebuilt when a different source instance arrives.
                boolean flag16 = composer.changedInstance(source);
                Object obj13 = composer.rememberedValue();
                if(flag16 || obj13 == empty)
                {
                    obj13 = new DelegatedInvoker(source, (byte)0);
                    composer.updateRememberedValue(obj13);
                }
                Function0 supplier10 = (Function0)obj13;
                boolean flag17 = composer.changedInstance(source);
                Object obj14 = composer.rememberedValue();
                if(flag17 || obj14 == empty)
                {
                    obj14 = new DelegatedInvoker(source, (byte)1);
                    composer.updateRememberedValue(obj14);
                }
                Function0 supplier11 = (Function0)obj14;
                Function1 positionCallback = (Function1)callbackwrapper;
                // rememberComposableLambda keeps one SlotLayout lambda instance across
                // recompositions. It captures stateA, offsetX, layoutProps, insets, offsetY,
                // background and stateB.
                ComposableLambdaImpl slotLayout = ComposableLambdaKt.rememberComposableLambda(-450025328, true, new SlotLayout(stateA, offsetXCallback, layoutProps, insets, function1, background, booleanSetter1), composer, 54);
                // homeLayout receives the rebuilt params, the loading and editable flags, the text
                // layout, every remembered callback, the source position float, both content
                // modifiers, the option's resource name and showHint.
                BoxHelper.homeLayout(translationParams1, flag2, layoutProps, insets, flag4, modifier3, textLayout, supplier, supplier1, supplier3, supplier4, supplier5, supplier6, supplier7, isVisible, supplier8, supplier9, supplier10, f, supplier11, positionCallback, modifier,
                        modifier2, s3, showHint, tint, slotLayout, composer, 0, 0, 1572864, 0);
                composer.endReplaceGroup();
            } else
            {
                // This empty group keeps the composition structure consistent when HOME is neither
                // the current nor the target screen.
                composer.startReplaceGroup(485712459);
                composer.endReplaceGroup();
            }
            // The translation panel is composed when either the current or the target screen is
            // TRANSLATION; otherwise only an empty group is emitted.
            if(connectivityHolder.currentScreen() != translation && targetScreen.getValue() != translation)
            {
                composer.startReplaceGroup(492504683);
                composer.endReplaceGroup();
            } else
            {
                composer.startReplaceGroup(485987181);
                // The panel may expand only while input is active, the content is not expanded and
                // it is playing. It counts as empty when the text length is 0 and settings mode is
                // 1.
                boolean canExpand = source.isInputActive() && !flag1 && flag;
                boolean isEmpty = viewState.config.getText().length() == 0 && viewState.settings.mode == 1;
                boolean changedCallbacks = composer.changed(function2) | composer.changed(supplier2);
                Object obj3 = composer.rememberedValue();
                if(changedCallbacks || obj3 == empty)
                {
                    // A single PairInvoker combining scrollX and alignment, rebuilt when either of
                    // them changes.
                    obj3 = new PairInvoker(function2, supplier2, (byte)4);
                    composer.updateRememberedValue(obj3);
                }
                // animatedPanel gets the controls content and a HomeCardContent lambda that
                // receives most of the remaining fields, including the size, padding, title state
                // and content slot.
                DensityUtils.animatedPanel(canExpand, isEmpty, (Function0)obj3, ComposableLambdaKt.rememberComposableLambda(-299893326, true, new ControlsFn(viewState, flag2, (byte)6), composer, 54), null,
                        ComposableLambdaKt.rememberComposableLambda(-1776277452, true, new HomeCardContent(source, flag1, flag, function2, viewState, shape, typography, function1, flag2, width, height, padding, spacing, titleState, content, slot, hasDivider), composer, 54), composer, 199680);
                composer.endReplaceGroup();
            }
        } else
        {
            composer.skipToGroupEnd();
        }
        // Unit is returned on every path except the unreachable-option branch, which returns null.
        return unit;
    }
}
