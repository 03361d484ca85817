// Stand-in for the sign-in library's sign-out results (not in the tree); the signed-out stand-in g never hands one back.
package com.yandex.passport.api

sealed interface a1

/** Signed out. */
class z0 : a1

class w0 : a1

class y0 : a1

/** Cancelled. */
class x0 : a1
