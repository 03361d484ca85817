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

/*
 * The singletons UiHelpers.kt and UiHelpersKt.kt keep by kind (TaggedBody 1-3, TaggedRenderer 8-10,
 * TaggedSlot 17-18 as composable bodies; the mappers, reducer, predicate, entries, handler and
 * selectors): none is read in the tree and their bodies are not in it, so calling one throws,
 * naming it.
 */
class TaggedSelector(kind: Byte) : KindLambda(kind.toInt())

class TaggedBody(kind: Byte) : KindLambda(kind.toInt())

class TaggedRenderer(kind: Byte) : KindLambda(kind.toInt())

class TaggedSlot(kind: Byte) : KindLambda(kind.toInt())

class TaggedMapper(kind: Byte) : KindLambda(kind.toInt())

class TaggedReducer(kind: Byte) : KindLambda(kind.toInt())

class TaggedPredicate(kind: Byte) : KindLambda(kind.toInt())

class TaggedEntry(kind: Byte) : KindLambda(kind.toInt())

class TaggedHandler(kind: Byte) : KindLambda(kind.toInt())

class SelectorLambda(kind: Int) : KindLambda(kind)

class TaggedLambda(kind: Int) : KindLambda(kind)

/** The float decay curve of UiHelpers.defaultDecaySpec (kind 14); its body is not in the tree, so using it throws. */
class DecayCurve(@JvmField val kind: Byte) : androidx.compose.animation.core.FloatDecayAnimationSpec {
    private fun missing(): Nothing = throw IllegalStateException("DecayCurve kind $kind: its body is not in the tree")
    override val absVelocityThreshold: Float get() = missing()
    override fun getValueFromNanos(playTimeNanos: Long, initialValue: Float, initialVelocity: Float): Float = missing()
    override fun getDurationNanos(initialValue: Float, initialVelocity: Float): Long = missing()
    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: Float, initialVelocity: Float): Float = missing()
    override fun getTargetValue(initialValue: Float, initialVelocity: Float): Float = missing()
}

/**
 * The layout callback of OnboardingPage (kind 7, over its visibility state); not unnamed.PositionTracker,
 * a media period tracker. Its body is not in the tree, so running it throws, naming it.
 */
class PositionTracker(@JvmField val state: Any?, kind: Int) : KindLambda(kind)

/**
 * The runnable scheduleCancelWorkByName runs in a transaction (kind 20, over its cancel task); not
 * unnamed.TaskRunnable. Kind 20 runs the task (a function of no arguments); any other kind's body
 * is not in the tree, so running it throws, naming it.
 */
class TaskRunnable(@JvmField val task: Any?, @JvmField val kind: Int) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        if (kind == 20) {
            (task as () -> Any?).invoke()
            return
        }
        throw IllegalStateException("TaskRunnable kind $kind: its body is not in the tree")
    }
}
