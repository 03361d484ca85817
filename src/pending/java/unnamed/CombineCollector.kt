package unnamed

class CombineCollector(
    private val outerScope: CoroutineScope3,
    private val delegate: DensityDelegate,
    private val firstCallback: ux6<Any?, Any?>,
    private val secondCallback: ux6<Any?, Any?>,
    private val clickCallback: ClickCallback,
    private val thirdCallback: ux6<Any?, Any?>
) {

    suspend fun invoke(scope: CoroutineScope2) {
        // The incoming scope goes first, then the stored fields in constructor order; handleEvents
        // must accept arguments in this order.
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
