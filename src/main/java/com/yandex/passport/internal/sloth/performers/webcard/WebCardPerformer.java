/*
 * A final class that declares no fields and no methods at all.
 */
package com.yandex.passport.internal.sloth.performers.webcard;

public final class WebCardPerformer {
}
