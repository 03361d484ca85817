package unnamed.uih

/*
 * The one-argument lambda singletons UiHelpersKt.kt builds (ComposeLambda(12), ComposeBlockLambda(4, 5),
 * ComposeBlockLambda2(0, 1, 3), IndexedLambda(1)): R8 classes other than the unnamed ones of those names,
 * which take other arguments. Their bodies are not in the tree, so calling one throws, naming it.
 */
abstract class KindLambda(@JvmField val kind: Int) : Function1<Any?, Any?>, Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    private fun missing(): Nothing = throw IllegalStateException("${javaClass.simpleName} kind $kind: its body is not in the tree")
    override fun invoke(p1: Any?): Any? = missing()
    override fun invoke(p1: Any?, p2: Any?): Any? = missing()
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = missing()
}

class ComposeLambda(kind: Int) : KindLambda(kind)

class ComposeBlockLambda(kind: Int) : KindLambda(kind)

class ComposeBlockLambda2(kind: Int) : KindLambda(kind)

class IndexedLambda(kind: Int) : KindLambda(kind)
