/*
 * Builds a lazily created config flow and, in the three-argument constructor, also a chain of
 * flows that starts from the SYSTEM entry in the provider's cache. The chain runs through
 * CoroutineStateMachine and CoroutineScope4, then a FlowOperator that selects a config by name,
 * then a FlowMapper that picks "vocalizer_config", and finally a FlowMapper bound to this loader.
 * RectangleShape.launchState launches that last stage in the given scope with
 * SharingPolicy.INSTANCE and an initial value of FALSE. The config name depends on
 * Analytics.ordinal(1).
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.LazyKt;
import kotlinx.coroutines.flow.Flow;
import java.util.EnumMap;
import kotlin.Lazy;
import unnamed.audiocfg.ConfigKey2;
import unnamed.audiocfg.CoroutineStateMachine;
import unnamed.audiocfg.DatabaseQueryAction;
import unnamed.audiocfg.FlowMapper;
import unnamed.audiocfg.Flows;
import unnamed.audiocfg.RectangleShape;
import unnamed.audiocfg.SharingPolicy;
import unnamed.audiocfg.ValueConverter;

public final class AudioConfigLoader {
    public final Lazy configFlow;

    public AudioConfigLoader() {
        // The no-argument form only sets up the lazy value from a shared ValueConverter constant.
        // It launches no flows.
        this.configFlow = LazyKt.lazy(ValueConverter.SET_MARK_FLAG_THIRD);
    }

    public AudioConfigLoader(ConfigProviderImpl configProvider, CoroutineScope scopeProvider, SessionConfig sessionConfig) {
        this.configFlow = LazyKt.lazy(new DatabaseQueryAction((byte) 7));

        // Analytics.ordinal(1) must return 0 or 1, and anything else is reported as unreachable.
        int ordinal = Analytics.ordinal(1);
        if (ordinal != 0 && ordinal != 1) {
            ErrorReporter.unreachable();
            throw null;
        }
        String configName;
        // An ordinal of 0 selects the "quark.internalConfigs" name, and an ordinal of 1 selects
        // "audio_config".
        switch (Analytics.ordinal(1)) {
            case 0:
                configName = "quark.internalConfigs";
                break;
            case 1:
                configName = "audio_config";
                break;
            default:
                ErrorReporter.unreachable();
                // throw null ends this path for the compiler, so configName counts as assigned
                // after the switch.
                throw null;
        }
        EnumMap cache = configProvider.cache;
        ConfigKey2 systemKey = ConfigKey2.SYSTEM;
        // MapsKt.getValue throws NoSuchElementException when the SYSTEM key is missing from the
        // cache.
        Flow systemFlow = (Flow) kotlin.collections.MapsKt.getValue(cache, systemKey);
        CoroutineStateMachine sdkConverterFlow = new CoroutineStateMachine(systemFlow, null, configProvider, systemKey);
        CoroutineScope4 convertedFlow = new CoroutineScope4(sdkConverterFlow, (byte) 3);

        Flow rawConfigFlow = Flows.wrap(new FlowOperator(convertedFlow, configProvider, configName, (byte) 4));
        Flow vocalizerFlow = Flows.wrap(new FlowMapper(rawConfigFlow, "vocalizer_config", (byte) 10));

        RectangleShape.launchState(new FlowMapper(vocalizerFlow, this, (byte) 25), scopeProvider, SharingPolicy.INSTANCE, Boolean.FALSE);
    }
}
