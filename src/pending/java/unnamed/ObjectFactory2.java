/*
 * Zero-argument function that creates a new module object chosen by a type code fixed at
 * construction. The codes 0 to 28 each map to one class, and any other code falls back to
 * FallbackModule. Example: type 13 yields a new IndexValueConverter, while 29 or -1 yields a
 * FallbackModule.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ObjectFactory2 extends Lambda implements Function0 {
    public final byte type;

    public ObjectFactory2(ServiceRegistry delegate, byte type) {
        super(0);
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // Each call builds a fresh instance and nothing is cached, so a caller that needs one
        // shared object must keep it itself.
        switch(this.type) {
            case 0:
                return new ConfigModule();
            case 1:
                return new CacheModule();
            case 2:
                return new StorageModule();
            case 3:
                return new ParserModule();
            case 4:
                return new FormatterModule();
            case 5:
                return new LoaderModule();
            case 6:
                return new ResolverModule();
            case 7:
                return new MapperModule();
            case 8:
                return new ValidatorModule();
            case 9:
                // Code 9 is the only case that passes an argument, building a KeyedAction with
                // code 21.
                return new KeyedAction((byte) 21);
            case 10:
                return new TrackerModule();
            case 11:
                return new ReporterModule();
            case 12:
                return new ScannerModule();
            case 13:
                return new IndexValueConverter();
            case 14:
                return new IndexValueParser();
            case 15:
                return new IndexValueWriter();
            case 16:
                return new SchedulerModule();
            case 17:
                return new ObserverModule();
            case 18:
                return new SelectorModule();
            case 19:
                return new RouterModule();
            case 20:
                return new BuilderModule();
            case 21:
                return new ProcessorModule();
            case 22:
                return new EncoderModule();
            case 23:
                return new DecoderModule();
            case 24:
                return new RendererModule();
            case 25:
                return new HandlerModule();
            case 26:
                return new CollectorModule();
            case 27:
                return new FilterModule();
            case 28:
                return new MonitorModule();
            // Negative codes land here as well, because type is a signed byte.
            default:
                return new FallbackModule();
        }
    }
}
