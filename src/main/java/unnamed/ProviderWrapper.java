/*
 * StateSet2 subtype that only carries a JsonSerializableModel fixed at construction.
 */
package unnamed;

public final class ProviderWrapper extends StateSet2 {
    public final JsonSerializableModel model;

    public ProviderWrapper(JsonSerializableModel jsonSerializableModel) {
        this.model = jsonSerializableModel;
    }
}
