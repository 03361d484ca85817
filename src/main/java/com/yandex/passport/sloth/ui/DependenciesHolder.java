/*
 * Holds one Sloth dependencies container, so Compose code can remember a single holder per
 * container and pass it down.
 */
package com.yandex.passport.sloth.ui;

public final class DependenciesHolder {
    public final com.yandex.passport.sloth.ui.dependencies.SlothDependenciesContainer dependencies;

    public DependenciesHolder(EventsChannel eventsChannel,
            com.yandex.passport.sloth.ui.dependencies.SlothDependenciesContainer dependencies) {
        this.dependencies = dependencies;
    }
}
