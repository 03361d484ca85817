/*
 * Background task that removes packages from the clid database once they no longer appear among
 * the installed clidable apps. It takes the database's package set minus ClidUtils.getAllClids and
 * calls removePackage for each package left; an IncompatibleAppException or an interrupt ends the
 * task with no further removals.
 */
package ru.yandex.common.clid;

import android.content.Context;

import java.util.Iterator;
import java.util.Set;

final class ClidService$1 implements Runnable {
    public final Context context;
    public final ClidService service;

    @Override
    public final void run() {
        try {
            Set<String> allPackages = ClidUtils.getAllClids(this.context);
            Set<String> pkgsFromBD = this.service.clidManager.getPackages();
            // Example: database packages {a, b, c} and installed clidable apps {a, c} leave {b},
            // so only b is removed.
            pkgsFromBD.removeAll(allPackages);
            if (!pkgsFromBD.isEmpty()) {
                // These apps are no longer clidable
                Iterator<String> it = pkgsFromBD.iterator();
                while (it.hasNext()) {
                    this.service.clidManager.removePackage(it.next(), true);
                }
            }
        } catch (IncompatibleAppException ignored) {
        } catch (InterruptedException ignored) {
        }
    }

    public ClidService$1(ClidService service, Context context) {
        this.service = service;
        this.context = context;
    }
}
