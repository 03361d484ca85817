package com.yandex.passport.sloth.ui;

/**
 * A command for the web view: LoadUrlCommand or ExecJsCommand.
 */
public interface WebViewCommand {
}
