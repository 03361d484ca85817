/*
 * Finds an animator by id by walking up the view tree. At each DivHolderView it scans the
 * animators of that view's div; when there is no single match it moves to the parent view.
 * Reaching a view that is a DivContext reports a RuntimeException to animatorHost and returns
 * null, and running out of parent views returns null without a report.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class AnimatorFinder {
    public final DivContext animatorHost;
    public final LinkedHashMap cache;

    public AnimatorFinder(DivContext animatorHost) {
        this.animatorHost = animatorHost;
        this.cache = new LinkedHashMap();
    }

    public final FilterExpression findAnimator(View child, String targetAnimatorId) {

        // A view that is neither a holder nor a DivContext is passed over and the search goes on
        // at its parent.
        if (!(child instanceof DivHolderView)) {


            if (child instanceof DivContext) {

                // The message ends with a closing quote after the id, e.g. Unable to find animator
                // with id 'fade'.
                RuntimeException error = new RuntimeException(CommonHelpers.concatWithChar('\'', "Unable to find animator with id '", targetAnimatorId));

                InsertionAdapterRest.reportError(this.animatorHost, error);


                return null;
            }
        } else {
            DivHolderView holder = (DivHolderView) child;

            FilterExpression matchingAnimator = null;
            BaseHolder2 div = holder.getDiv();

            List allAnimations;
            if (div != null) allAnimations = div.getValue().getAnimators();
            else allAnimations = null;

            if (allAnimations != null) {


                Iterable animationsToCheck = (Iterable) allAnimations;
                ArrayList matchingAnimations = new ArrayList();

                Iterator iterator = animationsToCheck.iterator();

                while (iterator.hasNext()) {
                    Object element = iterator.next();

                    if (Intrinsics.areEqual(((FilterExpression) element).getPayload().getId(), targetAnimatorId)) {
                        matchingAnimations.add(element);
                    }


                }

                // Only an id that matches exactly one animator counts; zero matches or duplicates
                // leave matchingAnimator null and the search moves up.
                if (!matchingAnimations.isEmpty() && matchingAnimations.size() <= 1) {
                    matchingAnimator = (FilterExpression) CollectionsKt.first(matchingAnimations);
                }
            }
            if (matchingAnimator != null) {
                return matchingAnimator;
            }
        }
        ViewParent parent = child.getParent();

        View parentView;
        if (parent instanceof View) parentView = (View) parent;
        else parentView = null;

        // Each level recurses once, so depth follows the view nesting; the walk stops at a parent
        // that is not a View.
        if (parentView != null) return findAnimator(parentView, targetAnimatorId);
        else return null;
    }

}
