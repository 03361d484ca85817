// Stands in for the layout renderer library's JSON parser component: holds no parser or serializer (the renderer library copy is not rebuilt).
package unnamed;

import kotlin.Lazy;

/**
 * One slot per serializer name the models ask for. Every slot refuses: the library's parsers are
 * not here, so a model of the renderer library cannot be written to JSON.
 */
public final class ParserComponent {
    /**
     * Every slot shares this one Lazy. A Lazy from Kotlin's lazy() computes its value on the first
     * read and then reports itself initialized. Reading this one throws
     * UnsupportedOperationException on every call, so isInitialized stays false and a caller that
     * checks it before reading never sees a value.
     */
    private static final Lazy NONE = new Lazy() {
        @Override
        public Object getValue() {
            throw new UnsupportedOperationException("layout renderer library not built: no JSON serializer");
        }

        @Override
        public boolean isInitialized() {
            return false;
        }
    };

    public final Lazy actionValueCodec = NONE;
    public final Lazy animatorStopCodec = NONE;
    public final Lazy appSettingsSerializer = NONE;
    public final Lazy appState = NONE;
    public final Lazy backgroundStateParser = NONE;
    public final Lazy clearFocus = NONE;
    public final Lazy colorPointTemplate = NONE;
    public final Lazy colorStyleCodec = NONE;
    public final Lazy comparableSerializer = NONE;
    public final Lazy computedAnimatorSerializer = NONE;
    public final Lazy configBundleAdapter = NONE;
    public final Lazy configHolderConverter = NONE;
    public final Lazy configJsonWriter = NONE;
    public final Lazy configPayloadSerializer = NONE;
    public final Lazy converter = NONE;
    public final Lazy detailedParser = NONE;
    public final Lazy divSerializer = NONE;
    public final Lazy encoder = NONE;
    public final Lazy entityAdapter = NONE;
    public final Lazy eventPayloadSerializer = NONE;
    public final Lazy events = NONE;
    public final Lazy experimentWriter = NONE;
    public final Lazy expressionWriter = NONE;
    public final Lazy filterExpressionCodec = NONE;
    public final Lazy fixedParser = NONE;
    public final Lazy focusElementAdapter = NONE;
    public final Lazy g3 = NONE;
    public final Lazy holder = NONE;
    public final Lazy jsonBuilder = NONE;
    public final Lazy jsonCodec = NONE;
    public final Lazy jsonEncoder = NONE;
    public final Lazy jsonPairSerializer = NONE;
    public final Lazy jsonPayloadSerializer = NONE;
    public final Lazy jsonSerializer = NONE;
    public final Lazy jsonSerializableBaseSerializer = NONE;
    public final Lazy jsonWriter = NONE;
    public final Lazy jsonWriterHost = NONE;
    public final Lazy ka = NONE;
    public final Lazy keySerializer = NONE;
    public final Lazy keyedValueSerializer = NONE;
    public final Lazy lazyAdapter = NONE;
    public final Lazy lazyBuilder = NONE;
    public final Lazy lazySerializer = NONE;
    public final Lazy lazyState = NONE;
    public final Lazy listPayloadSerializer = NONE;
    public final Lazy loader = NONE;
    public final Lazy loader$delegate = NONE;
    public final Lazy matchNodeSerializer = NONE;
    public final Lazy measurementSetSerializer = NONE;
    public final Lazy mediaItemSerializer = NONE;
    public final Lazy mediaJsonSerializer = NONE;
    public final Lazy modelWriter = NONE;
    public final Lazy nonModalSerializer = NONE;
    public final Lazy objectSerializer = NONE;
    public final Lazy pairSerializer = NONE;
    public final Lazy paramsSerializer = NONE;
    public final Lazy paramWriter = NONE;
    public final Lazy parser = NONE;
    public final Lazy payloadCodec = NONE;
    public final Lazy payloadSerializer = NONE;
    public final Lazy payloadWriter = NONE;
    public final Lazy pivotParser = NONE;
    public final Lazy r8 = NONE;
    public final Lazy rangeSelectorSerializer = NONE;
    public final Lazy rangeSerializer = NONE;
    public final Lazy recordSerializer = NONE;
    public final Lazy registry = NONE;
    public final Lazy requestConverter = NONE;
    public final Lazy resultConverter = NONE;
    public final Lazy rotationSerializer = NONE;
    public final Lazy scrollToConverter = NONE;
    public final Lazy serializer = NONE;
    public final Lazy serializerLazy = NONE;
    public final Lazy sessionPayloadSerializer = NONE;
    public final Lazy setStoredValueSerializer = NONE;
    public final Lazy settingsCodec = NONE;
    public final Lazy settingsLazy = NONE;
    public final Lazy shapeParser = NONE;
    public final Lazy sizeVariablesSerializer = NONE;
    public final Lazy sliderParser = NONE;
    public final Lazy solidFillFactory = NONE;
    public final Lazy solidFillSerializer = NONE;
    public final Lazy stateFlow = NONE;
    public final Lazy stateSerializer = NONE;
    public final Lazy storedValueCodec = NONE;
    public final Lazy textValuePayloadSerializer = NONE;
    public final Lazy typeRegistryProvider = NONE;
    public final Lazy u4 = NONE;
    public final Lazy unitValueConverter = NONE;
    public final Lazy unitValueConverterProvider = NONE;
    public final Lazy valueSerializer = NONE;
    public final Lazy widgetStyleSerializer = NONE;
}
