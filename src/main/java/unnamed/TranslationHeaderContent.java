package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The translation fragment's header content (ComposeLambda6 kind 4, the only kind the fragment builds):
 * the header's selector (its History or Collections button, a SelectorState) under the app
 * theme, with the state of the fragment's camera view model.
 */
public final class TranslationHeaderContent implements Function2 {
    public final Object payload;
    public final Object extra;

    public TranslationHeaderContent(Object payload, Object extra) {
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer;
        int flags;
                composer = (Composer) arg1;
                flags = ((Integer) arg2).intValue();
                if (((flags & 3) != 2 || !composer.getSkipping())) {
                    State previewSize = SnapshotStateKt.collectAsState(((StateModel) ((TranslationFragment) this.payload).cameraViewModel.getValue()).state, null, composer, 0, 1);
                    ScaffoldHelper.provideTheme(ComposableLambdaKt.rememberComposableLambda(-1562123458, true, new LanguageSelectorContent((TranslationFragment) this.payload, (SelectorState) this.extra, previewSize), composer, 54), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
    }
}
