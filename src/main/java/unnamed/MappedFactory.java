package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * A binding of the app component built from one input by kind. Each get() builds anew; the
 * component caches it.
 */
public final class MappedFactory implements ValueProvider4 {
    public final byte kind;
    public final ValueProvider4 first;

    public MappedFactory(ValueProvider4 first, byte kind) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // The process-wide translator config holder (the language store's config, read by
                // QuintFactory kind 9): the one instance, set up over the app context if the app's
                // start has not done it yet.
                ConfigRepository.init((Context) first.get());
                return ConfigRepository.getInstance();
            }
            case 7:
                return new FontSet((Context) first.get());
            case 17: {
                Context context = (Context) first.get();
                // Mode 0 saves through MediaStore with a relative path, which needs API 29; older
                // systems write into the Pictures directory.
                return new ImageSaver(context, Build.VERSION.SDK_INT >= 29 ? (byte) 0 : (byte) 1);
            }
            case 29:
                // The translation model settings (saved model, mode flags) of the app, which the search
                // view model (SwitchingProvider2 kind 22) takes.
                return new SettingsRepository((Context) first.get());
            // The kinds the component asks for whose product nothing in the app shows are not built
            // here: no reader takes their value. Readers show the product of kind 6
            // (ErrorReporter), 11 (ServiceDependencies), 22 and 24 (two SharedPreferences files of
            // the app), but not what their inputs give: these wait.
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
