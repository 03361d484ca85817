// Stand-in for the account manager SDK's option types (com.yandex.auth.AmTypes): only the values the app passes.
package com.yandex.auth;

public final class AmTypes {

    private AmTypes() {
    }

    /** Which service the accounts sign in to. */
    public enum Service {
        LOGIN
    }

    /** The look of the SDK's sign-in screens. */
    public enum Theme {
        LIGHT
    }
}
