package unnamed

import android.content.Context
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.glance.GlanceId
import androidx.glance.appwidget.provideContent
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import unnamed.glancew.WidgetTextSource
import unnamed.glancew.WidgetThemeFactory
import unnamed.glancew.WidgetThemeFactoryKind
import unnamed.glancew.WidgetColorSource
import unnamed.glancew.WidgetStateDefinitions

import ru.yandex.translate.core.TranslateApp
import androidx.glance.state.GlanceStateDefinition

public abstract class BaseTranslationHandler(
    val scope: WidgetTextSource,
    val variant: Byte
) : GlanceAppWidget() {
    @JvmField
    val factory: WidgetThemeFactory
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
     * Variant 1 gets theme factory kind 21, WidgetStateDefinitions.c and resolver 2. Every other
     * variant gets kind 12, WidgetStateDefinitions.b and resolver 1. The policy is EXACT for both.
     */
    init {
        // ExactSizeMode stands for Glance's own Exact mode, the one Glance lays the content out for.
        val defaultPolicy = SizeMode.Exact
        when (variant) {
            1.toByte() -> {
                factory = WidgetThemeFactoryKind(WidgetColorSource(20.toByte()), 21.toByte())
                repository = WidgetStateDefinitions.c
                decider = WidgetSizeResolver(2.toByte())
                policy = defaultPolicy
            }
            else -> {
                factory = WidgetThemeFactoryKind(WidgetColorSource(20.toByte()), 12.toByte())
                repository = WidgetStateDefinitions.b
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
     * variant 1 pairs theme factory kind 21 with the fallback.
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
