// Stand-in for the sign-in library's sign-in results (not in the tree); the signed-out stand-in g never hands one back.
package com.yandex.passport.api

sealed interface x

/** Signed in; a() is the account. */
class v(private val account: com.yandex.strannik.api.PassportAccount) : x {
    fun a(): com.yandex.strannik.api.PassportAccount = account
}

class w : x

class q : x

class u : x

/** Cancelled. */
class t : x
