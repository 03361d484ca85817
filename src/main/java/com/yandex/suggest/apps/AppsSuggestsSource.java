/*
 * Suggest source that matches the typed text against installed applications and returns the
 * matches as one titled group. The app list is loaded on the first search through ApplicationUtils
 * and cached in the shared provider, so later searches, and other sources using the same provider,
 * reuse it. A name matches when the whole name, or any word after its first, starts with the
 * trimmed lower-case text. Blank text, or no match, gives an empty container, and reset has
 * nothing to clear.
 */
package com.yandex.suggest.apps;

import android.content.Context;
import android.content.pm.PackageManager;

import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.composite.AbstractSuggestsSource;
import com.yandex.suggest.composite.SuggestsSourceResult;
import com.yandex.suggest.model.ApplicationSuggest;
import com.yandex.suggest.model.SuggestHelper;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import ru.yandex.translate.R;

public final class AppsSuggestsSource extends AbstractSuggestsSource {

    public final AppSearchStrategy searchStrategy;
    public final AppsSuggestsProvider provider;
    public final Context context;

    public AppsSuggestsSource(Context context,
                              AppSearchStrategy searchStrategy,
                              AppsSuggestsProvider provider) {
        this.searchStrategy = searchStrategy;
        this.provider = provider;
        this.context = context;
    }

    @Override
    public final SuggestsSourceResult search(final String text, int limit) {
        final SuggestsContainer.Builder containerBuilder = new SuggestsContainer.Builder(getName());

        if (!SuggestHelper.isBlank(text)) {
            final AppsSuggestsProviderImpl providerImpl = (AppsSuggestsProviderImpl) provider;
            Collection<ApplicationSuggest> allApps = providerImpl.applications;
            // The list is loaded outside the lock, so two first searches may both query the
            // PackageManager; the lock only decides which list is stored and read back.
            if (allApps == null) {
                final PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    final List<ApplicationSuggest> loadedApps =
                            ApplicationUtils.getLaunchableApps(packageManager, null, providerImpl.creator);
                    // the list is cached once, the first loaded result wins
                    synchronized (providerImpl.lock) {
                        if (providerImpl.applications == null) {
                            providerImpl.applications = loadedApps;
                        }
                        allApps = providerImpl.applications;
                    }
                } else {
                    // Without a PackageManager nothing is cached, so the next search tries loading
                    // again.
                    allApps = Collections.emptyList();
                }
            }

            // Both the key and the app names are lower-cased, so matching ignores case.
            final String key = text.trim().toLowerCase();
            SuggestsContainer.Group.GroupBuilder apps = null;

            for (final ApplicationSuggest app : allApps) {
                final StartWordsAppSearchStrategy strategy = (StartWordsAppSearchStrategy) searchStrategy;
                final String suggestText = app.text.toLowerCase().trim();
                boolean matches = suggestText.startsWith(key);

                // Word 0 is skipped because the whole-name check already covers it; e.g. key "ma"
                // fails on "google maps" but matches its second word "maps".
                if (!matches) {
                    // name may consist of several words
                    final String[] split = suggestText.split(strategy.splitPattern);
                    for (int i = 1, l = split.length; i < l; i++) {
                        if (split[i].trim().startsWith(key)) {
                            matches = true;
                            break;
                        }
                    }
                }

                if (matches) {
                    // The group is created on the first match only, so no empty apps group is
                    // added to the container.
                    if (apps == null) {
                        apps = containerBuilder.startGroup();
                        apps.title = context.getString(R.string.suggests_apps_group_title);
                        apps.titleHidden = false;
                    }
                    apps.addSuggest(app);
                }
            }
        }

        return new SuggestsSourceResult(containerBuilder.build(), null);
    }

    @Override
    public final String getName() {
        return "APPLICATIONS";
    }

    @Override
    public final void reset() {
    }

}
