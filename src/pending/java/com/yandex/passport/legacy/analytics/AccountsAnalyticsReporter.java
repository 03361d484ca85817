package com.yandex.passport.legacy.analytics;

import kotlin.collections.CollectionsKt;

import androidx.collection.ArrayMap;
import com.yandex.passport.internal.AccountInfo;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.core.accounts.AccountsProvider;

import java.util.ArrayList;


/**
 * Sends the current account uids to analytics, but only when the list differs from the one last
 * reported.
 */
public final class AccountsAnalyticsReporter {
    public String lastAccountsState = "";
    public final AccountsProvider accountsProvider;
    public final AnalyticsReporter tracker;

    public AccountsAnalyticsReporter(AccountsProvider accountsProvider, AnalyticsReporter tracker) {
        this.accountsProvider = accountsProvider;
        this.tracker = tracker;
    }

    public final void reportAccounts() {
        ArrayList<AccountInfo> accounts = this.accountsProvider.getAccounts();
        // The key is the uids, each followed by a separator, in provider order. A change in order
        // counts as a change. No accounts gives "", which matches the initial state, so nothing is
        // reported.
        StringBuilder sb = new StringBuilder();
        ArrayList uids = new ArrayList();
        for (AccountInfo accountInfo : accounts) {
            sb.append(accountInfo.uid).append(',');
            uids.add(accountInfo.uid);
        }
        String accountsState = sb.toString();
        // The compare and the update share one lock, so concurrent callers report a given state
        // only once.
        synchronized (this) {
            // Reports only when the set of accounts has changed.
            if (!accountsState.equals(this.lastAccountsState)) {
                AnalyticsReporter reporter = this.tracker;
                ArrayMap params = new ArrayMap(0);
                params.put("uid", CollectionsKt.joinToString(uids, ", ", "", "", -1, "...", null));
                reporter.analyticsTracker.reportEvent("AM_System AM info v4", params);
                this.lastAccountsState = accountsState;
            }
        }
    }
}
