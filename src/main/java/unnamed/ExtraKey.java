package unnamed;

import androidx.glance.action.ActionParameters;

/**
 * A Glance action parameter key (the library's ActionParameters.Key, which cannot be extended),
 * under the name the widget code uses: the key is built from the extra's name and held here.
 */
public final class ExtraKey {
    public final ActionParameters.Key<Object> key;

    public ExtraKey(String name) {
        this.key = new ActionParameters.Key<>(name);
    }
}
