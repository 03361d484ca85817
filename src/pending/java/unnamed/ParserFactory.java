package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the serializer of one ParserComponent slot, picked by kind; serializers that read nested
 * values get the registry.
 */
public final class ParserFactory extends Lambda implements Function0 {
    public final ServiceRegistry registry;
    public final byte kind;

    public ParserFactory(ServiceRegistry registry, byte kind) {
        super(0);
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return new AnimationSerializer(this.registry);
            case 1:
                return new AnimatorJsonCodec(this.registry);
            case 2:
                return new AnimatorStopCodec();
            case 3:
                return new ArrayInsertValueAdapter(this.registry);
            case 4:
                return new FixedValueJsonParser();
            case 5:
                return new GradientParser(this.registry);
            case 6:
                return new NetworkModeJsonConverter(this.registry);
            case 7:
                return new ScrollToJsonConverter(this.registry);
            case 8:
                return new SetJsonSerializer(this.registry);
            case 9:
                return new SolidFillSerializer();
            case 10:
                return new UnitValueConverter();
            case 11:
                return new FocusElementJsonAdapter();
            case 12:
                return new PivotPercentageParser();
            case 13:
                return new ActionValueCodec(this.registry);
            case 14:
                return new ExpressionJsonParser();
            case 15:
                return new ShapeParser2(this.registry);
            case 16:
                return new BackgroundStateParser();
            case 17:
                return new DurationJsonAdapter(this.registry);
            case 18:
                return new SliderRangeJsonParser(this.registry);
            case 19:
                return new StoredValueCodec(this.registry);
            default:
                return new ArrayRemoveValueCodec();
        }
    }
}
