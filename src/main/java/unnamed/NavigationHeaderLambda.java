/*
 * Composable lambda with two roles picked by kind. Kind 0 draws the navigation header from the
 * fragment's flags, view model and arguments. Any other kind wraps a fresh kind-0 instance in a
 * remembered composable lambda and passes it to ScaffoldHelper.provideTheme, so the header is
 * drawn inside that theme. Both roles skip their group when Compose reports no change.
 */
package unnamed;

import unnamed.navheader.AppUtils2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class NavigationHeaderLambda implements Function2 {
    public final byte kind;
    public final int index;
    public final CollectionListFragment2 fragment;

    public NavigationHeaderLambda(int index, CollectionListFragment2 f, byte kind) {
        this.kind = kind;
        this.index = index;
        this.fragment = f;
    }

    @Override
    public Object invoke(Object a, Object b) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CollectionListFragment2 f = this.fragment;

        switch (kind) {
            case 0: {
                Composer composer = (Composer) a;
                Number flags = (Number) b;
                // The parse is cond ? true : (false || !skipping), so this reduces to: low two
                // bits not equal to 2, or the composer is not skipping. Only low bits of exactly 2
                // while skipping take the skip path.
                if (((flags.intValue() & 3) != 2 ? true : false || !composer.getSkipping())) {
                    boolean flag0 = f.newEntryPointEnabled;
                    boolean flag1 = f.isTranslateRedesign();
                    // The view model may be null, and it is passed on as null.
                    CollectionListViewModel vm = f.viewModel;
                    Object vmRef = vm == null ? null : vm;
                    boolean hasHeader = f.getArguments().getBoolean("hasNavigationHeader");
                    AppUtils2.renderNavigationHeader(this.index, flag0, flag1, (CollectionListViewModel) vmRef, hasHeader, composer, 0x1000);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) a;
                Number flags = (Number) b;
                if (((flags.intValue() & 3) != 2 ? true : false || !composer.getSkipping())) {
                    // The fixed key -382742731 and true ask Compose to remember the same lambda
                    // across recompositions. The inner lambda keeps this index and fragment.
                    Function2 content = ComposableLambdaKt.rememberComposableLambda(-382742731, true, new NavigationHeaderLambda(this.index, f, (byte) 0), composer, 54);
                    ScaffoldHelper.provideTheme(content, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
