/*
 * Draws the Sloth web screen with Jetpack Compose. SlothContent gets or creates the view model
 * from the current ViewModelStoreOwner and remembers a screen delegate and callback objects built
 * around the view model and a wish handler. It then starts effects for view-model events, the
 * delegate and network status, composes WebViewContent, and composes ErrorScreen after it whenever
 * the UI state carries an error. WebViewContent keeps one configured WebView per Context, restores
 * its saved Bundle and sends page, navigation and JavaScript callbacks out through the functions
 * it is given. All three functions follow the Compose composer protocol: change bitmasks decide
 * skipping, remembered slots are read in a fixed order, and a restart object reruns the function
 * with its original arguments.
 */
package com.yandex.passport.sloth.ui;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.activity.result.ActivityResultLauncher;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.content.Context;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import unnamed.ActivityResults;
import unnamed.Alignments;
import unnamed.AndroidViews;
import unnamed.BackHandlers;
import unnamed.Backgrounds;
import unnamed.BlendColorFilter;
import unnamed.Buttons;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.CommonHelpers;
import unnamed.ComposableLambdas;
import unnamed.ComposeHelpers;
import unnamed.ComposeUiKit;
import unnamed.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.painter.Painter;
import unnamed.CompositeKeys;
import unnamed.ContentScales;
import unnamed.DefaultExtrasOwner;
import unnamed.DelegateEffect;
import unnamed.EmptyExtras;
import unnamed.EmptyMarker;
import unnamed.Errors;
import unnamed.ExtrasBase;
import unnamed.FactorySeed;
import unnamed.FlowStates;
import unnamed.LocalPassportColors;
import unnamed.LocalPassportTypography;
import unnamed.ModifierChains;
import unnamed.MutableEventFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.Paddings;
import unnamed.PainterModifiers;
import unnamed.PassportColors;
import unnamed.PassportTypography;
import unnamed.ResultContract;
import unnamed.Saveables;
import unnamed.Shapes;
import unnamed.SharedFlows;
import unnamed.SizeModifiers;
import unnamed.SlothContentRestarter;
import unnamed.SolidColorPainter;
import unnamed.StateFlowLike;
import unnamed.StateValue;
import unnamed.ComposeValueCalls;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import unnamed.UiNode;
import unnamed.UiNodeSetters;
import kotlin.Unit;
import unnamed.Updaters;
import unnamed.UrlLoadEffect;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.ViewModelOwners;
import unnamed.ViewModels;
import unnamed.WebViewSslErrorHandler;
import androidx.lifecycle.LifecycleOwner;

/**
 * Serves only as a container for static composables and the shared singletons; being abstract, it
 * cannot be instantiated itself.
 */
public abstract class SlothScreenKt {

    /**
     * Created once in the static initializer, when the class is first loaded.
     */
    public static final SlothScreenSingletons companion;

    static {
        SlothScreenSingletons singletons = new SlothScreenSingletons();
        companion = singletons;
    }

    /**
     * Draws the error screen for one error state as a full-size centered column. The progress
     * indicator, icon, message and action button each appear only when the state calls for them,
     * and the button's click handler is built from the state and both callbacks.
     */
    public static final void ErrorScreen(com.yandex.passport.sloth.ui.error.ErrorState errorState,
                                         com.yandex.passport.sloth.ui.string.SlothStringRepository stringRepository,
                                         com.yandex.passport.common.ui.progress.ProgressProperties progress,
                                         Function0 onAction,
                                         Function1 onDismiss,
                                         Modifier modifier,
                                         Composer composer,
                                         int changed) {
        // The message id is read before the restart group opens; a value of zero later means no
        // message line is drawn.
        int messageId = errorState.messageId;
        composer.startRestartGroup(-36015687);
        // Each parameter gets a value when it changed and half that value when not, for example 4
        // or 2 for the error state and 32 or 16 for the repository; 0x30000 always marks the
        // modifier slot as unchanged.
        int dirty = changed | (composer.changed(errorState) ? 4 : 2) | (composer.changed(stringRepository) ? 32 : 16)
                | (composer.changed(progress) ? 256 : 128) | (composer.changedInstance(onAction) ? 2048 : 1024)
                | (composer.changedInstance(onDismiss) ? 16384 : 8192) | 0x30000;
        Modifier usedModifier;
        // The body is skipped only when all six unchanged bits (2, 16, 128, 1024, 8192, 65536) are
        // set, bit 0 of changed is clear and the composer allows skipping; any changed argument or
        // a forced recomposition runs it.
        if (((0x12493 & dirty) != 74898 || !composer.getSkipping())) {
            int action = errorState.action;
            int actionIndex;
            // An action of 0 skips the table lookup and yields -1; any other value is mapped
            // through its ordinal in SlothScreenWhenMappings.errorAction.
            if (action == 0) {
                actionIndex = -1;
            } else {
                actionIndex = SlothScreenWhenMappings.errorAction[ComposeHelpers.enumOrdinal(action)];
            }
            // Button label for the error action, or none when there is no button
            Integer buttonTextId;
            // Indices -1 and 1 give no button, 2 gives the platform cancel label and 3 gives
            // string 10 from the repository; any other index ends in throwNoWhenBranch. For
            // example, index 2 yields android.R.string.cancel.
            if (actionIndex != -1 && actionIndex != 1) {
                if (actionIndex != 2) {
                    if (actionIndex != 3) {
                        Errors.throwNoWhenBranch();
                        return;
                    }
                    // The cast requires the repository to be SlothStringRepositoryImpl; any other
                    // implementation fails here with ClassCastException.
                    buttonTextId = ((com.yandex.passport.internal.ui.sloth.SlothStringRepositoryImpl) stringRepository)
                            .getResId(10);
                } else {
                    buttonTextId = android.R.string.cancel;
                }
            } else {
                buttonTextId = null;
            }
            com.yandex.passport.common.ui.progress.ProgressBackground background = progress.background;
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            Painter backgroundPainter;
            // A drawable background is loaded as a painter from its resource id; any other
            // background type falls back to a solid painter in the theme background color. The two
            // different replace-group keys keep the two cases apart in the slot table.
            if (background instanceof com.yandex.passport.common.ui.progress.DrawableProgressBackground) {
                composer.startReplaceGroup(799200470);
                backgroundPainter = ComposeUtils.painterResource(
                        ((com.yandex.passport.common.ui.progress.DrawableProgressBackground) background).drawableId, 0,
                        composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(799288975);
                backgroundPainter = new SolidColorPainter(
                        ((PassportColors) composer.consume(LocalPassportColors.LOCAL)).backgroundColor);
                composer.endReplaceGroup();
            }
            // The background painter fills the whole screen behind the column's children.
            Modifier rootModifier = PainterModifiers.paint(fillMaxSize, backgroundPainter, null,
                    ContentScales.BACKGROUND_SCALE, 0.0F, null, 54);
            // Children are stacked in a column and centered both vertically and horizontally.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(ComposeUiKit.CENTER_ARRANGEMENT, Alignments.CENTER_HORIZONTALLY, composer, 54);
            int compositeKeyHash = CompositeKeys.currentCompositeKeyHash(composer);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposeUiKit.materializeModifier(composer, rootModifier);
            // This is an inline layout emit. On the first composition the node is created;
            // afterwards the existing one is reused. Then the measure policy, composition locals,
            // key hash and modifier are written into the node.
            UiNode.Companion.getClass();
            Function0 nodeConstructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            Updaters.set(UiNodeSetters.SET_RESOLVED_LOCAL_MAP, composer, localMap);
            Function2 setCompositeKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH;
            // The composite key hash is rewritten only on insertion or when the remembered hash
            // differs, so the node is not updated on every pass.
            if (composer.getInserting() || !CommonHelpers.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash,
                        setCompositeKeyHash);
            }
            Updaters.set(UiNodeSetters.SET_MODIFIER, composer, materializedModifier);
            // Each optional child sits in its own replace group. The absent case always uses the
            // shared empty key 862652947, so the slot table stays aligned whether or not the child
            // is drawn.
            if (errorState.showProgress) {
                composer.startReplaceGroup(865350288);
                com.yandex.passport.common.ui.progress.ProgressProperties defaultProgress =
                        com.yandex.passport.common.ui.progress.ProgressProperties.DEFAULT;
                // Shifting by 6 moves the progress slot's change bits (128, 256 or 512) into the
                // callee's first parameter slot; for example, a changed progress value of 256
                // becomes 4.
                com.yandex.passport.internal.ui.ProgressIndicatorKt.ProgressIndicator(progress, null, composer,
                        dirty >> 6 & 0xe, 2);
            } else {
                composer.startReplaceGroup(862652947);
            }
            composer.endReplaceGroup();
            if (errorState.showIcon) {
                composer.startReplaceGroup(865460245);
                Painter iconPainter = ComposeUtils.painterResource(2131231843, 0, composer);
                // The icon is tinted with the theme content color, the same color used for the
                // message text below.
                long iconTint = ((PassportColors) composer.consume(LocalPassportColors.LOCAL)).contentColor;
                ComposeUiKit.icon(iconPainter, null, null, null, null, 0.0F, new BlendColorFilter(iconTint, 5),
                        composer, 48, 60);
            } else {
                composer.startReplaceGroup(862652947);
            }
            composer.endReplaceGroup();
            Modifier.Companion emptyModifier = Modifier.Companion;
            // The repository maps the state's message id to an Android string resource, and
            // stringResource then loads it for the current configuration; the cast carries the
            // same implementation requirement as the button label.
            if (messageId != 0) {
                composer.startReplaceGroup(865785714);
                String message = StringResources_androidKt.stringResource(((com.yandex.passport.internal.ui.sloth.SlothStringRepositoryImpl) stringRepository)
                                .getResId(messageId), composer, 0);
                TextStyle textStyle = ((PassportTypography) composer.consume(LocalPassportTypography.LOCAL))
                        .bodyStyle;
                long textColor = ((PassportColors) composer.consume(LocalPassportColors.LOCAL)).contentColor;
                ComposeValueCalls.text(message,
                        Paddings.padding(Paddings.paddingSymmetric(emptyModifier, 16.0F, 0.0F, 2), 0.0F, 12.0F, 0.0F,
                                0.0F, 13), textColor, 0L, null, null, 0L,
                        3, 0L, 0, false, 0, 0, null, textStyle, 130040, composer, 48, 0);
            } else {
                composer.startReplaceGroup(862652947);
            }
            composer.endReplaceGroup();
            // The button is drawn only when the action resolved to a label, so indices -1 and 1
            // leave just the message and icon.
            if (buttonTextId != null) {
                composer.startReplaceGroup(866241569);
                // The click handler is rebuilt when onAction changed (2048 in slot 0x1c00), the
                // error state changed (4 in 0xe) or onDismiss changed (16384 in 0xe000). For
                // example, a new onDismiss alone sets clickInvalid to 1.
                int clickInvalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0xe) != 4 ? 0 : 1)
                        | ((dirty & 0xe000) == 16384 ? 1 : 0);
                Object onClick = composer.rememberedValue();
                // Otherwise the stored handler is reused, so the button sees the same onClick
                // instance across passes.
                if (clickInvalid != 0 || onClick == Composer.Companion.getEmpty()) {
                    onClick = new com.yandex.passport.internal.ui.bouncer.chooser.ErrorActionClickHandler(errorState,
                            onAction, onDismiss);
                    composer.updateRememberedValue(onClick);
                }
                // The button label content is held in a remembered composable lambda that captures
                // the resolved string id.
                Buttons.button((Function0) onClick, Paddings.padding(emptyModifier, 0.0F, 14.0F, 0.0F, 0.0F, 13),
                        false, null, null, null, null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(1815316467, true, new com.yandex.passport.internal.ui.challenge.logout.bottomsheet.ButtonTextContent(
                                buttonTextId, (byte) 1), composer, 54), composer,
                        805306416, 508);
            } else {
                composer.startReplaceGroup(862652947);
            }
            composer.endReplaceGroup();
            // endNode closes the column opened by startReusableNode; every child emit above must
            // come before it.
            composer.endNode();
            // After a full run, the restart object gets the empty Modifier; after a skip it gets
            // the caller's modifier, as the else branch shows.
            usedModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        // A non-null scope means something read during this pass can invalidate it; the restarter
        // then calls ErrorScreen again with the same arguments and the original changed mask.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new com.yandex.passport.internal.social.esia.ErrorScreenRestarter(errorState,
                    stringRepository, progress, onAction, onDismiss, usedModifier, changed));
        }
    }

    /**
     * Builds the whole Sloth screen from a dependencies container. Bit 2 of defaults means
     * viewModelKey was omitted and must be computed, and the returned UI state decides whether
     * ErrorScreen is added.
     */
    public static final void SlothContent(
            com.yandex.passport.sloth.ui.dependencies.SlothDependenciesContainer dependenciesContainer,
            String viewModelKey, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1161295754);
        int containerDirty = changed | (composer.changed(dependenciesContainer) ? 4 : 2);
        int keyDirty;
        String key;
        // When the key is omitted, its slot is marked unchanged (16); the real value is filled in
        // inside the defaults block below.
        if ((defaults & 2) == 0) {
            key = viewModelKey;
            if (composer.changed(viewModelKey)) {
                keyDirty = 32;
            } else {
                keyDirty = 16;
            }
        } else {
            key = viewModelKey;
            keyDirty = 16;
        }
        int dirty = containerDirty | keyDirty;
        // The body is skipped only when both the container and the key report unchanged (2 and
        // 16), bit 0 of changed is clear and the composer allows skipping.
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            composer.startDefaults();
            // On a forced recomposition with valid defaults, the earlier default values are kept
            // and the defaults group is skipped. Otherwise an omitted key is computed fresh.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                // The default key is the view model's fully qualified class name, so every
                // default-keyed call under the same owner asks for the same view model; a missing
                // name falls back to the empty string.
                key = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SlothViewModel.class).getQualifiedName();
                if (key == null) {
                    key = "";
                }
                // Clearing 0x70 (16, 32 and 64) resets the key slot, because a computed default
                // carries no caller change information.
                dirty &= ~0x70;
            }
            composer.endDefaults();
            // A value of 4 in the container slot means the container changed, which forces the
            // holder and the factory below to be rebuilt.
            int containerBits = dirty & 0xe;
            int holderInvalid = containerBits != 4 ? 0 : 1;
            // Remembered values are read back in call order, so adding, removing or reordering any
            // remember block in this function shifts which stored value every later block reads.
            Object holderValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new holder, together with a new EventsChannel, is made only on first composition
            // or when the container changed.
            if (holderInvalid != 0 || holderValue == empty) {
                EventsChannel eventsChannel = new EventsChannel();
                holderValue = new DependenciesHolder(eventsChannel, dependenciesContainer);
                composer.updateRememberedValue(holderValue);
            }
            DependenciesHolder holder = (DependenciesHolder) holderValue;
            int factoryInvalid = containerBits != 4 ? 0 : 1;
            Object factoryValue = composer.rememberedValue();
            if (factoryInvalid != 0 || factoryValue == empty) {
                SlothUiInteractor slothUiInteractor = dependenciesContainer.getSlothUiInteractor();
                // These getClass calls fail with NullPointerException if the container returns a
                // null dependency, before any factory is built.
                slothUiInteractor.getClass();
                com.yandex.passport.sloth.dependencies.SlothUrlProvider slothUrlProvider =
                        dependenciesContainer.getSlothUrlProvider();
                slothUrlProvider.getClass();
                SlothComposeUIReporter slothComposeUIReporter = dependenciesContainer.getSlothComposeUIReporter();
                slothComposeUIReporter.getClass();
                FactorySeed seed = new FactorySeed(0);
                androidx.core.app.j0 components = new androidx.core.app.j0(seed, slothUiInteractor,
                        slothComposeUIReporter, slothUrlProvider, (byte) 4);
                factoryValue = new SlothViewModelFactory(components);
                composer.updateRememberedValue(factoryValue);
            }
            SlothViewModelFactory factory = (SlothViewModelFactory) factoryValue;
            // Without a ViewModelStoreOwner in the composition locals, the function fails with
            // this message instead of creating a view model.
            ViewModelStoreOwner owner = ViewModelOwners.current(composer);
            if (owner == null) {
                Errors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            // Owners that supply default creation extras pass them to the factory; all other
            // owners get empty extras.
            ExtrasBase extras = owner instanceof DefaultExtrasOwner
                    ? ((DefaultExtrasOwner) owner).getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            // The view model is looked up in the owner's store by key. The remembered factory is
            // used only when no instance exists yet under that key, so recompositions get the same
            // view model.
            SlothViewModel viewModel = (SlothViewModel) ViewModels.viewModel(
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SlothViewModel.class), owner, key, factory, extras, composer);
            Context localContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            com.yandex.passport.sloth.ui.dependencies.SlothDependenciesContainer holderDependencies =
                    holder.dependencies;
            com.yandex.passport.sloth.ui.dependencies.SlothDependenciesContainer dependencies = holder.dependencies;
            SlothComposeUIReporter slothComposeUIReporter = holderDependencies.getSlothComposeUIReporter();
            // Each checkNotNull throws as soon as the container returns null for a required
            // dependency, before anything is built from it.
            kotlin.jvm.internal.Intrinsics.checkNotNull(slothComposeUIReporter);
            boolean contextChanged = composer.changed(localContext);
            // The non-short-circuit | keeps both changed calls running on every pass. Each call
            // consumes its own slot, so skipping one would misalign the slots that follow.
            boolean delegateInvalid = composer.changed(slothComposeUIReporter) | contextChanged;
            Object delegateValue = composer.rememberedValue();
            // The delegate is rebuilt when the context or the reporter changes, and it takes its
            // reporter, strings and debug information from the holder's container.
            if (delegateInvalid || delegateValue == empty) {
                SlothComposeUIReporter delegateReporter = dependencies.getSlothComposeUIReporter();
                kotlin.jvm.internal.Intrinsics.checkNotNull(delegateReporter);
                com.yandex.passport.sloth.ui.string.SlothStringRepository stringRepository =
                        dependencies.getStringRepository();
                kotlin.jvm.internal.Intrinsics.checkNotNull(stringRepository);
                com.yandex.passport.sloth.ui.dependencies.SlothDebugInformationDelegate slothDebugInformationDelegate =
                        dependencies.getSlothDebugInformationDelegate();
                kotlin.jvm.internal.Intrinsics.checkNotNull(slothDebugInformationDelegate);
                delegateValue = new SlothScreenDelegate(localContext, delegateReporter, stringRepository,
                        slothDebugInformationDelegate);
                composer.updateRememberedValue(delegateValue);
            }
            SlothScreenDelegate delegate = (SlothScreenDelegate) delegateValue;
            StateFlowLike uiStateFlow = viewModel.uiState;
            // The current value seeds the state, so the first frame already reflects the view
            // model. Each new value in the flow then recomposes the readers of uiState.
            StateValue uiState = FlowStates.collectAsState(uiStateFlow, uiStateFlow.getValue(), composer, 0, 0);
            com.yandex.passport.sloth.ui.dependencies.SlothWishConsumer slothWishConsumer =
                    dependencies.getSlothWishConsumer();
            kotlin.jvm.internal.Intrinsics.checkNotNull(slothWishConsumer);
            SlothComposeUIReporter wishReporter = dependencies.getSlothComposeUIReporter();
            kotlin.jvm.internal.Intrinsics.checkNotNull(wishReporter);
            // The wish handler is created anew on each pass rather than remembered, so callbacks
            // keyed on it by identity see a new instance every time.
            SlothWishHandler wishHandler = new SlothWishHandler(slothWishConsumer, wishReporter);
            // Activity results are delivered to a remembered callback that holds both the delegate
            // and the view model; the callback is rebuilt when either changes identity.
            ResultContract contract = new ResultContract((byte) 1);
            boolean resultCallbackInvalid = composer.changedInstance(delegate) | composer.changedInstance(viewModel);
            Object resultCallback = composer.rememberedValue();
            if (resultCallbackInvalid || resultCallback == empty) {
                resultCallback = new com.yandex.passport.data.network.DelegateCallback(delegate, viewModel,
                        (byte) 26);
                composer.updateRememberedValue(resultCallback);
            }
            ActivityResultLauncher launcher = ActivityResults.rememberLauncher(contract, (Function1) resultCallback,
                    composer);
            Object eventFlowValue = composer.rememberedValue();
            // The event flow has no key and is created only once for the life of this composition,
            // so WebViewContent keeps receiving the same flow.
            if (eventFlowValue == empty) {
                eventFlowValue = SharedFlows.mutableSharedFlow(0, 0, 7);
                composer.updateRememberedValue(eventFlowValue);
            }
            MutableEventFlow eventFlow = (MutableEventFlow) eventFlowValue;
            boolean eventsEffectInvalid = composer.changedInstance(viewModel) | composer.changedInstance(eventFlow)
                    | composer.changedInstance(delegate) | composer.changedInstance(launcher)
                    | composer.changedInstance(wishHandler);
            Object eventsEffectValue = composer.rememberedValue();
            // The events effect captures the view model, event flow, delegate, launcher and wish
            // handler, and it is rebuilt when any of them changes identity.
            if (eventsEffectInvalid || eventsEffectValue == empty) {
                eventsEffectValue = new ViewModelEventsEffect(viewModel, eventFlow, delegate, launcher, wishHandler,
                        null);
                composer.updateRememberedValue(eventsEffectValue);
            }
            Function2 eventsEffect = (Function2) eventsEffectValue;
            Unit unit = Unit.INSTANCE;
            // Its key is Unit, which never changes between passes.
            CommonHelpers.launchedEffect(eventsEffect, composer, unit);
            boolean delegateEffectInvalid = composer.changedInstance(delegate);
            Object delegateEffect = composer.rememberedValue();
            if (delegateEffectInvalid || delegateEffect == empty) {
                delegateEffect = new DelegateEffect((byte) 22, null, delegate);
                composer.updateRememberedValue(delegateEffect);
            }
            // The delegate effect is also keyed on Unit and captures only the delegate.
            CommonHelpers.launchedEffect((Function2) delegateEffect, composer, unit);
            SlothNetworkStatus slothNetworkStatus = dependencies.getSlothNetworkStatus();
            kotlin.jvm.internal.Intrinsics.checkNotNull(slothNetworkStatus);
            boolean networkEffectInvalid = composer.changedInstance(holder) | composer.changedInstance(viewModel);
            Object networkEffect = composer.rememberedValue();
            if (networkEffectInvalid || networkEffect == empty) {
                networkEffect = new com.yandex.passport.internal.autologin.ui.NetworkStatusEffect(holder, viewModel,
                        null, (byte) 14);
                composer.updateRememberedValue(networkEffect);
            }
            // This effect is keyed on the network status object and captures the holder and the
            // view model.
            CommonHelpers.launchedEffect((Function2) networkEffect, composer, slothNetworkStatus);
            com.yandex.passport.common.common.ApplicationDetailsProvider applicationDetailsProvider =
                    dependencies.getApplicationDetailsProvider();
            kotlin.jvm.internal.Intrinsics.checkNotNull(applicationDetailsProvider);
            // Each WebView callback below is remembered and rebuilt only when an object it
            // captures changes identity, so WebViewContent receives stable function instances.
            boolean pageEventInvalid = composer.changedInstance(delegate);
            Object pageEventValue = composer.rememberedValue();
            if (pageEventInvalid || pageEventValue == empty) {
                pageEventValue = new com.yandex.passport.common.util.DelegateConsumer(delegate, (byte) 4);
                composer.updateRememberedValue(pageEventValue);
            }
            Function1 onPageEvent = (Function1) pageEventValue;
            boolean backPressedInvalid = composer.changedInstance(wishHandler);
            Object backPressedValue = composer.rememberedValue();
            if (backPressedInvalid || backPressedValue == empty) {
                backPressedValue = new WishCallback(wishHandler, (byte) 2);
                composer.updateRememberedValue(backPressedValue);
            }
            Function0 onBackPressed = (Function0) backPressedValue;
            boolean navigateInvalid = composer.changedInstance(delegate) | composer.changedInstance(wishHandler);
            Object navigateValue = composer.rememberedValue();
            if (navigateInvalid || navigateValue == empty) {
                navigateValue = new com.yandex.passport.data.network.DelegateCallback(delegate, wishHandler,
                        (byte) 27);
                composer.updateRememberedValue(navigateValue);
            }
            Function1 onNavigate = (Function1) navigateValue;
            boolean loadErrorInvalid = composer.changedInstance(viewModel);
            Object loadErrorValue = composer.rememberedValue();
            if (loadErrorInvalid || loadErrorValue == empty) {
                loadErrorValue = new ViewModelCallback(viewModel, (byte) 0);
                composer.updateRememberedValue(loadErrorValue);
            }
            Function0 onLoadError = (Function0) loadErrorValue;
            boolean refreshInvalid = composer.changedInstance(wishHandler);
            Object refreshValue = composer.rememberedValue();
            if (refreshInvalid || refreshValue == empty) {
                refreshValue = new WishCallback(wishHandler, (byte) 3);
                composer.updateRememberedValue(refreshValue);
            }
            Function0 onRefresh = (Function0) refreshValue;
            boolean sslErrorInvalid = composer.changedInstance(viewModel);
            Object sslErrorValue = composer.rememberedValue();
            if (sslErrorInvalid || sslErrorValue == empty) {
                sslErrorValue = new ViewModelCallback(viewModel, (byte) 1);
                composer.updateRememberedValue(sslErrorValue);
            }
            Function0 onSslError = (Function0) sslErrorValue;
            boolean permissionInvalid = composer.changedInstance(viewModel);
            Object permissionValue = composer.rememberedValue();
            if (permissionInvalid || permissionValue == empty) {
                permissionValue = new ViewModelCallback(viewModel, (byte) 2);
                composer.updateRememberedValue(permissionValue);
            }
            Function0 onPermission = (Function0) permissionValue;
            boolean pageTitleInvalid = composer.changedInstance(viewModel);
            Object pageTitleValue = composer.rememberedValue();
            if (pageTitleInvalid || pageTitleValue == empty) {
                pageTitleValue = new ViewModelConsumer(viewModel, (byte) 2);
                composer.updateRememberedValue(pageTitleValue);
            }
            Function1 onPageTitle = (Function1) pageTitleValue;
            boolean jsMessageInvalid = composer.changedInstance(viewModel);
            Object jsMessageValue = composer.rememberedValue();
            if (jsMessageInvalid || jsMessageValue == empty) {
                jsMessageValue = new ViewModelConsumer(viewModel, (byte) 0);
                composer.updateRememberedValue(jsMessageValue);
            }
            // isReady starts as false and changed is 0, so WebViewContent first treats every
            // argument as uncertain and uses its own change checks.
            WebViewContent(holder, eventFlow, applicationDetailsProvider, onPageEvent, onBackPressed, onNavigate,
                    onLoadError, onRefresh, onSslError, onPermission, onPageTitle, (Function1) jsMessageValue, false,
                    composer, 0);
            // Reading the state value here subscribes this scope, so a new error or a cleared
            // error recomposes SlothContent.
            com.yandex.passport.sloth.ui.error.ErrorState errorState = ((SlothUiState) uiState.getValue()).error;
            if (errorState == null) {
                // The two adjacent group keys separate the no-error and error cases, so switching
                // between them replaces the group instead of patching it.
                composer.startReplaceGroup(-194921819);
            } else {
                composer.startReplaceGroup(-194921818);
                com.yandex.passport.sloth.ui.string.SlothStringRepository stringRepository =
                        dependencies.getStringRepository();
                kotlin.jvm.internal.Intrinsics.checkNotNull(stringRepository);
                com.yandex.passport.common.ui.progress.ProgressProperties progressProperties =
                        dependencies.getProgressProperties();
                kotlin.jvm.internal.Intrinsics.checkNotNull(progressProperties);
                // The error button's action goes through the wish handler, and dismissal goes
                // through the view model.
                boolean actionInvalid = composer.changedInstance(wishHandler);
                Object actionValue = composer.rememberedValue();
                if (actionInvalid || actionValue == empty) {
                    actionValue = new WishCallback(wishHandler, (byte) 0);
                    composer.updateRememberedValue(actionValue);
                }
                Function0 onAction = (Function0) actionValue;
                boolean dismissInvalid = composer.changedInstance(viewModel);
                Object dismissValue = composer.rememberedValue();
                if (dismissInvalid || dismissValue == empty) {
                    dismissValue = new ViewModelConsumer(viewModel, (byte) 1);
                    composer.updateRememberedValue(dismissValue);
                }
                Function1 onDismiss = (Function1) dismissValue;
                com.yandex.passport.common.ui.progress.ProgressProperties defaultProgress =
                        com.yandex.passport.common.ui.progress.ProgressProperties.DEFAULT;
                // ErrorScreen is emitted after the WebView content, with a null modifier and
                // changed 0.
                ErrorScreen(errorState, stringRepository, progressProperties, onAction, onDismiss, null, composer, 0);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        // The restarter receives the key after defaults were resolved, along with the original
        // changed and defaults masks.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SlothContentRestarter(dependenciesContainer, key, changed, defaults));
        }
    }

    /**
     * Hosts a remembered WebView inside Compose. The view is configured once per Context with the
     * given callbacks, its state is restored from a saveable Bundle, the back handler is tied to
     * its history, and effects are started for URL loading, lifecycle and context disposal.
     */
    public static final void WebViewContent(DependenciesHolder dependenciesHolder,
                                            MutableEventFlow urlState,
                                            com.yandex.passport.common.common.ApplicationDetailsProvider applicationDetailsProvider,
                                            Function1 onPageEvent,
                                            Function0 onBackPressed,
                                            Function1 onNavigate,
                                            Function0 onLoadError,
                                            Function0 onRefresh,
                                            Function0 onSslError,
                                            Function0 onPermission,
                                            Function1 onPageTitle,
                                            Function1 onJsMessage,
                                            boolean isReady,
                                            Composer composer,
                                            int changed) {
        com.yandex.passport.sloth.ui.dependencies.SlothDependenciesContainer dependencies =
                dependenciesHolder.dependencies;
        composer.startRestartGroup(1472994075);
        // The first ten parameters each take three bits in this mask, with an unchanged value of
        // 2, 16, 128 and so on up to 268435456, and a changed value twice that.
        int dirty = changed | (composer.changed(dependenciesHolder) ? 4 : 2)
                | (composer.changedInstance(urlState) ? 32 : 16)
                | (composer.changedInstance(applicationDetailsProvider) ? 256 : 128)
                | (composer.changedInstance(onPageEvent) ? 2048 : 1024)
                | (composer.changedInstance(onBackPressed) ? 16384 : 8192)
                | (composer.changedInstance(onNavigate) ? 131072 : 65536)
                | (composer.changedInstance(onLoadError) ? 1048576 : 524288)
                | (composer.changedInstance(onRefresh) ? 8388608 : 4194304)
                | (composer.changedInstance(onSslError) ? 67108864 : 33554432)
                | (composer.changedInstance(onPermission) ? 536870912 : 268435456);
        // The page title and JS message callbacks continue in a second mask. 0x180 marks isReady
        // as unchanged, so it never blocks skipping.
        int dirtySecond = (composer.changedInstance(onPageTitle) ? 4 : 2)
                | (composer.changedInstance(onJsMessage) ? 32 : 16) | 0x180;
        // The body is skipped only when all twelve parameters report unchanged, bit 0 of changed
        // is clear and the composer allows skipping.
        if (((dirty & 0x12492493) != 306783378 || (dirtySecond & 0x93) != 146 || !composer.getSkipping())) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // rememberSaveable gets no inputs, so the saved bundle is never reset by key changes;
            // the factory that supplies it is itself remembered once.
            Object[] inputs = new Object[0];
            Object bundleFactory = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (bundleFactory == empty) {
                bundleFactory = new BundleFactory((byte) 0);
                composer.updateRememberedValue(bundleFactory);
            }
            // Saved WebView state, restored into a newly created WebView
            Bundle bundle = (Bundle) Saveables.rememberSaveable(inputs, (Function0) bundleFactory, composer, 48);
            // The back-navigation flag starts as false; the client's updater changes it later, and
            // it is seeded right after the view is created.
            Object canGoBackValue = composer.rememberedValue();
            if (canGoBackValue == empty) {
                canGoBackValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(canGoBackValue);
            }
            MutableState canGoBackState = (MutableState) canGoBackValue;
            boolean contextChanged = composer.changed(context);
            Object webViewValue = composer.rememberedValue();
            // A new WebView is built only on first composition or when the Context changes. Every
            // callback passed below is captured at that moment, so later callback instances reach
            // the view only after the Context changes.
            if (contextChanged || webViewValue == empty) {
                WebView view = new WebView(context);
                webViewValue = view;
                com.yandex.passport.sloth.data.SlothVariant slothVariant = dependencies.getSlothVariant();
                kotlin.jvm.internal.Intrinsics.checkNotNull(slothVariant);
                SlothComposeUIReporter slothComposeUIReporter = dependencies.getSlothComposeUIReporter();
                kotlin.jvm.internal.Intrinsics.checkNotNull(slothComposeUIReporter);
                WebViewSslErrorHandler webViewSslErrorHandler = dependencies.getWebViewSslErrorHandler();
                kotlin.jvm.internal.Intrinsics.checkNotNull(webViewSslErrorHandler);
                SlothUiInteractor slothUiInteractor = dependencies.getSlothUiInteractor();
                kotlin.jvm.internal.Intrinsics.checkNotNull(slothUiInteractor);
                // Two separate forwarders wrap the interactor; both are handed to the client
                // together with the page, navigation, error, permission and title callbacks.
                InteractorForwarder firstForwarder = new InteractorForwarder(slothUiInteractor);
                SlothUiInteractor slothUiInteractor1 = dependencies.getSlothUiInteractor();
                kotlin.jvm.internal.Intrinsics.checkNotNull(slothUiInteractor1);
                InteractorForwarder secondForwarder = new InteractorForwarder(slothUiInteractor1);
                com.yandex.passport.internal.analytics.CanGoBackUpdater canGoBackUpdater =
                        new com.yandex.passport.internal.analytics.CanGoBackUpdater(canGoBackState, (byte) 29);
                SlothWebViewClient webViewClient = new SlothWebViewClient(slothVariant, slothComposeUIReporter,
                        webViewSslErrorHandler, firstForwarder, secondForwarder, onPageEvent, onBackPressed,
                        onNavigate, onLoadError, onRefresh, onSslError, onPermission, onPageTitle, canGoBackUpdater);
                // The SDK's user-agent token is passed through the same sanitizer as the
                // application token.
                String sdkUserAgent = com.yandex.passport.internal.util.UserAgentUtil.sanitize(
                        "PassportSDK/7.56.1.756015244");
                com.yandex.passport.internal.common.ApplicationDetailsProviderImpl details =
                        (com.yandex.passport.internal.common.ApplicationDetailsProviderImpl) applicationDetailsProvider;
                String applicationName = details.getApplicationName();
                // The application token has the form name/version; for example, name Demo and
                // version 1.2 give Demo/1.2 before sanitizing.
                String applicationUserAgent = com.yandex.passport.internal.util.UserAgentUtil.sanitize(
                        new StringBuilder(applicationName).append('/').append(details.getApplicationVersion())
                                .toString());
                WebSettings settings = view.getSettings();
                // JavaScript and DOM storage are turned on, while file and content access are
                // turned off.
                settings.setJavaScriptEnabled(true);
                settings.setAllowFileAccess(false);
                settings.setAllowContentAccess(false);
                settings.setDomStorageEnabled(true);
                // Both tokens are appended to the platform default with single spaces: default,
                // then the SDK token, then the application token.
                settings.setUserAgentString(settings.getUserAgentString() + " " + sdkUserAgent + " "
                        + applicationUserAgent);
                view.setClipToOutline(true);
                view.setWebViewClient(webViewClient);
                view.setWebChromeClient(new SlothWebChromeClient((byte) 0));
                // Page scripts reach the app through an object named nativeAMAndroid, whose
                // messages go to onJsMessage.
                view.addJavascriptInterface(new SlothJsInterface(onJsMessage), "nativeAMAndroid");
                // An empty bundle means nothing was saved yet, so restoreState runs only when
                // there is earlier state to restore.
                if (!bundle.isEmpty()) {
                    view.restoreState(bundle);
                }
                // The flag is seeded from the restored history, so back handling is correct before
                // any page event arrives.
                canGoBackState.setValue(view.canGoBack());
                // Third-party cookies are accepted for this view only.
                CookieManager.getInstance().setAcceptThirdPartyCookies(view, true);
                // The view is stored only after it is fully configured, so later passes reuse the
                // finished instance.
                composer.updateRememberedValue(webViewValue);
            }
            WebView view = (WebView) webViewValue;
            // Reading the flag in composition recomposes this function whenever the updater
            // changes it.
            boolean canGoBack = (Boolean) canGoBackState.getValue();
            boolean backHandlerInvalid = composer.changedInstance(view);
            Object backHandlerValue = composer.rememberedValue();
            if (backHandlerInvalid || backHandlerValue == empty) {
                backHandlerValue = new com.yandex.passport.internal.ui.sloth.authsdk.WebViewBackHandler(view,
                        (byte) 21);
                composer.updateRememberedValue(backHandlerValue);
            }
            // The back handler is enabled only while the WebView has history, so system back moves
            // through pages first and otherwise falls through to outer handlers.
            BackHandlers.backHandler(canGoBack, (Function0) backHandlerValue, composer, 0, 0);
            // A value of 4 in slot 0xe means the holder changed. The URL effect is then rebuilt,
            // just as it is for a new flow or a new view.
            boolean urlEffectInvalid = composer.changedInstance(urlState) | composer.changedInstance(view)
                    | (dirty & 0xe) == 4;
            Object urlEffectValue = composer.rememberedValue();
            if (urlEffectInvalid || urlEffectValue == empty) {
                UrlLoadEffect urlLoadEffect = new UrlLoadEffect(urlState, view, dependenciesHolder, null, (byte) 11);
                composer.updateRememberedValue(urlLoadEffect);
                urlEffectValue = urlLoadEffect;
            }
            // The URL effect is keyed on the event flow, so a different flow instance gives a new
            // key.
            CommonHelpers.launchedEffect((Function2) urlEffectValue, composer, urlState);
            boolean viewFactoryInvalid = composer.changedInstance(view);
            Object viewFactory = composer.rememberedValue();
            if (viewFactoryInvalid || viewFactory == empty) {
                // The factory wraps the remembered view instead of building a new one, so
                // AndroidView hosts the same WebView across passes.
                viewFactory = new com.yandex.passport.internal.social.esia.WebViewLambda(view, (byte) 5);
                composer.updateRememberedValue(viewFactory);
            }
            // The host fills the available space and paints the theme background color behind the
            // page.
            AndroidViews.androidView((Function1) viewFactory,
                    ModifierChains.then(Backgrounds.background(SizeModifiers.FILL_MAX_SIZE,
                            ((PassportColors) composer.consume(LocalPassportColors.LOCAL)).backgroundColor,
                            Shapes.RECTANGLE), ModifierChains.BASE_ELEMENT),
                    null, composer, 0, 4);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(
                    AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            // The lifecycle effect receives the lifecycle owner, the view and the saved bundle,
            // and it is rebuilt when any of them changes identity.
            boolean lifecycleEffectInvalid = composer.changedInstance(view) | composer.changedInstance(bundle)
                    | composer.changedInstance(lifecycleOwner);
            Object lifecycleEffect = composer.rememberedValue();
            if (lifecycleEffectInvalid || lifecycleEffect == empty) {
                lifecycleEffect = new com.yandex.passport.internal.network.requester.LifecycleEffect(lifecycleOwner,
                        view, bundle, (byte) 6);
                composer.updateRememberedValue(lifecycleEffect);
            }
            // The effect is keyed on both the lifecycle owner and the view, so replacing either
            // one disposes the old effect before the new one runs.
            CommonHelpers.disposableEffectTwoKeys(lifecycleOwner, view, (Function1) lifecycleEffect, composer);
            boolean contextEffectInvalid = composer.changedInstance(view);
            Object contextEffect = composer.rememberedValue();
            if (contextEffectInvalid || contextEffect == empty) {
                contextEffect = new com.yandex.passport.internal.social.esia.WebViewLambda(view, (byte) 6);
                composer.updateRememberedValue(contextEffect);
            }
            // This effect is keyed on the Context, the same value that decides when a new WebView
            // is built.
            CommonHelpers.disposableEffect(context, (Function1) contextEffect, composer);
            // isReady becomes true only after a full pass, and that value is what the restarter
            // receives.
            isReady = true;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // On invalidation, the restarter calls WebViewContent again with every original
            // argument and the original changed mask.
            restartScope.updateScope(new WebViewContentRestarter(dependenciesHolder, urlState, applicationDetailsProvider,
                    onPageEvent, onBackPressed, onNavigate, onLoadError, onRefresh, onSslError, onPermission,
                    onPageTitle, onJsMessage, isReady, changed));
        }
    }
}
