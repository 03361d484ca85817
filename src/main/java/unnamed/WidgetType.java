package unnamed;

/**
 * The home screen widget's actions. A widget link names the constant as its host
 * ("yandextranslatewidget://TEXT", see AppUtils.createOpenWidgetIntent), and DeepLinkHandler routes
 * a tap by ordinal: the first four carry no parameters, the next two a translation (source,
 * target and their languages), and OPEN_DAILY_WORD the daily word (source, its language and
 * target).
 */
public enum WidgetType {
    TEXT,
    VOICE,
    CAMERA,
    CLIPBOARD,
    MODIFY_COLLECTIONS,
    SHOW_HISTORY,
    OPEN_DAILY_WORD
}
