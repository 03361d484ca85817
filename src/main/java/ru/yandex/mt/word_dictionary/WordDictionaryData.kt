/*
 * Holds one lookup request: UI language, text, source and target language, a flags integer and an
 * offline switch. The nested Builder takes the four strings up front and starts flags at 0 and
 * offline at false until their setters change them.
 */
package ru.yandex.mt.word_dictionary

data class WordDictionaryData(
        val ui: String,
        val text: String,
        val sourceLang: String,
        val targetLang: String,
        val flags: Int,
        val offline: Boolean) {

    data class Builder(
            private val ui: String,
            private val text: String,
            private val sourceLang: String,
            private val targetLang: String) {

        private var flags = 0
        private var offline = false

        fun setFlags(flags: Int) {
            this.flags = flags
        }

        fun setOffline(offline: Boolean) {
            this.offline = offline
        }

        fun build(): WordDictionaryData {
            return WordDictionaryData(ui, text, sourceLang, targetLang, flags, offline)
        }

    }

}
