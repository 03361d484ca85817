package unnamed

import android.content.Context

import ru.yandex.translate.core.TranslateApp

public abstract class BaseTranslationHandler(
    val scope: y8g,
    val variant: Byte
) : CursorHolder(3.toByte()) {
    @JvmField
    val factory: ListCallback
    @JvmField
    val repository: a87
    @JvmField
    val decider: WidgetSizeResolver
    @JvmField
    val policy: ExactSizeMode

    /**
     * Variant 1 gets ImageSizer, re7.c and resolver 2. Every other variant gets SuspendDelegate,
     * re7.b and resolver 1. The policy is EXACT for both.
     */
    init {
        val defaultPolicy = ExactSizeMode.EXACT
        when (variant) {
            1.toByte() -> {
                factory = ImageSizer(ToolbarHolder(20.toByte()), 21.toByte())
                repository = re7.c
                decider = WidgetSizeResolver(2.toByte())
                policy = defaultPolicy
            }
            else -> {
                factory = SuspendDelegate(ToolbarHolder(20.toByte()), 12.toByte())
                repository = re7.b
                decider = WidgetSizeResolver(1.toByte())
                policy = defaultPolicy
            }
        }
    }

    override fun getFactory(): ExactSizeMode {
        return policy
    }

    override fun getRequest(): a87 {
        return repository
    }

    /**
     * Only variant 0 runs the initial setup. Variant 1 and any other value run the fallback, so
     * variant 1 pairs ImageSizer with the fallback.
     */
    override suspend fun onUpdate(widgetContext: Context, request: AppWidgetId) {
        when (variant) {
            0.toByte() -> runInitialSetup(this, widgetContext)
            else -> runFallbackSetup(this, widgetContext)
        }
    }

    companion object {
        @JvmStatic
        suspend fun runInitialSetup(
            owner: BaseTranslationHandler,
            widgetContext: Context
        ) {
            // applicationContext must be TranslateApp, or the cast throws. The two setups differ
            // only in the CaseLambda mode (1 or 2) and the BorderStroke integer.
            val bus = (widgetContext.applicationContext as TranslateApp).eventBus
            val payload = bus.widgetGraph().state()
            val job = CaseLambda(owner, payload, 1.toByte())
            val token = BorderStroke(-1980844652, true, job)
            TextEditor.R(token)
        }

        @JvmStatic
        suspend fun runFallbackSetup(
            owner: BaseTranslationHandler,
            widgetContext: Context
        ) {
            val bus = (widgetContext.applicationContext as TranslateApp).eventBus
            val payload = bus.widgetGraph().state()
            val job = CaseLambda(owner, payload, 2.toByte())
            val token = BorderStroke(-2121039215, true, job)
            TextEditor.R(token)
        }
    }
}
