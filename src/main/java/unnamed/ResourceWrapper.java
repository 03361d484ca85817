package unnamed;

import android.content.res.Resources;

/** The resources the dictionary result adapter's rows are built with (the adapter only keeps it). */
public final class ResourceWrapper implements ItemFactory {
    public final Resources resources;

    public ResourceWrapper(Resources resources) {
        this.resources = resources;
    }
}
