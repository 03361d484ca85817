/*
 * Zero-argument function that builds one of seven objects around a ServiceRegistry, chosen by a
 * fixed id; each invoke returns a new instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyPresenterFactory extends Lambda implements Function0 {
    public final byte id;
    public final ServiceRegistry self;

    public LazyPresenterFactory(final ServiceRegistry self, final byte id) {
        super(0);
        this.id = id;
        this.self = self;
    }

    @Override
    public Object invoke() {
        // Ids 0 to 5 each have their own type; 6 and any other value, negatives included, build an
        // ItemTemplateResolver.
        switch (this.id) {
            case 0:
                return new SettingsPresenter(this.self, (byte) 6);
            case 1:
                return new ConstrainedSizeEntityParser(this.self);
            case 2:
                return new ConstrainedSizeTemplate(this.self);
            case 3:
                return new ConstrainedSizeParser(this.self);
            case 4:
                return new ItemEntityParser(this.self);
            case 5:
                return new ItemTemplateParser(this.self);
            default:
                return new ItemTemplateResolver(this.self);
        }
    }
}
