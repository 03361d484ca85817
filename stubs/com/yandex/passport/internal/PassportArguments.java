// Stand-in for the sign-in library's call arguments; the tree only holds it while it is recorded in the diary.
package com.yandex.passport.internal;

public final class PassportArguments {
}
