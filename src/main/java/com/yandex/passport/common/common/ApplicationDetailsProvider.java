package com.yandex.passport.common.common;

/**
 * The host application's details (name, version). Named by SlothScreenKt (the sign-in WebView screen)
 * and ErrorSlabPresenter, which the start does not reach; no members of it are called there.
 */
public interface ApplicationDetailsProvider {
}
