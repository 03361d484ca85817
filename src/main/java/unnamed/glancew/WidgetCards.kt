package unnamed.glancew

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import ru.yandex.translate.R
import unnamed.AppUtils
import unnamed.ContentProvider2
import unnamed.WidgetType

// The bodies of the widgets' cards (CaseLambda kinds 1 and 2 call them through
// caseparts.HistoryCards, DailyWordCards and WidgetPanels, with the composer of the widget's session).

/** Runs [content] in the composition of [composer]. */
@Suppress("UNCHECKED_CAST")
fun drawIn(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** The header of a card: the app icon and a title. */
@Composable
fun CardHeader(theme: WidgetTheme, title: String) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = GlanceModifier.fillMaxWidth()) {
        Image(ImageProvider(theme.icon), null, GlanceModifier.size(20.dp))
        Spacer(GlanceModifier.width(8.dp))
        Text(title, style = TextStyle(ColorProvider(theme.text), 16.sp, FontWeight.Bold), maxLines = 1)
    }
}

/**
 * The history card: the latest saved translations (two in the compact form, five expanded), each
 * opening itself in the app; with none saved, the history's empty text.
 */
@Composable
fun HistoryCard(layout: ContentProvider2, theme: WidgetTheme, history: History, expanded: Boolean) {
    val context = LocalContext.current
    Column(GlanceModifier.fillMaxSize().background(theme.background).padding(12.dp)) {
        CardHeader(theme, context.getString(R.string.history_title))
        if (history.items.isEmpty()) {
            Spacer(GlanceModifier.height(8.dp))
            Text(context.getString(R.string.history_list_empty), style = TextStyle(ColorProvider(theme.secondary), 14.sp))
        }
        for (item in history.items.take(if (expanded) 5 else 2)) {
            val open = AppUtils.createTranslateIntent(context, WidgetType.SHOW_HISTORY, layout, item.getText(), item.getTranslation(),
                item.getSourceLanguage(), item.getTargetLanguage())
            Column(GlanceModifier.fillMaxWidth().padding(top = 8.dp).clickable(actionStartActivity(open))) {
                Text(item.getText(), style = TextStyle(ColorProvider(theme.text), 14.sp, FontWeight.Medium), maxLines = 1)
                Text(item.getTranslation(), style = TextStyle(ColorProvider(theme.secondary), 14.sp), maxLines = 1)
            }
        }
    }
}

/**
 * The daily word card: expanded, the word and its translation, opening the word in the app (with
 * no word yet, a line saying so); compact (no word given), the app's title, opening the translator.
 */
@Composable
fun DailyWordCard(layout: ContentProvider2, theme: WidgetTheme, word: DailyWord?) {
    val context = LocalContext.current
    val open = if (word == null) AppUtils.createOpenWidgetIntent(context, WidgetType.TEXT, layout)
        else AppUtils.createDailyWordIntent(context, layout, word.word, word.language, word.translation)
    Column(GlanceModifier.fillMaxSize().background(theme.background).padding(12.dp).clickable(actionStartActivity(open))) {
        CardHeader(theme, context.getString(if (word == null) R.string.app_name else R.string.widget_daily_word))
        if (word != null) {
            Spacer(GlanceModifier.height(8.dp))
            if (word.word.isEmpty()) {
                Text(context.getString(R.string.widget_daily_word_none), style = TextStyle(ColorProvider(theme.secondary), 14.sp))
            } else {
                Text(word.word, style = TextStyle(ColorProvider(theme.text), 20.sp, FontWeight.Bold), maxLines = 1)
                Text(word.translation, style = TextStyle(ColorProvider(theme.secondary), 16.sp), maxLines = 2)
            }
        }
    }
}

/** A message filling the widget (a layout too small for cards). */
@Composable
fun MessagePanel(theme: WidgetTheme, text: String) {
    Box(GlanceModifier.fillMaxSize().background(theme.background).padding(8.dp), contentAlignment = Alignment.Center) {
        Text(text, style = TextStyle(ColorProvider(theme.text), 14.sp), maxLines = 2)
    }
}
