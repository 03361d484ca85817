package unnamed.composemenu;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.List;

/**
 * Named only by ComposableLambdaWrapper kind 4, which nothing builds: the remembered list of menu entries that its
 * content fills each pass, then rendered; no rendering body known.
 */
public class MenuBuilder {
    public final List items = new ArrayList();

    public void render(MenuScope menu, Composer composer, int changed) {
        throw new UnsupportedOperationException("ComposableLambdaWrapper kind 4: menu rendering body not in the tree");
    }
}
