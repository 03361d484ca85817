package unnamed.rows;

import androidx.compose.material3.MenuItemColors;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function2;

/**
 * The text content of TextRowHelper.DropDownMenuItem (a copy of material3's menu item content),
 * which nothing calls but its own restarter: the constructor it calls, no body known.
 */
public final class CardContentLambda implements Function2 {
    public final MenuItemColors itemColors;
    public final boolean isEnabled;
    public final ComposableLambda text;

    public CardContentLambda(MenuItemColors itemColors, boolean isEnabled, ComposableLambda text) {
        this.itemColors = itemColors;
        this.isEnabled = isEnabled;
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("CardContentLambda (TextRowHelper.DropDownMenuItem): no body in the tree");
    }
}
