/*
 * Confirm action of the logout sheet. It reads the chosen scope, sends the matching LogoutAction2
 * to onLogoutEvent, and then reports the logout with the current active uid, the state's uid and
 * the values of its client entries. The all-apps branch runs when the scope is AllAps, or when
 * client logout is unavailable, whatever scope was picked.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import unnamed.ValueHolder;
import androidx.compose.runtime.MutableState;

public final class LogoutReportAction implements Function0 {
    public final LogoutSheetState state;
    public final Function1 onLogoutEvent;
    public final com.yandex.passport.internal.report.reporters.LogoutReporter reporter;
    public final MutableState scopeState;

    public LogoutReportAction(LogoutSheetState state, Function1 onLogoutEvent, com.yandex.passport.internal.report.reporters.LogoutReporter reporter,
            MutableState scopeState) {
        this.state = state;
        this.onLogoutEvent = onLogoutEvent;
        this.reporter = reporter;
        this.scopeState = scopeState;
    }

    @Override
    public final Object invoke() {
        ValueHolder scope = this.scopeState;
        LogoutScope value = (LogoutScope) scope.getValue();
        LogoutScope allApps = LogoutScope.AllAps;
        LogoutSheetState state = this.state;
        Function1 onLogoutEvent = this.onLogoutEvent;
        com.yandex.passport.internal.report.reporters.LogoutReporter reporter = this.reporter;
        // Example: ThisApp with isClientLogoutAvailable true takes this branch, while ThisApp with
        // it false goes to all apps. A scope that is neither ThisApp nor AllAps, with client
        // logout available, sends and reports nothing and still returns Unit.
        if (value != allApps && state.isClientLogoutAvailable) {
            if ((LogoutScope) scope.getValue() == LogoutScope.ThisApp) {
                // The logout event is sent before the report is built, so a throw from
                // onLogoutEvent skips the report.
                onLogoutEvent.invoke(LogoutAction2.LOGOUT_THIS_APP);
                com.yandex.passport.common.core.Uid currentActiveUid = state.currentActiveUid;
                com.yandex.passport.common.core.Uid uid = state.uid;
                // state.clients is cast to Iterable, and each element to ClientInfo in the loop,
                // so a different element type throws ClassCastException.
                Iterable clients = (Iterable) state.clients;
                // collectionSizeOrDefault gives the collection's size when the Iterable is a
                // Collection and 10 otherwise; it only sets the initial capacity.
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(clients, 10));
                for (com.yandex.passport.internal.entities.ClientInfo client : (Iterable<com.yandex.passport.internal.entities.ClientInfo>) clients) {
                    list.add(client.value);
                }
                ((com.yandex.passport.internal.report.reporters.LogoutEventReporter) reporter).reportLogoutThisApp(currentActiveUid, uid, list);
            }
        } else {
            // Same order as the this-app branch: the event goes out first, then the client values
            // are collected and reported.
            onLogoutEvent.invoke(LogoutAction2.LOGOUT_ALL_APPS);
            com.yandex.passport.common.core.Uid currentActiveUid = state.currentActiveUid;
            com.yandex.passport.common.core.Uid uid = state.uid;
            Iterable clients = (Iterable) state.clients;
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(clients, 10));
            for (com.yandex.passport.internal.entities.ClientInfo client : (Iterable<com.yandex.passport.internal.entities.ClientInfo>) clients) {
                list.add(client.value);
            }
            ((com.yandex.passport.internal.report.reporters.LogoutEventReporter) reporter).reportLogoutAllApps(currentActiveUid, uid, list);
        }
        return Unit.INSTANCE;
    }
}
