package unnamed;

import android.content.Context;

/**
 * The files the offline translator loads for a language pair: the offline component that serves
 * the pair for a component type, and the file of it to load.
 */
public final class ResourcePaths {
    public final Context context;
    public final StatusResolver resolver;

    public ResourcePaths(Context context, StatusResolver resolver) {
        this.context = context;
        this.resolver = resolver;
    }

    /**
     * Null when no offline package offers the component; the translator then loads the direction
     * without that dictionary or fix list.
     */
    public String pathFor(ActionParams params, Action action) {
        ComponentResource resource = resolver.resolve(params, action);
        if (resource == null) {
            return null;
        }
        return resource.findConfigFile(params, context);
    }
}
