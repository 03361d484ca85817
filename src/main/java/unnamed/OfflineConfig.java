package unnamed;

import java.util.Map;

import ru.yandex.common.json.JsonYandexConfig;

/**
 * The "offline" section of the translator config: the language mappings, the offline packages by
 * name and the components they are made of. All three are required.
 */
public final class OfflineConfig {
    public final JsonYandexConfig.Mappings mappings;
    public final Map packages;
    public final OfflineComponents components;

    public OfflineConfig(JsonYandexConfig.Mappings mappings, Map packages, OfflineComponents components) {
        this.mappings = mappings;
        this.packages = packages;
        this.components = components;
    }
}
