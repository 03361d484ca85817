/*
 * Stores an outer scope, a density delegate and four callbacks, then passes them with the given
 * scope to EventHandling.handleEvents.
 */
package unnamed

import kotlin.jvm.functions.Function1

class CombineCollector(
    private val outerScope: CoroutineScope3,
    private val delegate: DensityDelegate,
    private val firstCallback: Function1<Any?, Any?>,
    private val secondCallback: Function1<Any?, Any?>,
    private val clickCallback: ClickCallback,
    private val thirdCallback: Function1<Any?, Any?>
) {

    /**
     * Suspends as long as handleEvents does.
     */
    suspend fun invoke(scope: CoroutineScope2) {
        EventHandling.handleEvents(
            scope,
            this.outerScope,
            this.delegate,
            this.firstCallback,
            this.secondCallback,
            this.clickCallback,
            this.thirdCallback
        )
    }
}
