/*
 * Background task that finds installed apps whose clids are not yet known and asks them for their
 * clids. It waits for the ClidManager to be ready, copies the per-app states under the provider
 * lock, then takes the set of clidable services and drops every package whose state is anything
 * other than "unknown". The host app's own package is removed too, and what is left goes to
 * ClidRetriever.fetchClids together with the copied states, which fetchClids may update. If the
 * clidable set cannot be built, nothing is fetched.
 */
package ru.yandex.common.clid;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import ru.yandex.searchlib.SearchLibInternalCommon;

/**
 * Retrieve information about clids and update our local clids database.
 */
final class ClidRetriever$1 implements Runnable {
    public final ClidRetriever retriever;

    @Override
    public final void run() {
        ClidRetriever retriever = this.retriever;
        try {
            Map currentStates;
            ClidManager clidManager = retriever.clidManager;
            // Blocks until the manager is ready; this wait is what can throw the
            // InterruptedException caught at the end.
            clidManager.awaitReady();
            ClidProvider provider = clidManager.provider;
            provider.lock();
            try {
                // The states are copied into a new HashMap, so reads after unlock() and the writes
                // fetchClids makes go to the copy, not to the map the provider returned.
                Map states = provider.getAppStates();
                if (states.isEmpty()) {
                    currentStates = new HashMap();
                } else {
                    currentStates = new HashMap(states);
                }
            } finally {
                provider.unlock();
            }

            Set<String> clidableServices;
            try {
                clidableServices = ClidUtils.getClidableServices(retriever.context);
            } catch (IncompatibleAppException e) {
                SearchLibInternalCommon.getErrorReporter();
                clidableServices = null;
            }
            Set<String> apps = null;
            if (clidableServices != null) {
                Iterator it = currentStates.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry next = (Map.Entry) it.next();
                    // Example: states {a: "active", b: "unknown"} with clidable services {a, b, c}
                    // leave {b, c}; packages missing from the states map are kept.
                    if (!"unknown".equals(next.getValue())) {
                        clidableServices.remove(next.getKey());
                    }
                }
                apps = clidableServices;
            }
            if (apps == null) {
                return;
            }
            String ownPackageName = retriever.context.getPackageName();
            apps.remove(ownPackageName);
            retriever.fetchClids(apps, currentStates);
        } catch (InterruptedException e) {
            SearchLibInternalCommon.getErrorReporter();
            // The interrupt flag is set again so code further up the thread can still see the
            // interrupt.
            Thread.currentThread().interrupt();
        }
    }

    public ClidRetriever$1(ClidRetriever retriever) {
        this.retriever = retriever;
    }
}
