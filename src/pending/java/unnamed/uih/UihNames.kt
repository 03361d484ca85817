package unnamed.uih

/*
 * The classes UiHelpers.kt and UiHelpersKt.kt mean by names that stand for another class in
 * unnamed (R8 gave unrelated classes one name); the files import these.
 */

/** The styled text toClipEntry puts on the clipboard (not unnamed.StyledText, a text with its font size). */
typealias StyledText = androidx.compose.ui.text.AnnotatedString
