/*
 * Holds one ShowEvent fixed at construction and hands it out as a ModelProvider.
 */
package unnamed;

import unnamed.showevents.ModelProvider;

public final class ModelHolder2 implements ModelProvider {
    public final ShowEvent model;

    public ModelHolder2(ShowEvent model) {
        this.model = model;
    }

    public final ShowEvent getModel() {
        return this.model;
    }
}
