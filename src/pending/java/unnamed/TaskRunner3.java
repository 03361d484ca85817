/*
 * One zero-argument callback type that serves many unrelated jobs: a byte chosen at construction
 * selects the branch that invoke runs, and that branch casts the stored target to the type it
 * needs. Branches that only cause side effects return Unit, others return an object they create or
 * look up, and several return null after logging or reporting a problem. A caseId paired with a
 * target of the wrong type throws ClassCastException on invoke, and any byte outside 0 to 28 takes
 * the last branch.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.ViewModelStore;
import androidx.collection.ArrayMap;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.squareup.wire.internal.FieldOrOneOfBinding;
import com.yandex.quark.utils.jni.IoCleaner;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;

import ru.yandex.mt.translate.dialog.mode.db.DialogDataBase_Impl;
import ru.yandex.translate.core.TranslateApp;
import kotlin.Lazy;
import kotlin.reflect.KClass;

public final class TaskRunner3 implements Function0 {
    /**
     * Selects the branch run by invoke; it is fixed for the life of the object.
     */
    public final byte caseId;
    public final Object target;

    public TaskRunner3(Object obj, byte b) {
        this.caseId = b;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        byte caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (caseId) {
            case 0:
                // The getClass call throws NullPointerException if the state holds null, so this
                // branch only returns a non-null Boolean.
                Boolean bool = (Boolean) ((DrawerState) target).stateHolder.state.getValue();
                bool.getClass();
                return bool;
            case 1:
                ((ResourceHolder) target).close();
                return unit;
            case 2:
                // Creates a new holder around the given database on each invoke.
                return new DialogDaoHolder((DialogDataBase_Impl) target);
            case 3:
                MutableStateFlow mutableStateFlow = ((PlaylistState) target).selectedIndexState;
                mutableStateFlow.getClass();
                // Stores -1 as the selected index; the getClass call above fails fast if the flow
                // is null.
                mutableStateFlow.setValue(-1);
                return unit;
            case 4:
                DrawerStateOwner drawerStateOwner = (DrawerStateOwner) target;
                androidx.compose.ui.unit.Density textMeasurer = (androidx.compose.ui.unit.Density) drawerStateOwner.densityState.getValue();
                // With a density set, 400 is converted to pixels through it; without one the
                // branch logs a warning naming the owner and returns null instead of a distance.
                if (textMeasurer != null) {
                    AnimationSpec animationSpec = DrawerDefaults.INSTANCE;
                    return Float.valueOf(textMeasurer.toPx(400.0f));
                }
                Logger6.warn("The density on DrawerState (", drawerStateOwner, ") was not set. Did you use DrawerState with the ModalNavigationDrawer or DismissibleNavigationDrawer composables?");
                return null;
            case 5:
                return ((ComposeDialogFragment4) target).getParentOwner();
            case 6:
                // Returns the fragment's view model, or null when it has not been set.
                ViewModelHolder viewModelHolder = ((ViewModelFragment) target).viewModel;
                if (viewModelHolder != null) {
                    return viewModelHolder;
                }
                return null;
            case 7:
                TranslationSource translationSource = (TranslationSource) target;
                ClockHolder clockHolder = translationSource.clock;
                // Picks the result by the stored example's type. Pending and audio examples start
                // a ClockConfig coroutine in the view model's scope and return a flow that starts
                // with a PendingResult. Text and image examples are reported to analytics as
                // shown, with origin "translation", and return a flow that holds a TextResult.
                Object obj = translationSource.store.get("example_key");
                if (obj != null) {
                    ExampleValue exampleValue = (ExampleValue) obj;
                    if (exampleValue instanceof PendingValue) {
                        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(translationSource), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClockConfig(translationSource, exampleValue, null, (byte) 8));
                        return StateFlowKt.MutableStateFlow(new PendingResult(exampleValue));
                    }
                    if (exampleValue instanceof TextValue) {
                        clockHolder.analytics.reportExamplesOriginShown(((TextValue) exampleValue).text, "translation", false);
                        return StateFlowKt.MutableStateFlow(new TextResult(exampleValue));
                    }
                    if (exampleValue instanceof ImageValue) {
                        clockHolder.analytics.reportExamplesOriginShown(((ImageValue) exampleValue).imageUrl, "translation", false);
                        return StateFlowKt.MutableStateFlow(new TextResult(exampleValue));
                    }
                    if (exampleValue instanceof AudioValue) {
                        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(translationSource), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClockConfig(translationSource, exampleValue, null, (byte) 8));
                        return StateFlowKt.MutableStateFlow(new PendingResult(exampleValue));
                    }
                    // An example of any other type is logged as unknown and yields null; a missing
                    // key is reported as a null value and also yields null.
                    ErrorReporter.logUnknownType();
                    return null;
                }
                ErrorReporter.report("Required value was null.");
                return null;
            case 8:
                StoreOwner storeOwner = ((FragmentHolder) target).getParentOwner();
                OwnerWrapper ownerWrapper = new OwnerWrapper(storeOwner, (byte) 3);
                // The store, factory and extras producers below all share this one Lazy, created
                // with no thread synchronization. The owner is therefore resolved once, on first
                // access, and this branch must not run on several threads at the same time.
                Lazy viewModelStoreOwner$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ActionInvoker2(ownerWrapper, (byte) 22));
                KClass kClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CollectionViewModel.class);
                Function0 storeProducer = new DelegateValueSupplier(viewModelStoreOwner$delegate, (byte) 4);
                Function0 extrasProducer = new DelegateValueSupplier(viewModelStoreOwner$delegate, (byte) 5);
                StoreSupplier storeSupplier = new StoreSupplier(storeOwner, viewModelStoreOwner$delegate, (byte) 2);
                // The store, the factory and the default extras are pulled in that order and
                // combined into the provider that supplies the CollectionViewModel.
                ViewModelStore viewModelStore = (ViewModelStore) storeProducer.invoke();
                androidx.lifecycle.ViewModelProvider.Factory factory = (androidx.lifecycle.ViewModelProvider.Factory) storeSupplier.invoke();
                CreationExtras defaultExtras = (CreationExtras) extrasProducer.invoke();
                TranslatorManager provider = new TranslatorManager(viewModelStore, factory, defaultExtras);
                String canonicalName = kClass.getCanonicalName();
                // The lookup key is the default-key prefix followed by the class's canonical name;
                // a class with no canonical name is reported and gives null.
                if (canonicalName != null) {
                    return (CollectionViewModel) provider.get(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
                }
                ErrorReporter.report("Local and anonymous classes can not be ViewModels");
                return null;
            case 9:
                ((FeedbackVoteFragment) target).dismissFeedback();
                return unit;
            case 10:
                return ((StateHolder) target).value;
            case 11:
                return FieldOrOneOfBinding.a((FieldOrOneOfBinding) target);
            case 12:
                return ((TranslationPresenter) target).view;
            case 13:
                Object id;
                // Any Throwable from fetching the advertising ID is wrapped as a Failure, so this
                // branch returns the ID string or null and never throws.
                try {
                    id = AdvertisingIdClient.getAdvertisingIdInfo(((AdvertisingHolder) target).context).getId();
                } catch (Throwable th) {
                    id = new Failure(th);
                }
                if (!(id instanceof Failure)) {
                    return (String) id;
                }
                return null;
            case 14:
                // Follows the same steps as branch 8, with its own owner wrapper, producer
                // variants and key, to supply a CollectionHistoryViewModel.
                StoreOwner storeOwner2 = ((WidgetDialogFragment) target).getParentOwner();
                OwnerWrapper ownerWrapper2 = new OwnerWrapper(storeOwner2, (byte) 4);
                Lazy viewModelStoreOwner$delegate2 = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ActionInvoker2(ownerWrapper2, (byte) 24));
                KClass kClass2 = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CollectionHistoryViewModel.class);
                Function0 storeProducer2 = new DelegateValueSupplier(viewModelStoreOwner$delegate2, (byte) 6);
                Function0 extrasProducer2 = new DelegateValueSupplier(viewModelStoreOwner$delegate2, (byte) 7);
                StoreSupplier storeSupplier2 = new StoreSupplier(storeOwner2, viewModelStoreOwner$delegate2, (byte) 3);
                ViewModelStore viewModelStore2 = (ViewModelStore) storeProducer2.invoke();
                androidx.lifecycle.ViewModelProvider.Factory factory2 = (androidx.lifecycle.ViewModelProvider.Factory) storeSupplier2.invoke();
                CreationExtras defaultExtras2 = (CreationExtras) extrasProducer2.invoke();
                TranslatorManager provider2 = new TranslatorManager(viewModelStore2, factory2, defaultExtras2);
                String canonicalName2 = kClass2.getCanonicalName();
                if (canonicalName2 != null) {
                    return (CollectionHistoryViewModel) provider2.get(kClass2, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName2));
                }
                ErrorReporter.report("Local and anonymous classes can not be ViewModels");
                return null;
            case 15:
                // Unboxes the animation's current value to a float; a value that is not a Number
                // throws ClassCastException.
                return ((Number) ((AnimationController) target).getCurrentValue()).floatValue();
            case 16:
                ((ResourceOwner) target).resource.close();
                return unit;
            case 17:
                return CoroutineUtils.unwrap(((CoroutineScope) target).getCoroutineContext());
            case 18:
                // Gets the input method manager from the context of the holder's primary object,
                // which must be a View.
                return (InputMethodManager) ((View) ((DataHolder) target).primary).getContext().getSystemService("input_method");
            case 19:
                return IoCleaner.a((IoCleaner) target);
            case 20:
                return new Deserializer(((MapHolder) target).map, true);
            case 21:
                ComposeBottomSheetFragment composeBottomSheetFragment = (ComposeBottomSheetFragment) target;
                // Builds a new factory on each call, with a single initializer that creates a
                // SheetViewModel through a LambdaAdapter bound to this fragment.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                LambdaAdapter lambdaAdapter = new LambdaAdapter(composeBottomSheetFragment, (byte) 7);
                KClass kClass3 = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SheetViewModel.class);
                if (!linkedHashMap.containsKey(kClass3)) {
                    linkedHashMap.put(kClass3, new ViewModelInitializer(kClass3, lambdaAdapter));
                    Collection collectionValues = linkedHashMap.values();
                    ViewModelInitializer[] initializers = (ViewModelInitializer[]) collectionValues.toArray(new ViewModelInitializer[0]);
                    return new ViewModelFactory(Arrays.copyOf(initializers, initializers.length));
                }
                Logger6.error(46, kClass3.getCanonicalName(), "A `initializer` with the same `clazz` has already been added: ");
                return null;
            case 22:
                ConstraintLink constraintLink = (ConstraintLink) target;
                // The new view is attached to the same link before being returned, so callers
                // receive an attached view.
                View viewCreateView = constraintLink.createView(constraintLink);
                constraintLink.attach(viewCreateView);
                return viewCreateView;
            case 23:
                ScopedTask task = (ScopedTask) ((TaskHolder) target).task;
                // A null task is skipped, and Unit is still returned.
                if (task != null) {
                    ClipUtils.release(task);
                }
                return unit;
            case 24:
                // True only when the counter reads exactly 0.
                return Boolean.valueOf(((CounterHolder) target).counter.getCount() == 0);
            case 25:
                EditorInputBridge editorInputBridge = (EditorInputBridge) target;
                // Passing false creates the connection in non-full-editor mode for the bridge's
                // view.
                return new BaseInputConnection(editorInputBridge.view, false);
            case 26:
                ((ActionHolder) target).action.invoke();
                return unit;
            case 27:
                DialogHolder dialogHolder = (DialogHolder) ((MultiRoleHelper) target).holder;
                DialogCallbacks dialogCallbacks = dialogHolder.callbacks;
                // The callbacks fire once: they are cleared right after onShown, so a later invoke
                // finds null and does nothing.
                if (dialogCallbacks != null) {
                    dialogCallbacks.onShown();
                    dialogHolder.callbacks = null;
                }
                return unit;
            case 28:
                return new ValueSnapshot(((ValueWrapper) target).value);
            default:
                // Any other caseId reports a banner tap. It builds analytics parameters from the
                // reporter's session and adds the ucid provider's value under "ucid". It then
                // passes the app session id, the "sid" key and the event name
                // "new_year_banner_tap" to Analytics.putSessionId, and finally signals the result
                // callback with Unit.
                BannerState bannerState = (BannerState) target;
                TranslateAnalytics session = ((ContributionEventReporter) bannerState.reporter).session;
                ArrayMap paramsMap = Analytics.newParams(session, 0);
                paramsMap.put("ucid", session.ucidProvider.getUcid());
                Analytics.putSessionId(paramsMap, "sid", TranslateApp.sessionId, "new_year_banner_tap", paramsMap);
                bannerState.resultCallback.onResult(unit);
                return unit;
        }
    }
}
