package unnamed.tmgr

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList

// TranslatorManager's own meanings of three names the rest of the package uses for other classes.

/**
 * TranslatorManager's flow blocks, by kind; owner is the manager. Kind 10 emits the names
 * fetchLanguages collects (the names isAcceptable rejects); its body is not in the tree.
 */
class CoroutineLambda(@JvmField val kind: Byte, completion: Any?, @JvmField val owner: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(collector: Any?, continuation: Any?): Any? =
        throw IllegalStateException("TranslatorManager CoroutineLambda kind $kind is not in the tree")
}

/**
 * TranslatorManager's callbacks, by kind; owner is the manager. Kind 8 fills the passport
 * properties builder updateProperties sends on; its body is not in the tree.
 */
class Callback(@JvmField val owner: Any?, @JvmField val kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(target: Any?): Unit =
        throw IllegalStateException("TranslatorManager Callback kind $kind is not in the tree")
}

/** unnamed.LayoutStrategy's text check, with the flow collection fetchLanguages does. */
object LayoutStrategy {
    @JvmStatic
    fun hasText(text: CharSequence?): Boolean = unnamed.LayoutStrategy.hasText(text)

    /** Collects every value of the flow into a list (kotlinx toList). */
    suspend fun collectToList(flow: Flow<Any?>): List<Any?> = flow.toList()
}
