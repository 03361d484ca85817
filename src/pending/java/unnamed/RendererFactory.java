/*
 * Ignores the requested class and extras, and returns a new RendererModel on every call.
 */
package unnamed;

import kotlin.reflect.KClass;

public final class RendererFactory implements ModelFactory {
    @Override
    public final ModelBase createRenderer(KClass modelClass, ExtrasBundle mutableCreationExtras) {
        return new RendererModel();
    }
}
