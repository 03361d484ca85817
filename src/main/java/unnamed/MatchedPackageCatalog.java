package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The offline settings view model's catalog (TranslateComponents.settingsProvider). GUESS: how the
 * rows are grouped is not shown (no class in the tree is a PackageCatalog); each matching package is
 * one row, in the order of the package list.
 */
public final class MatchedPackageCatalog implements PackageCatalog {
    @Override
    public final List group(List matches) {
        return new ArrayList(matches);
    }
}
