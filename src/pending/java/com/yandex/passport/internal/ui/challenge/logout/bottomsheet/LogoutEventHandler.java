/*
 * One-argument Kotlin callback with two unrelated uses, chosen by which constructor ran. Mode 0
 * runs the logout step selected by the captured LogoutAction2 and then sets the given state to
 * false; mode 1 routes WebView events to result, URL, state and data callbacks. The fields are
 * shared between modes, so each field's meaning depends on the constructor, and invoke casts them
 * back to match.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import kotlin.jvm.functions.Function0;
import unnamed.AnyFunction;
import kotlin.jvm.functions.Function1;
import unnamed.ErrorReporter;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class LogoutEventHandler implements Function1 {
    public final byte mode;
    public final Object secondary;
    public final AnyFunction tertiary;
    public final Function1 primary;
    public final Object extra;
    public final MutableState state;

    /**
     * Mode 0 stores the action in secondary, onLogout in tertiary, onDropToken in primary and
     * onOther in extra.
     */
    public LogoutEventHandler(LogoutAction2 action, Function0 onLogout, Function1 onDropToken, Function0 onOther, MutableState state) {
        mode = 0;
        this.secondary = action;
        tertiary = onLogout;
        primary = onDropToken;
        extra = onOther;
        this.state = state;
    }

    /**
     * Mode 1 stores onResult in primary, onUrl in secondary, onData in tertiary and eventState in
     * extra; state is set to true on loading events.
     */
    public LogoutEventHandler(Function1 onResult, Function1 onUrl, Function1 onData, MutableState state, MutableState eventState) {
        mode = 1;
        primary = onResult;
        this.secondary = onUrl;
        tertiary = onData;
        this.state = state;
        extra = eventState;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        Unit result = null;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        MutableState state = this.state;
        AnyFunction tertiary = this.tertiary;
        Object secondary = this.secondary;
        Function1 primary = this.primary;
        switch (mode) {
            case 0:
                {
                    LogoutAction2 action = (LogoutAction2) secondary;
                    Function0 onLogout = (Function0) tertiary;
                    Function0 onOther = (Function0) extra;
                    Throwable error = (Throwable) obj;
                    // Ordinals 0 and 1 share onLogout, 2 drops the client token, 3 drops the X
                    // token and 4 runs onOther. For example, an action with ordinal 3 calls
                    // primary with DROP_X_TOKEN, after which state becomes false.
                    int ordinal = action.ordinal();
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    // Any other ordinal is reported and null is returned instead
                                    // of Unit, leaving state untouched.
                                    ErrorReporter.report();
                                    return result;
                                }
                                onOther.invoke();
                            } else {
                                primary.invoke(com.yandex.passport.internal.ui.challenge.logout.TokenDropMode.DROP_X_TOKEN);
                            }
                        } else {
                            primary.invoke(com.yandex.passport.internal.ui.challenge.logout.TokenDropMode.DROP_CLIENT_TOKEN);
                        }
                    } else {
                        onLogout.invoke();
                    }
                    // Reached only after one of the five handled ordinals.
                    state.setValue(Boolean.FALSE);
                    result = unit;
                    return result;
                }
            default:
                {
                    Function1 onUrl = (Function1) secondary;
                    Function1 onData = (Function1) tertiary;
                    MutableState eventState = (MutableState) extra;
                    com.yandex.passport.internal.ui.challenge.webview.WebViewEvent event = (com.yandex.passport.internal.ui.challenge.webview.WebViewEvent) obj;
                    // A null event matches no instanceof check and falls through to the reporting
                    // branch.
                    if (event instanceof com.yandex.passport.internal.ui.challenge.webview.CompletedEvent) {
                        primary.invoke(((com.yandex.passport.internal.ui.challenge.webview.CompletedEvent) event).value);
                    } else if (event instanceof com.yandex.passport.internal.ui.challenge.webview.UrlEvent) {
                        String url = ((com.yandex.passport.internal.ui.challenge.webview.UrlEvent) event).url;
                        // The raw URL string is wrapped in CommonUrl before it reaches the
                        // callback.
                        onUrl.invoke(new com.yandex.passport.common.url.CommonUrl(url));
                    } else if (event instanceof com.yandex.passport.internal.ui.challenge.webview.StateEvent) {
                        // State events update eventState, not state, which only loading events
                        // touch.
                        eventState.setValue(((com.yandex.passport.internal.ui.challenge.webview.StateEvent) event).value);
                    } else if (event instanceof com.yandex.passport.internal.ui.challenge.webview.DataEvent) {
                        onData.invoke(((com.yandex.passport.internal.ui.challenge.webview.DataEvent) event).value);
                    } else {
                        if (!(event instanceof com.yandex.passport.internal.ui.challenge.webview.LoadingEvent)) {
                            // An unknown event type is reported and null is returned instead of
                            // Unit.
                            ErrorReporter.report();
                            return result;
                        }
                        state.setValue(Boolean.TRUE);
                    }
                    result = unit;
                    return result;
                }
        }
    }
}
