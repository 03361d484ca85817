package unnamed.glancew

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.glance.state.GlanceStateDefinition
import java.io.File
import unnamed.ToolbarHolder

// What unnamed.BaseTranslationHandler (the history and daily word widgets' base) is built with.
// Several of the names it reads mean other classes in package unnamed, so these live here and the
// file imports them under its own names.

/** The widget's text source; the card renderers (CaseLambda kinds 1 and 2) cast it to their own source type. */
interface WidgetTextSource

/** Builds a widget's theme for the night mode flag and the app icon (CaseLambda kinds 1 and 2). */
interface WidgetThemeFactory {
    fun create(context: Context, dark: Boolean, icon: ToolbarHolder): Any?
}

/**
 * The theme factory kinds BaseTranslationHandler builds over a color source: 21 for variant 1, 12
 * for the others. The tree holds no body for either kind.
 */
class WidgetThemeFactoryKind(@JvmField val colors: WidgetColorSource, @JvmField val kind: Byte) : WidgetThemeFactory {
    override fun create(context: Context, dark: Boolean, icon: ToolbarHolder): Any? =
        throw UnsupportedOperationException("widget theme factory kind $kind")
}

/** The color source (kind 20) both theme factories are built over; the tree holds no body for it. */
class WidgetColorSource(@JvmField val kind: Byte)

/**
 * The widgets' state definitions: b is the history widget's (variant 0, read as a History by
 * CaseLambda kind 1), c the daily word widget's (variant 1, read as a DailyWord by kind 2).
 */
object WidgetStateDefinitions {
    @JvmField
    val b: GlanceStateDefinition<*> = UnbuiltStateDefinition("history")

    @JvmField
    val c: GlanceStateDefinition<*> = UnbuiltStateDefinition("daily word")
}

/** A widget state definition whose data store the tree does not hold. */
class UnbuiltStateDefinition(private val widget: String) : GlanceStateDefinition<Any?> {
    override suspend fun getDataStore(context: Context, fileKey: String): DataStore<Any?> =
        throw UnsupportedOperationException("$widget widget state: data store")

    override fun getLocation(context: Context, fileKey: String): File =
        throw UnsupportedOperationException("$widget widget state: location")
}
