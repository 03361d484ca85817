package com.yandex.passport.api;

/**
 * The progress settings a sign-in flow is shown with; ProgressProperties is the implementation the
 * properties classes hand out.
 */
public interface ProgressConfig {
}
