package ru.yandex.mt.word_dictionary

data class WordDictionaryResult(
        val defs: List<Def>) {

    /**
     * Only constructor values count in equals and hashCode. Fields declared in the body, such as
     * gen and pos, are ignored when comparing.
     */
    data class Text(var text: String?) {
        var gen: Attr? = null
        var pos: Attr? = null

        /** The gender mark, under the name the dictionary adapter reads it by. */
        val gender: Attr? get() = gen

        /** The part-of-speech mark, under the name the dictionary adapter reads it by. */
        val partOfSpeech: Attr? get() = pos
    }

    data class Attr(var code: String?, var text: String?)

    data class Def(val text: Text) {
        var transcription: String? = null
        var pos: String? = null
        var translations: List<Tr>? = null

        /** The entry's part of speech, under the name the dictionary adapter reads it by. */
        val speechPart: String? get() = pos
    }

    data class Tr(val text: Text) {
        var synonyms: List<Text>? = null
        var meanings: List<Text>? = null

        fun setExamples(defs: List<Def>) {
            // Examples are parsed but not kept
        }
    }

}
