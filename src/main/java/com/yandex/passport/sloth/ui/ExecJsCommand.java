/*
 * Wraps a JavaScript string as a WebViewCommand value. Two commands are equal exactly when their
 * js strings are equal, the hash is the string's hash, and toString shows the script inside
 * ExecJs(...).
 */
package com.yandex.passport.sloth.ui;

import unnamed.ToStringUtils;

public final class ExecJsCommand implements WebViewCommand {
    public final String js;

    public ExecJsCommand(String js) {
        this.js = js;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExecJsCommand) || !this.js.equals(((ExecJsCommand) other).js)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.js.hashCode();
    }

    @Override
    public final String toString() {
        return ToStringUtils.appendAndClose(new StringBuilder("ExecJs(js="), this.js, ')');
    }
}
