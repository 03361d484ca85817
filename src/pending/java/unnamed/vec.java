/*
 * A measure policy for a scaffold layout. It measures the top bar, snackbar, FAB, bottom bar and
 * main content from their slots, places the FAB horizontally by position code, and computes a
 * vertical snackbar offset. It then publishes content padding through the state holder. It returns
 * a layout of the incoming size whose placement is done by xec. Bars and FAB are measured first
 * because their sizes feed the padding metrics, which are written before the main content is
 * measured.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class vec implements Function2 {
    public final vag a;
    public final Function2 b;
    public final Function2 c;
    public final Function2 d;
    public final byte e;
    public final Function2 f;
    public final zec g;
    public final Function2 h;

    public vec(
            vag paddingProvider,
            Function2 topBarSlot,
            Function2 snackbarSlot,
            Function2 fabSlot,
            int fabPosition,
            Function2 bottomBarSlot,
            zec stateHolder,
            Function2 mainContentSlot) {
        this.a = paddingProvider;
        this.b = topBarSlot;
        this.c = snackbarSlot;
        this.d = fabSlot;
        this.e = (byte) fabPosition;
        this.f = bottomBarSlot;
        this.g = stateHolder;
        this.h = mainContentSlot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        eod measure = (eod) obj;
        gs2 constraints = (gs2) obj2;

        // The width and height read from the incoming constraints become the size of the returned
        // layout.
        int outerWidth = gs2.h(constraints.a);
        int outerHeight = gs2.g(constraints.a);

        long looseConstraints = gs2.a(constraints.a, 0, 0, 0, 0, 10);

        LayoutDirection layoutDirection = measure.getLayoutDirection();
        // The horizontal insets depend on layout direction; the bottom inset does not.
        int left = this.a.d(measure, layoutDirection);
        int right = this.a.b(measure, measure.getLayoutDirection());
        int bottom = this.a.c(measure);

        vb9 topMeasurable = (vb9) CollectionsKt.first(measure.r(afc.TopBar, this.b));
        i4b topPlaceable = topMeasurable.p(looseConstraints);

        vb9 snackbarMeasurable = (vb9) CollectionsKt.first(measure.r(afc.Snackbar, this.c));
        // The snackbar and FAB get constraints shrunk by left + right horizontally and by bottom
        // vertically, so they fit inside the insets.
        long snackbarConstraints = is2.i(-left - right, -bottom, looseConstraints);
        i4b snackbarPlaceable = snackbarMeasurable.p(snackbarConstraints);

        vb9 fabMeasurable = (vb9) CollectionsKt.first(measure.r(afc.Fab, this.d));
        long fabConstraints = is2.i(-left - right, -bottom, looseConstraints);
        i4b fabPlaceable = fabMeasurable.p(fabConstraints);

        // Horizontal FAB position: 0 = start, 2 and 3 = end, anything else = centered.
        uj1 fabLayout = null;
        // A zero-sized FAB leaves fabLayout null, which later removes the FAB from the snackbar
        // offset.
        if (fabPlaceable.a != 0 || fabPlaceable.b != 0) {
            int fabHeight = fabPlaceable.b;
            if (this.e == 0) {
                if (measure.getLayoutDirection() != LayoutDirection.Ltr) {
                    int fabPaddingEnd = measure.B0(16.0F);
                    // Example: width 400, 16 dp = 32 px, FAB width 56 and right 0 give x = 312.
                    int freeWidth = outerWidth - fabPaddingEnd - fabPlaceable.a - right;
                    fabLayout = new uj1(freeWidth, fabHeight);
                } else {
                    int fabPaddingStart = measure.B0(16.0F);
                    int xPos = fabPaddingStart + left;
                    fabLayout = new uj1(xPos, fabHeight);
                }
            } else {
                int fabCenter;
                if (this.e != 2 && this.e != 3) {
                    // Example: with no insets, (400 - 56 + 0 - 0) / 2 gives x = 172.
                    int available = outerWidth - fabPlaceable.a;
                    int centered = available + left;
                    fabCenter = centered - right;
                    int xPos = fabCenter / 2;
                    fabLayout = new uj1(xPos, fabHeight);
                } else {
                    LayoutDirection dir = measure.getLayoutDirection();
                    if (dir == LayoutDirection.Ltr) {
                        int fabPaddingEnd = measure.B0(16.0F);
                        int freeWidth = outerWidth - fabPaddingEnd - fabPlaceable.a - right;
                        fabLayout = new uj1(freeWidth, fabHeight);
                    } else {
                        int fabPaddingStart = measure.B0(16.0F);
                        int xPos = fabPaddingStart + left;
                        fabLayout = new uj1(xPos, fabHeight);
                    }
                }
            }
        }

        vb9 bottomMeasurable = (vb9) CollectionsKt.first(measure.r(afc.BottomBar, this.f));
        i4b bottomPlaceable = bottomMeasurable.p(looseConstraints);
        boolean noBottomBar = (bottomPlaceable.a == 0 && bottomPlaceable.b == 0);

        Integer snackbarY = null;
        if (fabLayout != null) {
            // hasFab is true when a bottom bar exists and the position is not 3. In that case the
            // offset stacks the bottom bar height, FAB height and 16 dp; otherwise it stacks the
            // FAB height, 16 dp and the bottom inset.
            boolean hasFab = !noBottomBar && this.e != 3;
            int fabY = fabLayout.b;
            int offset = hasFab
                    ? (bottomPlaceable.b + fabY)
                    : (measure.B0(16.0F) + fabY);
            int extra = hasFab
                    ? measure.B0(16.0F)
                    : this.a.c(measure);
            // Example: a bar of 80, a FAB of 56 and 16 dp = 32 px give 168.
            snackbarY = extra + offset;
        }

        int snackbarLayoutY;
        // A zero-height snackbar gets offset 0. Otherwise its height is added to the FAB-based
        // offset, or to the bottom inset or bottom bar height when there is no FAB.
        if (snackbarPlaceable.b != 0) {
            Object baseY = snackbarY;
            if (snackbarY == null) {
                baseY = noBottomBar
                        ? this.a.c(measure)
                        : (Object) bottomPlaceable.b;
            }
            int layoutY = snackbarPlaceable.b + (Integer) baseY;
            snackbarLayoutY = layoutY;
        } else {
            snackbarLayoutY = 0;
        }

        mw7 edgeInsets = new mw7(this.a, measure);
        // A missing bar falls back to the edge insets; a present bar contributes its height
        // converted to dp.
        float topInsetDp = (topPlaceable.a == 0 && topPlaceable.b == 0)
                ? edgeInsets.d()
                : measure.X(topPlaceable.b);
        float bottomInsetDp = noBottomBar
                ? edgeInsets.a()
                : measure.X(bottomPlaceable.b);
        float startInsetDp = mb9.q(edgeInsets, measure.getLayoutDirection());
        float endInsetDp = mb9.p(edgeInsets, measure.getLayoutDirection());

        ssa metrics = new ssa(startInsetDp, topInsetDp, endInsetDp, bottomInsetDp);
        // Published before the main content is measured, so state read during that measurement
        // reflects this pass.
        this.g.a.setValue(metrics);

        vb9 contentMeasurable = (vb9) CollectionsKt.first(measure.r(afc.MainContent, this.h));
        i4b contentPlaceable = contentMeasurable.p(looseConstraints);

        xec lambda = new xec(
                contentPlaceable,
                topPlaceable,
                snackbarPlaceable,
                outerWidth,
                this.a,
                measure,
                outerHeight,
                snackbarLayoutY,
                bottomPlaceable,
                fabLayout,
                fabPlaceable,
                snackbarY
        );

        // Placement of every part is deferred to xec, which receives all placeables and computed
        // offsets.
        return measure.S(outerWidth, outerHeight, i26.a, lambda);
    }
}
