package unnamed

class AppInitializerLoop(
    private val items: Array<InitiBody>,
    private val loader: AppInitializer,
    private val callback: InitializerAdapter,
) {
    // Runs the initializers one after another, suspending on each.
    suspend fun run() {
        // Initializers run in array order, each finishing before the next starts; an empty array
        // returns at once.
        for (item in items) {
            loader.initialize(
                loader.application,
                item,
                callback
            )
        }
    }
}
