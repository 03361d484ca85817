/*
 * Provider whose kind decides what get returns. Kind 0 and the default combine the two held
 * providers, cast as ComponentFactory3, into a CombinedFactory or a MergedFactory, and kind 2
 * chooses an OCR-collect callback from preferences. The casts happen per call, so a provider type
 * that does not fit the kind fails with ClassCastException only when get runs.
 */
package unnamed;

import ru.yandex.translate.core.models.TextPasteEnum;
import unnamed.ocrcollect.NoOpCollector;

public final class SwitchProvider implements ValueProvider4 {
    public final byte kind;
    public final ValueProvider4 first;
    public final ValueProvider4 second;

    public SwitchProvider(ValueProvider4 first, ValueProvider4 second, byte b) {
        this.kind = b;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        Object result;
        switch (this.kind) {
            case 0:
                ComponentFactory3 componentFactory3 = (ComponentFactory3) this.first;
                ComponentFactory3 componentFactory32 = (ComponentFactory3) this.second;
                return new CombinedFactory(componentFactory3, componentFactory32);
            case 1:
                throw new IllegalStateException("SwitchProvider kind 1 waits in SwitchProviderRest");
            case 2:
                PrefsStore prefs = (PrefsStore) this.first.get();
                ServiceFactory4 serviceFactory4 = (ServiceFactory4) this.second;
                // The no-op collector is used only when both the photo and the realtime collect
                // settings are blank, with an empty default when unset. If either has a value, the
                // second provider is asked for the real callback. The preferences are read on
                // every call.
                if (TextUtils3.isBlank(prefs.getString("send_photo_to_ocr_collect", "")) && TextUtils3.isBlank(prefs.getString("send_realtime_to_ocr_collect", ""))) {
                    result = NoOpCollector.instance;
                } else {
                    result = (BitmapCallback) serviceFactory4.get();
                }
                return result;
            default:
                ComponentFactory3 componentFactory33 = (ComponentFactory3) this.first;
                ComponentFactory3 componentFactory34 = (ComponentFactory3) this.second;
                return new MergedFactory(componentFactory33, componentFactory34);
        }
    }
}
