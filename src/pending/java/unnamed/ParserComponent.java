package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The models' serializers, each built on first use from the registry it looks nested parsers up
 * in. Two names of one slot share its Lazy.
 */
public final class ParserComponent {
    public final Lazy matchNodeSerializer;
    public final Lazy filterExpressionCodec;
    public final Lazy animatorStopCodec;
    public final Lazy lazyAdapter;
    public final Lazy fixedParser;
    public final Lazy r8;
    public final Lazy converter;
    public final Lazy scrollToConverter;
    public final Lazy listPayloadSerializer;
    public final Lazy solidFillSerializer;
    public final Lazy unitValueConverter;
    public final Lazy unitValueConverterProvider;
    public final Lazy focusElementAdapter;
    public final Lazy pivotParser;
    public final Lazy actionValueCodec;
    public final Lazy parser;
    public final Lazy shapeParser;
    public final Lazy backgroundStateParser;
    public final Lazy keyedValueSerializer;
    public final Lazy sliderParser;
    public final Lazy storedValueCodec;
    public final Lazy jsonBuilder;

    public ParserComponent(ServiceRegistry registry) {
        this.matchNodeSerializer = LazyKt.lazy(new ParserFactory(registry, (byte) 0));
        this.filterExpressionCodec = LazyKt.lazy(new ParserFactory(registry, (byte) 1));
        this.animatorStopCodec = LazyKt.lazy(new ParserFactory(registry, (byte) 2));
        this.lazyAdapter = LazyKt.lazy(new ParserFactory(registry, (byte) 3));
        this.fixedParser = LazyKt.lazy(new ParserFactory(registry, (byte) 4));
        this.r8 = LazyKt.lazy(new ParserFactory(registry, (byte) 5));
        this.converter = LazyKt.lazy(new ParserFactory(registry, (byte) 6));
        this.scrollToConverter = LazyKt.lazy(new ParserFactory(registry, (byte) 7));
        this.listPayloadSerializer = LazyKt.lazy(new ParserFactory(registry, (byte) 8));
        this.solidFillSerializer = LazyKt.lazy(new ParserFactory(registry, (byte) 9));
        this.unitValueConverter = LazyKt.lazy(new ParserFactory(registry, (byte) 10));
        this.unitValueConverterProvider = this.unitValueConverter;
        this.focusElementAdapter = LazyKt.lazy(new ParserFactory(registry, (byte) 11));
        this.pivotParser = LazyKt.lazy(new ParserFactory(registry, (byte) 12));
        this.actionValueCodec = LazyKt.lazy(new ParserFactory(registry, (byte) 13));
        this.parser = LazyKt.lazy(new ParserFactory(registry, (byte) 14));
        this.shapeParser = LazyKt.lazy(new ParserFactory(registry, (byte) 15));
        this.backgroundStateParser = LazyKt.lazy(new ParserFactory(registry, (byte) 16));
        this.keyedValueSerializer = LazyKt.lazy(new ParserFactory(registry, (byte) 17));
        this.sliderParser = LazyKt.lazy(new ParserFactory(registry, (byte) 18));
        this.storedValueCodec = LazyKt.lazy(new ParserFactory(registry, (byte) 19));
        this.jsonBuilder = LazyKt.lazy(new ParserFactory(registry, (byte) 20));
    }
}
