/*
 * Runs one of many unrelated zero-argument actions, chosen by a kind byte fixed at construction,
 * against a target object whose type depends on that kind. Every kind that does not throw casts
 * target to the type its branch expects, so a target of another type fails with
 * ClassCastException. It then either returns a value (a view, a list of views, a view model, a
 * factory, an HTTP client or an offset) or performs a side effect and returns Unit.INSTANCE. Kinds
 * 3, 6, 7, 13, 15, 23 and 24 throw IllegalStateException, so they must never reach invoke.
 */
package unnamed;

// Kind 5's fragment (another meaning than the navigation drawer's unnamed.DrawerContentFragment).
import unnamed.dthunk.TranslateFragment;
import unnamed.drawerstate.DrawerContentFragment;
import ru.yandex.translate.R;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Reflection;
import androidx.core.view.ViewCompat;
import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;

import java.util.ArrayList;
import java.util.Objects;

import okhttp3.OkHttpClient;

import ru.yandex.mt.translate.stories.ui.details.StoriesProgressView;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.ui.activities.MainActivity;
import unnamed.dispatchidx.IndexHolder;
import unnamed.dthunk.IoUtils;
import unnamed.dthunk.ItemHolder2;
import unnamed.dthunk.SourceHolder;
import unnamed.dthunk.ModifierNode;
import unnamed.dthunk.NodeDefaults;

/**
 * Holds nothing but kind and target, so each invoke repeats its action from scratch and nothing is
 * cached between calls.
 */
public final class DispatchThunk implements Function0 {
    /**
     * Selects the switch branch; any value outside 0 to 28, negative ones included, falls to the
     * default IndexHolder branch.
     */
    public final byte kind;
    public final Object target;

    public DispatchThunk(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Looks up vStoriesProgress under the result of fragment.q0() on every call;
                // requireViewById throws instead of returning null when the id is absent.
                return (StoriesProgressView) ViewCompat.requireViewById(((StoriesProgressHost) this.target).fragment.q0(), R.id.vStoriesProgress);
            case 1:
                return ((FeatureControllerDelegate) this.target).feature;
            case 2:
                LazyView lazyView = (LazyView) this.target;
                // rootView is read through getValue once for the group and again for each id.
                // Example: a laFrom group referencing two ids yields a two-element list of those
                // views, in the group's order.
                int[] referencedIds = ((Group) ViewCompat.requireViewById((View) lazyView.rootView.getValue(), R.id.laFrom)).getReferencedIds();
                ArrayList arrayList = new ArrayList(referencedIds.length);
                for (int id : referencedIds) {
                    arrayList.add(ViewCompat.requireViewById((View) lazyView.rootView.getValue(), id));
                }
                return arrayList;
            case 3:
                throw new IllegalStateException("DispatchThunk kind " + this.kind + " is built as NetworkTrackerSupplier");
            case 4:
                // getActivity can return null, for example when the fragment is not attached; then
                // the null is reported and null is returned instead of a controller.
                MainActivity mainActivity = (MainActivity) ((CollectionFragment) this.target).getActivity();
                if (mainActivity != null) {
                    return new TooltipController(mainActivity.delegate.getRootView());
                }
                ErrorReporter.report("Required value was null.");
                return null;
            // Posts a cleared selection, a SelectedTranslationUpdated carrying null, to the
            // fragment's shared state.
            case 5:
                ((DrawerContentFragment) this.target).sharedState.post(new SelectedTranslationUpdated(null));
                return Unit.INSTANCE;
            case 6:
                throw new IllegalStateException("DispatchThunk kind 6 is built as IntentModelFactoryProvider");
            case 8:
                PendingIntent actionIntent = ((RemoteAction) this.target).getActionIntent();
                // From API 34 the intent is sent with a basic ActivityOptions bundle and a
                // cancelled intent is caught here; older releases send without options and rethrow
                // the cancellation unchecked through sneakyThrow.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        actionIntent.send(ActivityOptionsHelper.create(ActivityOptions.makeBasic()).toBundle());
                    } catch (PendingIntent.CanceledException e) {
                        Objects.toString(actionIntent);
                        e.toString();
                    }
                } else {
                    try {
                        actionIntent.send();
                    } catch (PendingIntent.CanceledException e) {
                        throw sneakyThrow(e);
                    }
                }
                return Unit.INSTANCE;
            case 9:
                ModifierNode modifierNode = (ModifierHolder) this.target;
                // A node that is not attached gets NodeDefaults.DETACHED without resolveShape
                // being called.
                return modifierNode.attached ? MediaComposeUtils.resolveShape(modifierNode) : NodeDefaults.DETACHED;
            case 10:
                PointerState pointerState = (PointerState) this.target;
                PackedOffset offset;
                // The computed offset is used when forceVisible is set or the current input mode
                // is Touch; otherwise a fixed packed constant is returned.
                if (!pointerState.forceVisible && (InteractionMode) pointerState.gesture.inputMode.getValue() != InteractionMode.Touch) {
                    offset = new PackedOffset(9205357640488583168L);
                } else {
                    // Density is read from its state holder at call time, so a density change
                    // between two calls changes the result.
                    long position = IoUtils.computeOffset(pointerState.start, pointerState.gesture, pointerState.scale, ((DensityValue) pointerState.densityState.getValue()).value);
                    offset = new PackedOffset(position);
                }
                return offset;
            case 11:
                // Built only with a Bounds (DispatchAdapterRest's selection box): its packed top-left corner.
                return new LongValue(((Bounds) this.target).topLeft());
            case 12:
                ToggleHolder toggleHolder = (ToggleHolder) this.target;
                // Passes the negation of the current checked value to onToggle; checked itself is
                // not written here.
                toggleHolder.onToggle.invoke(!toggleHolder.checked);
                return Unit.INSTANCE;
            case 13:
                throw new IllegalStateException("DispatchThunk kind 13 is built as StatusEventDispatch");
            case 14:
                CropView cropView = (CropView) this.target;
                int i = CropView.INITIAL_ROTATION;
                return cropView.createTrackedPointsDrawable();
            case 15:
                throw new IllegalStateException("DispatchThunk kind " + this.kind + " is built as OcrSessionTeardown");
            case 16:
                ((WrappedCall) ((FlowSource) this.target)).dispatch(null);
                return Unit.INSTANCE;
            case 17:
                ((Releasable) this.target).release();
                return Unit.INSTANCE;
            case 18:
                TranslateViewModel translateViewModel = ((TranslateFragment) this.target).viewModel;
                return translateViewModel != null ? translateViewModel : null;
            case 19:
                SourceHolder sourceHolder = ((ItemHolder2) this.target).source;
                // The event is forwarded only when both target2 and the event are non-null;
                // otherwise nothing happens and Unit is still returned.
                EventInfo event = sourceHolder.getEvent();
                ItemHolder2 itemHolder2 = sourceHolder.target2;
                if (itemHolder2 != null && event != null) {
                    itemHolder2.onEvent(event);
                }
                return Unit.INSTANCE;
            case 20:
                // Casts the holder's app to TranslateApp, so a holder carrying any other type
                // fails here.
                return new AppViewModelFactory((TranslateApp) ((AppHolder) this.target).app);
            case 21:
                // Builds a CollectionViewModel by hand: one Lazy, made with
                // LazyThreadSafetyMode.NONE and so without locking, backs both the store supplier
                // and the extras supplier, and the factory supplier gets the host and that same
                // Lazy.
                Fragment host = ((OwnerHolder) this.target).p0();
                HostSupplier hostSupplier = new HostSupplier(host, (byte) 14);
                Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyLambda(hostSupplier, (byte) 8));
                KClass viewModelClass = Reflection.getOrCreateKotlinClass(CollectionViewModel.class);
                Function0 storeSupplier = new LazyHolderSupplier(viewModelLazy, (byte) 24);
                Function0 extrasSupplier = new LazyHolderSupplier(viewModelLazy, (byte) 25);
                Function0 factorySupplier = new FactorySupplier(host, viewModelLazy, (byte) 4);
                TranslatorManager translatorManager = new TranslatorManager((androidx.lifecycle.ViewModelStore) storeSupplier.invoke(), (androidx.lifecycle.ViewModelProvider.Factory) factorySupplier.invoke(), (CreationExtras) extrasSupplier.invoke());
                // The lookup key is the qualified name behind a fixed prefix; a local or anonymous
                // class has no qualified name, so that case is reported and null is returned.
                String qualifiedName = viewModelClass.getQualifiedName();
                if (qualifiedName != null) {
                    return (CollectionViewModel) translatorManager.loadResource(viewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                }
                ErrorReporter.report("Local and anonymous classes can not be ViewModels");
                return null;
            case 22:
                FactoryAdapter translatorFactory = ((TextTranslationFragment) this.target).translatorFactory;
                return translatorFactory != null ? translatorFactory : null;
            case 23:
                throw new IllegalStateException("DispatchThunk kind " + this.kind + " is built as OverlayCollapseAction");
            case 24:
                throw new IllegalStateException("DispatchThunk kind " + this.kind + " is built as RecordAudioPermissionRequest");
            case 25:
                // The builder is taken from the holder and changed in place, so it keeps
                // retryOnConnectionFailure(false) for anything that builds from it later.
                OkHttpClient.Builder clientBuilder = (OkHttpClient.Builder) ((TypedHolder) this.target).tertiary;
                clientBuilder.retryOnConnectionFailure(false);
                return new OkHttpClient(clientBuilder);
            case 26:
                // Kinds 26, 27, 28 and the default differ only in the index passed, 22, 26, 21 and
                // 25; a null listener makes each of them a no-op.
                IndexListener indexListener = ((IndexHolder) this.target).listener;
                if (indexListener != null) {
                    indexListener.onIndex(22);
                }
                return Unit.INSTANCE;
            case 27:
                IndexListener indexListener2 = ((IndexHolder) this.target).listener;
                if (indexListener2 != null) {
                    indexListener2.onIndex(26);
                }
                return Unit.INSTANCE;
            case 28:
                IndexListener indexListener3 = ((IndexHolder) this.target).listener;
                if (indexListener3 != null) {
                    indexListener3.onIndex(21);
                }
                return Unit.INSTANCE;
            case 7:
                throw new IllegalStateException("DispatchThunk kind " + this.kind + " waits in DispatchThunkRest");
            default:
                // Reached by every kind without its own case, so the target for such a kind has to
                // be an IndexHolder.
                IndexListener indexListener4 = ((IndexHolder) this.target).listener;
                if (indexListener4 != null) {
                    indexListener4.onIndex(25);
                }
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
