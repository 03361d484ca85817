/*
 * Packs many small callbacks into one Function1 class: caseId picks which behaviour invoke runs,
 * and four untyped slots hold the values that behaviour captured. Each branch casts the slots and
 * the argument to the types it expects, so a slot filled with the wrong type fails with
 * ClassCastException only when invoke runs. Branches cover pager selection, navigation, input
 * handling, drawer placement, scroll and animation frame steps, view construction, list building
 * and menu state. Most return Unit. Branch 8 returns the view it builds, branch 2 returns
 * Boolean.TRUE and branch 1 returns an InvokeResult.
 */
package unnamed;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

import android.view.ContextThemeWrapper;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;

public final class StateMachineFunction implements Function1 {
    /**
     * Values 0 through 13 each have their own branch; any other value runs the default
     * page-selection branch.
     */
    public final byte caseId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes caseId 3, and the slot order differs from the parameter order: density goes in first,
     * scroll target in second, callback in third and state in fourth, matching the casts in branch
     * 3.
     */
    public StateMachineFunction(Function1 function1, Density densityScope, ScrollTarget scrollTarget, MutableState valueSetter) {
        this.caseId = (byte)3;
        this.third = function1;
        this.first = densityScope;
        this.second = scrollTarget;
        this.fourth = valueSetter;
    }

    /**
     * The general form: the caller supplies caseId and must fill the four slots in the order that
     * branch's casts expect.
     */
    public StateMachineFunction(Object object, Object object2, Object object3, Object object4, byte b) {
        this.caseId = b;
        this.first = object;
        this.second = object2;
        this.third = object3;
        this.fourth = object4;
    }

    /**
     * Fixes caseId 7. The int parameter is not stored anywhere.
     */
    public StateMachineFunction(ArrayList arrayList, IntHolder intHolder, List list, int n, LayoutConfig layoutConfig) {
        this.caseId = (byte)7;
        this.first = arrayList;
        this.second = intHolder;
        this.third = list;
        this.fourth = layoutConfig;
    }

    /**
     * Fixes caseId 8, with the callback in the third slot and the two states in the second and
     * fourth, as branch 8 reads them.
     */
    public StateMachineFunction(ComponentFactory componentFactory, Function1 function1, MutableState valueSetter, MutableState valueSetter2) {
        this.caseId = (byte)8;
        this.first = componentFactory;
        this.third = function1;
        this.second = valueSetter;
        this.fourth = valueSetter2;
    }

    /**
     * All four slots are copied into locals once, and each branch then casts only the ones it
     * uses.
     */
    @Override
    public final Object invoke(Object object) {
        boolean bl = true;
        Unit unit = Unit.INSTANCE;
        Object object2 = this.fourth;
        Object object3 = this.third;
        Object object4 = this.second;
        Object object5 = this.first;
        switch (this.caseId) {
            default: {
                SelectionTracker selectionTracker = (SelectionTracker)object5;
                PagedItemProvider pagedItemProvider = (PagedItemProvider)object4;
                CarouselViewHolder carouselViewHolder = (CarouselViewHolder)object3;
                CarouselData carouselData = (CarouselData)object2;
                Integer n = (Integer)object;
                // The argument must be a non-null Integer. It is used as an index into both items
                // and titles, so it must be in range for each list or get throws
                // IndexOutOfBoundsException.
                int n5 = n;
                selectionTracker.update(null, n);
                pagedItemProvider.currentPage = n5;
                carouselViewHolder.adapter.submit((CarouselItem)carouselData.items.get(n5));
                carouselViewHolder.callbacks.setTitle((String)carouselData.titles.get(n5));
                return unit;
            }
            case 13: {
                CarouselData carouselData = (CarouselData)object5;
                PagedItemProvider pagedItemProvider = (PagedItemProvider)object4;
                IntCell pageIndex = (IntCell)object3;
                MutableState valueSetter = (MutableState)object2;
                // The cell is written first because the item lookup and the currentPage update
                // both read the index back from it.
                pageIndex.set((Integer)object);
                valueSetter.setValue((CarouselItem)carouselData.items.get(pageIndex.get()));
                pagedItemProvider.currentPage = pageIndex.get();
                return unit;
            }
            case 12: {
                Function0 function0 = (Function0)object5;
                Function0 shouldClose = (Function0)object4;
                ScreenNavigator screenNavigator = (ScreenNavigator)object3;
                ScreenRoute screenRoute = (ScreenRoute)object2;
                DismissibleScope dismissibleScope = (DismissibleScope)object;
                // The first function always runs before the close check, and navigation happens
                // whether or not the scope was closed.
                function0.invoke();
                // without a close check the scope is always closed
                if (shouldClose != null ? ((Boolean)shouldClose.invoke()).booleanValue() : bl) {
                    dismissibleScope.close();
                }
                screenNavigator.navigateTo(screenRoute);
                return unit;
            }
            case 11: {
                InputController inputController = (InputController)object5;
                TaskHandle taskHandle = (TaskHandle)object4;
                Function1 function1 = (Function1)object3;
                Function1 actionCallback = (Function1)object2;
                InputEvent inputEvent = (InputEvent)object;
                // A DoneEvent resets the controller and cancels any pending task before the event
                // is forwarded, and only then is TRANSLATION_NEXT sent to the action callback. Any
                // other event is only forwarded.
                if (inputEvent.equals(DoneEvent.INSTANCE)) {
                    InputController.reset(inputController);
                    if (taskHandle != null) {
                        ((ManagedTask)taskHandle).cancel();
                    }
                    function1.invoke(inputEvent);
                    actionCallback.invoke(TranslationAction.TRANSLATION_NEXT);
                } else {
                    function1.invoke(inputEvent);
                }
                return unit;
            }
            case 10: {
                ViewAdapterBridge viewAdapterBridge = (ViewAdapterBridge)object5;
                Placeable layoutScope = (Placeable)object4;
                Placeable layoutScope2 = (Placeable)object3;
                MutableState valueSetter = (MutableState)object2;
                PlacementContext placementContext = (PlacementContext)object;
                AnchoredState anchoredState = viewAdapterBridge.anchoredState;
                AnchorMap anchorMap = anchoredState.anchors();
                float f = anchorMap.positionOf(DrawerPosition.Closed);
                float f2 = -(float)layoutScope.getWidth();
                AnimSpec animSpec = AnimationSpecs.DEFAULT;
                // Anchors are rebuilt when the flag is not yet set or the Closed anchor no longer
                // equals minus the current width, for example after the width changes.
                if (!((Boolean)valueSetter.getValue()).booleanValue() || f != f2) {
                    if (!((Boolean)valueSetter.getValue()).booleanValue()) {
                        valueSetter.setValue(Boolean.TRUE);
                    }
                    AnchorBuilder anchorBuilder = new AnchorBuilder();
                    anchorBuilder.at(DrawerPosition.Closed, f2);
                    anchorBuilder.at(DrawerPosition.Open, 0.0f);
                    float[] arrf = anchorBuilder.positions;
                    ArrayList arrayList = anchorBuilder.keys;
                    int n = arrayList.size();
                    // Only as many positions as there are keys are copied into the new anchor map.
                    RangeChecks.checkRange(n, arrf.length);
                    float[] arrf2 = Arrays.copyOfRange(arrf, 0, n);
                    AnchoredState.updateAnchors(anchoredState, new AnchorMap(arrayList, arrf2));
                }
                int width = layoutScope.getWidth();
                // The second placeable sits directly after the first. Example: width 300 and
                // offset -300 place the first at -300 and the second at 0; offset 0 places them at
                // 0 and 300.
                PlacementContext.place(placementContext, layoutScope2, MathUtilsDp.roundToInt(anchoredState.offset()) + width, 0);
                PlacementContext.place(placementContext, layoutScope, MathUtilsDp.roundToInt(anchoredState.offset()), 0);
                return unit;
            }
            case 9: {
                FloatValue floatValue = (FloatValue)object5;
                ScrollStateHelper scrollStateHelper = (ScrollStateHelper)object4;
                ListItemHelper listItemHelper = (ListItemHelper)object3;
                FloatPredicate isDone = (FloatPredicate)object2;
                AnimationScope animationScope = (AnimationScope)object;
                // The delta is the animated value minus the total already consumed. Example:
                // animated 120 and consumed 100 give 20.
                float f = ((Number)animationScope.valueState.getValue()).floatValue() - floatValue.value;
                if (!MathUtils.isNaN(f)) {
                    // If consumeScroll takes 20, the total becomes 120. If it takes only 10, the
                    // unconsumed 10 is at least 0.5, so the animation is cancelled and the total
                    // is left unchanged.
                    if (Math.abs(f - scrollStateHelper.consumeScroll(listItemHelper, f)) >= 0.5f) {
                        animationScope.cancelAnimation();
                        return unit;
                    }
                    floatValue.value += f;
                }
                // Checked even when the delta was NaN, so the predicate can still stop the
                // animation.
                if (((Boolean)isDone.invoke(floatValue.value)).booleanValue()) {
                    animationScope.cancelAnimation();
                }
                return unit;
            }
            case 8: {
                ComponentFactory componentFactory = (ComponentFactory)object5;
                Function1 function1 = (Function1)object3;
                MutableState valueSetter = (MutableState)object4;
                MutableState valueSetter2 = (MutableState)object2;
                Context context = (Context)object;
                // Everything below is built on one themed context, and several objects are shared
                // between the pieces: dataHolder by the presenter, results adapter and view;
                // itemMover by the result adapters and view; navigationAdapter by the result
                // adapter and view.
                ResourceSource resourceSource = componentFactory.resourceSource;
                // 2132017467 is the theme resource applied to the view context
                ContextThemeWrapper themedContext = new ContextThemeWrapper(context, 2132017467);
                NavigationAdapter navigationAdapter = new NavigationAdapter(themedContext);
                DataHolder dataHolder = new DataHolder();
                DictionaryPresenter dictionaryPresenter = new DictionaryPresenter(themedContext, dataHolder, function1);
                ItemMover itemMover = new ItemMover(componentFactory.itemSource, componentFactory.itemSink);
                itemMover.onItemClick = function1;
                // Click and show behaviour are set on the shared ItemMover before it is passed to
                // the adapters and the view.
                itemMover.showAction = new ProxyCall(3, dictionaryPresenter, DictionaryPresenter.class, "show", "show(Ljava/lang/String;Landroid/graphics/Rect;Landroid/view/View;)V", 0, (byte)0);
                ViewBinderHelper viewBinderHelper = new ViewBinderHelper(themedContext);
                ContextHolder3 contextHolder = new ContextHolder3(themedContext);
                TranslateErrorMapper translateErrorMapper = new TranslateErrorMapper(contextHolder);
                IconMappingInterceptor iconMappingInterceptor = new IconMappingInterceptor(translateErrorMapper);
                ResultsListAdapter resultsListAdapter = new ResultsListAdapter(themedContext, null, viewBinderHelper, itemMover, iconMappingInterceptor, dataHolder);
                EntryFormatter entryFormatter = componentFactory.entryFormatter;
                HeaderFormatter headerFormatter = componentFactory.headerFormatter;
                ListCallback listCallback = componentFactory.listCallback;
                FontHolder fontHolder = componentFactory.fontHolder;
                ExtraBinder extraBinder = componentFactory.extraBinder;
                ProviderHolder providerHolder = componentFactory.providerHolder;
                EmptyBinder emptyBinder = componentFactory.emptyBinder;
                EmojiBinder emojiBinder = componentFactory.emojiBinder;
                NoteBinder noteBinder = componentFactory.noteBinder;
                DescBinder descBinder = new DescBinder(false);
                Resources resources = themedContext.getResources();
                ResourceTheme resourceTheme = new ResourceTheme(resources);
                NoOpHandler noOpHandler = new NoOpHandler();
                AdapterHolder adapterHolder = new AdapterHolder(resultsListAdapter);
                ComponentWrapper componentWrapper = new ComponentWrapper(componentFactory);
                ComponentCallback componentCallback = new ComponentCallback(componentFactory);
                DictionaryResultAdapter dictionaryResultAdapter = new DictionaryResultAdapter(themedContext, entryFormatter, headerFormatter, listCallback, fontHolder, extraBinder, providerHolder, emptyBinder, emojiBinder, noteBinder, descBinder, resourceTheme, navigationAdapter, noOpHandler, adapterHolder, componentWrapper, componentCallback, itemMover, null);
                Resources resources2 = themedContext.getResources();
                ServiceRegistry serviceRegistry = new ServiceRegistry(themedContext);
                LayoutBuckets layoutBuckets = LayoutBuckets.DEFAULT;
                LayoutManagerAdapter layoutManagerAdapter = new LayoutManagerAdapter(themedContext, resources2, dictionaryResultAdapter, layoutBuckets, serviceRegistry);
                DictionaryRecyclerView dictionaryView = new DictionaryRecyclerView(themedContext, dictionaryResultAdapter, navigationAdapter, layoutManagerAdapter, itemMover, dictionaryPresenter, dataHolder);
                dictionaryView.setTabScrollInProgress(new ActionCallback(valueSetter, (byte)7));
                // The new view is written to the second state and also returned, so this branch's
                // result is the view, not Unit.
                valueSetter2.setValue(dictionaryView);
                return dictionaryView;
            }
            case 7: {
                List list = (List)object5;
                IntHolder intHolder = (IntHolder)object4;
                List list2 = (List)object3;
                LayoutConfig layoutConfig = (LayoutConfig)object2;
                ControllerState controllerState = (ControllerState)object;
                ItemCounter itemCounter = controllerState.prefetchState;
                // With no prefetch state the count is 0, so a sum of 0 is appended.
                int n = itemCounter != null ? itemCounter.count() : 0;
                int n2 = 0;
                for (int i = 0; i < n; ++i) {
                    int n3;
                    // the packed size holds the width in the high and the height in the low 32 bits
                    if (layoutConfig.orientation == LayoutOrientation.Vertical) {
                        long l = controllerState.sizeAt(i);
                        long l2 = 0xFFFFFFFFL;
                        n3 = (int)(l & l2);
                    } else {
                        n3 = (int)(controllerState.sizeAt(i) >> 32);
                    }
                    // Example: in vertical layout, two items with heights 40 and 60 give a total
                    // of 100.
                    n2 += n3;
                }
                if (list != null) {
                    list.add(n2);
                }
                // The counter is incremented by one on each call unless it already equals the size
                // of the third list.
                if (intHolder.value != list2.size()) {
                    ++intHolder.value;
                }
                return unit;
            }
            case 6: {
                MutableState timeState = (MutableState)object5;
                AnimatorState animator = (AnimatorState)object4;
                FloatValue durationScale = (FloatValue)object3;
                CoroutineScope coroutineScope = (CoroutineScope)object2;
                long l = (Long)object;
                // A StateValue held in the time state overrides the frame time when progress is
                // computed. The frame time itself is still used when the start time is reset.
                StateValue frameTime = (StateValue)timeState.getValue();
                long l3 = frameTime != null ? ((Number)frameTime.getValue()).longValue() : l;
                // A start time of Long.MIN_VALUE, or a scale that differs from the value derived
                // from the coroutine context, restarts timing. Marking every item finished makes
                // each one take a fresh start offset on the next frame.
                if (animator.startTime == Long.MIN_VALUE || durationScale.value != CoroutineUtils.contextHash(coroutineScope.getCoroutineContext())) {
                    animator.startTime = l;
                    Object[] arrobject = animator.animations.slots;
                    int n = animator.animations.size;
                    for (int i = 0; i < n; ++i) {
                        ((AnimatedValue)arrobject[i]).finished = true;
                    }
                    durationScale.value = CoroutineUtils.contextHash(coroutineScope.getCoroutineContext());
                }
                float f = durationScale.value;
                if (f == 0.0f) {
                    // with a zero duration scale every animation jumps to its target
                    Object[] arrobject = animator.animations.slots;
                    int n = animator.animations.size;
                    for (int i = 0; i < n; ++i) {
                        AnimatedValue item = (AnimatedValue)arrobject[i];
                        Object t = item.animation.targetValue;
                        item.state.setValue(t);
                        item.finished = true;
                    }
                } else {
                    // Example: start 1000, frame time 1500 and scale 2 give a play time of 250.
                    // The result is truncated to a long.
                    long l4 = (long)(((float)(l3 - animator.startTime) / f));
                    Object[] arrobject = animator.animations.slots;
                    int n = animator.animations.size;
                    boolean bl5 = true;
                    for (int i = 0; i < n; ++i) {
                        AnimatedValue item = (AnimatedValue)arrobject[i];
                        boolean bl6 = item.done;
                        if (!bl6) {
                            item.owner.flag.setValue(Boolean.FALSE);
                            // A restarted item's local time begins at zero from the current play
                            // time.
                            if (item.finished) {
                                item.finished = false;
                                item.startOffset = l4;
                            }
                            long l5 = l4 - item.startOffset;
                            Object t = item.animation.valueAt(l5);
                            item.state.setValue(t);
                            boolean bl7 = item.animation.isFinishedAt(l5);
                            item.done = bl7;
                            bl6 = bl7;
                        }
                        if (!bl6) {
                            bl5 = false;
                        }
                    }
                    // running stays true while any item is not done, and becomes false once every
                    // item reports done.
                    animator.running.setValue(Boolean.valueOf(true ^ bl5));
                }
                return unit;
            }
            case 5: {
                InitializerCallback pager = (InitializerCallback)object5;
                TypedHolder2 typedHolder = (TypedHolder2)object4;
                ContentProvider2 contentProvider = (ContentProvider2)object3;
                NotificationIconSource iconSource = (NotificationIconSource)object2;
                ItemList itemList = (ItemList)object;
                Long l = Long.MIN_VALUE;
                int n = pager.getCount();
                ItemContent itemContent = new ItemContent(pager, typedHolder, contentProvider, iconSource);
                ComposableLambda itemBlock = new ComposableLambdaImpl(-1981168215, true, itemContent);
                // One shared item block is wrapped once per index, each under a Long.MIN_VALUE
                // key. A count of 0 adds nothing.
                for (int i = 0; i < n; ++i) {
                    ItemWrapper itemWrapper = new ItemWrapper(itemBlock, i);
                    ComposableLambda block = new ComposableLambdaImpl(19676320, true, itemWrapper);
                    itemList.items.add(new Pair2(l, block));
                }
                return unit;
            }
            case 4: {
                ImmutableList accountList = (ImmutableList)object5;
                String string2 = (String)object4;
                Function1 function1 = (Function1)object3;
                Function4 function4 = (Function4)object2;
                RouteGraph routeGraph = (RouteGraph)object;
                Iterator iterator = accountList.iterator();
                int n = 0;
                while (iterator.hasNext()) {
                    Object object6 = iterator.next();
                    // The index counts every entry, including hidden ones, so a text item receives
                    // its position in the full list. An index that wraps negative throws.
                    int n4 = n++;
                    if (n4 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ItemEntry itemEntry = (ItemEntry)object6;
                    // Hidden entries are skipped and get no route launched.
                    if (!itemEntry.visible) continue;
                    String route = itemEntry.route;
                    ComposableTextItem textItem = new ComposableTextItem(n4, accountList, itemEntry, string2, function1, function4);
                    RouteGraph.launch(routeGraph, route, new ComposableLambdaImpl(245939108, true, textItem), 2);
                }
                return unit;
            }
            case 3: {
                Function1 function1 = (Function1)object3;
                Density densityScope = (Density)object5;
                ScrollTarget scrollTarget = (ScrollTarget)object4;
                MutableState valueSetter = (MutableState)object2;
                // the offset packs x in the high and y in the low 32 bits
                long l = ((PackedOffset)object).packedValue;
                float f3 = Float.intBitsToFloat((int)(l >> 32));
                DensityHolder densityHolder = (DensityHolder)densityScope;
                // Example: x 300, y 500, density 2 and a state value of 50 give (150, 200) in the
                // new packed value.
                float f5 = f3 / densityHolder.getDensity();
                float f = Float.intBitsToFloat((int)(l & 0xFFFFFFFFL)) / densityHolder.getDensity() - ((DpValue)valueSetter.getValue()).value;
                VelocityValue velocity = new VelocityValue(((long)Float.floatToRawIntBits(f5) << 32) | ((long)Float.floatToRawIntBits(f) & 0xFFFFFFFFL));
                function1.invoke(velocity);
                ((Animator2)scrollTarget).setPosition(0);
                return unit;
            }
            case 2: {
                MutableState menuState = (MutableState)object5;
                Function0 function0 = (Function0)object4;
                Function1 function1 = (Function1)object3;
                MenuSelection menuSelection = (MenuSelection)object2;
                MenuEvent menuEvent = (MenuEvent)object;
                MenuEvent menuEvent2 = MenuEvent.MenuOpened;
                MenuEvent menuEvent3 = MenuEvent.MenuClosed;
                // Only the transitions opened to closed and closed to opened act, each running its
                // callback and then storing the new event. A repeated event does nothing, and the
                // result is TRUE either way.
                if (menuEvent == menuEvent3 && menuState.getValue() == menuEvent2) {
                    function0.invoke();
                    menuState.setValue(menuEvent);
                }
                if (menuEvent == menuEvent2 && menuState.getValue() == menuEvent3) {
                    function1.invoke(menuSelection.item);
                    menuState.setValue(menuEvent);
                }
                return Boolean.TRUE;
            }
            case 1: {
                Node node = (Node)object5;
                RefHolder refHolder = (RefHolder)object4;
                TextValue2 textValue2 = (TextValue2)object3;
                BindingContext bindingContext = (BindingContext)object2;
                androidx.compose.runtime.DisposableEffectScope eventArg = (androidx.compose.runtime.DisposableEffectScope) object;
                if (node.isAttached()) {
                    ServiceHelper viewProxy = node.viewProxy;
                    Emitter divView = node.divView;
                    Emitter tabsAdapter = node.tabsAdapter;
                    // The holder is filled after registration, so the transition reaches the
                    // listener only through this holder once it is set below.
                    Ref.ObjectRef listenerHolder = new Ref.ObjectRef();
                    StateTransition stateTransition = new StateTransition(viewProxy, divView, listenerHolder, (byte)0);
                    MutableValue2 pager = refHolder.pager;
                    pager.register(textValue2, bindingContext, stateTransition, tabsAdapter);
                    Listener listener = new Listener(refHolder, pager);
                    refHolder.listenerRef.set(listener);
                    listenerHolder.element = listener;
                    node.attachListener = listener;
                }
                // The same result is returned whether or not the node was attached.
                return new InvokeResult((byte)1);
            }
            case 0: {
                AnimationController animationController = (AnimationController)object5;
                ConfigMode configMode = (ConfigMode)object4;
                Function1 function1 = (Function1)object3;
                BooleanHolder booleanHolder = (BooleanHolder)object2;
                AnimationScope animationScope = (AnimationScope)object;
                CoroutineUtils.bind(animationScope, animationController.animationState);
                MutableState valueState = animationScope.valueState;
                // If the current value is outside the bounds, the coerced value is written to both
                // states before the callback runs, so the callback sees the coerced value. The
                // animation is then cancelled and the holder flag set.
                Object object6 = animationController.coerceToBounds(valueState.getValue());
                if (!Intrinsics.areEqual(object6, valueState.getValue())) {
                    animationController.animationState.value.setValue(object6);
                    configMode.value.setValue(object6);
                    if (function1 != null) {
                        function1.invoke(animationController);
                    }
                    animationScope.cancelAnimation();
                    booleanHolder.value = true;
                    return unit;
                }
                if (function1 != null) {
                    function1.invoke(animationController);
                }
                return unit;
            }
        }
    }
}
