/*
 * Keeps a view's border drawer in step with a border spec. bindDivBorder creates the drawer on
 * first use, rebuilds it only when the new spec differs from the one it holds as request, and
 * registers observers on the spec's expressions unless all of them are constant. The delegate's
 * own needClipping flag is what both methods push into the drawer, so the flag survives the drawer
 * being created later or dropped. Binding a null spec restores the view's default elevation,
 * clipping and outline and releases the drawer.
 */
package unnamed;

import kotlin.Pair;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class DivBorderDelegate implements DivView {
    /**
     * Created lazily by bindDivBorder for the first non-null spec, and set back to null when a
     * null spec is bound.
     */
    public ViewHost2 drawer;
    /**
     * Clipping setting kept apart from the drawer; bindDivBorder copies it into whatever drawer it
     * holds.
     */
    public boolean needClipping;

    @Override
    public final ViewHost2 getDivBorderDrawer() {
        return this.drawer;
    }

    @Override
    public final boolean getNeedClipping() {
        return this.needClipping;
    }

    @Override
    public final void bindDivBorder(BindingContext bindingContext, MatchCriteria matchCriteria, View view) {
        ViewHost2 drawer2 = this.drawer;
        // No drawer is made for a null spec, so binding null before any spec skips straight to the
        // view cleanup below.
        if (drawer2 == null && matchCriteria != null) {
            drawer2 = new ViewHost2(bindingContext.divContext, view);
            this.drawer = drawer2;
        }
        bind:
        {
            if (drawer2 != null) {
                ExpressionScope scope = bindingContext.expressionScope;
                MatchCriteria oldCriteria = drawer2.request;
                // When both the new spec and the stored one are null, there is nothing to compare
                // or rebuild.
                if (matchCriteria != null || oldCriteria != null) {
                    // Skip rebinding when nothing relevant has changed
                    changed:
                    {
                        // Each part of the new spec is compared with the stored one in turn: time
                        // provider, the four corners, flag provider, the range's x, y and z values
                        // and its tolerance pairs, then the font family. The first mismatch leaves
                        // the changed block and rebuilds; a full match leaves bind and keeps the
                        // current drawer and its observers.
                        if (Point2.isSameValue(matchCriteria != null ? matchCriteria.timeProvider : null, oldCriteria != null ? oldCriteria.timeProvider : null)) {
                            Corners corners = matchCriteria != null ? matchCriteria.nameFilter : null;
                            Corners oldCorners = oldCriteria != null ? oldCriteria.nameFilter : null;
                            if ((corners == null && oldCorners == null
                                    || Point2.isSameValue(corners != null ? corners.topLeft : null, oldCorners != null ? oldCorners.topLeft : null)
                                    && Point2.isSameValue(corners != null ? corners.topRight : null, oldCorners != null ? oldCorners.topRight : null)
                                    && Point2.isSameValue(corners != null ? corners.bottomRight : null, oldCorners != null ? oldCorners.bottomRight : null)
                                    && Point2.isSameValue(corners != null ? corners.bottomLeft : null, oldCorners != null ? oldCorners.bottomLeft : null))
                                    && Point2.isSameValue(matchCriteria != null ? matchCriteria.flagProvider : null, oldCriteria != null ? oldCriteria.flagProvider : null)) {
                                ComparableTriple rangeCriteria = matchCriteria != null ? matchCriteria.rangeFilter : null;
                                ComparableTriple oldRangeCriteria = oldCriteria != null ? oldCriteria.rangeFilter : null;
                                // The range is checked only when at least one side has one. Its x,
                                // y and z go through the same comparison as the other expressions,
                                // while the tolerance pairs use pair equality.
                                if (rangeCriteria != null || oldRangeCriteria != null) {
                                    if (!Point2.isSameValue(rangeCriteria != null ? rangeCriteria.xValue : null, oldRangeCriteria != null ? oldRangeCriteria.xValue : null)
                                            || !Point2.isSameValue(rangeCriteria != null ? rangeCriteria.yValue : null, oldRangeCriteria != null ? oldRangeCriteria.yValue : null)
                                            || !Point2.isSameValue(rangeCriteria != null ? rangeCriteria.zValue : null, oldRangeCriteria != null ? oldRangeCriteria.zValue : null)) {
                                        break changed;
                                    }
                                    Tolerance tolerance = rangeCriteria != null ? rangeCriteria.tolerance : null;
                                    Tolerance oldTolerance = oldRangeCriteria != null ? oldRangeCriteria.tolerance : null;
                                    if ((tolerance != null || oldTolerance != null)
                                            && (!TextUtils2.equalsPair(tolerance != null ? tolerance.horizontal : null, oldTolerance != null ? oldTolerance.horizontal : null)
                                            || !TextUtils2.equalsPair(tolerance != null ? tolerance.vertical : null, oldTolerance != null ? oldTolerance.vertical : null))) {
                                        break changed;
                                    }
                                }
                                // The font family is the last part checked, so a match here means
                                // nothing differs and the rebuild is skipped.
                                if (TextUtils2.isSameFontFamily(matchCriteria != null ? matchCriteria.extraFilter : null, oldCriteria != null ? oldCriteria.extraFilter : null)) {
                                    break bind;
                                }
                            }
                        }
                    }
                    // The drawer is reset, then the new spec is stored as request, which is the
                    // value the next bind compares against, and then it is bound under the current
                    // expression scope.
                    drawer2.reset();
                    drawer2.request = matchCriteria;
                    drawer2.bindRequest(matchCriteria, scope);
                    if (matchCriteria != null) {
                        Expression flagExpr = matchCriteria.flagProvider;
                        Expression timeExpr = matchCriteria.timeProvider;
                        FontFamily fontFamily = matchCriteria.extraFilter;
                        Corners cornersSafe = matchCriteria.nameFilter;
                        ComparableTriple rangeCriteria = matchCriteria.rangeFilter;
                        // Constant values need no observers
                        constant:
                        {
                            // Observers are skipped only when every part is constant. Time and
                            // corners are tested with Point2.isConstant; the flag provider and the
                            // range's x, y, z and tolerance pair members must be JustValue, which
                            // Expression.constant returns; the font family is tested with
                            // isConstantFontFamily. Absent corners, range or tolerance pairs count
                            // as constant.
                            if (Point2.isConstant(timeExpr)
                                    && (cornersSafe == null || Point2.isConstant(cornersSafe.topLeft) && Point2.isConstant(cornersSafe.topRight)
                                    && Point2.isConstant(cornersSafe.bottomRight) && Point2.isConstant(cornersSafe.bottomLeft))
                                    && flagExpr instanceof JustValue) {
                                if (rangeCriteria != null) {
                                    if (!(rangeCriteria.xValue instanceof JustValue) || !(rangeCriteria.yValue instanceof JustValue)
                                            || !(rangeCriteria.zValue instanceof JustValue)) {
                                        break constant;
                                    }
                                    Tolerance tolerance = rangeCriteria.tolerance;
                                    if (tolerance != null) {
                                        Pair horizontalTolerance = tolerance.horizontal;
                                        if (horizontalTolerance != null && (!(horizontalTolerance.getFirst() instanceof JustValue)
                                                || !(horizontalTolerance.getSecond() instanceof JustValue))) {
                                            break constant;
                                        }
                                        Pair verticalTolerance = tolerance.vertical;
                                        if (verticalTolerance != null && (!(verticalTolerance.getFirst() instanceof JustValue)
                                                || !(verticalTolerance.getSecond() instanceof JustValue))) {
                                            break constant;
                                        }
                                    }
                                }
                                if (TextUtils2.isConstantFontFamily(fontFamily)) {
                                    break bind;
                                }
                            }
                        }
                        // One callback, tied to this drawer, spec and scope, is shared by every
                        // observed expression, so a change in any of them takes the same path;
                        // each registration's disposable is handed to the drawer.
                        DispatchFunction callback = new DispatchFunction(drawer2, matchCriteria, scope, (byte) 4);
                        drawer2.addDisposable(timeExpr != null ? timeExpr.observe(scope, callback) : null);
                        drawer2.addDisposable(cornersSafe != null && cornersSafe.topLeft != null ? cornersSafe.topLeft.observe(scope, callback) : null);
                        drawer2.addDisposable(cornersSafe != null && cornersSafe.topRight != null ? cornersSafe.topRight.observe(scope, callback) : null);
                        drawer2.addDisposable(cornersSafe != null && cornersSafe.bottomRight != null ? cornersSafe.bottomRight.observe(scope, callback) : null);
                        drawer2.addDisposable(cornersSafe != null && cornersSafe.bottomLeft != null ? cornersSafe.bottomLeft.observe(scope, callback) : null);
                        // The flag provider is observed without a null check, so a non-null spec
                        // is expected to carry one; the other parts pass null to addDisposable
                        // when absent.
                        drawer2.addDisposable(flagExpr.observe(scope, callback));
                        drawer2.addDisposable(fontFamily != null && fontFamily.name != null ? fontFamily.name.observe(scope, callback) : null);
                        drawer2.addDisposable(fontFamily != null && fontFamily.size != null ? fontFamily.size.observe(scope, callback) : null);
                        drawer2.addDisposable(fontFamily != null && fontFamily.weight != null ? fontFamily.weight.observe(scope, callback) : null);
                        drawer2.addDisposable(rangeCriteria != null && rangeCriteria.xValue != null ? rangeCriteria.xValue.observe(scope, callback) : null);
                        drawer2.addDisposable(rangeCriteria != null && rangeCriteria.yValue != null ? rangeCriteria.yValue.observe(scope, callback) : null);
                        drawer2.addDisposable(rangeCriteria != null && rangeCriteria.zValue != null ? rangeCriteria.zValue.observe(scope, callback) : null);
                        Tolerance tolerance = rangeCriteria != null ? rangeCriteria.tolerance : null;
                        Pair horizontalTolerance = tolerance != null ? tolerance.horizontal : null;
                        Pair verticalTolerance = tolerance != null ? tolerance.vertical : null;
                        drawer2.addDisposable(horizontalTolerance != null && horizontalTolerance.getFirst() != null ? horizontalTolerance.getFirst().observe(scope, callback) : null);
                        drawer2.addDisposable(horizontalTolerance != null && horizontalTolerance.getSecond() != null ? horizontalTolerance.getSecond().observe(scope, callback) : null);
                        drawer2.addDisposable(verticalTolerance != null && verticalTolerance.getFirst() != null ? verticalTolerance.getFirst().observe(scope, callback) : null);
                        drawer2.addDisposable(verticalTolerance != null && verticalTolerance.getSecond() != null ? verticalTolerance.getSecond().observe(scope, callback) : null);
                    }
                }
            }
        }
        // Runs whether or not binding was skipped. A drawer whose flag differs from the delegate's
        // needClipping, including one created during this call, takes the new value and redraws;
        // an equal flag causes no work.
        ViewHost2 viewHost2 = this.drawer;
        if (viewHost2 != null) {
            boolean z2 = this.needClipping;
            if (viewHost2.needClipping != z2) {
                viewHost2.needClipping = z2;
                viewHost2.invalidateState();
                viewHost2.view.invalidate();
            }
        }
        // A null spec returns the view to elevation 0, no outline clipping and the background
        // outline provider. It then releases the drawer before dropping the reference, so the next
        // non-null spec starts with a new drawer.
        if (matchCriteria == null) {
            view.setElevation(0.0f);
            view.setClipToOutline(false);
            view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            releaseDrawer();
            this.drawer = null;
        }
        // The view is invalidated on every call, even when the drawer was left as it was.
        view.invalidate();
    }

    @Override
    public final void setNeedClipping(boolean z) {
        // The drawer is updated and redrawn only when its flag differs. The delegate's flag is
        // stored in every case, so a drawer created later gets it from bindDivBorder.
        ViewHost2 drawer2 = this.drawer;
        if (drawer2 != null && drawer2.needClipping != z) {
            drawer2.needClipping = z;
            drawer2.invalidateState();
            drawer2.view.invalidate();
        }
        this.needClipping = z;
    }
}
