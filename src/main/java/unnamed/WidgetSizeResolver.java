/*
 * Chooses a widget layout descriptor from a size and a layout type fixed at construction, given
 * directly or mapped from two integer codes and a connected flag. sizeFromBundle snaps the
 * bundle's minimum width and height down to fixed steps and packs them; compute and pickLayout
 * choose by height, and buildLayout by width. Each result is a ContentProvider2 carrying the type,
 * a width tier from 1 to 4, the width, the height and a tall flag.
 */
package unnamed;

import android.os.Bundle;

import com.yandex.pulse.metrics.NetworkChangeDetector;

public final class WidgetSizeResolver {
    public final int layoutType;

    public WidgetSizeResolver(int layoutType) {
        this.layoutType = layoutType;
    }

    /** The widget providers pass the layout type as a byte. */
    public WidgetSizeResolver(byte layoutType) {
        this((int) layoutType);
    }

    public WidgetSizeResolver(int type, int event, boolean connected) {
        // Disconnected always yields 6; connected starts at 5, which only type 6, or type 0 with
        // event 13, keeps.
        int layoutTypeToSet = 6;

        if (connected) {
            layoutTypeToSet = 5;
            if (type == 0) {
                // For type 0 the event picks 3 or 4 from these groups; an unlisted event such as
                // 16 gives 0.
                switch (event) {
                    case 13:
                        break;
                    case 1:
                    case 2:
                    case 4:
                    case 7:
                    case 11:
                        layoutTypeToSet = 3;
                        break;
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                    case 14:
                    case 15:
                        layoutTypeToSet = 4;
                        break;
                    default:
                        layoutTypeToSet = 0;
                        break;
                }
            }
            else if (type == 1) {
                layoutTypeToSet = 2;
            }
            else if (type == 7) {
                layoutTypeToSet = 7;
            }
            else if (type == 9) {
                layoutTypeToSet = 1;
            }
            else if (type != 6) {
                layoutTypeToSet = 0;
            }
        }

        this.layoutType = layoutTypeToSet;
    }

    public ContentProvider2 sizeFromBundle(Bundle bundle) {
        long size;
        // Missing keys read as 0, which snaps to the smallest steps, 190 wide by 52 high.
        int minHeight = bundle.getInt("appWidgetMinHeight", 0);
        float minWidth = (float) bundle.getInt("appWidgetMinWidth", 0);
        float width = 360.0F;
        // Width snaps down to 360, 275 or 190: 300 gives 275, and anything under 275, even 0,
        // gives 190.
        if (!(minWidth >= 360.0F)) {
            width = 275.0F;
            if (!(minWidth >= 275.0F)) {
                width = 190.0F;
            }
        }

        float heightValue = (float) minHeight;
        float height = 385.0F;
        // Height snaps down to 385, 264, 120 or 52; for example 200 gives 120.
        if (!(heightValue >= 385.0F)) {
            height = 264.0F;
            if (!(heightValue >= 264.0F)) {
                height = 120.0F;
                if (!(heightValue >= 120.0F)) {
                    height = 52.0F;
                }
            }
        }

        size = ComposeValueCalls.dpSize(width, height);

        return this.pickLayout(size);
    }

    /** The layout for a widget's current size (a packed DpSize), as pickLayout chooses it. */
    public ContentProvider2 compute(long size) {
        return this.pickLayout(size);
    }

    public ContentProvider2 pickLayout(long size) {
        ContentProvider2 layout;
        // Height of at least 264 builds a tall layout, 120 up to 264 a short one; below 120 the
        // tier is 1 whatever the width.
        if (ComposeValueCalls.dpCompare(ComposeValueCalls.dpSizeHeight(size), 264.0F) >= 0) {
            layout = this.buildLayout(size, true);
        } else if (ComposeValueCalls.dpCompare(ComposeValueCalls.dpSizeHeight(size), 120.0F) >= 0) {
            layout = this.buildLayout(size, false);
        } else {
            float width = ComposeValueCalls.dpSizeWidth(size);
            float height = ComposeValueCalls.dpSizeHeight(size);
            int type = this.layoutType;
            layout = new ContentProvider2(type, 1, width, height, false);
        }

        return layout;
    }

    public ContentProvider2 buildLayout(long size, boolean tall) {
        ContentProvider2 layout;
        // Width tiers: 360 and up gives 4, 275 gives 3, 190 gives 2; for example 300 by 300
        // arrives here with tall true and gets tier 3.
        if (ComposeValueCalls.dpCompare(ComposeValueCalls.dpSizeWidth(size), 360.0F) >= 0) {
            float width = ComposeValueCalls.dpSizeWidth(size);
            float height = ComposeValueCalls.dpSizeHeight(size);
            int type = this.layoutType;
            layout = new ContentProvider2(type, 4, width, height, tall);
        } else if (ComposeValueCalls.dpCompare(ComposeValueCalls.dpSizeWidth(size), 275.0F) >= 0) {
            float width = ComposeValueCalls.dpSizeWidth(size);
            float height = ComposeValueCalls.dpSizeHeight(size);
            int type = this.layoutType;
            layout = new ContentProvider2(type, 3, width, height, tall);
        } else if (ComposeValueCalls.dpCompare(ComposeValueCalls.dpSizeWidth(size), 190.0F) >= 0) {
            float width = ComposeValueCalls.dpSizeWidth(size);
            float height = ComposeValueCalls.dpSizeHeight(size);
            int type = this.layoutType;
            layout = new ContentProvider2(type, 2, width, height, tall);
        } else {
            float width = ComposeValueCalls.dpSizeWidth(size);
            float height = ComposeValueCalls.dpSizeHeight(size);
            int type = this.layoutType;
            // Narrower than 190 gets tier 1 and always clears the tall flag.
            layout = new ContentProvider2(type, 1, width, height, false);
        }

        return layout;
    }
}
