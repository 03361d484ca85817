package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The carousel's page selector (CarouselSelectorContent): the chip row UiHelpers.ShowItemList
 * draws, fed the same list of StyleConfig items ViewUtils2.ItemList builds for it.
 */
public final class SelectorKt {
    private SelectorKt() {
    }

    public static void Selector(int selectedIndex, int changed, Function1 onSelect, Composer composer, List items) {
        UiHelpers.ShowItemList(selectedIndex, changed, onSelect, composer, items);
    }
}
