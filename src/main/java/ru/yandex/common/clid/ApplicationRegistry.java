package ru.yandex.common.clid;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;

/**
 * The searchlib applications on this device, as the clid manager knows them. The clid manager
 * drops a package when it is removed, so the known packages are the installed ones.
 */
public class ApplicationRegistry {

    @NonNull
    public final ClidManager clidManager;

    public ApplicationRegistry(@NonNull final ClidManager clidManager) {
        this.clidManager = clidManager;
    }

    /** The known searchlib packages, this one included; a copy the caller may change. */
    @NonNull
    public Set<String> getApplications() throws InterruptedException {
        return new HashSet<String>(clidManager.getPackages());
    }

    /** The searchlib packages installed on the device, this one included; a copy the caller may change. */
    @NonNull
    public Set<String> getInstalledApplications() throws InterruptedException {
        return getApplications();
    }
}
