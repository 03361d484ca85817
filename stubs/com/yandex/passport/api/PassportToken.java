// Stand-in for the sign-in library's token (not in the tree); the signed-out stand-in g never hands one back.
package com.yandex.passport.api;

public interface PassportToken {

    String getValue();
}
