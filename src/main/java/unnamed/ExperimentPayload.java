/*
 * Carries five ByteFlagBase values and turns them into JSON on demand. toJson fetches the shared
 * ExperimentJsonWriter from AppConfig.components and writes this payload with the default parse
 * context.
 */
package unnamed;

import org.json.JSONObject;

public final class ExperimentPayload implements JsonConvertible, Labeled2 {
    public final ByteFlagBase primary;
    public final ByteFlagBase secondary;
    public final ByteFlagBase tertiary;
    public final ByteFlagBase quaternary;
    public final ByteFlagBase quinary;

    public ExperimentPayload(ByteFlagBase primary, ByteFlagBase secondary, ByteFlagBase tertiary, ByteFlagBase quaternary, ByteFlagBase quinary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
    }

    @Override // unnamed.JsonConvertible
    public final JSONObject toJson() {
        ExperimentJsonWriter writer = (ExperimentJsonWriter) AppConfig.components.experimentWriter.getValue();
        ParseContext providers = DefaultParseContext.INSTANCE;
        // getClass here only forces a NullPointerException when the component returned null,
        // before write is reached.
        writer.getClass();
        return ExperimentJsonWriter.write(providers, this);
    }
}
