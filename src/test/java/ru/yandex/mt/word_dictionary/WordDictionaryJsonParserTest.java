/*
 * Feeds WordDictionaryJsonParser a JSON answer, as a UTF-8 byte stream, that holds three groups of
 * entries. It checks the single definition returned, down to its transcription, its first
 * translation and that translation's first synonym.
 */
package ru.yandex.mt.word_dictionary;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The dictionary answer's parser (the translation screen's lookup reads its entries through it). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WordDictionaryJsonParserTest {

    /** Only the asked pair's "regular" entries are read: another pair's and another group's are passed over. */
    @Test
    public void keepsOnlyTheAskedPairsRegularEntries() throws Exception {
        // Three candidate groups: de-ru regular, en-ru fulltext and en-ru regular. Only the last
        // matches both the pair the parser is built for and the group it reads.
        String answer = "{\"de-ru\":{\"regular\":[{\"text\":\"Katze\",\"tr\":[{\"text\":\"кошка\"}]}]},"
                + "\"en-ru\":{\"fulltext\":[{\"text\":\"cats\",\"tr\":[{\"text\":\"кошки\"}]}],"
                + "\"regular\":[{\"text\":\"cat\",\"ts\":\"kæt\",\"tr\":[{\"text\":\"кошка\",\"syn\":[{\"text\":\"кот\"}]}]}]}}";
        WordDictionaryResult result = new WordDictionaryJsonParser("en", "ru")
                .parse(new ByteArrayInputStream(answer.getBytes(StandardCharsets.UTF_8)));

        // One definition, so neither Katze nor cats was taken.
        assertEquals(1, result.getDefs().size());
        WordDictionaryResult.Def cat = result.getDefs().get(0);
        assertEquals("cat", cat.getText().getText());
        assertEquals("kæt", cat.getTranscription());
        assertEquals("кошка", cat.getTranslations().get(0).getText().getText());
        assertEquals("кот", cat.getTranslations().get(0).getSynonyms().get(0).getText());
    }
}
