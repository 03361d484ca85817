/*
 * Feeds legacy search history into a suggest-library history builder for the current user. The
 * first source is the widget history stored in the JSON cache, and the second is records parsed
 * from main-activity preferences until a migration flag is set. collectHistory creates a per-user
 * builder and registers it under the user identity before adding queries. clearHistory with a null
 * identity deletes the widget cache entry and sets the flag, so later collections skip the
 * preference records.
 */
package ru.yandex.searchlib.history.migration;

import androidx.annotation.Nullable;

import com.yandex.suggest.UserIdentity;
import com.yandex.suggest.history.DefaultHistoryBuilder;
import com.yandex.suggest.history.LocalHistory;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.yandex.searchlib.PreferencesManager;
import ru.yandex.searchlib.history.HistoryItem;
import ru.yandex.searchlib.history.HistoryManager;
import ru.yandex.searchlib.json.MainActivityHistoryParser;
import ru.yandex.searchlib.preferences.LocalPreferencesHelper;

public class SearchUiLocalHistory implements LocalHistory {
    public final HistoryManager historyManager;
    public final UserIdentityProvider identityProvider;
    public final MainActivityHistoryParser historyParser;
    public final LocalPreferencesHelper preferencesHelper;

    public SearchUiLocalHistory(HistoryManager historyManager, UserIdentityProvider identityProvider,
                                PreferencesManager preferencesManager,
                                LocalPreferencesHelper preferencesHelper) {
        this.historyManager = historyManager;
        this.identityProvider = identityProvider;
        this.preferencesHelper = preferencesHelper;
        this.historyParser = new MainActivityHistoryParser(preferencesManager);
    }

    @Override
    public final void collectHistory(HistoryBuilder historyBuilder) {
        UserIdentity userIdentity = identityProvider.getUserIdentity();
        if (userIdentity == null) {
            return;
        }

        // The caller must pass a DefaultHistoryBuilder, because the cast fails with
        // ClassCastException for any other HistoryBuilder.
        DefaultHistoryBuilder defaultHistoryBuilder = (DefaultHistoryBuilder) historyBuilder;
        DefaultHistoryBuilder.UserHistoryBuilderImpl builder =
                new DefaultHistoryBuilder.UserHistoryBuilderImpl(defaultHistoryBuilder.maxSize);
        // The builder is registered before any queries are added, so it is present in
        // bundlesByUser even when both sources turn out empty.
        defaultHistoryBuilder.bundlesByUser.put(userIdentity, builder);

        if (historyManager.hasHistory()) {
            List<HistoryItem> historyItems = null;
            try {
                historyItems = (List<HistoryItem>) historyManager.cache.read("widget_search_history.v1", historyManager.historyAdapter);
            } catch (IOException ignored) {
            }
            if (historyItems != null) {
                // An empty stored list has its cache entry deleted and adds nothing. A null list
                // from a failed read leaves the entry in place.
                if (historyItems.isEmpty()) {
                    try {
                        historyManager.cache.remove("widget_search_history.v1");
                    } catch (IOException ignored) {
                    }
                } else {
                    // Reversing the list and post-incrementing builder.timestamp gives each query
                    // a distinct, rising timestamp. For example, a stored list [a, b, c] with
                    // timestamp starting at t gives c the value t, b t+1 and a t+2.
                    Collections.reverse(historyItems);
                    for (HistoryItem item : historyItems) {
                        builder.addQueryAt(item.query, builder.timestamp++);
                    }
                }
            }
        }

        // Once the flag is set, only the widget history above is collected. The flag defaults to
        // false.
        if (preferencesHelper.getLocalPreferences().sharedPreferences.getBoolean("key_main_activity_history_migrated", false)) {
            return;
        }

        List<MainActivityHistoryParser.HistoryRecord> historyRecords = historyParser.parseHistory();

        if (historyRecords != null && !historyRecords.isEmpty()) {
            for (MainActivityHistoryParser.HistoryRecord record : historyRecords) {
                // Record dates are converted from milliseconds to seconds, so a date of 90000 ms
                // is added at 90 s.
                builder.addQueryAt(record.query, TimeUnit.MILLISECONDS.toSeconds(record.date.getTime()));
            }
        }
    }

    /**
     * Removes the legacy history when there is no user identity.
     */
    @Override
    public final void clearHistory(UserIdentity userIdentity) {
        // A non-null identity leaves both the cache entry and the migration flag untouched.
        if (userIdentity == null) {
            try {
                historyManager.cache.remove("widget_search_history.v1");
            } catch (IOException ignored) {
            }
            preferencesHelper.getLocalPreferences().sharedPreferences.edit().putBoolean("key_main_activity_history_migrated", true).apply();
        }
    }

    /**
     * A null identity makes collectHistory return before registering a builder or adding anything.
     */
    public interface UserIdentityProvider {
        @Nullable
        UserIdentity getUserIdentity();
    }
}
