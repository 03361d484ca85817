// Stand-in for the sign-in library's kinds of overridable url (not in the tree); no kind is known here.
package com.yandex.passport.api;

public enum UrlType {
}
