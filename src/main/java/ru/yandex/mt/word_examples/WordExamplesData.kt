/*
 * Holds the parameters of one word-examples lookup: UI language, source text, language pair,
 * request flags and whether to look up offline. The nested Builder takes the four strings and lets
 * flags be set before build().
 */
package ru.yandex.mt.word_examples

data class WordExamplesData(val ui: String,
                            val src: String,
                            val sourceLang: String,
                            val targetLang: String,
                            val flags: Int,
                            val offline: Boolean) {
    data class Builder(val ui: String, val src: String, val sourceLang: String, val targetLang: String) {

        var flags = 0
            set(flags) {field = flags}

        private var offline = false

        fun build(): WordExamplesData {
            return WordExamplesData(ui, src, sourceLang, targetLang, flags, offline)
        }
    }
}
