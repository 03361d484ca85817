/*
 * Supports animated transitions for div views. It finds how far up the view hierarchy a layout
 * change has to be bound, builds a TransitionGroup from the appear and disappear transition models
 * of a state, and walks a view subtree binding visibility for every view that maps to a div.
 * findBindingTarget and createTransitionSet are static and keep no state, while bindViewTree
 * relies on the stored visibility binder.
 */
package unnamed;

import kotlin.collections.ArrayDeque;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.Collections;
import java.util.List;

public final class DivTransitionHelper extends BaseViewState {
    public final DivView context;
    public final SeparatorData divBinder;
    public final ValueProvider4 divTypeProvider;
    public final e44 expressionResolver;
    public final TimestampCache variableBinder;
    public final DivDataProvider divPatchCache;
    public final mgf tooltipBinder;
    public final ViewVisibilityBinder visibilityBinder;
    public final ReleaseHandler releaseHandler;

    public DivTransitionHelper(DivView context, SeparatorData separatorData, ValueProvider4 valueProvider4, TimestampCache timestampCache, e44 expressionResolver, ViewVisibilityBinder visibilityBinder, DivDataProvider divDataProvider, mgf tooltipBinder, ReleaseHandler releaseHandler) {
        super(context, (byte) 6);
        this.context = context;
        this.divBinder = separatorData;
        this.divTypeProvider = valueProvider4;
        this.variableBinder = timestampCache;
        this.expressionResolver = expressionResolver;
        this.visibilityBinder = visibilityBinder;
        this.divPatchCache = divDataProvider;
        this.tooltipBinder = tooltipBinder;
        this.releaseHandler = releaseHandler;
    }

    /**
     * Climbs from viewGroup toward the root while either dimension still depends on content. It
     * returns the view to bind, together with the TransitionTarget chain collected on the way.
     * Each ancestor that is a div container with a data id and an expression resolver adds one
     * target, combined with the targets gathered so far. Example: a view with width -2 and a fixed
     * height sets fixedHeight; if its parent then has a fixed width, both flags are true and the
     * parent is returned. A flag, once set, stays set for every higher ancestor because it is
     * passed down the recursion.
     */
    public static Pair2 findBindingTarget(ViewGroup viewGroup, List list, ItemSequence sequence, boolean fixedWidth, boolean fixedHeight) {
        ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
        // Without layout params the size cannot be judged, so the walk ends at this view.
        if (layoutParams == null) {
            return new Pair2(viewGroup, sequence);
        }
        // Sizes -2 and -3 depend on the content, so the parent has to be bound as well
        if (fixedWidth || (layoutParams.width != -2 && layoutParams.width != -3)) {
            fixedWidth = true;
        }
        if (fixedHeight || (layoutParams.height != -2 && layoutParams.height != -3)) {
            fixedHeight = true;
        }
        // Both dimensions fixed ends the climb at this view.
        if (fixedWidth && fixedHeight) {
            return new Pair2(viewGroup, sequence);
        }
        DivContainer findDivContainer = DivViewUtils.findDivContainer(viewGroup);
        // A missing container, div, id or resolver below also ends the climb here, keeping the
        // incoming chain without adding a target.
        if (findDivContainer == null) {
            return new Pair2(viewGroup, sequence);
        }
        BaseHolder2 div = findDivContainer.getDiv();
        if (div == null) {
            return new Pair2(viewGroup, sequence);
        }
        String id = div.getData().getId();
        if (id == null) {
            return new Pair2(viewGroup, sequence);
        }
        BindingContext bindingContext = findDivContainer.getBindingContext();
        ExpressionScope resolver;
        if (bindingContext != null && (resolver = bindingContext.b) != null) {
            // Each target carries the div id, the caller's list and this container's resolver.
            ItemSequence chain = SequenceHelper.of(new TransitionTarget[]{new TransitionTarget(id, list, resolver)});
            if (sequence != null) {
                chain = SequenceHelper.plus(chain, sequence);
            }
            ViewGroup viewGroup2 = null;
            ViewParent parent = viewGroup.getParent();
            if (parent instanceof ViewGroup) {
                viewGroup2 = (ViewGroup) parent;
            }
            // With no ViewGroup parent the current view is the answer; otherwise the same checks
            // repeat one level up.
            return viewGroup2 == null ? new Pair2(viewGroup, chain) : findBindingTarget(viewGroup2, list, chain, fixedWidth, fixedHeight);
        }
        return new Pair2(viewGroup, sequence);
    }

    /**
     * Returns null only when appearState has no transitionIn and disappearState has no
     * transitionOut. A model whose type evaluates to SET contributes each of its child items (none
     * if items is null); any other type contributes itself as a single transition. Appear
     * transitions target view and read values through appearResolver, and disappear ones target
     * view2 through disappearResolver.
     */
    public static TransitionGroup createTransitionSet(DivTransitionState appearState, DivTransitionState disappearState, View view, View view2, ExpressionScope appearResolver, ExpressionScope disappearResolver) {
        TransitionModel transitionIn = appearState.transitionIn;
        TransitionModel transitionOut = disappearState.transitionOut;
        if (transitionIn == null && transitionOut == null) {
            return null;
        }
        TransitionGroup transitionGroup = new TransitionGroup();
        TransitionMode setMode = TransitionMode.SET;
        // Empty fallback: the appear branch uses it when items is null, and the disappear branch
        // starts from it and may replace it.
        List items = kotlin.collections.EmptyList.INSTANCE;
        // Appear transitions are built only when there is a view to animate in.
        if (transitionIn != null && view != null) {
            List appearItems;
            if (transitionIn.type.evaluate(appearResolver) != setMode) {
                appearItems = Collections.singletonList(transitionIn);
            } else {
                appearItems = transitionIn.items;
                if (appearItems == null) {
                    appearItems = items;
                }
            }
            for (TransitionModel model : (List<TransitionModel>) appearItems) {
                // true marks the appearing side; a null result means the model yields no
                // transition and is skipped.
                ViewTransition transition = Dimension.createTransition(model, true, appearResolver);
                if (transition != null) {
                    transition.targets.add(view);
                    // Duration, start delay and interpolator are expressions, so they are
                    // evaluated against the resolver when the transition is built.
                    transition.duration = ((Number) model.duration.evaluate(appearResolver)).longValue();
                    transition.startDelay = ((Number) model.startDelay.evaluate(appearResolver)).longValue();
                    transition.interpolator = GravityUtils.toInterpolator((InterpolatorType) model.interpolator.evaluate(appearResolver));
                    transitionGroup.addTransition(transition);
                }
            }
        }
        // The disappear side checks only for a resolver; view2 is attached as the target.
        if (transitionOut != null && disappearResolver != null) {
            if (transitionOut.type.evaluate(disappearResolver) != setMode) {
                items = Collections.singletonList(transitionOut);
            } else {
                List disappearItems = transitionOut.items;
                if (disappearItems != null) {
                    items = disappearItems;
                }
            }
            for (TransitionModel model : (List<TransitionModel>) items) {
                ViewTransition transition = Dimension.createTransition(model, false, disappearResolver);
                if (transition != null) {
                    transition.targets.add(view2);
                    transition.duration = ((Number) model.duration.evaluate(disappearResolver)).longValue();
                    transition.startDelay = ((Number) model.startDelay.evaluate(disappearResolver)).longValue();
                    transition.interpolator = GravityUtils.toInterpolator((InterpolatorType) model.interpolator.evaluate(disappearResolver));
                    transitionGroup.addTransition(transition);
                }
            }
        }
        // view2 goes through AbstractSingleton.prepareView whenever it is present, even when no
        // disappear transition was added.
        if (view2 != null) {
            AbstractSingleton.prepareView(view2);
        }
        return transitionGroup;
    }

    /**
     * Returns null when the state has no div. Otherwise one ArrayDeque is shared by the predicate,
     * by the callback given to ItemsIterable and by the second callback chained with andThen, so
     * all three see the same queue. The z flag is handed only to the predicate.
     */
    public static ItemsIterable createTransitionAnimator(DivTransitionState state, ExpressionScope expressionResolver, Diagnostic divModel, boolean z) {
        ArrayDeque queue = new ArrayDeque();
        BaseHolder2 disappearDivModel = state.div;
        if (disappearDivModel != null) {
            QueuePredicate predicate = new QueuePredicate(z, queue, (byte) 0);
            QueueCallback callback = new QueueCallback(queue, (byte) 0);
            return new ItemsIterable(disappearDivModel, expressionResolver, divModel, callback, null, predicate).andThen(new QueueCallback(queue, (byte) 1));
        }
        return null;
    }

    /**
     * Depth-first walk: each descendant that divView maps to a div gets its visibility bound with
     * the given resolver. Every child, div or not, is then visited in turn, so divs nested under
     * plain ViewGroups are still reached.
     */
    public final void bindViewTree(View view, DivContext divView, ExpressionScope resolver) {
        if (view instanceof ViewGroup) {
            ViewGroup subtreeRoot = (ViewGroup) view;
            int next;
            // getChildCount is read again on each pass, so children added during binding are also
            // visited.
            for (int index = 0; index < subtreeRoot.getChildCount(); index = next) {
                next = index + 1;
                View child = subtreeRoot.getChildAt(index);
                // A null child ends the walk at this level after reporting through onMissingChild;
                // the remaining siblings are not visited.
                if (child == null) {
                    ViewGroupChildren.onMissingChild();
                    return;
                }
                BaseHolder2 div = divView.findDiv(child);
                if (div != null) {
                    ViewVisibilityBinder.bindVisibility(this.visibilityBinder, divView, resolver, null, div);
                }
                bindViewTree(child, divView, resolver);
            }
        }
    }
}
