package unnamed.tvm

import unnamed.ActionParams as LanguagePair

/**
 * The translation the translator screen shows: the source text and pair it was made for, the
 * translated text, and the details and dictionary article that came with it (null when none).
 */
data class TranslationResult(
    val sourceText: String,
    val languagePair: LanguagePair?,
    val translation: String?,
    val details: Any? = null,
    val dictionary: Any? = null,
) {
    /** Whether the result belongs to this text and this pair. */
    fun matches(text: String, pair: LanguagePair): Boolean = sourceText == text && languagePair == pair
}
