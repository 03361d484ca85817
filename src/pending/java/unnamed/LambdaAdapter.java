/*
 * Single Function1 that dispatches on kind to one of many unrelated callbacks, each casting
 * receiver and the argument to the types its case expects. The cases cover text forwarding, proto
 * field access, history mapping, preferences migration, view model creation, list scrolling,
 * layout and scale updates, dialog display, back handling, analytics, serializer descriptors and
 * listener teardown. Any kind without its own case, such as 19, 22 or 26, runs the teardown branch
 * at the end. A mismatched receiver or argument fails with ClassCastException when invoke runs.
 */
package unnamed;

import ru.yandex.translate.core.AppConfig;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.ui.unit.Density;

import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.reflect.KProperty;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.squareup.wire.Message;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.FieldBinding;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;

import ru.yandex.translate.ui.activities.MainActivity;
import ru.yandex.translate.ui.activities.NewYearActivity;

public final class LambdaAdapter implements Function1 {
    /**
     * Chooses the branch in invoke; the constructor does not check it against the cases.
     */
    public final byte kind;
    /**
     * Object the chosen branch acts on, cast in invoke to that branch's type.
     */
    public final Object receiver;

    public LambdaAdapter(Object receiver, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        // Stays null unless a branch sets it. Case 7 returns it when a required argument is
        // missing, and the teardown branch returns it when removal gives an unexpected result.
        Object result = null;
        // Fallback text for case 5 when the key cannot be resolved and for case 10 when
        // source_text is absent.
        String str = "";
        switch (this.kind) {
            case 0:
                // Case 0 reads textHandler at call time, so whichever handler the host holds when
                // invoke runs receives the string.
                TextHandlerHost host = (TextHandlerHost) this.receiver;
                String text = (String) obj;
                TextHandler handler = host.textHandler;
                (handler != null ? handler : handler).handle(text);
                return Unit.INSTANCE;
            case 1:
                // Cases 1 to 4 pass the receiver, with a builder for 1 and 2 or a message for 3
                // and 4, to FieldBinding helpers and return their result.
                return FieldBinding.e((WireField) this.receiver, (Message.Builder) obj);
            case 2:
                return FieldBinding.c((Field) this.receiver, (Message.Builder) obj);
            case 3:
                return FieldBinding.b((Method) this.receiver, (Message) obj);
            case 4:
                return FieldBinding.d((FieldBinding) this.receiver, (Message) obj);
            case 5:
                // Case 5 turns a stored record into a HistoryItem with language names, a support
                // flag and an optional label.
                HistoryItemFactory itemFactory = (HistoryItemFactory) this.receiver;
                EventInfo recordEntity = (EventInfo) obj;
                RecordDependencies dependencies = itemFactory.dependencies;
                Factory factory = (Factory) dependencies.languageNames;
                ((LanguagePairMapper) dependencies.pairMapper).getClass();
                ActionParams pair = LanguagePairMapper.fromRecord(recordEntity);
                String targetCode = pair.getTargetCode();
                String sourceCode = pair.getSourceCode();
                // A pair counts as supported only if its direction is supported and neither code
                // is glt or sjn in any letter case; source GLT gives false.
                boolean supported = LanguageSupport.isSupported(pair.getDirection()) && !"glt".equalsIgnoreCase(sourceCode)
                        && !"sjn".equalsIgnoreCase(sourceCode) && !"glt".equalsIgnoreCase(targetCode)
                        && !"sjn".equalsIgnoreCase(targetCode);
                long recordId = recordEntity.id;
                String sourceName = factory.languageName(sourceCode);
                String targetName = factory.languageName(targetCode);
                String label = null;
                // The label is built only when both label and key are non-empty. Label fav with a
                // key resolving to Home gives [fav] Home, and an unresolved key gives [fav]
                // followed by a space.
                if (recordEntity.getLabel().length() != 0 && recordEntity.getKey().length() != 0) {
                    String resolved = ((LabelResolver) dependencies.labelResolver).resolve(recordEntity.getKey());
                    label = Strings.concat("[", recordEntity.getLabel(), "] ", resolved != null ? resolved : str);
                }
                return new HistoryItem(recordId, pair, sourceName, targetName, supported, label, recordEntity.time, recordEntity.weight);
            case 6:
                PreferencesStoreDelegate delegate = (PreferencesStoreDelegate) this.receiver;
                Context context = (Context) obj;
                // Case 6 returns an immutable one-element list holding a migration for the given
                // context and the delegate's name.
                return Collections.singletonList(new PreferencesMigration(context, delegate.name, SecondaryKeySet.keys, new SetCallback(PrimaryKeySet.keys, null, (byte) 1), new IndexedCallback(3, null, (byte) 7)));
            case 7:
                LanguageSelectionFragment selectionFragment = (LanguageSelectionFragment) this.receiver;
                CreationExtras creationExtras = (CreationExtras) obj;
                // Case 7 needs both selection_source and from_to_selection in the fragment
                // arguments. If either is absent, checkState is called with the message, and null
                // is returned if it comes back.
                Object source = androidx.core.os.BundleCompat.getSerializable(selectionFragment.requireBundle(), "selection_source", SelectionSource.class);
                if (source != null) {
                    SelectionSource selectionSource = (SelectionSource) source;
                    Bundle bundle = selectionFragment.requireBundle();
                    Serializable serializable;
                    // From API 33 the typed read goes through BundleApi33; below it the untyped
                    // getSerializable is checked with instanceof, so a value of another type
                    // becomes null.
                    if (Build.VERSION.SDK_INT >= 33) {
                        serializable = BundleApi33.getFromToSelection(bundle);
                    } else {
                        Serializable stored = bundle.getSerializable("from_to_selection");
                        serializable = (FromToSelection) (!(stored instanceof FromToSelection) ? null : stored);
                    }
                    if (serializable != null) {
                        FromToSelection selection = (FromToSelection) serializable;
                        LanguagesRepository languagesRepository = selectionFragment.getDependencies().languagesRepository;
                        SelectionSettings settings = selectionFragment.getDependencies().settings;
                        SelectionAnalytics analytics = selectionFragment.getDependencies().analytics;
                        // The strategy is created for the same selection source that is passed to
                        // the view model.
                        SelectionStrategy strategy = selectionFragment.getDependencies().strategyFactory.create(selectionSource);
                        result = new LanguageSelectionViewModel(selection, languagesRepository, settings, analytics, selectionSource, strategy, false);
                    } else {
                        PreconditionsKt.checkState("Required value was null.");
                    }
                } else {
                    PreconditionsKt.checkState("Required value was null.");
                }
                return result;
            case 8:
                return ((PositionLookup) this.receiver).at((Integer) obj);
            case 9:
                ScrollableListState listState = (ScrollableListState) this.receiver;
                // Case 9 flips the sign of the delta on entry and on return. The delta is refused,
                // and 0 returned, when the list cannot move that way.
                float delta = -((Float) obj);
                float consumed = 0.0f;
                if ((!(delta < 0.0f) || listState.canScrollForward()) && (!(delta > 0.0f) || listState.canScrollBackward())) {
                    // Sub-pixel leftovers must already be within half a pixel when a new delta
                    // starts.
                    if (!(Math.abs(listState.pendingScroll) <= 0.5f)) {
                        PreconditionsKt.checkState("entered drag with non-zero pending scroll");
                    }
                    // Deltas accumulate until more than half a pixel is pending. With 0.2 pending
                    // and a delta of 0.2, the total 0.4 is kept for later and 0.2 is still
                    // reported as consumed.
                    if (Math.abs(listState.pendingScroll += delta) > 0.5f) {
                        float pending = listState.pendingScroll;
                        int intDelta = kotlin.math.MathKt.roundToInt(pending);
                        // The pending amount, rounded to whole pixels, shifts the current layout.
                        // When an approach layout exists it must shift too, otherwise neither is
                        // applied.
                        ListLayoutInfo shifted = ((ListLayoutInfo) listState.layoutInfoState.getValue()).shiftedBy(intDelta, !listState.isLookahead);
                        ListLayoutInfo applied = null;
                        if (shifted != null) {
                            ListLayoutInfo approach = listState.approachLayoutInfo;
                            if (approach != null) {
                                ListLayoutInfo shiftedApproach = approach.shiftedBy(intDelta, true);
                                if (shiftedApproach != null) {
                                    listState.approachLayoutInfo = shiftedApproach;
                                    applied = shifted;
                                }
                            } else {
                                applied = shifted;
                            }
                        }
                        // A successful shift is applied in place and invalidates, otherwise a
                        // remeasure is requested; in both paths notifyScrolled gets the amount
                        // pendingScroll moved during this step.
                        if (applied != null) {
                            listState.applyLayoutInfo(applied, listState.isLookahead, true);
                            listState.invalidationState.setValue(Unit.INSTANCE);
                            listState.notifyScrolled(pending - listState.pendingScroll, applied);
                        } else {
                            LayoutRemeasurer remeasurer = listState.remeasurer;
                            if (remeasurer != null) {
                                remeasurer.requestRemeasure();
                            }
                            listState.notifyScrolled(pending - listState.pendingScroll, listState.currentLayoutInfo());
                        }
                    }
                    // Anything still pending beyond half a pixel is taken back out of delta and
                    // cleared, so it is reported as not consumed.
                    if (!(Math.abs(listState.pendingScroll) <= 0.5f)) {
                        delta -= listState.pendingScroll;
                        listState.pendingScroll = 0.0f;
                    }
                    consumed = delta;
                }
                return -consumed;
            case 10:
                SourceTextFragment sourceFragment = (SourceTextFragment) this.receiver;
                CreationExtras creationExtras2 = (CreationExtras) obj;
                Bundle arguments = sourceFragment.requireBundle();
                String string = arguments.getString("source_text");
                if (string != null) {
                    str = string;
                }
                AppConfig appConfig = sourceFragment.appConfig;
                if (appConfig == null) {
                    appConfig = null;
                }
                LanguagesRepository repository = sourceFragment.languagesRepository;
                if (repository == null) {
                    repository = null;
                }
                PromoAnalytics promoAnalytics = sourceFragment.promoAnalytics;
                return new SourceTextViewModel(str, appConfig, repository, promoAnalytics != null ? promoAnalytics : null);
            case 11:
                MainActivity mainActivity = (MainActivity) this.receiver;
                CreationExtras creationExtras3 = (CreationExtras) obj;
                return new MainActivityViewModel(mainActivity.presenterFactory);
            case 12:
                OffsetSource offsetSource = (OffsetSource) this.receiver;
                Density density = (Density) obj;
                // Case 12 points the offset the other way: offsetX 2.6 rounds to 3, so x is -3.
                float offsetX = offsetSource.offsetX();
                // A NaN offset gives x = 0. Otherwise x is the negated int from
                // roundToInt.
                int x = !Float.isNaN(offsetX) ? -kotlin.math.MathKt.roundToInt(offsetX) : 0;
                // The x coordinate sits in the upper 32 bits, y stays zero.
                return new PackedOffset((long) x << 32);
            case 13:
                SizeTracker sizeTracker = (SizeTracker) this.receiver;
                TextInputSession parent = ((TextInputSession) obj).parent();
                // Case 13 updates sizeState only when the session has a parent; without one
                // nothing changes.
                if (parent != null) {
                    long size = parent.size();
                    sizeTracker.sizeState.setValue(new PackedSize(SizeUtils.toFloatSize(size)));
                }
                return Unit.INSTANCE;
            case 14:
                return ((ItemLookup) this.receiver).itemAt((Integer) obj);
            case 15:
                AnimatedFloat animatedScale = (AnimatedFloat) this.receiver;
                LayerScope layerScope = (LayerScope) obj;
                float floatValue = ((Number) animatedScale.currentValue()).floatValue();
                float targetSize = ScaleMath.targetSize(layerScope, floatValue);
                float baseSize = ScaleMath.baseSize(layerScope, floatValue);
                // Case 15 scales by target size over base size at the current animated value, so
                // 120 over 100 gives 1.2. It falls back to 1 when the base is 0.
                layerScope.setScale(baseSize != 0.0f ? targetSize / baseSize : 1.0f);
                layerScope.setPivot(ScaleMath.ORIGIN);
                return Unit.INSTANCE;
            case 16:
                Dialog dialog = (CustomDialog) this.receiver;
                androidx.compose.runtime.DisposableEffectScope eventArg = (androidx.compose.runtime.DisposableEffectScope) obj;
                // Case 16 shows the dialog first and returns a ComponentHandler built from it as
                // the effect's result.
                dialog.show();
                return new ComponentHandler(dialog, (byte) 10);
            case 17:
                NewYearActivity newYearActivity = (NewYearActivity) this.receiver;
                OnBackPressedCallback callback = (OnBackPressedCallback) obj;
                int screenId = NewYearActivity.DEFAULT_VALUE;
                // Case 17 hands back presses to the activity's handleBack.
                newYearActivity.handleBack();
                return Unit.INSTANCE;
            case 18:
                // Cases 18 and 21 format one element for a collection's text form. They print
                // (this) when the element is the collection itself, so the text does not recurse.
                if (obj != ((ListWrapper) this.receiver)) {
                    return String.valueOf(obj);
                }
                return "(this)";
            case 20:
                SelectionListViewModel listViewModel = (SelectionListViewModel) this.receiver;
                int intValue = ((Integer) obj).intValue();
                AnalyticsTracker tracker = listViewModel.analytics;
                SelectedEntry entry = ((SessionHolder) listViewModel.stateHolder).session.current;
                int entryId = (int) (entry != null ? entry : null).id;
                String joined = CollectionsKt.joinToString((Iterable) listViewModel.selectedItems.getValue(), ", ", "", "", -1, "...", new ItemFormatter((byte) 25));
                ((DefaultAnalyticsTracker) tracker).getClass();
                // Case 20 reports the current entry id and the selected items joined with commas.
                // Only then does it launch the task with the chosen index and emit null to
                // pendingAction.
                AnalyticsEvents.reportSelection(entryId, joined);
                BuildersKt.launch(ViewModelKt.getViewModelScope(listViewModel), listViewModel.dispatcher, CoroutineStart.DEFAULT, new ViewModelTask(listViewModel, intValue, null, (byte) 2));
                listViewModel.pendingAction.emit(null);
                return Unit.INSTANCE;
            case 21:
                if (obj != ((CollectionWrapper) this.receiver)) {
                    return String.valueOf(obj);
                }
                return "(this)";
            case 23:
                ClassDescriptor descriptor = (ClassDescriptor) this.receiver;
                // Case 23 describes one element as its name and serial name; index 0 named id with
                // serial name kotlin.Int gives id: kotlin.Int.
                return descriptor.elementNames[((Integer) obj).intValue()] + ": " + descriptor.elementDescriptor(((Integer) obj).intValue()).serialName();
            case 24:
                PolymorphicTypeSerializer serializer = (PolymorphicTypeSerializer) this.receiver;
                DescriptorBuilder builder = (DescriptorBuilder) obj;
                builder.element("type", StringDescriptors.DESCRIPTOR);
                // Case 24 builds a two-element descriptor: a string type, and a contextual value
                // named after the base class, such as kotlinx.serialization.Polymorphic<Shape> for
                // base Shape. It also copies the serializer's annotations.
                builder.element("value", Descriptors.build("kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName() + ">", SerialKinds.CONTEXTUAL, new ElementDescriptor[0]));
                builder.annotations = serializer.annotations;
                return Unit.INSTANCE;
            case 25:
                ClosingFragment closingFragment = (ClosingFragment) this.receiver;
                OnBackPressedCallback callback3 = (OnBackPressedCallback) obj;
                ((CloseViewModel) closingFragment.viewModelLazy.getValue()).onClose();
                closingFragment.requireHostActivity().finish();
                return Unit.INSTANCE;
            case 27:
                // Cases 27 and 28 ignore the controller and only dispose the resource or
                // unregister the hook from its owner.
                DisposableResource resource = (DisposableResource) this.receiver;
                NavigationController controller = (NavigationController) obj;
                resource.dispose();
                return Unit.INSTANCE;
            case 28:
                LifecycleHook hook = (LifecycleHook) this.receiver;
                NavigationController controller2 = (NavigationController) obj;
                hook.owner.unregister(hook);
                return Unit.INSTANCE;
            default:
                // Every kind without its own case arrives here and detaches the observer from its
                // owner, the connection and the status source, then cancels its scope if still
                // active.
                ConnectionObserver observer = (ConnectionObserver) this.receiver;
                NavigationController controller3 = (NavigationController) obj;
                observer.owner.unregister(observer);
                OperationResult removal = observer.client.connection.removeListener(observer);
                // A failed removal runs the failure's action and continues. A result that is
                // neither success nor failure reports unreachable and returns null, skipping the
                // remaining steps.
                if (!(removal instanceof OperationSuccess)) {
                    if (!(removal instanceof OperationFailure)) {
                        ErrorReporter.unreachable();
                        return result;
                    }
                    ((FailureAction) ((OperationFailure) removal).error).run();
                }
                observer.statusSource.removeObserver(observer);
                CoroutineScope2 scope = observer.scopeHolder.scope;
                if (Coroutines.isActive(scope)) {
                    Coroutines.cancel(scope, null);
                }
                result = Unit.INSTANCE;
                return result;
        }
    }
}
