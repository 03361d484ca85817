// Stand-in for the AppMetrica screenshot module's capture watcher (analytics SDK internals).
package io.appmetrica.analytics.screenshot.impl;

public final class d {
}
