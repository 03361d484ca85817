/*
 * Carries one JsonSerializableRequest inside a ConfigurableJsonObject subclass, stored as given.
 */
package unnamed;

public final class ConfigWrapper extends ConfigurableJsonObject {

    public final JsonSerializableRequest request;

    public ConfigWrapper(JsonSerializableRequest jsonSerializableRequest) {
        this.request = jsonSerializableRequest;
    }
}
