package ru.yandex.mt.word_examples

data class WordExamplesResult(val items: List<Item>) {
    data class Item(val text: Text) {
        var translation: Translation? = null
        var examples: List<Example>? = null

    }
    data class Text(var text: String?) {
        var pos: Pos? = null

    }
    data class Translation(val text: Text) {
        var isOther = false

    }
    data class Pos(var code: String?, var text: String?) {

        /** The part of speech as shown: its text. */
        val name: String? get() = text

    }

    data class Example(var id: String?) {
        var src: String? = null
        var dst: String? = null
        var ref: Ref? = null

        /** The example in the source language. */
        val source: String? get() = src

        /** The example's translation. */
        val target: String? get() = dst

    }
    data class Ref(var type: String?) {
        var title: String? = null
        var origTitle: String? = null
        /**
         * Stays 0 when the reference has no "year" field; the nullable fields likewise stay null
         * when their key is absent.
         */
        var year = 0
        var author: String? = null
        var director: String? = null
        var translator: String? = null
        var url: String? = null
        var imdb: String? = null

        /** What a movie or series reference shows after its title. */
        // GUESS: the year, or null when the reference has none
        val details: String? get() = if (year != 0) year.toString() else null

        /** What a book reference shows after author and title. */
        // GUESS: the year, as for movies
        val publicationInfo: String? get() = details

    }
}
