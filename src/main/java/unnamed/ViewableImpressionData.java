package unnamed;

import java.util.List;

/**
 * A VAST ViewableImpression element: the texts of its Viewable children, in document order, as
 * ViewHelper.parseViewableImpression reads them.
 */
public final class ViewableImpressionData {
    public final List viewableUrls;

    public ViewableImpressionData(List viewableUrls) {
        this.viewableUrls = viewableUrls;
    }
}
