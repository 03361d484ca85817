package unnamed

/**
 * Collects the network monitor's connected state for the quick translation presenter: when the
 * connection comes back, the source text is translated again, unless a request is still pending.
 */
class RetranslateOnConnect(@JvmField val chain: TranslateChain) : suspend (Any?) -> Unit {
    override suspend fun invoke(connected: Any?) {
        if (connected == true) {
            val interactor = chain.delegate as QuickTranslatePresenter
            if (!interactor.settingsStore.hasPendingRequest()) {
                chain.translate((chain.view as TranslationView).sourceText, true)
            }
        }
    }
}
