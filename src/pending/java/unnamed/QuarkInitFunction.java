/*
 * Implements a one-argument function whose invoke runs one of three unrelated bodies, chosen by
 * caseId, and reads the six reference fields as different types in each. Case 0 creates a session
 * from a string and configures a QuarkSetup. While holding the setup's lock it loads and checks
 * the native library, then builds and launches the native, HTTP and web socket initializers,
 * returning a result or failure object. Case 1 pushes translation state, metadata and display
 * parameters into a DictionaryRecyclerView, refreshing only what differs from what it last
 * applied. Every other id adds bottom-sheet semantics actions.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import kotlin.collections.EmptyList;
import kotlin.reflect.KProperty;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.yandex.quark.jni.QuarkNativeHttpClientInitializerImpl;
import com.yandex.quark.jni.QuarkNativeInitializerImpl;
import com.yandex.quark.jni.QuarkNativeMethodsApi;
import com.yandex.quark.jni.QuarkNativeWebSocketClientInitializerImpl;
import com.yandex.quark.jni.QuarkWebSocketApi;
import com.yandex.quark.jni.interfaces.QuarkNativeLibrary;

import ru.yandex.mt.ui.MtUiControlView;

public final class QuarkInitFunction implements kotlin.jvm.functions.Function1 {
    // Selects which of the bundled functions invoke() runs.
    public final byte caseId;
    /**
     * Like the other five reference fields, its type depends on caseId: a Context in case 0, a
     * TranslationResultState in case 1 and a BottomSheetState otherwise. invoke casts without
     * checking, so a mismatch throws ClassCastException.
     */
    public final Object contextRef;
    public final Object routerRef;
    public final Object sourceRef;
    public final Object factoryRef;
    public final Object rootRef;
    public final Object callbackRef;
    /**
     * In case 0 it forces setup.settings.enabled on. In case 1 it is the recycler view's content
     * visibility. Otherwise it decides whether any semantics actions are added at all.
     */
    public final boolean enabled;

    /**
     * Generic constructor for any case. The caller must supply objects of the types that the
     * selected branch of invoke casts each field to.
     */
    public QuarkInitFunction(
            final boolean enabled,
            final Object contextRef,
            final Object routerRef,
            final Object sourceRef,
            final Object factoryRef,
            final Object rootRef,
            final Object callbackRef,
            final byte caseId) {
        this.caseId = caseId;
        this.enabled = enabled;
        this.contextRef = contextRef;
        this.routerRef = routerRef;
        this.sourceRef = sourceRef;
        this.factoryRef = factoryRef;
        this.rootRef = rootRef;
        this.callbackRef = callbackRef;
    }

    /**
     * Typed constructor for the initialization case: caseId is fixed at 0 and each argument goes
     * into its matching field.
     */
    public QuarkInitFunction(
            final Context context, final ChatSessionFactory router, final QuarkSessionHolder source, final Logger3 factory, final ItemTransformer root, final PermissionRequester callback, final boolean enabled) {
        this.caseId = 0;
        this.contextRef = context;
        this.routerRef = router;
        this.sourceRef = source;
        this.factoryRef = factory;
        this.rootRef = root;
        this.callbackRef = callback;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(final Object o) {
        // Any caseId other than 0 or 1 reaches the bottom-sheet branch.
        switch (this.caseId) {
            case 0: {
                final Context context = (Context) this.contextRef;
                final ChatSessionFactory router = (ChatSessionFactory) this.routerRef;
                final QuarkSessionHolder source = (QuarkSessionHolder) this.sourceRef;
                final Logger3 factory = (Logger3) this.factoryRef;
                final ItemTransformer root = (ItemTransformer) this.rootRef;
                final PermissionRequester callback = (PermissionRequester) this.callbackRef;
                // The argument must be a String. The router turns it into the Email whose id
                // provider and platform are reported to the metrica handler below.
                final Email quasarEmail = router.createSession((String) o);
                final QuarkSetup setup = new QuarkSetup(context, quasarEmail);
                // A false flag leaves the settings value as QuarkSetup created it rather than
                // turning it off.
                if (this.enabled) {
                    setup.settings.enabled = true;
                }
                setup.metricaCallbacksProvider = new LoggerProvider(factory);
                setup.thirdPartyCacheProvider = NullProvider.INSTANCE;
                setup.thirdPartyHandler = EmptyCallbacks.INSTANCE;
                setup.translateFeatureCallbacks = new ValueAdapter(root);
                setup.requestSelect = new ValueAdapter(callback);
                setup.relatedSessions.add(source);
                DeserializeResult result;
                // The initialized check and the whole launch run while holding the setup's
                // monitor. result is assigned on every path that leaves this block normally.
                synchronized (setup) {
                    final DeserializeResult value2;
                    if (setup.initialized) {
                        value2 = TextEditor.failure(Flags.ALREADY_INITIALIZED, "QuarkInitializerImpl.initiate() should be called only once");
                    } else {
                        value2 = YMKitUtils.successUnit();
                    }
                    // Only a Failure2 with a non-null value stops here. That value is cast to
                    // QuarkInitialized and rewrapped in a new Failure2, which is returned at once,
                    // releasing the lock, before any library work.
                    final Failure2 failure3 = (value2 instanceof Failure2) ? (Failure2) value2 : null;
                    if (failure3 != null) {
                        final Object value3 = failure3.value;
                        if (value3 != null) {
                            final QuarkInitialized value4 = (QuarkInitialized) value3;
                            return new Failure2(value4);
                        }
                    }
                    // Any Exception thrown below becomes an UNKNOWN failure carrying the exception
                    // message, or an empty string when the message is null. This includes a
                    // ClassCastException or the NoWhenBranchMatchedException for an unknown
                    // provider.
                    try {
                        final Stub stub = Stub.INSTANCE;
                        final NullLogger nullLogger = NullLogger.INSTANCE;
                        final LazyFactory lazyFactory = LazyFactory.INSTANCE;
                        final int versionCode = BuildConfig.VERSION_CODE;
                        final Object value5 = lazyFactory.invoke();
                        HelpersKt.logDependency(value5, nullLogger, stub);
                        final TranslationCallbacks translationCallbacks = (TranslationCallbacks) value5;
                        final EventSink metricaHandler = new EventSink(translationCallbacks);
                        // The id, platform and version are attached and the INIT event reported
                        // before the native library is checked. The event is therefore reported
                        // even when that check later fails.
                        metricaHandler.put("quasar_id", quasarEmail.idProvider.resolve(quasarEmail.platform).value);
                        metricaHandler.put("quasar_platform", quasarEmail.platform);
                        metricaHandler.put("quark_version", "1.183.2");
                        metricaHandler.report(EventType.INIT);
                        setup.metricaHandler = metricaHandler;
                        // Resolve the logger backing the configured metrica callbacks provider.
                        final AudioSourceProvider provider = setup.metricaCallbacksProvider;
                        final Object resolvedLogger;
                        if (provider instanceof LoggerProvider) {
                            resolvedLogger = ((LoggerProvider) provider).logger;
                        } else if (provider instanceof NullProvider) {
                            resolvedLogger = nullLogger;
                        } else {
                            // A provider of any other type has no branch and throws, which the
                            // catch below turns into an UNKNOWN failure. Since the provider was
                            // set to a LoggerProvider around factory earlier in this case, the
                            // first branch applies and the logger is factory.
                            if (!(provider instanceof DefaultLoggerProvider)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            final ApplicationDetails applicationDetails = setup.environment.applicationDetails;
                            resolvedLogger = new NullLogger(applicationDetails);
                        }
                        HelpersKt.logDependency(resolvedLogger, nullLogger, provider);
                        final Logger3 logger5 = (Logger3) resolvedLogger;
                        // The logger is layered twice: the base Impl pairs the resolved logger
                        // with the metrica handler, and the outer one tags it with QuarkLog. Only
                        // the outer logger2 reaches the library, storage and components.
                        final Impl baseLogger = new Impl(logger5, metricaHandler, (byte) 0);
                        final Impl logger2 = new Impl(baseLogger, "QuarkLog", (byte) 1);
                        HelpersKt.logDependency(logger2, logger2, setup.metricaCallbacksProvider);
                        HelpersKt.logDependency(metricaHandler, logger2, stub);
                        final QuarkNativeLibrary library = new QuarkNativeLibrary(context, logger2, metricaHandler);
                        // A Failure2 from the check with a non-null value is read as a NativeError
                        // and becomes an UNKNOWN failure with its detail. Any other outcome,
                        // including a Failure2 with a null value, goes on to build and launch the
                        // components.
                        final DeserializeResult checkLibrary = GravityUtils.checkLibrary((NativeLibrary) library);
                        Failure2 failure4 = null;
                        if (checkLibrary instanceof Failure2) {
                            failure4 = (Failure2) checkLibrary;
                        }
                        final Object value6;
                        if (failure4 != null && (value6 = failure4.value) != null) {
                            final NativeError nativeError = (NativeError) value6;
                            result = TextEditor.failure(Flags.UNKNOWN, nativeError.detail);
                        } else {
                            final NativeLibrary nativeLibrary = (NativeLibrary) library;
                            final QuarkNativeMethodsApi.Companion companion = QuarkNativeMethodsApi.Companion;
                            // The native initializer and the HTTP client initializer each get
                            // their own QuarkNativeMethodsApi from a separate create call.
                            final QuarkNativeMethodsApi methodsApi = companion.create();
                            final QuarkStorage storage = setup.createStorage(logger2);
                            final QuarkNativeInitializerImpl quarkNativeInitializer = new QuarkNativeInitializerImpl(context, logger2, metricaHandler, methodsApi, nativeLibrary,
                                    storage, true);
                            final QuarkNativeMethodsApi httpMethodsApi = companion.create();
                            final QuarkNativeHttpClientInitializerImpl httpClientInitializer = new QuarkNativeHttpClientInitializerImpl(httpMethodsApi);
                            final QuarkWebSocketApi webSocketApi = QuarkWebSocketApi.Companion.create();
                            final QuarkNativeWebSocketClientInitializerImpl webSocketClientInitializer = new QuarkNativeWebSocketClientInitializerImpl(webSocketApi);
                            final ExecutorRegistry exceptionHandlerFactory = new ExecutorRegistry();
                            final ChecksRunner img = new ChecksRunner(setup, logger2, (byte) 22);
                            final ComposableLambdaWrapper mainThreadProvider = new ComposableLambdaWrapper(setup, logger2, (byte) 8);
                            // The launch result, success or failure, becomes the value this case
                            // returns.
                            result = setup.launch(new QuarkComponents(quarkNativeInitializer, httpClientInitializer, webSocketClientInitializer, metricaHandler,
                                    exceptionHandlerFactory, logger2, img, mainThreadProvider));
                        }
                    } catch (Exception e) {
                        final String message = e.getMessage();
                        result = TextEditor.failure(Flags.UNKNOWN, message == null ? "" : message);
                    }
                }
                return result;
            }
            case 1: {
                // Here the argument must be a DictionaryRecyclerView. The fields hold the new
                // translation state, availability, metadata, display parameters, section padding,
                // and a MutableState handed to the sections callback.
                final TranslationResultState translationResultState = (TranslationResultState) this.contextRef;
                final AvailabilityInfo availabilityInfo = (AvailabilityInfo) this.routerRef;
                final MetadataInfo metadataInfo = (MetadataInfo) this.sourceRef;
                final ActionParams actionParams = (ActionParams) this.factoryRef;
                final LaunchTrackOcrOptions sectionPadding = (LaunchTrackOcrOptions) this.rootRef;
                final MutableState valueSetter = (MutableState) this.callbackRef;
                final DictionaryRecyclerView recyclerView = (DictionaryRecyclerView) o;
                recyclerView.setContentVisible(this.enabled);
                recyclerView.setOnSectionsPositioned(new StateSetter(valueSetter, (byte) 9));
                // Pending items are dropped only when the new padding's data differs from the
                // current one under !=. The check runs before the padding is replaced.
                if (recyclerView.sectionPadding.data != sectionPadding.data) {
                    recyclerView.pendingItems.clear();
                }
                recyclerView.sectionPadding = sectionPadding;
                final ClickListener positionProbe = recyclerView.positionProbe;
                if (positionProbe != null) {
                    // With no availability the probe is reset. Otherwise its control view gets
                    // state 2 when the status is SAVED and 1 for any other status.
                    if (availabilityInfo == null) {
                        positionProbe.reset();
                    } else {
                        final OverflowPopupWindow popup = positionProbe.popup;
                        final int controlState = (availabilityInfo.status == AvailabilityState.SAVED) ? 2 : 1;
                        ((MtUiControlView) popup.model.controlHolder.getValue()).setState(controlState);
                    }
                }
                final LayoutHelper layoutHelper = recyclerView.layoutHelper;
                final DictionaryResultAdapter adapter = (DictionaryResultAdapter) layoutHelper.databaseProvider;
                // Changed display parameters count as a change to both entries and metadata. With
                // equal translation state and metadata but new actionParams, both flags are true.
                // With equal params and equal state, entriesChanged is false and the entry setters
                // are skipped.
                final boolean paramsUnchanged = Intrinsics.areEqual(actionParams, layoutHelper.primaryState);
                final boolean entriesChanged = !(Intrinsics.areEqual(translationResultState, layoutHelper.changedEntries) && paramsUnchanged);
                final boolean metadataChanged = !(Intrinsics.areEqual(metadataInfo, layoutHelper.tableName) && paramsUnchanged);
                if (!paramsUnchanged) {
                    adapter.displaySettings = actionParams;
                    layoutHelper.primaryState = actionParams;
                }
                if (entriesChanged) {
                    adapter.hasContent = true;
                    final Handler handler = adapter.mainHandler;
                    // Queued main-thread work is cleared and a fresh AdapterRefresh posted only
                    // while the adapter is attached to a recycler view. The five setters below run
                    // either way.
                    if (adapter.isAttached && adapter.recyclerView != null) {
                        handler.removeCallbacksAndMessages(null);
                        handler.post(new AdapterRefresh(adapter, (byte) 14));
                    }
                    adapter.setEntries(translationResultState);
                    adapter.setDefinitions(translationResultState);
                    adapter.setHeader(translationResultState);
                    adapter.setTranslations(translationResultState);
                    adapter.setPhrases(translationResultState);
                    // Caching the applied state lets the next invoke skip these setters when
                    // nothing differs. tableName plays the same role for metadata below.
                    layoutHelper.changedEntries = translationResultState;
                }
                if (metadataChanged) {
                    adapter.itemRegistry.isSelectable(metadataInfo);
                    adapter.notifyDataSetChanged();
                    layoutHelper.tableName = metadataInfo;
                }
                // submitItems runs at most once per invoke, even when both parts changed.
                if (entriesChanged || metadataChanged) {
                    adapter.submitItems();
                }
                // An empty adapter hides the view. A hidden view then reports EmptyList to the
                // sections listener, so the listener still gets a callback when nothing is shown.
                recyclerView.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                if (recyclerView.getVisibility() != View.VISIBLE) {
                    final kotlin.jvm.functions.Function1 onSectionsPositioned = recyclerView.onSectionsPositioned;
                    if (onSectionsPositioned != null) {
                        onSectionsPositioned.invoke(EmptyList.INSTANCE);
                    }
                }
                // Decorations are invalidated only when some exist. The layout manager's assertion
                // throws IllegalStateException if this happens during a scroll or layout pass.
                if (recyclerView.decorations.size() != 0) {
                    final LayoutManager layout = recyclerView.layout;
                    if (layout != null) {
                        layout.assertNotInLayoutOrScroll("Cannot invalidate item decorations during a scroll or layout");
                    }
                    recyclerView.invalidateDecorations();
                    recyclerView.requestLayout();
                }
                // Layout is requested on every call, so when decorations exist requestLayout runs
                // twice.
                recyclerView.requestLayout();
                return Unit.INSTANCE;
            }
            default: {
                // The fields hold the sheet state, three action labels, a supplier for the expand
                // action and the coroutine scope used by the other actions. The argument is the
                // semantics receiver being filled.
                final BottomSheetState sheetState = (BottomSheetState) this.contextRef;
                final SheetController controller = sheetState.controller;
                final String expandLabel = (String) this.routerRef;
                final String partialExpandLabel = (String) this.sourceRef;
                final String hideLabel = (String) this.factoryRef;
                final Function0 supplier = (Function0) this.rootRef;
                final CoroutineScope scope = (CoroutineScope) this.callbackRef;
                final SemanticsPropertyReceiver consumer = (SemanticsPropertyReceiver) o;
                // When enabled is false, no action is set. Otherwise expand is always added, plus
                // at most one of partial expand or hide.
                if (this.enabled) {
                    final SupplierLambda expandAction = new SupplierLambda(supplier, (byte) 12);
                    final KProperty[] properties = ActionProperties.properties;
                    consumer.set(ActionKeys.EXPAND, new LabelAction(expandLabel, expandAction));
                    final SheetValue currentValue = (SheetValue) ((StateValue) controller.currentValue).getValue();
                    final SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
                    // A sheet currently at PartiallyExpanded gets the PARTIAL_EXPAND action.
                    // Otherwise HIDE is added only if the controller's current state values
                    // contain PartiallyExpanded; if they do not, neither is added.
                    if (currentValue == partiallyExpanded) {
                        final MultiTask task = new MultiTask(sheetState, scope, sheetState, (byte) 15);
                        consumer.set(ActionKeys.PARTIAL_EXPAND, new LabelAction(partialExpandLabel, task));
                    } else if (controller.currentState().values.containsKey(partiallyExpanded)) {
                        final TaskDispatcher dispatcher = new TaskDispatcher(sheetState, scope, (byte) 14);
                        consumer.set(ActionKeys.HIDE, new LabelAction(hideLabel, dispatcher));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
