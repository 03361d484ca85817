/*
 * A single no-argument function whose behavior is picked by the variant byte. Each variant casts
 * the stored target to a different type, then reads, builds or runs something from it. Some kinds
 * return a value (a field, a found view, a paint, a view model), while others run an action and
 * return Unit. A few kinds are served by other classes and throw if they reach here.
 */
package unnamed;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import ru.yandex.mt.ui.dict.wordinflection.ConjugationProgressView;
import ru.yandex.translate.ui.activities.AbtActivity;
import ru.yandex.translate.ui.activities.CameraOpenActivity;
import ru.yandex.translate.ui.widgets.YaToolBarAbt;
import kotlin.Lazy;

public final class DispatchInvoker implements Function0 {
    /**
     * Selects the branch in invoke. Values with no case of their own, such as 4 and 6, go to the
     * ValueFactory branch.
     */
    public final byte variant;
    /**
     * Object the chosen branch acts on. Its runtime type must match the variant, or the cast
     * throws ClassCastException.
     */
    public final Object target;

    public DispatchInvoker(Object obj, byte b) {
        this.variant = b;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        try {
            byte b = this.variant;
            Object obj = this.target;
            Object result = null;
            switch (b) {
                case 0:
                    return ((BaseViewState) obj).getStyle().resolve();
                case 1:
                    // Kinds 1, 3, 14, 18 and 26 are served by other classes, so reaching one here
                    // is a construction error.
                    throw new IllegalStateException("DispatchInvoker kind " + this.variant + " is built as RecreateButtonReveal");
                case 2:
                    ((PendingAction) obj).run();
                    return Unit.INSTANCE;
                case 3:
                    throw new IllegalStateException("DispatchInvoker kind " + this.variant + " is built as HolderValueSupplier");
                case 5:
                    // Blocks the calling thread until the request future finishes. A failure comes
                    // out as the future's exception, passed on by the catch below.
                    return (DeserializeResult) ((RequestTask) obj).future().get();
                case 7:
                    return ((LazyProvider) obj).provide();
                case 8:
                    return new KindIterator((Object[]) obj, (byte) 1);
                case 9:
                    {
                        // The view model is looked up through the parent fragment's store, not the
                        // child's own.
                        FragmentBase fragment = ((ChildFragment) obj).requireParent();
                        OwnerSupplier ownerSupplier = new OwnerSupplier(fragment, (byte) 1);
                        // LazyThreadSafetyMode.NONE computes the owner once without
                        // synchronization. The store, extras and factory suppliers below all read
                        // this one lazy value.
                        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerLambda(ownerSupplier, (byte) 7));
                        KClass modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CollectionHistoryViewModel.class);
                        Function0 storeSupplier = new LazyOwnerAccessor(owner, (byte) 2);
                        Function0 extrasSupplier = new LazyOwnerAccessor(owner, (byte) 3);
                        Function0 factorySupplier = new FactoryLambda(fragment, owner, (byte) 0);
                        // The three suppliers run in this order: store, then factory, then extras;
                        // only after that is the provider built.
                        ModelStore store = (ModelStore) storeSupplier.invoke();
                        ModelFactory factory = (ModelFactory) factorySupplier.invoke();
                        ModelExtras extras = (ModelExtras) extrasSupplier.invoke();
                        ModelProvider provider = new ModelProvider(store, factory, extras);
                        // The view model is kept under a key built from its qualified class name
                        String name = modelClass.getQualifiedName();
                        if (name != null) {
                            result = (CollectionHistoryViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
                        } else {
                            // Local and anonymous classes have no qualified name. If
                            // illegalArgument returns, the method yields null.
                            ErrorReporter.illegalArgument("Local and anonymous classes can not be ViewModels");
                        }
                        return result;
                    }
                case 10:
                    return ((ValueSourceImpl) (ValueSource) obj).load();
                case 11:
                    return (AnnotatedString) obj;
                case 12:
                    // Looks up the recycler view through the stub inflater by a fixed resource id.
                    return (RecyclerView) ((ViewStubInflater) obj).findView(2131362762);
                case 13:
                    return (Bounds) obj;
                case 14:
                    throw new IllegalStateException("DispatchInvoker kind " + this.variant + " is built as ShadowShapeSupplier");
                case 15:
                    return ((C3poApiRequest) obj).execute();
                case 16:
                    return ((SharedViewFragment) obj).requireParent();
                case 17:
                    {
                        FeedbackController controller = ((NegativeFeedbackDialog) obj).feedbackController;
                        // Returns the controller field as it stands, null included.
                        return controller != null ? controller : result;
                    }
                case 18:
                    throw new IllegalStateException("DispatchInvoker kind " + this.variant + " is built as OcrScreenSupplier");
                case 19:
                    {
                        TextTranslator translator = ((CollectionListFragment) obj).translator;
                        return translator != null ? translator : result;
                    }
                case 20:
                    {
                        CollectionViewModel collectionViewModel = (CollectionViewModel) obj;
                        // Starts the load in the view model's scope and returns Unit at once,
                        // without waiting for the job to finish.
                        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(collectionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectionLoadCoroutine(collectionViewModel, null, (byte) 1));
                        return Unit.INSTANCE;
                    }
                case 21:
                    {
                        FragmentBase fragment = (TranslateRedesignFragment) obj;
                        return new MessageController(fragment.requireHostContext());
                    }
                case 22:
                    {
                        // Same lookup as kind 9, here for CollectionViewModel, again through the
                        // parent fragment with its own lazy owner.
                        FragmentBase fragment = ((CollectionHostFragment) obj).requireParent();
                        OwnerSupplier ownerSupplier = new OwnerSupplier(fragment, (byte) 2);
                        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerLambda(ownerSupplier, (byte) 25));
                        KClass modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CollectionViewModel.class);
                        Function0 storeSupplier = new LazyOwnerAccessor(owner, (byte) 22);
                        Function0 extrasSupplier = new LazyOwnerAccessor(owner, (byte) 23);
                        Function0 factorySupplier = new FactoryLambda(fragment, owner, (byte) 1);
                        ModelStore store = (ModelStore) storeSupplier.invoke();
                        ModelFactory factory = (ModelFactory) factorySupplier.invoke();
                        ModelExtras extras = (ModelExtras) extrasSupplier.invoke();
                        ModelProvider provider = new ModelProvider(store, factory, extras);
                        // The view model is kept under a key built from its qualified class name
                        String name = modelClass.getQualifiedName();
                        if (name != null) {
                            result = (CollectionViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
                        } else {
                            ErrorReporter.illegalArgument("Local and anonymous classes can not be ViewModels");
                        }
                        return result;
                    }
                // Tells the platform the activity has finished drawing.
                case 23:
                    ((BaseActivity) obj).reportFullyDrawn();
                    return Unit.INSTANCE;
                case 24:
                    {
                        ConjugationProgressView view = (ConjugationProgressView) obj;
                        Paint paint = new Paint();
                        paint.setDither(true);
                        // This stroke style is replaced a few lines below, so the returned paint
                        // both fills and strokes.
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeJoin(Paint.Join.ROUND);
                        paint.setStrokeCap(Paint.Cap.ROUND);
                        paint.setStrokeWidth(1.0F);
                        paint.setPathEffect(new CornerPathEffect(1.0F));
                        paint.setAntiAlias(true);
                        // Takes the view's progress color at the moment this kind runs.
                        paint.setColor(view.progressColor);
                        paint.setStyle(Paint.Style.FILL_AND_STROKE);
                        return paint;
                    }
                case 25:
                    // By the SQLite naming rule, ':memory:' names a database kept in memory rather
                    // than in a file.
                    return ((ServiceHelper) obj).openDatabase(":memory:");
                case 26:
                    throw new IllegalStateException("DispatchInvoker kind " + this.variant + " is built as SlabRootLayoutSupplier");
                case 27:
                    return ((Layer) obj).resolve();
                case 28:
                    {
                        Orientation orientation = (Orientation) obj;
                        return new TextLayoutHelper(orientation, 0.0F);
                    }
                default:
                    // Every variant without a case of its own treats the target as a ValueFactory.
                    return ((ValueFactory) obj).create();
            }
        } catch (Throwable th) {
            // Going through the helper lets invoke omit a throws clause, even for checked
            // exceptions such as those from future.get().
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts any
        // throwable here. The unchecked cast does nothing at run time, and the throw never
        // returns.
        throw (T) thrown;
    }
}
