// Stand-in for the sign-in library's autologin controller that its autologin result collector reports to; the autologin never runs here.
package com.yandex.passport.internal.autologin.ui;

public final class j {
}
