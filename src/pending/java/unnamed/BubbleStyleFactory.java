/*
 * Builds a BubbleStyle from a BubbleConfig by resolving two independent selectors: the value from
 * g() picks one of ten color resource IDs, and the value from f() picks a list of BubbleSegment
 * entries. Each segment pairs a resource string with two pixel values converted from
 * density-independent units through the ResourceHolder's provider. Any selector outside its range
 * is reported through ErrorReporter and yields null instead of a style.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.util.TypedValue;

import java.util.List;

/**
 * Creates {@link BubbleStyle} instances
 * based on a factory config and
 * on a {@link BubbleConfig configurable bubble}
 */
public final class BubbleStyleFactory extends Object {
    /**
     * Kept from construction and exposed as a final field; createBubbleStyle does not read it.
     */
    public final StyleSettings settings;

    /**
     * Supplies the provider that createBubbleStyle uses for strings, display metrics and the
     * prebuilt segment list of bubble variant 1.
     */
    public final ResourceHolder resources;

    public BubbleStyleFactory(final StyleSettings settings,
                              final ResourceHolder resources) {
        super();
        this.settings = settings;
        this.resources = resources;
    }

    /**
     * Resolves the color first and the segments second, so an invalid color variant returns null
     * before f() is called or any resource is read; a null result means one of the two ranges was
     * missed.
     */
    public BubbleStyle createBubbleStyle(final BubbleConfig bubble) {
        BubbleStyle style;
        int colorRes;

        // Valid values are 1 through 10; the case order does not follow the numbers, so match each
        // case label rather than its position.
        final int colorVariant = bubble.g();
        switch (colorVariant) {
            case 1:
                colorRes = 2131100752;
                break;

            case 2:
                colorRes = 2131100754;
                break;

            case 4:
                colorRes = 2131100756;
                break;

            case 3:
                colorRes = 2131100755;
                break;

            case 5:
                colorRes = 2131100757;
                break;

            case 6:
                colorRes = 2131100758;
                break;

            case 7:
                colorRes = 2131100759;
                break;

            case 8:
                colorRes = 2131100760;
                break;

            case 9:
                colorRes = 2131100761;
                break;

            case 10:
                colorRes = 2131100753;
                break;

            // Any value outside 1..10, such as 0 or 11, is reported and ends the call with null.
            default:
                ErrorReporter.report("color variant should be in range 1..10");
                return null;
        }

        // Valid values are 1 through 8 and choose how many segments the style gets and where they
        // sit.
        int bubbleVariant = bubble.f();
        {
            List bubbleSegmentList;
            switch (bubbleVariant) {
                case 1:
                    // Variant 1 takes its segments from the provider's buildTextItems() instead of
                    // building them here.
                    bubbleSegmentList = resources.provider.buildTextItems();
                    break;

                case 2:
                    {

                        // Unit 1 in applyDimension is TypedValue.COMPLEX_UNIT_DIP, so each value
                        // is scaled by the screen density; at density 2.0 the 12 becomes 24 pixels
                        // and the 65 becomes 130.
                        bubbleSegmentList = CollectionsKt.listOf(new BubbleSegment[] {
                                new BubbleSegment(resources.provider.getResourceString(2131230905), 0.0f, TypedValue.applyDimension(1, 12.0F, resources.provider.displayMetrics)), 
                                new BubbleSegment(resources.provider.getResourceString(2131230906), TypedValue.applyDimension(1, 65.0F, resources.provider.displayMetrics), TypedValue.applyDimension(1, 30.0F, resources.provider.displayMetrics))});
                    }
                    break;

                case 3:
                    {
                        bubbleSegmentList = CollectionsKt.listOf(new BubbleSegment[] {new BubbleSegment(resources.provider.getResourceString(2131230907), 0.0f, TypedValue.applyDimension(1, 19.0F, resources.provider.displayMetrics)), new BubbleSegment(resources.provider.getResourceString(2131230908), TypedValue.applyDimension(1, 70.0F, resources.provider.displayMetrics), 0.0F), new BubbleSegment(resources.provider.getResourceString(2131230909), TypedValue.applyDimension(1, 39.0F, resources.provider.displayMetrics), TypedValue.applyDimension(1, 20.0F, resources.provider.displayMetrics))});
                    }
                    break;

                case 4:
                    {
                        // Zero needs no conversion because 0 dp is 0 pixels at every density,
                        // which is why plain 0.0f appears next to converted values.
                        bubbleSegmentList = CollectionsKt.listOf(new BubbleSegment[] {
                                new BubbleSegment(resources.provider.getResourceString(2131230910), 0.0f, 0.0f), 
                                new BubbleSegment(resources.provider.getResourceString(2131230911), 0.0f, TypedValue.applyDimension(1, 9.0F, resources.provider.displayMetrics)), 
                                new BubbleSegment(resources.provider.getResourceString(2131230912), TypedValue.applyDimension(1, 9.0F, resources.provider.displayMetrics), TypedValue.applyDimension(1, 26.0F, resources.provider.displayMetrics))});
                    }
                    break;

                case 5:
                    // Same pattern with two segments: the first sits at zero and the second uses
                    // 75 and 20 dp.
                    bubbleSegmentList = CollectionsKt.listOf(new BubbleSegment[] {new BubbleSegment(resources.provider.getResourceString(2131230913), 0.0f, 0.0f), new BubbleSegment(resources.provider.getResourceString(2131230914), TypedValue.applyDimension(1, 75.0F, resources.provider.displayMetrics), TypedValue.applyDimension(1, 20.0F, resources.provider.displayMetrics))});
                    break;

                case 6:
                    bubbleSegmentList = CollectionsKt.listOf(new BubbleSegment[] {new BubbleSegment(resources.provider.getResourceString(2131230915), 0.0f, 0.0f), new BubbleSegment(resources.provider.getResourceString(2131230916), TypedValue.applyDimension(1, 90.0F, resources.provider.displayMetrics), 0.0F), new BubbleSegment(resources.provider.getResourceString(2131230917), TypedValue.applyDimension(1, 109.0F, resources.provider.displayMetrics), TypedValue.applyDimension(1, 58.0F, resources.provider.displayMetrics))});
                    break;

                case 7:
                    bubbleSegmentList = CollectionsKt.listOf(new BubbleSegment[] {new BubbleSegment(resources.provider.getResourceString(2131230918), 0.0f, 0.0f), new BubbleSegment(resources.provider.getResourceString(2131230919), TypedValue.applyDimension(1, 40.0F, resources.provider.displayMetrics), TypedValue.applyDimension(1, 13.0F, resources.provider.displayMetrics)), new BubbleSegment(resources.provider.getResourceString(2131230920), TypedValue.applyDimension(1, 72.0F, resources.provider.displayMetrics), TypedValue.applyDimension(1, 23.0F, resources.provider.displayMetrics))});
                    break;

                case 8:
                    bubbleSegmentList = CollectionsKt.listOf(new BubbleSegment[] {new BubbleSegment(resources.provider.getResourceString(2131230921), 0.0f, 0.0f), new BubbleSegment(resources.provider.getResourceString(2131230922), TypedValue.applyDimension(1, 52.0F, resources.provider.displayMetrics), TypedValue.applyDimension(1, 11.0F, resources.provider.displayMetrics)), new BubbleSegment(resources.provider.getResourceString(2131230923), TypedValue.applyDimension(1, 101.0F, resources.provider.displayMetrics), TypedValue.applyDimension(1, 41.0F, resources.provider.displayMetrics))});
                    break;

                // Any value outside 1..8 is reported and ends the call with null, even though a
                // valid color was already found.
                default:
                    ErrorReporter.report("bubble variant should be in range 1..8");
                    return null;
            }

            // Reached only when both switches matched a case, so colorRes and bubbleSegmentList
            // are both set here.
            style = new BubbleStyle(colorRes, bubbleSegmentList);
        }

        return style;
    }
}
