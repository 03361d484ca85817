package com.yandex.passport.sloth

/**
 * An R8-merged block run on another dispatcher by kind (MediaLoader kind 5; DnsPrefetcher kind 2).
 * Kind 5 hands the collected mediation data on as it is (GUESS: its body is not in the tree); the
 * other kinds' bodies are not in the tree either.
 */
class a1(@JvmField val kind: Int, @JvmField val completion: Any?, @JvmField val target: Any?) {
    fun run(): Any? = when (kind) {
        5 -> target
        else -> throw UnsupportedOperationException("a1 kind $kind: body not in the tree")
    }
}
