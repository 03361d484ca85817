/*
 * Composable content function with eight captured arguments; kind picks which of three bodies
 * runs. Kind 0 forwards its captures to ConversationItem. Kind 1 draws system bar backgrounds
 * chosen from the screen mode and the main event, builds a drawer ConfigState with the matching
 * Section, and renders DrawerScaffold.Content with a remembered intent router. Any other kind
 * builds a remembered logout handler and shows the logout sheet in a vertically scrolling
 * modifier. The fields are shared by slot, so each constructor must store its arguments where its
 * branch reads them back.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.os.Bundle;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.yandex.passport.internal.report.reporters.e0;
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.m0;
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.s;
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.v;
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.z0;
import androidx.compose.runtime.State;

public final class ComposeContentLambda2 implements Function2 {
    /**
     * Set only by the constructors: 0, 1 or 2.
     */
    public final byte kind;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;
    public final Object arg8;
    public final Object arg9;

    /**
     * engine goes to arg8 and callback1 to arg7, matching the slots the kind 0 branch casts them
     * from.
     */
    public ComposeContentLambda2(TextValue2 translation, FontSpec displaySize, ConversationData input, BaseViewState settings, Function0 processor, RenderSettings engine, Function1 callback1, Function1 callback2, int flags) {
        this.kind = 0;
        this.arg2 = translation;
        this.arg3 = displaySize;
        this.arg4 = input;
        this.arg5 = settings;
        this.arg6 = processor;
        this.arg8 = engine;
        this.arg7 = callback1;
        this.arg9 = callback2;
    }

    public ComposeContentLambda2(m0 sheetState, s args, CoroutineScope scope, LogoutCallbacks logoutCallbacks, Function0 resultCreator, Function1 handle, Function0 onLogout, MutableState switchAccount) {
        this.kind = 2;
        this.arg2 = sheetState;
        this.arg3 = args;
        this.arg4 = scope;
        this.arg5 = logoutCallbacks;
        this.arg6 = resultCreator;
        this.arg7 = handle;
        this.arg8 = onLogout;
        this.arg9 = switchAccount;
    }

    /**
     * extraSettings is stored in arg8 and forceLtrDrawer in arg7, the slots branch 1 reads them
     * from.
     */
    public ComposeContentLambda2(TranslatorComponent translatorComponent, Modifier modifier, MutableState screenMode, MutableState mainEvent, MutableState curtainConfig, MutableState extraSettings, MutableState forceLtrDrawer, Bundle savedInstanceState) {
        this.kind = 1;
        this.arg2 = translatorComponent;
        this.arg3 = modifier;
        this.arg4 = screenMode;
        this.arg5 = mainEvent;
        this.arg6 = curtainConfig;
        this.arg8 = extraSettings;
        this.arg7 = forceLtrDrawer;
        this.arg9 = savedInstanceState;
    }

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        byte kind = this.kind;
        // rememberedValue returns this sentinel when nothing has been stored in the slot yet.
        Object emptyMarker = ConfigDefaults.DEFAULT_CONFIG;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                TextValue2 translation = (TextValue2) this.arg2;
                FontSpec displaySize = (FontSpec) this.arg3;
                ConversationData input = (ConversationData) this.arg4;
                BaseViewState settings = (BaseViewState) this.arg5;
                Function0 processor = (Function0) this.arg6;
                RenderSettings engine = (RenderSettings) this.arg8;
                Function1 callback1 = (Function1) this.arg7;
                Function1 callback2 = (Function1) this.arg9;
                Composer composer = (Composer) composerValue;
                ((Integer) flagsValue).getClass();
                // The incoming flags are only type-checked. The fixed value 4481, passed through
                // updateChangedFlags, is what ConversationItem receives.
                ComposeComponents.ConversationItem(translation, displaySize, input, settings, processor, engine, callback1, callback2, composer, RecomposeScopeImplKt.updateChangedFlags(4481));
                return unit;
            }
            case 1: {
                TranslatorComponent translatorComponent = (TranslatorComponent) this.arg2;
                Modifier modifier = (Modifier) this.arg3;
                State screenMode = (State) this.arg4;
                State mainEvent = (State) this.arg5;
                State curtainConfig = (State) this.arg6;
                State extraSettings2 = (State) this.arg8;
                State forceLtrDrawer = (State) this.arg7;
                Bundle savedInstanceState = (Bundle) this.arg9;
                Composer composer = (Composer) composerValue;
                int flags = (Integer) flagsValue;
                // (flags & 3) == 2 means no input changed. If the composer is also skipping, the
                // whole body is skipped through skipToGroupEnd.
                if (((flags & 3) != 2 || !composer.getSkipping())) {
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
                    ThemeColors colors = (ThemeColors) composer.consume(ScaffoldHelper.colors);
                    ColorKt.Color(ThemeUtils.resolveColor(context, 2130969648));
                    ScreenMode screen = (ScreenMode) screenMode.getValue();
                    boolean isDefaultEvent = Intrinsics.areEqual((UiEvent) mainEvent.getValue(), DefaultEvent.INSTANCE);
                    ColorPair barColors;
                    // Bar colors by screen ordinal. Ordinal 0 with a non-default event draws the
                    // overlay composited over the background on top and plain background below.
                    // Ordinal 0 with the default event, and ordinals 1, 4 and 8, draw background
                    // on both. The remaining listed ordinals draw nothing.
                    switch (screen.ordinal()) {
                        case 0:
                            if (!isDefaultEvent) {
                                barColors = new ColorPair(DrawingUtils.composite(colors.getOverlayColor(), colors.background), colors.background);
                                break;
                            } else {
                                barColors = new ColorPair(colors.background, colors.background);
                                break;
                            }
                        case 1:
                            barColors = new ColorPair(colors.background, colors.background);
                            break;
                        case 2:
                        case 3:
                        case 5:
                        case 6:
                        case 7:
                        case 9:
                        case 10:
                        case 11:
                            barColors = null;
                            break;
                        case 4:
                        case 8:
                            barColors = new ColorPair(colors.background, colors.background);
                            break;
                        default:
                            ErrorReporter.unreachable();
                            return null;
                    }
                    if (barColors != null) {
                        // Each branch opens its own group key, even the empty one, so the slot
                        // table lines up whether or not the bar background is emitted.
                        composer.startReplaceGroup(-1011894296);
                        ViewUtils2.SystemBarBackground(barColors.first, barColors.second, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1011652124);
                        composer.endReplaceGroup();
                    }
                    ConfigState configState = (ConfigState) curtainConfig.getValue();
                    ExtraSettings extraSettings = (ExtraSettings) extraSettings2.getValue();
                    Section drawerSection = null;
                    // The screen ordinal picks the drawer section. Ordinals 3, 6, 7 and 10 leave
                    // it null.
                    switch (((ScreenMode) screenMode.getValue()).ordinal()) {
                        case 0:
                            drawerSection = Section.TRANSLATOR;
                            break;
                        case 1:
                            drawerSection = Section.AI_CHAT;
                            break;
                        case 2:
                            drawerSection = Section.PHOTO;
                            break;
                        case 3:
                        case 6:
                        case 7:
                        case 10:
                            break;
                        case 4:
                            drawerSection = Section.DIALOG;
                            break;
                        case 5:
                            drawerSection = Section.COLLECTIONS;
                            break;
                        case 8:
                            drawerSection = Section.SITE_TRANSLATION;
                            break;
                        case 9:
                            drawerSection = Section.TUTOR;
                            break;
                        case 11:
                            drawerSection = Section.OFFLINE;
                            break;
                        default:
                            ErrorReporter.unreachable();
                            return null;
                    }
                    // Copies the current curtain config, replacing only the section and the extra
                    // settings.
                    ConfigState drawerState = new ConfigState(configState.primaryFlag, configState.secondaryFlag, configState.tertiaryFlag, drawerSection, configState.primaryItems, configState.secondaryItems, extraSettings);
                    DataSource dataSource = (DataSource) translatorComponent.component.appComponent.dataSourceProvider.get();
                    boolean isStaffMode = translatorComponent.getViewModel().isStaffMode;
                    // Swipe is on for the translator, dialog and site-translation screens, or when
                    // forceLtrDrawer holds true. That value is unboxed, so it must be non-null.
                    boolean isSwipeEnabled = (ScreenMode) screenMode.getValue() == ScreenMode.TRANSLATOR || (ScreenMode) screenMode.getValue() == ScreenMode.DIALOG || (ScreenMode) screenMode.getValue() == ScreenMode.SITE_TRANSLATION || (Boolean) forceLtrDrawer.getValue();
                    HistoryViewModel viewModel = translatorComponent.getViewModel();
                    // The router is rebuilt only when the view model instance changes or nothing
                    // has been remembered yet, so DrawerScaffold gets the same function across
                    // recompositions.
                    boolean changed = composer.changed(viewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == emptyMarker) {
                        // Function reference of arity 1 bound to the view model's onIntent method.
                        EventRouter router = new EventRouter(1, viewModel, HistoryViewModel.class, "onIntent", "onIntent(Lru/yandex/translate/ui/compose/main/MainDrawerIntent;)V", 0, (byte) 16);
                        composer.updateRememberedValue(router);
                        remembered = router;
                    }
                    // The drawer content lambda is remembered under a fixed key, so its identity
                    // survives recomposition.
                    DrawerScaffold.Content(modifier, drawerState, dataSource, isSwipeEnabled, (Function1) (FunctionReference) remembered, null, isStaffMode, ComposableLambdaKt.rememberComposableLambda(1798712572, true, new DrawerContentLambda(translatorComponent, savedInstanceState, (byte) 0), composer, 54), composer, 12582918);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                m0 sheetState = (m0) this.arg2;
                s args = (s) this.arg3;
                CoroutineScope scope = (CoroutineScope) this.arg4;
                LogoutCallbacks logoutCallbacks = (LogoutCallbacks) this.arg5;
                Function0 resultCreator = (Function0) this.arg6;
                Function1 handle = (Function1) this.arg7;
                Function0 onLogout = (Function0) this.arg8;
                MutableState switchAccount = (MutableState) this.arg9;
                Composer composer = (Composer) composerValue;
                int flags = (Integer) flagsValue;
                if (((flags & 3) != 2 || !composer.getSkipping())) {
                    e0 logoutReporter = args.getLogoutReporter();
                    // Uses | rather than || so that every changed and changedInstance call runs.
                    // Each call records a slot, and short-circuiting would shift later slots.
                    boolean invalid = composer.changed(scope) | composer.changedInstance(logoutCallbacks) | composer.changedInstance(resultCreator) | composer.changedInstance(handle) | composer.changedInstance(onLogout);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == emptyMarker) {
                        v logoutHandler = new v(scope, logoutCallbacks, resultCreator, handle, onLogout, switchAccount);
                        composer.updateRememberedValue(logoutHandler);
                        remembered = logoutHandler;
                    }
                    Function1 callback = (Function1) remembered;
                    // The scroll state is remembered, so the sheet's scroll position survives
                    // recomposition.
                    ScrollState scrollState = ComposableCache.rememberScrollState(composer);
                    z0.a(sheetState, logoutReporter, callback, ComposableCache.verticalScroll(Modifier.Companion, scrollState, false, 14), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
