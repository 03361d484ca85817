/*
 * Point2 visitor for div views: custom views are rebound with their variables, other div views
 * with their state, and each visited view and any releasable items tagged on it have release
 * called. Pager and recycler visits also drop their adapters after the common div-view handling.
 */
package unnamed;

import android.view.View;

public final class ViewReleaseVisitor extends Point2 {
    public final DivBinder binder;
    public final DivContext divContext;
    public final ViewBinder viewBinder;

    @Override // unnamed.Point2
    public final void bindCustomView(CustomDivView customDivView) {
        DivData div = customDivView.getDiv();
        if (div == null) {
            return;
        }
        DivVariables divVariables = div.variables;
        BindingContext bindingContext = customDivView.getBindingContext();
        if (bindingContext == null) {
            return;
        }
        ExpressionScope expressionScope = bindingContext.scope;
        if (expressionScope == null) {
            return;
        }
        releaseViews(customDivView);
        View customView = customDivView.getCustomView();
        if (customView == null) {
            return;
        }
        this.binder.bind(this.divContext, expressionScope, customView, divVariables);
        this.viewBinder.getClass();
    }

    @Override // unnamed.Point2
    public final void bindDivView(DivView divView) {
        BaseState state;
        View view = (View) divView;
        BaseHolder2 div = divView.getDiv();
        if (div != null) {
            state = div.getState();
        } else {
            state = null;
        }
        BindingContext bindingContext = divView.getBindingContext();
        ExpressionScope expressionScope = bindingContext == null ? null : bindingContext.scope;
        if (state != null && expressionScope != null) {
            this.binder.bind(this.divContext, expressionScope, view, state);
        }
        releaseViews(view);
    }

    @Override // unnamed.Point2
    public final void bindPager(PagerContainer pagerContainer) {
        bindDivView(pagerContainer);
        pagerContainer.getViewPager().setAdapter(null);
    }

    @Override // unnamed.Point2
    public final void bindRecycler(DivRecycler divRecycler) {
        bindDivView(divRecycler);
        divRecycler.setAdapter(null);
    }

    /**
     * Calls release on the view itself if it is Releasable, then on every item of the ViewTag
     * stored under div_pager_view_id_tag; a missing tag or one of another type ends the method
     * after the first step.
     */
    public static void releaseViews(View view) {
        ViewTag viewTag;
        if (view instanceof Releasable) {
            ((Releasable) view).release();
        }
        Object tag = view.getTag(R.id.div_pager_view_id_tag);
        TypedIterable typedIterable = null;
        if (tag instanceof ViewTag) {
            viewTag = (ViewTag) tag;
        } else {
            viewTag = null;
        }
        if (viewTag != null) {
            typedIterable = new TypedIterable(viewTag, (byte) 2);
        }
        if (typedIterable == null) {
            return;
        }
        MultiTypeIterator it = (MultiTypeIterator) typedIterable.iterator();
        while (it.hasNext()) {
            ((Releasable) it.next()).release();
        }
    }

    @Override // unnamed.Point2
    public final void releaseView(View view) {
        releaseViews(view);
    }

    public ViewReleaseVisitor(DivContext divContext, ViewBinder viewBinder, DivBinder binder) {
        this.divContext = divContext;
        this.viewBinder = viewBinder;
        this.binder = binder;
    }
}
