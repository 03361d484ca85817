package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Named only by ComposeBlockLambda2's default kind (its restart block), which nothing builds: an item row; no body known. */
public final class ItemRowKt {
    private ItemRowKt() {
    }

    public static void ItemRow(Integer iconRes, Function0 onClick, String title, String subtitle, Function2 content, Composer composer, int changed) {
        throw new UnsupportedOperationException("ItemRowKt.ItemRow (ComposeBlockLambda2 default kind): no body known");
    }
}
