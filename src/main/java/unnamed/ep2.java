package unnamed;

import android.view.View;

/**
 * Static helpers R8 merged under one short name. b0 walks a view tree with a visitor: the same call
 * as TranslateHelpers.applyToViewTree, which DispatchRunnableRest runs on the main thread where it
 * would otherwise hand the same cleanup to SuspendActionLambda kind 16.
 */
public final class ep2 {
    private ep2() {
    }

    public static void b0(DivHelper visitor, View view) {
        TranslateHelpers.applyToViewTree(visitor, view);
    }
}
