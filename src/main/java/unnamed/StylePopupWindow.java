package unnamed;

import java.util.List;

/**
 * Named only by DispatchingFunction kind 1, which nothing builds: the style names it reads (the last
 * one is shown) and the show call it makes, no body known.
 */
public abstract class StylePopupWindow {
    public List styleNames;

    public abstract void show(StyleDeclarationEvent event, String styleName);
}
