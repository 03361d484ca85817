/*
 * Serves two unrelated roles, chosen by the constructor and recorded in byteType. Built from a
 * List, it tracks which list element contains a progress value, and b, d, e, j and k read that
 * current element and the list's ends. Built from an ExtendedViewContainer, a scale and a Context,
 * measure caps one measured dimension at a fraction of the screen: type 0 limits height and any
 * other type limits width. sourceList, cachedSpec and currentKeyframe hold different kinds of
 * objects in each role, and methods cast them accordingly.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.monetization.ads.fullscreen.template.view.ExtendedViewContainer;

import java.util.List;

public final class ContainerSizeCalculator implements MeasureSpecCalculator, iu0 {
    public final byte byteType;
    public final Object sourceList;
    public Object cachedSpec;
    public float scale;
    public Object currentKeyframe;

    public ContainerSizeCalculator(List sourceList) {
        // Starting with a null cachedSpec makes the first b call record the state and return
        // false.
        byteType = 2;
        this.cachedSpec = null;
        this.scale = -1.0f;
        this.sourceList = sourceList;
        // findKeyframe runs while currentKeyframe is still null, so no element is excluded from
        // this first search.
        this.currentKeyframe = findKeyframe(0.0f);
    }

    public ContainerSizeCalculator(ExtendedViewContainer container, float scale, Context context, byte type) {
        byteType = type;
        // Both branches store the same fields; the type only matters later, in measure.
        switch (type) {
            case 1:
                MeasureSpecs scanCounter = new MeasureSpecs();
                this.sourceList = container;
                this.scale = scale;
                this.currentKeyframe = context;
                this.cachedSpec = scanCounter;
                break;
            default:
                MeasureSpecs scanCounter2 = new MeasureSpecs();
                this.sourceList = container;
                this.scale = scale;
                this.currentKeyframe = context;
                this.cachedSpec = scanCounter2;
                break;
        }
    }

    /**
     * Searches from the end. The last element wins when f is at or above its b(). Otherwise
     * elements from second-to-last down to index 1 are tried, skipping the current one, and the
     * first with b() <= f < a() is returned. If none fits, element 0 is returned. An empty list
     * throws IndexOutOfBoundsException.
     */
    public db8 findKeyframe(float f) {
        List list = (List) this.sourceList;
        db8 keyframe = (db8) list.get(list.size() - 1);
        if (f >= keyframe.b()) {
            return keyframe;
        }
        for (int size = list.size() - 2; size >= 1; size--) {
            keyframe = (db8) list.get(size);
            if (((db8) this.currentKeyframe) != keyframe && f >= keyframe.b()) {
                if (f >= keyframe.a()) {
                    continue;
                } else {
                    return keyframe;
                }
            }
        }
        return (db8) list.get(0);
    }

    @Override
    public boolean b(float f) {
        // Returns true only when neither the current keyframe nor f changed since the previous
        // call. Otherwise it stores both and returns false, so two identical calls in a row give
        // false and then true.
        db8 keyframe = (db8) this.cachedSpec;
        db8 keyframe2 = (db8) this.currentKeyframe;
        if (keyframe == keyframe2 && this.scale == f) {
            return true;
        }
        this.cachedSpec = keyframe2;
        this.scale = f;
        return false;
    }

    @Override
    public db8 d() {
        return (db8) this.currentKeyframe;
    }

    /**
     * When progress leaves the current element's range [b(), a()), switches to the element found
     * by findKeyframe and returns true. Inside the range the result is the negation of c().
     */
    @Override
    public boolean e(float progress) {
        db8 currentKeyframe = (db8) this.currentKeyframe;
        if (progress < currentKeyframe.b() || progress >= currentKeyframe.a()) {
            this.currentKeyframe = findKeyframe(progress);
            return true;
        }
        return !currentKeyframe.c();
    }

    @Override
    public final MeasureSpecs measure(int widthSpec, int heightSpec) {
        byte type = this.byteType;
        ViewGroup.MarginLayoutParams marginLayoutParams = null;
        Object obj = this.sourceList;
        switch (type) {
            case 0:
                MeasureSpecs scanCounter = (MeasureSpecs) this.cachedSpec;
                int mode = View.MeasureSpec.getMode(heightSpec);
                int size = View.MeasureSpec.getSize(heightSpec);
                // Example: screen height 2000 and scale 0.5 give 1000, and top and bottom margins
                // of 20 and 30 bring it to 950. With a heightSpec size of 1200 the new height is
                // 950, and the original mode is kept.
                int round = Math.round(ScreenUtils.getScreenHeight((Context) this.currentKeyframe) * this.scale);
                ViewGroup.LayoutParams layoutParams = ((ExtendedViewContainer) obj).getLayoutParams();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                }
                // Clamping at 0 keeps large margins from producing a negative size.
                int max = (int) Math.max(Math.min(size, marginLayoutParams != null ? round - marginLayoutParams.topMargin - marginLayoutParams.bottomMargin : round), 0.0d);
                scanCounter.widthMeasureSpec = widthSpec;
                scanCounter.heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(max, mode);
                return scanCounter;
            default:
                MeasureSpecs scanCounter2 = (MeasureSpecs) this.cachedSpec;
                int mode2 = View.MeasureSpec.getMode(widthSpec);
                int size2 = View.MeasureSpec.getSize(widthSpec);
                Context context = (Context) this.currentKeyframe;
                ScreenInfo screenInfo = ScreenUtils.info;
                // Width version of the same cap: display width times scale, less the left and
                // right margins, and no larger than the spec size.
                int round2 = Math.round(this.scale * context.getResources().getDisplayMetrics().widthPixels);
                ViewGroup.LayoutParams layoutParams2 = ((ExtendedViewContainer) obj).getLayoutParams();
                if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                    marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams2;
                }
                int max2 = (int) Math.max(Math.min(size2, marginLayoutParams != null ? round2 - marginLayoutParams.leftMargin - marginLayoutParams.rightMargin : round2), 0.0d);
                scanCounter2.widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(max2, mode2);
                scanCounter2.heightMeasureSpec = heightSpec;
                return scanCounter2;
        }
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    /**
     * j and k give the range covered by the list: a() of the last element and b() of the first.
     */
    @Override
    public final float j() {
        List list = (List) this.sourceList;
        return ((db8) list.get(list.size() - 1)).a();
    }

    @Override
    public final float k() {
        return ((db8) ((List) this.sourceList).get(0)).b();
    }
}
