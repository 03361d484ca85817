// Stand-in for the sign-in library's session properties; the tree only holds it while it is recorded in the diary.
package com.yandex.passport.internal.properties;

public final class SessionProperties {
}
