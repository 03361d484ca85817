/*
 * One abstract base whose single `state` field holds a different object for each kind, chosen by a
 * constructor and recorded in `type`. Depending on the kind, `state` is a case-insensitive string
 * map, a StringBuilder, a lazily built root view, a list, a span builder, a coroutine context, a
 * report sink or a data provider. Every method casts `state` to the object it expects, so a method
 * only works on kinds whose state matches and throws ClassCastException otherwise. Subclasses
 * supply the view, item and style members and can override the no-op hooks.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;
import kotlin.jvm.internal.Ref.ObjectRef;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;

import unnamed.bvs.BindingTask;
import unnamed.bvs.DivComponent;
import unnamed.bvs.DivComponents;
import unnamed.bvs.DivHost;
import unnamed.bvs.DivView;
import unnamed.bvs.ObserverCallback;
import unnamed.bvs.UseCaseTask;
import unnamed.bvs.ViewCallback;

public abstract class BaseViewState implements ViewHost, Styled, Bindable, Observable {
    /**
     * Kind selector. It picks the default state in the byte-only constructor and the output of
     * toString, where kind 3 prints its list.
     */
    public final byte type;

    /**
     * Replaced in place by getRoot2, which caches the view it creates here.
     */
    public Object state;

    public BaseViewState(final Object state, final byte type) {
        super();
        this.type = type;
        this.state = state;
    }

    /**
     * Kind 7 keeps the DisplayMetrics of the group's resources as its state.
     */
    public BaseViewState(final ViewGroup viewGroup) {
        super();
        this.type = 7;
        this.state = viewGroup.getResources().getDisplayMetrics();
    }

    /**
     * Kind 9 gets the map used by getString and putString, and kind 8 the builder used by
     * appendEntry. Kind 4 starts with null, which getRoot2 later fills. Kind 2 gets a border
     * modifier, and any other kind gets a Lazy that getRoot reads. The Lazy is handed `this`
     * before construction ends, but RootViewFactory runs only on the first getValue.
     */
    public BaseViewState(final byte type) {
        super();
        this.type = type;
        Object state = null;
        switch (type) {
            case 9: {
                // Because of CASE_INSENSITIVE_ORDER, "Key" and "key" refer to the same entry.
                state = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                break;
            }
            case 8: {
                state = new StringBuilder();
                break;
            }
            case 4: {
                break;
            }
            case 2: {
                state = BorderModifierFactory.create();
                break;
            }
            default: {
                state = LazyKt.lazy(new RootViewFactory(this, (byte) 0));
                break;
            }
        }
        this.state = state;
    }

    /**
     * Needs a view state whose `state` is a CoroutineContext. It wraps the view state and `o` in a
     * SuspendTask and returns whatever ComposableCache.runCached returns for that context.
     */
    public static Object runInContext(final BaseViewState viewState, final Object o, final SuspendContinuation continuation) {
        final CoroutineContext dispatchContext = (CoroutineContext) viewState.state;
        final SuspendTask task = new SuspendTask(viewState, o, null, (byte) 23);
        return ComposableCache.runCached(dispatchContext, task, continuation);
    }

    /**
     * Builds a tree from flat MarkerNodes by their source ranges and returns the root's TextSpec.
     * Each node gives one event at its start and, if its range is not empty, a second at its end.
     * The events are sorted, then walked with a stack of (opening event, collected children)
     * pairs. For example, root [0,10] and child [2,5] give 0 push root, 2 push child, 5 pop child
     * into the root's list, and 10 pop root with the stack empty, which returns the root. An empty
     * input throws "nonsense".
     */
    public TextSpec buildTree(final ArrayList list) {
        final ArrayList<MarkerEvent> list2 = new ArrayList<MarkerEvent>();
        for (int size = list.size(), i = 0; i < size; ++i) {
            final MarkerNode markerNode = (MarkerNode) list.get(i);
            final SourceRange range = markerNode.range;
            final int start = range.start;
            final int end = range.end;
            list2.add(new MarkerEvent(start, i, markerNode));
            if (end != start) {
                list2.add(new MarkerEvent(end, i, markerNode));
            }
        }
        CollectionsKt.sort(list2);
        final ArrayStack arrayStack = new ArrayStack();
        final ArrayList arrayList = (ArrayList) arrayStack.items;
        if (!list2.isEmpty()) {
            // The first and last sorted events must belong to one node that encloses everything;
            // otherwise there is more than one root.
            if (CollectionsKt.first(list2).node.equals(CollectionsKt.last(list2).node)) {
                for (int size2 = list2.size(), j = 0; j < size2; ++j) {
                    final MarkerEvent markerEvent = list2.get(j);
                    List second;
                    // The hook receives the children list of the innermost open node, or null when
                    // no node is open yet.
                    if (arrayList.isEmpty()) {
                        second = null;
                    }
                    else {
                        second = (List)((Pair)CollectionsKt.last(arrayStack)).getSecond();
                    }
                    this.onNodeStart(markerEvent, second);
                    if (markerEvent.isOpening()) {
                        arrayStack.add(new Pair(markerEvent, new ArrayList()));
                    }
                    else {
                        final MarkerNode node = markerEvent.node;
                        final SourceRange range2 = node.range;
                        final int start2 = range2.start;
                        final int end2 = range2.end;
                        List<TextFragment> first;
                        // A zero-length node has only one event, so when that event is not opening
                        // it becomes a childless leaf without touching the stack.
                        if (start2 == end2) {
                            first = new ArrayList<TextFragment>();
                        }
                        else {
                            // The popped opener must be this node. A mismatch means two ranges
                            // overlap without nesting, such as [0,5] and [3,8].
                            final Pair pair = (Pair) arrayStack.pop();
                            if (!((MarkerEvent)pair.getFirst()).node.equals(node)) {
                                throw new ParseFailure("Intersecting parsed nodes detected: " + ((MarkerEvent)pair.getFirst()).node + " vs " + node);
                            }
                            first = (List<TextFragment>)pair.getSecond();
                        }
                        // An empty stack means the node just closed is the outermost one.
                        final boolean empty = arrayList.isEmpty();
                        final TextFragment buildNode = this.buildNode(markerEvent, first, empty);
                        if (!empty) {
                            ((List)((Pair)CollectionsKt.last(arrayStack)).getSecond()).add(buildNode);
                        }
                        else {
                            // The root may only close on the last event; any event left after it
                            // is an error.
                            if (j + 1 != list2.size()) {
                                throw new ParseFailure("");
                            }
                            return buildNode.spec;
                        }
                    }
                }
                // Reached only when the events run out while a node is still open on the stack.
                ErrorReporter.report("markers stack should close some time thus would not be here!");
                return null;
            }
            throw new ParseFailure("more than one root?" + "\n" + "first: " + CollectionsKt.first(list2).node + "\n" + "last: " + CollectionsKt.last(list2).node);
        }
        else {
            throw new ParseFailure("nonsense");
        }
    }

    /**
     * Turns one closed node and its built children into a TextFragment covering [start, end]. A
     * node with a special run becomes a leaf made from the first span of its own range. Otherwise
     * its children's specs are joined in order, with separator spans filling every gap. For node
     * [0,10] with children [2,4] and [6,8], the parts are sep[0,2], child, sep[4,6], child,
     * sep[8,10]. With no children, a single separator spans [0,10].
     */
    public TextFragment buildNode(final MarkerEvent markerEvent, final List list, final boolean b) {
        final WhiteSpaceType separatorType = UiHelpers.separatorType;
        // Here `state` must be the SpanBuilder that makes both the spans and the container.
        final SpanBuilder spanBuilder = (SpanBuilder)this.state;
        final MarkerNode node = markerEvent.node;
        final SpanRun run = node.run;
        final SourceRange range = node.range;
        final int start = range.start;
        final int end = range.end;
        if (run != null && run.special) {
            final List buildSpans = spanBuilder.buildSpans(run, start, end);
            return new TextFragment((TextSpec)CollectionsKt.first(buildSpans), start, end);
        }
        final ArrayList list2 = new ArrayList(list.size());
        // With no children the first-child start falls back to `end`, so the leading gap covers
        // the whole node.
        final TextFragment textFragment = (TextFragment) CollectionsKt.firstOrNull(list);
        int start2;
        if (textFragment != null) {
            start2 = textFragment.start;
        }
        else {
            start2 = end;
        }
        if (start != start2) {
            list2.addAll((Collection)spanBuilder.buildSpans(separatorType, start, start2));
        }
        // The loop adds each child but the last, plus the gap after it. The last child and its
        // trailing gap are added after the loop.
        for (int size = list.size(), i = 1; i < size; ++i) {
            final int n = i - 1;
            final TextFragment textFragment2 = (TextFragment)list.get(n);
            final TextFragment textFragment3 = (TextFragment)list.get(i);
            list2.add(textFragment2.spec);
            final int end2 = textFragment2.end;
            final int start3 = textFragment3.start;
            if (end2 != start3) {
                list2.addAll((Collection)spanBuilder.buildSpans(separatorType, end2, start3));
            }
        }
        if (!list.isEmpty()) {
            list2.add(((TextFragment)CollectionsKt.last(list)).spec);
            final int lastEnd = ((TextFragment)CollectionsKt.last(list)).end;
            if (lastEnd != end) {
                list2.addAll((Collection)spanBuilder.buildSpans(separatorType, lastEnd, end));
            }
        }
        final ContainerSpec container = spanBuilder.buildContainer(run, list2);
        return new TextFragment(container, start, end);
    }

    /**
     * Called only by getRoot2, and only while no view is cached.
     */
    public abstract View createView();

    /**
     * No-op hook called for every event, opening or closing, before the stack changes.
     */
    public void onNodeStart(final MarkerEvent markerEvent, final List list) {
    }

    /**
     * A missing key gives an empty string rather than null. Lookup ignores case because of the
     * kind-9 map.
     */
    public String getString(final String s) {
        final String s2 = (String)((TreeMap)this.state).get(s);
        if (s2 == null) {
            return "";
        }
        return s2;
    }

    public abstract List getItemsByTag(final String tag);

    public abstract int getItemCount();

    public abstract int getItemType(final int position);

    public int getHeaderCount() {
        return 0;
    }

    public int getFooterCount() {
        return 0;
    }

    public abstract ViewStyle getStyle();

    /**
     * Creates the view once for a kind whose state starts as null (kind 4), then keeps returning
     * the cached instance.
     */
    public View getRoot2() {
        View view;
        if ((view = (View)this.state) == null) {
            view = this.createView();
            this.state = view;
        }
        return view;
    }

    /**
     * reportEvent, reportEventWithItems, reportError and reportSimpleEvent return early when this
     * is false. reportEventWithParams is covered through reportEventWithItems.
     */
    public boolean isReportEnabled() {
        return true;
    }

    public void putString(final String s, final String s2) {
        ((TreeMap)this.state).put(s, s2);
    }

    /**
     * Writes the holder's toString as the event name, with the given map, through the sink's
     * `a.b`. Nothing is written when `c.a()` on the sink returns false.
     */
    public void reportEvent(final ViewHolderBase viewHolderBase, final Map map) {
        if (!this.isReportEnabled()) {
            return;
        }
        final com.yandex.passport.internal.report.g reportSink = (com.yandex.passport.internal.report.g)this.state;
        if (reportSink.c.a()) {
            reportSink.a.b(viewHolderBase.toString(), map);
        }
    }

    public void reportEventWithItems(final ViewHolderBase viewHolderBase, final Iterable i) {
        if (!this.isReportEnabled()) {
            return;
        }
        // The sink, the holder and the items are passed on to `o.D`.
        com.yandex.passport.internal.properties.o.D((com.yandex.passport.internal.report.g)this.state, viewHolderBase, i);
    }

    /**
     * With no arguments the shared empty list is used instead of wrapping an empty array.
     */
    public void reportEventWithParams(final ViewHolderBase viewHolderBase, final com.yandex.passport.internal.report.md... array) {
        Iterable list;
        if (array.length == 0) {
            list = kotlin.collections.EmptyList.INSTANCE;
        }
        else {
            list = new ArrayIterable(array, (byte) 0);
        }
        this.reportEventWithItems(viewHolderBase, list);
    }

    /**
     * The uid is wrapped in `td` before it is passed with the sink and holder to `o.C`.
     */
    public void reportError(final ViewHolderBase viewHolderBase, final com.yandex.passport.common.core.l uid) {
        if (!this.isReportEnabled()) {
            return;
        }
        com.yandex.passport.internal.properties.o.C((com.yandex.passport.internal.report.g)this.state, viewHolderBase, new com.yandex.passport.internal.report.td(uid));
    }

    public void reportSimpleEvent(final ViewHolderBase viewHolderBase) {
        if (!this.isReportEnabled()) {
            return;
        }
        // Reports with an empty item list, through the same `o.D` path as reportEventWithItems.
        com.yandex.passport.internal.properties.o.D((com.yandex.passport.internal.report.g)this.state, viewHolderBase, kotlin.collections.EmptyList.INSTANCE);
    }

    /**
     * Keeps only the params whose `a()` is true and sorts them with the comparator from the sink's
     * `b.a()`. It then writes them as an ordered name-to-value map under the holder's toString.
     * The filtering runs before the sink's `c.a()` check, and nothing is written when that check
     * fails.
     */
    public void reportEventWithMap(final ViewHolderBase viewHolderBase, final com.yandex.passport.internal.report.md... array) {
        final com.yandex.passport.internal.report.g reportSink = (com.yandex.passport.internal.report.g)this.state;
        Iterable list;
        if (array.length == 0) {
            list = kotlin.collections.EmptyList.INSTANCE;
        }
        else {
            list = new ArrayIterable(array, (byte) 0);
        }
        final ArrayList list2 = new ArrayList();
        for (final Object item : list) {
            list2.add(item);
        }
        final ArrayList list3 = new ArrayList();
        for (final Object next : list2) {
            if (((com.yandex.passport.internal.report.md)next).a()) {
                list3.add(next);
            }
        }
        if (!reportSink.c.a()) {
            return;
        }
        final com.yandex.passport.internal.report.od writer = reportSink.a;
        final String string = viewHolderBase.toString();
        final List sortedWith = CollectionsKt.sortedWith(list3, reportSink.b.a());
        // The sorted result is a Collection, so this is its real size and the default of 10 is
        // never used.
        final int n = CollectionsKt.collectionSizeOrDefault(sortedWith, 10);
        int capacity = kotlin.collections.MapsKt.mapCapacity(n);
        // Any computed capacity below 16 is raised to 16.
        if (capacity < 16) {
            capacity = 16;
        }
        // LinkedHashMap keeps the sorted order. If two params share a name, the later value
        // replaces the earlier one but keeps the first one's position.
        final LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (final Object sorted : sortedWith) {
            final com.yandex.passport.internal.report.md reportParam = (com.yandex.passport.internal.report.md)sorted;
            linkedHashMap.put(reportParam.getName(), reportParam.getValue());
        }
        writer.a(string, linkedHashMap);
    }

    /**
     * `o` must be the use case to run. It is executed through `ui.b.D` inside a UseCaseTask, and a
     * failure in the outcome is thrown rather than returned. On success the raw outcome is wrapped
     * in a new ResultBox.
     */
    public Object runUseCase(final Object o, final SuspendTask task) {
        final com.yandex.passport.internal.usecase.a useCase = (com.yandex.passport.internal.usecase.a)o;
        final Object runSuspend = com.yandex.passport.internal.ui.b.D(new UseCaseTask(useCase, this, null, (byte) 18));
        final Throwable exceptionOrNull = ResultBox.exceptionOrNull(runSuspend);
        if (exceptionOrNull != null) {
            // Rethrows the failure unchanged, checked or not.
            throw sneakyThrow(exceptionOrNull);
        }
        return new ResultBox(runSuspend);
    }

    /**
     * No-op hook for subclasses.
     */
    public void onItemChanged(final int n, final boolean b, final DimensionUnit ul) {
    }

    public abstract void setEnabled(final boolean enabled);

    /**
     * Valid only for kinds whose state is a List, such as kind 3.
     */
    @Override
    public List getItems() {
        return (List)this.state;
    }

    public abstract void setItemState(final int position, final boolean selected);

    /**
     * Valid for the default kinds, whose state is a Lazy. The first call builds the view through
     * RootViewFactory, and later calls return that same view.
     */
    @Override
    public View getRoot() {
        return (View)((Lazy)this.state).getValue();
    }

    /**
     * `o` must be a Boolean. A null fails on unboxing, and any other type fails on the cast.
     */
    public String booleanToString(final Object o) {
        return String.valueOf((boolean)o);
    }

    /**
     * Counts as empty when the keyframe list has no entries, or has exactly one that isStatic. A
     * list with two static keyframes is not empty.
     */
    @Override
    public boolean isEmpty2() {
        final List list = (List)this.state;
        return list.isEmpty() || (list.size() == 1 && ((Keyframe)list.get(0)).isStatic());
    }

    /**
     * Appends "s (s2)" to the kind-8 builder, with ", " between entries. Calls with ("x","1") then
     * ("y","2") give "x (1), y (2)".
     */
    public void appendEntry(final String s, final String s2) {
        final StringBuilder sb = (StringBuilder)this.state;
        if (sb.length() > 0) {
            sb.append(", ");
        }
        sb.append(new StringBuilder(s).append(" (").append(s2).append(')').toString());
    }

    /**
     * No-op default; onBindWithPayload forwards here without the diagnostic.
     */
    public void onBind(final View view, final BindingContext bindingContext, final BaseState baseState, final BaseState baseState2) {
    }

    public void onBindWithPayload(final View view, final BindingContext bindingContext, final BaseState baseState, final BaseState baseState2, final Diagnostic diagnostic) {
        this.onBind(view, bindingContext, baseState, baseState2);
    }

    /**
     * Returns Disposable2.EMPTY when the context has no DivData or no component is found for the
     * view. Otherwise it first registers a BindingTask on the callback, then binds variable `s`
     * through the component's binder to the data that the state's DivDataProvider gives for the
     * DivData and tag.
     */
    public Disposable2 bindDivData(final BindingContext bindingContext, final String s, final ViewCallback viewCallback) {
        final DivContext divContext = bindingContext.divContext;
        final DivData divData = divContext.getDivData();
        if (divData == null) {
            return Disposable2.EMPTY;
        }
        final DivComponent component = DivComponents.findComponent(bindingContext.divView);
        if (component == null) {
            return Disposable2.EMPTY;
        }
        // The BindingTask and the ObserverCallback get this same ObjectRef, so a value stored by
        // one is seen by the other.
        final ObjectRef variableName = new ObjectRef();
        final TextValue dataTag = divContext.getDataTag();
        viewCallback.addCallback(new BindingTask(variableName, divContext, s, this, bindingContext));
        return component.binder.bind(s, ((DivDataProvider)this.state).provide(divData, dataTag), true, new ObserverCallback(variableName, viewCallback, (byte) 0));
    }

    @Override
    public String toString() {
        // Kind 3 prints its list, for example "values=[1, 2]", or an empty string when the list is
        // empty. Other kinds use Object.toString.
        switch (this.type) {
            default: {
                return super.toString();
            }
            case 3: {
                final StringBuilder sb = new StringBuilder();
                final List list = (List)this.state;
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            }
        }
    }

    /**
     * `view` must implement DivHost. Holders are compared by identity, so passing the holder the
     * view already has does nothing. Otherwise the DivView in `state` is told of the change before
     * the bind hook runs with the new state and the old one, which is null when the view had no
     * div.
     */
    public void onDivChanged(final BindingContext bindingContext, final View view, final BaseHolder2 baseHolder2, final Diagnostic diagnostic) {
        final BaseHolder2 div = ((DivHost)view).getDiv();
        if (baseHolder2 == div) {
            return;
        }
        ((DivView)this.state).notifyChanged(bindingContext, view, baseHolder2, div, diagnostic);
        final BaseState state = baseHolder2.getState();
        BaseState state2 = null;
        if (div != null) {
            state2 = div.getState();
        }
        this.onBindWithPayload(view, bindingContext, state, state2, diagnostic);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The animation of an animatable value (the kind built with its keyframe list as state). Only
     * that kind overrides it.
     */
    public SubscriptionHandle createAnimation() {
        throw new UnsupportedOperationException("BaseViewState kind " + type + " is no animatable value");
    }
}
