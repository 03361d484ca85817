/*
 * Binds one pager page into its container on the first call. attach first clears the container: on
 * the main thread it releases each old child through the div view's release visitor, otherwise it
 * runs a blocking action on the main dispatcher. It then creates the page view, binds it at the
 * path for its position, records it in host.boundViews and adds it. Setting attachedContainer
 * marks completion, so later calls return at once.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewContainerBinder {
    public final PagerHost host;
    public final ViewGroup container;
    public final PagerItem pageSpec;
    public final int position;
    public ViewGroup attachedContainer;

    public ViewContainerBinder(PagerHost host, ViewGroup container, PagerItem pageSpec, int position) {
        this.host = host;
        this.container = container;
        this.pageSpec = pageSpec;
        this.position = position;
    }

    public final void attach() {
        if (attachedContainer != null) return;
        PagerHost host = this.host;
        DivContext divContext = host.bindingContext.divView;
        RuntimeChecks checks = RuntimeChecks.INSTANCE;
        checks.verify();
        boolean onMainThread = MainThreadChecker.INSTANCE.isMainThread();
        ViewGroup container = this.container;
        if (onMainThread) {
            int i = 0;
            while (i < container.getChildCount()) {
                int i2 = i++;
                View child = container.getChildAt(i2);
                // A null child aborts through ThrowHelper.raise before attachedContainer is set,
                // so a later attach starts over.
                if (child == null) {
                    ThrowHelper.raise();
                    return;
                }
                TranslateHelpers.releaseView(divContext.getReleaseViewVisitor$div_release(), child);
            }
            container.removeAllViews();
        } else {
            TaskDispatcher dispatcher = DispatcherRegistry.defaultDispatcher;
            UiHelpers.runBlockingInternal(MainDispatcher.INSTANCE, new SuspendActionLambda(null, container, divContext));
        }
        PagerItem pageSpec = this.pageSpec;
        BaseHolder2 baseHolder2 = pageSpec.item.div;
        View view = host.viewCreator.createView(baseHolder2, pageSpec.resolver);
        // -1 on both sides is MATCH_PARENT, so the page fills the container.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        int pos = this.position;
        Diagnostic path = host.pathAt(pos);
        // The view is bound and recorded, keyed by the container it will occupy, before it is
        // added to that container.
        host.divBinder.bind(host.bindingContext, view, baseHolder2, path);
        host.boundViews.put(container, new BoundChild(pos, baseHolder2, view));
        container.addView(view);
        attachedContainer = container;
    }
}
