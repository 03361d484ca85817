/*
 * Two-argument function whose kind, fixed at construction, picks one of many unrelated behaviours
 * over a single captured target. Most kinds are composable content: arg1 is the Composer, arg2 the
 * changed flags, and the target supplies the state to draw. Other kinds work on plain values: two
 * fractions from a pair of ix7 values, a rectangle overlap test, a time-range check, flow
 * combination, Wire field binding, request headers and reporting a camera open error. Composable
 * kinds return Unit, except kind 16, which returns a String, and the default, which can return
 * null. Value kinds return Unit or what they compute.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Alignment.Vertical;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.State;

import kotlinx.coroutines.flow.Flow;

import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.app.DownloadManager;
import android.graphics.RectF;
import android.hardware.camera2.CameraDevice;

import com.squareup.wire.Message;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.FieldBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import kotlinx.coroutines.flow.FlowKt;


public final class DispatchingLambda2 implements Function2 {
    /**
     * Kind chooses the switch branch. Kinds 0 and 2 through 28 have their own cases, while 1 and
     * any other value run the bottom-sheet default.
     */
    public final byte kind;
    /**
     * The target is cast to a different type in each case, so a kind paired with the wrong target
     * fails with ClassCastException.
     */
    public final Object target;

    /**
     * Both constructors store only target and kind.
     */
    public DispatchingLambda2(Object target, int unused, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchingLambda2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte kind = this.kind;
        // Modifier.Companion is the empty modifier that each chain below starts from.
        Modifier modifier = Modifier.Companion;
        // result starts null. Kind 4 returns it as it is on a miss, and so does the default case
        // for a null sheet state.
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0: {
                CardItem data = (CardItem) target;
                Composer composer = (Composer) arg1;
                // flags is the changed bitmask. When its low two bits equal 2 and the composer is
                // skipping, nothing is emitted. For example, flags 6 on a skipping composer skips,
                // while flags 7, or any flags on a non-skipping composer, emits.
                int flags = (Integer) arg2;
                // In the composable cases, composer.O decides from bit 0 and from whether bits 0–1
                // equal 2 whether to emit content. If it returns false, composer.skipToGroupEnd() is called
                // instead.
                if (((flags & 3) != 2 || !composer.getSkipping())) {
                    // This full-width modifier is used both for the row and, further down, for the
                    // text that follows it.
                    Modifier color = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    Vertical provider = Alignment.Companion.getCenterVertically();
                    // Row children start at the start edge and are centered vertically.
                    MeasurePolicy typefac = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), provider, composer, 48);
                    // The compound key hash is folded to an int by Long.hashCode and later set on
                    // the node.
                    int id = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap indices = composer.getCurrentCompositionLocalMap();
                    Modifier mod = ComposedModifierKt.materializeModifier(composer, color);
                    ComposeUiNode.Companion.getClass();
                    Function0 skip = ComposeUiNode.Companion.getConstructor();
                    // Node calls must stay in this order: startReusableNode, then createNode while
                    // inserting or useNode when reusing, then the property updates, then the
                    // children, and endNode last.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        // composer.getInserting() chooses between k(skip) and m0(). The mx8 calls that follow
                        // run in both branches.
                        composer.createNode(skip);
                    } else {
                        composer.useNode();
                    }
                    // Each property is written only when inserting or when the remembered value
                    // differs. Unchanged measure policy, locals, key hash and modifier therefore
                    // cause no update on recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), typefac)) { composer.updateRememberedValue(typefac); composer.apply(typefac, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), indices)) { composer.updateRememberedValue(indices); composer.apply(indices, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    Integer valueOf = id;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), valueOf)) { composer.updateRememberedValue(valueOf); composer.apply(valueOf, ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    // This reconcile call with NodeSetters.applyKeyHash runs on every pass, not
                    // only on change.
                    ComposerUpdater.reconcile(composer, NodeSetters.applyKeyHash);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), mod)) { composer.updateRememberedValue(mod); composer.apply(mod, ComposeUiNode.Companion.getSetModifier()); }
                    // The row's children are a size-16 icon tinted with the theme's secondary
                    // color, a size-6 spacer, a label in the regular font, a size-4 spacer and a
                    // decoration.
                    Modifier mod2 = ComposeValueCalls.size(modifier, 16.0f).then(new btf(provider));
                    Painter icon = PainterResources_androidKt.painterResource(2131231244, composer, 0);
                    ProvidableCompositionLocal composition = ScaffoldHelper.colors;
                    ComposeValueCalls.icon(icon, null, mod2, ((ThemeColors) composer.consume(composition)).secondary, composer, 56, 0);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeValueCalls.width(modifier, 6.0f), composer, 0);
                    String text = StringResources_androidKt.stringResource(2131952047, composer, 0);
                    ProvidableCompositionLocal local = ScaffoldHelper.fonts;
                    TextUtils2.label(text, ((ThemeFonts) composer.consume(local)).regular, composer, 0);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeValueCalls.width(modifier, 4.0f), composer, 0);
                    GlanceUiUtils.decoration(null, composer, 0);
                    // After the row closes, a size-2 spacer and the text from data.text follow as
                    // siblings of the row.
                    composer.endNode();
                    androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeValueCalls.size(modifier, 2.0f), composer, 0);
                    androidx.compose.ui.text.font.FontFamily color2 = ((AppFonts) composer.consume(local)).regular;
                    String text2 = data.text;
                    // The text style is body16 from the typography local, copied with the
                    // secondary color and st6.b.
                    TypographyStyles typography = (TypographyStyles) composer.consume(ScaffoldHelper.typography);
                    TextStyle body = typography.body16;
                    ThemeColors colors = (ThemeColors) composer.consume(composition);
                    TextStyle styleCompat = TextStyle.a(body, colors.secondary, 0L, st6.b, null, null, 0L, 0L, 0, 0, 0L, null, null, 16777210);
                    // The text uses the regular font family, the full-width modifier and the
                    // copied style.
                    ComposeValueCalls.text(text2, color, 0L, 0L, null, color2, 0L, 0, 0L, 2, false, 4, 0, null, styleCompat, 110460, composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                MutableState setter = (MutableState) target;
                ix7 bounds = (ix7) arg1;
                ix7 rect = (ix7) arg2;
                // Each axis gives a fraction of rect. Horizontally it is 0 when rect.a is not
                // below bounds.c, and 1 when rect.c is at or before bounds.a. A zero rect.d()
                // gives 0 instead of dividing. Otherwise it is the integer midpoint of
                // max(bounds.a, rect.a) and min(bounds.c, rect.c), less rect.a, over rect.d().
                // With bounds a=0, c=100, rect a=50, c=150 and rect.d() giving 100: (50+100)/2 =
                // 75, 75-50 = 25, 25/100 = 0.25. An odd sum rounds toward zero.
                float focalFractionHorizontal;
                if (rect.a < bounds.c) {
                    int rectEnd = rect.c;
                    int boundsStart = bounds.a;
                    if (rectEnd <= boundsStart) {
                        focalFractionHorizontal = 1.0f;
                    } else if (rect.d() != 0) {
                        int boundsEnd = bounds.c;
                        int rectStart = rect.a;
                        int visibleStart = Math.max(boundsStart, rectStart);
                        int offset = ((Math.min(boundsEnd, rect.c) + visibleStart) / 2) - rectStart;
                        focalFractionHorizontal = ((float) offset) / rect.d();
                    } else {
                        focalFractionHorizontal = 0.0f;
                    }
                } else {
                    focalFractionHorizontal = 0.0f;
                }
                float focalFractionVertical;
                // The vertical fraction repeats the same steps with b and d in place of a and c,
                // dividing by rect.b().
                if (rect.b < bounds.d) {
                    int rectBottom = rect.d;
                    int boundsTop = bounds.b;
                    if (rectBottom <= boundsTop) {
                        focalFractionVertical = 1.0f;
                    } else if (rect.b() != 0) {
                        int boundsBottom = bounds.d;
                        int rectTop = rect.b;
                        int visibleTop = Math.max(boundsTop, rectTop);
                        int offset = ((Math.min(boundsBottom, rect.d) + visibleTop) / 2) - rectTop;
                        focalFractionVertical = ((float) offset) / rect.b();
                    } else {
                        focalFractionVertical = 0.0f;
                    }
                } else {
                    focalFractionVertical = 0.0f;
                }
                // Both fractions go to sr8.b. The long it returns is wrapped in a new fye and
                // stored in the MutableState target.
                long packFloats = sr8.b(focalFractionHorizontal, focalFractionVertical);
                setter.setValue(new fye(packFloats));
                return unit;
            }
            case 3:
                // Both RectF arguments are converted by fs8.H before RectOverlap.overlaps, and its
                // result is returned as it is.
                return ((RectOverlap) target).overlaps(fs8.H((RectF) arg1), fs8.H((RectF) arg2));
            case 4: {
                // arg2 is returned only when TimeRanges.contains accepts it for the target range.
                // Otherwise the result stays null.
                if (TimeRanges.contains((TimeRange) target, ((Long) arg2).longValue())) {
                    result = (Long) arg2;
                }
                return result;
            }
            case 5: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Kinds 5, 8, 9, 13, 20 and 28 forward to one composable with
                // updateChangedFlags(1) instead of the incoming flags. Their arg2 is only cast, so
                // a non-Integer fails early. Kinds 17 and 18 do the same with
                // updateChangedFlags(9).
                ComposeUiUtils.panel((PanelState) target, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 6: {
                State data = (State) target;
                Composer composer = (Composer) arg1;
                // As in kind 0, content is skipped only when the low flag bits equal 2 and the
                // composer is skipping.
                int flags = (Integer) arg2;
                if (((flags & 3) != 2 || !composer.getSkipping())) {
                    Modifier mod = ComposeValueCalls.size(modifier, 16.0f);
                    // The state value, read as a Number, decides the modifier. A value of 0 keeps
                    // the plain size-16 modifier, and any other value goes as the fourth float to
                    // pv8.E.
                    float dp = ((Number) data.getValue()).floatValue();
                    Modifier mod2 = dp != 0.0f ? pv8.E(mod, 0.0f, 0.0f, 0.0f, dp, 0L, null, false, 524031) : mod;
                    ComposeValueCalls.icon(PainterResources_androidKt.painterResource(2131231286, composer, 0), null, mod2, ((ThemeColors) composer.consume(ScaffoldHelper.colors)).secondary, composer, 56, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                ContentPanel component = (ContentPanel) target;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                if (((flags & 3) != 2 || !composer.getSkipping())) {
                    // All six controller flows are collected on every pass, whether or not the
                    // content is shown.
                    State state1 = SnapshotStateKt.collectAsState(component.getController().fontSpec, null, composer, 0, 1);
                    State state2 = SnapshotStateKt.collectAsState(component.getController().loading, null, composer, 0, 1);
                    State state3 = SnapshotStateKt.collectAsState(component.getController().error, null, composer, 0, 1);
                    State state4 = SnapshotStateKt.collectAsState(component.getController().accounts, null, composer, 0, 1);
                    State state5 = SnapshotStateKt.collectAsState(component.getController().visible, null, composer, 0, 1);
                    State state6 = SnapshotStateKt.collectAsState(component.getController().enabled, null, composer, 0, 1);
                    // The visible content and the empty branch use replace groups with different
                    // keys, so switching visibility replaces the group rather than reusing its
                    // slots.
                    if ((Boolean) state5.getValue()) {
                        composer.startReplaceGroup(1859254930);
                        ImmutableList value = (ImmutableList) state4.getValue();
                        DataSourceHolder2 availableFeatures = component.dataSource;
                        FontSpec value2 = (FontSpec) state1.getValue();
                        // These state values are unboxed, so each Boolean flow must not hold null
                        // while the content is visible.
                        boolean enabled = (Boolean) state6.getValue();
                        boolean loading = (Boolean) state2.getValue();
                        boolean error = (Boolean) state3.getValue();
                        boolean hasA3 = component.expanded;
                        ScrollController invalidate = component.getController();
                        // Each callback is cached in the composer's slots. It is rebuilt only when
                        // the instance it captures has changed or nothing has been remembered yet,
                        // which Composer.Empty shows. The three remember blocks read consecutive
                        // slots, so their order must not change.
                        boolean controllerChanged = composer.changedInstance(invalidate);
                        Object dispatcher = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (controllerChanged || dispatcher == empty) {
                            // This callback wraps the controller's onScrollReset as a function
                            // that takes no arguments.
                            ActionDispatcher4 scroll = new ActionDispatcher4(0, invalidate, ScrollController.class, "onScrollReset", "onScrollReset()V", 0, (byte) 12);
                            composer.updateRememberedValue(scroll);
                            dispatcher = scroll;
                        }
                        Function0 dismissOnBackPress = (Function0) (b98) dispatcher;
                        // Both component-bound callbacks are keyed on changedInstance(component),
                        // so a new ContentPanel instance rebuilds both.
                        boolean pop = composer.changedInstance(component);
                        Object onOpenC3poDialog = composer.rememberedValue();
                        if (pop || onOpenC3poDialog == empty) {
                            onOpenC3poDialog = new OpenDialogReference(0, component, ContentPanel.class, "openC3poDialog", "openC3poDialog(Ljava/lang/String;Ljava/lang/String;Z)V", 0);
                            composer.updateRememberedValue(onOpenC3poDialog);
                        }
                        Function0 dismissOnBackPress2 = (Function0) onOpenC3poDialog;
                        boolean state = composer.changedInstance(component);
                        Object onOpenC3poDialog2 = composer.rememberedValue();
                        if (state || onOpenC3poDialog2 == empty) {
                            onOpenC3poDialog2 = new StringConsumer(component, (byte) 0);
                            composer.updateRememberedValue(onOpenC3poDialog2);
                        }
                        // resultContent receives the account list, the data source, the font spec,
                        // the enabled, loading and error flags, the expanded flag and the three
                        // callbacks, with a padded modifier.
                        ConfigurationUtil.resultContent(value, availableFeatures, value2, enabled, loading, error, hasA3, dismissOnBackPress, dismissOnBackPress2, (Function1) onOpenC3poDialog2, ConfigurationUtil.withPadding(modifier, 0.0f, 4.0f, 1), composer, 8);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1860101571);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ComposeComponents.listSpecContent((ListSpec) target, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 9: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ComposeComponents.dateTimeText((DateTimeText) target, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 10: {
                LayoutSpec state = (LayoutSpec) target;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                if (((flags & 3) != 2 || !composer.getSkipping())) {
                    // The second argument is null, and the body is the shared
                    // ComposableLambdas.sectionBody.
                    TextUtils2.section(state, null, ComposableLambdas.sectionBody, composer, 384, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                NegativeFeedbackDialog dialog = (NegativeFeedbackDialog) target;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                if (((flags & 3) != 2 || !composer.getSkipping())) {
                    // Three view-model flows are collected and handed, as states, to
                    // FeedbackDialogContent. That content is remembered as a composable lambda and
                    // drawn inside ScaffoldHelper.provideTheme.
                    MutableState text = (MutableState) SnapshotStateKt.collectAsState(dialog.getViewModel().text, null, composer, 0, 1);
                    MutableState isEnabled = (MutableState) SnapshotStateKt.collectAsState(dialog.getViewModel().enabled, null, composer, 0, 1);
                    MutableState onDismiss = (MutableState) SnapshotStateKt.collectAsState(dialog.getViewModel().dismissed, null, composer, 0, 1);
                    FeedbackDialogContent onCancel = new FeedbackDialogContent(dialog, text, isEnabled, onDismiss, (byte) 0);
                    ScaffoldHelper.provideTheme((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(838571044, true, onCancel, composer, 54), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                CameraController controller = (CameraController) target;
                // Kind 12 receives the CameraDevice in arg1 and an error message in arg2.
                CameraDevice device = (CameraDevice) arg1;
                String message = (String) arg2;
                // The device is closed before the controller is failed, with the message appended
                // after "open error: ".
                device.close();
                controller.fail(new Exception("open error: ".concat(message)));
                return unit;
            }
            case 13: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                GravityUtils.mapContent((MapController) target, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 14: {
                PanelHolder state = (PanelHolder) target;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                if (((flags & 3) != 2 || !composer.getSkipping())) {
                    // Unlike kind 5, this passes the holder's panel with flags 0 and honours
                    // skipping.
                    ComposeUiUtils.panel(state.panel, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Flow data = (Flow) target;
                // Kind 15 receives a Boolean in arg1 and a Flow in arg2, and returns a Flow.
                boolean combine = (Boolean) arg1;
                Flow other = (Flow) arg2;
                // When combine is false, arg2 is combined with data (combine). When true, it
                // is returned unchanged.
                if (!combine) {
                    // The StateActorLambda built with 3, null and kind 4 merges the latest values
                    // of both flows, with other first and data second.
                    StateActorLambda errorReporter = new StateActorLambda(3, null, (byte) 4);
                    other = FlowKt.combine(other, data, errorReporter);
                }
                return other;
            }
            case 16: {
                TextHolder holder = (TextHolder) target;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Kind 16 returns holder.text rather than Unit. The replace group around it only
                // marks the call's place in the composition.
                composer.startReplaceGroup(666084174);
                String text = holder.text;
                composer.endReplaceGroup();
                return text;
            }
            case 17: {
                ListItemState state = (ListItemState) target;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                DivRenderUtils.listItem(state, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            }
            case 18: {
                DialogViewModel viewModel = (DialogViewModel) target;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                EmptyProvider2.dialog(viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            }
            case 19: {
                MapScreen screen = (MapScreen) target;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                if (((flags & 3) != 2 || !composer.getSkipping())) {
                    // uiState is read directly with getValue rather than collected. Only its
                    // placemark flow is collected as state.
                    MapScreenState targetValue = (MapScreenState) screen.uiState.getValue();
                    MutableState goToMyPlacemark = (MutableState) SnapshotStateKt.collectAsState(targetValue.placemark, null, composer, 0, 1);
                    // CaseLambda kind 18 receives the screen and the collected placemark state,
                    // and becomes the themed content.
                    CaseLambda width = new CaseLambda(screen, goToMyPlacemark, (byte) 18);
                    ScaffoldHelper.provideTheme((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-758048323, true, width, composer, 54), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ComposeComponents.rowSpecContent((RowSpec) target, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 21: {
                // Kinds 21 to 23 differ only in whether the target is a WireField, a Method or a
                // Field. Each passes that target, the Message.Builder in arg1 and the value in
                // arg2 to FieldBinding, and returns the result.
                WireField wireField = (WireField) target;
                return FieldBinding.f(wireField, (Message.Builder) arg1, arg2);
            }
            case 22: {
                Method value = (Method) target;
                return FieldBinding.g(value, (Message.Builder) arg1, arg2);
            }
            case 23: {
                Field field = (Field) target;
                return FieldBinding.h(field, (Message.Builder) arg1, arg2);
            }
            // Kinds 24 and 25 add a header named arg1 with value arg2 to a DownloadManager.Request
            // or an OkHttp Request.Builder. Both return Unit.
            case 24:
                ((DownloadManager.Request) target).addRequestHeader((String) arg1, (String) arg2);
                return unit;
            case 25:
                ((okhttp3.Request.Builder) target).addHeader((String) arg1, (String) arg2);
                return unit;
            case 26: {
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                if (((flags & 3) != 2 || !composer.getSkipping())) {
                    throw null;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 27: {
                GoalState state = (GoalState) target;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                if (((flags & 3) != 2 || !composer.getSkipping())) {
                    // This draws title text from a string resource in title20 with the onSurface
                    // color, then a size-8 spacer, then the goal's title in body16 with the
                    // secondary color and st6.e.
                    String title = StringResources_androidKt.stringResource(2131952843, composer, 0);
                    int style = 3;
                    ProvidableCompositionLocal font = ScaffoldHelper.typography;
                    TypographyStyles typography = (TypographyStyles) composer.consume(font);
                    TextStyle fontStyle = typography.title20;
                    ProvidableCompositionLocal color = ScaffoldHelper.colors;
                    ThemeColors colors = (ThemeColors) composer.consume(color);
                    TextStyle labelCompat = TextStyle.a(fontStyle, colors.onSurface, 0L, st6.b, null, null, 0L, 0L, 0, 0, 0L, null, null, 16777210);
                    ComposeValueCalls.text(title, null, 0L, 0L, null, null, 0L, style, 0L, 0, false, 0, 0, null, labelCompat, 130046, composer, 0, 0);
                    Modifier mod = ComposeValueCalls.size(modifier, 8.0f);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(mod, composer, 0);
                    String subtitle = state.goal.title;
                    TextStyle checkDayGoal = TextStyle.a(((TypographyStyles) composer.consume(font)).body16, ((ThemeColors) composer.consume(color)).secondary, 0L, st6.e, null, null, 0L, 0L, 0, 0, 0L, null, null, 16777210);
                    ComposeValueCalls.text(subtitle, null, 0L, 0L, null, null, 0L, 3, 0L, 2, false, 4, 0, null, checkDayGoal, 109566, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ((ScreenContent) target).render(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            }
            default: {
                ComposeBottomSheetFragment fragment = (ComposeBottomSheetFragment) target;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                if (((flags & 3) != 2 || !composer.getSkipping())) {
                    // The sheet state is collected from the fragment's stateHolder. A null value
                    // goes to PreconditionsKt.checkArgument, and if that call returns, invoke
                    // returns null instead of Unit.
                    SheetContentState value = (SheetContentState) SnapshotStateKt.collectAsState(fragment.stateHolder, null, composer, 0, 1).getValue();
                    if (value == null) {
                        PreconditionsKt.checkArgument("Required value was null.");
                        return result;
                    }
                    // ConditionalContentLambda gets the non-null state and the fragment, and is
                    // drawn inside ScaffoldHelper.provideTheme.
                    ConditionalContentLambda deleteDialogCallback = new ConditionalContentLambda(value, fragment);
                    ScaffoldHelper.provideTheme((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1127432957, true, deleteDialogCallback, composer, 54), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                result = unit;
                return result;
            }
        }
    }
}
