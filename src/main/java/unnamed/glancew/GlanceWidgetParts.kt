package unnamed.glancew

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.datastore.core.DataStore
import androidx.datastore.dataStoreFile
import androidx.glance.state.GlanceStateDefinition
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ru.yandex.translate.R
import unnamed.ContentProvider2
import unnamed.DatabaseManager
import unnamed.EventInfo
import unnamed.HistoryArrayQuery
import unnamed.InitializerCallback
import unnamed.ToolbarHolder
import unnamed.caseparts.DailyWordData
import unnamed.caseparts.WidgetCardSource
import unnamed.caseparts.WidgetMessageSource

// What unnamed.BaseTranslationHandler (the history and daily word widgets' base) is built with.

/** The widget's text source; the card renderers (CaseLambda kinds 1 and 2) cast it to their own source type. */
interface WidgetTextSource

/**
 * The text source both widget providers hand their cards: its source describes a layout too small
 * for cards (CaseLambda kinds 1 and 2) by asking for a larger widget.
 */
class WidgetTexts : WidgetCardSource, WidgetMessageSource {
    override val source: Any? get() = this

    override fun describe(context: Context, layout: ContentProvider2): String = context.getString(R.string.widget_too_small)
}

/** The colours and app icon a widget's cards are drawn with. */
class WidgetTheme(val background: Color, val text: Color, val secondary: Color, @JvmField val icon: Int)

/** Builds a widget's theme for the night mode flag and the app icon (CaseLambda kinds 1 and 2). */
interface WidgetThemeFactory {
    fun create(context: Context, dark: Boolean, icon: ToolbarHolder): Any?
}

/**
 * The theme factory kinds BaseTranslationHandler builds over a color source: 21 for variant 1, 12
 * for the others. The tree holds no body for either kind: both give the color source's plain
 * colours for the night mode flag, with the app icon.
 */
class WidgetThemeFactoryKind(@JvmField val colors: WidgetColorSource, @JvmField val kind: Byte) : WidgetThemeFactory {
    override fun create(context: Context, dark: Boolean, icon: ToolbarHolder): Any? =
        WidgetTheme(colors.background(dark), colors.text(dark), colors.secondary(dark), icon.icon)
}

/**
 * The color source (kind 20) both theme factories are built over. The tree holds no body for it:
 * plain light and night greys that keep text readable.
 */
class WidgetColorSource(@JvmField val kind: Byte) {
    fun background(dark: Boolean): Color = if (dark) Color(0xFF202124) else Color(0xFFFFFFFF)

    fun text(dark: Boolean): Color = if (dark) Color(0xFFFFFFFF) else Color(0xFF202124)

    fun secondary(dark: Boolean): Color = if (dark) Color(0xFFBDC1C6) else Color(0xFF5F6368)
}

/** The history widget's state (kind 1 reads it): the saved translations, newest first. */
class History(@JvmField val items: List<EventInfo>) : InitializerCallback

/** The daily word widget's state (kind 2 reads it): the word, its language and its translation; an empty word is none yet. */
class DailyWord(@JvmField val word: String, @JvmField val language: String, @JvmField val translation: String) : DailyWordData

/**
 * The widgets' state definitions: b is the history widget's (variant 0, read as a History by
 * CaseLambda kind 1), c the daily word widget's (variant 1, read as a DailyWord by kind 2).
 */
object WidgetStateDefinitions {
    @JvmField
    val b: GlanceStateDefinition<*> = HistoryStateDefinition()

    @JvmField
    val c: GlanceStateDefinition<*> = DailyWordStateDefinition()
}

/**
 * The history widget's state: each load reads the saved translations from the app's history
 * database (the history screen's "historyArray" query), so a widget update shows the latest.
 */
class HistoryStateDefinition : GlanceStateDefinition<History> {
    override suspend fun getDataStore(context: Context, fileKey: String): DataStore<History> = HistoryStore

    override fun getLocation(context: Context, fileKey: String): File = context.dataStoreFile(fileKey)
}

/** The history database as the widget's data store; the widgets only read it. */
object HistoryStore : DataStore<History> {
    @Suppress("UNCHECKED_CAST")
    override val data: Flow<History> =
        flow { emit(History(HistoryArrayQuery(DatabaseManager.getInstance()).call() as List<EventInfo>)) }.flowOn(Dispatchers.IO)

    override suspend fun updateData(transform: suspend (t: History) -> History): History = transform(data.first())
}

/**
 * The daily word widget's state, kept while the process lives. Nothing in the tree fetches the
 * word of the day, so it stays empty until it is written.
 */
class DailyWordStateDefinition : GlanceStateDefinition<DailyWord> {
    override suspend fun getDataStore(context: Context, fileKey: String): DataStore<DailyWord> = DailyWordStore

    override fun getLocation(context: Context, fileKey: String): File = context.dataStoreFile(fileKey)
}

object DailyWordStore : DataStore<DailyWord> {
    private val word = MutableStateFlow(DailyWord("", "", ""))

    override val data: Flow<DailyWord> get() = word

    override suspend fun updateData(transform: suspend (t: DailyWord) -> DailyWord): DailyWord = transform(word.value).also { word.value = it }
}
