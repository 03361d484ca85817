package unnamed;

import ru.yandex.translate.core.models.TextPasteEnum;

/**
 * A binding of the app component built from one input by kind. Each get() builds anew; the
 * component caches it.
 */
public final class ConfiguredFactory implements ValueProvider4 {
    public final byte kind;
    public final ValueProvider4 first;

    public ConfiguredFactory(ValueProvider4 first, byte kind) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 5:
                // The string resolver: ComponentGraph2 and ServiceFactory5 cast the binding
                // (localizedStringResolverProvider, localizedStrings) to LocalizedStringResolver,
                // whose one constructor input is the data source its lazy map loads from.
                return new LocalizedStringResolver((TextPasteEnum) first.get());
            // The kinds the component asks for whose product nothing in the app shows are not
            // built here: no reader takes their value.
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
