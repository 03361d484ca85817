package unnamed

import android.content.Context
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.glance.GlanceId
import androidx.glance.appwidget.provideContent
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
// The widget's own parts (unnamed.ImageSizer, SuspendDelegate and ToolbarHolder are other classes)
import unnamed.glancew.WidgetTextSource as y8g
import unnamed.glancew.WidgetThemeFactory as ListCallback
import unnamed.glancew.WidgetThemeFactoryKind as ImageSizer
import unnamed.glancew.WidgetThemeFactoryKind as SuspendDelegate
import unnamed.glancew.WidgetColorSource as ToolbarHolder
import unnamed.glancew.WidgetStateDefinitions as re7

import ru.yandex.translate.core.TranslateApp
import androidx.glance.state.GlanceStateDefinition

public abstract class BaseTranslationHandler(
    val scope: y8g,
    val variant: Byte
) : GlanceAppWidget() {
    @JvmField
    val factory: ListCallback
    @JvmField
    val repository: GlanceStateDefinition<*>
    @JvmField
    val decider: WidgetSizeResolver
    @JvmField
    val policy: SizeMode

    /** What CaseLambda kinds 1 and 2 read: the theme factory, the layout picker and the text source. */
    val themeFactory get() = factory
    val layoutCalculator get() = decider
    val textSource get() = scope

    /**
     * Variant 1 gets ImageSizer, re7.c and resolver 2. Every other variant gets SuspendDelegate,
     * re7.b and resolver 1. The policy is EXACT for both.
     */
    init {
        // ExactSizeMode stands for Glance's own Exact mode, the one Glance lays the content out for.
        val defaultPolicy = SizeMode.Exact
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

    override val sizeMode: SizeMode get() {
        return policy
    }

    override val stateDefinition: GlanceStateDefinition<*> get() {
        return repository
    }

    /**
     * Only variant 0 runs the initial setup. Variant 1 and any other value run the fallback, so
     * variant 1 pairs ImageSizer with the fallback.
     */
    override suspend fun provideGlance(widgetContext: Context, request: GlanceId) {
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
            // only in the CaseLambda mode (1 or 2) and the composableLambdaInstance key.
            val bus = (widgetContext.applicationContext as TranslateApp).eventBus
            val payload = bus.widgetGraph().state()
            val job = CaseLambda(owner, payload, 1.toByte())
            val token = composableLambdaInstance(-1980844652, true, job)
            owner.provideContent { token.invoke(currentComposer, 0) }
        }

        @JvmStatic
        suspend fun runFallbackSetup(
            owner: BaseTranslationHandler,
            widgetContext: Context
        ) {
            val bus = (widgetContext.applicationContext as TranslateApp).eventBus
            val payload = bus.widgetGraph().state()
            val job = CaseLambda(owner, payload, 2.toByte())
            val token = composableLambdaInstance(-2121039215, true, job)
            owner.provideContent { token.invoke(currentComposer, 0) }
        }
    }
}
