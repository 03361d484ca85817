/*
 * Reads a suggest response with a streaming Jackson parser instead of data binding. The top level
 * is an array holding two strings, of which only the second is kept as the request text, then an
 * array of short suggests. After these come any number of keyed arrays, where "nav" and "fact" are
 * read the first time they appear. Last comes an optional object whose "suggestions" member holds
 * full suggests. The helpers share one convention: on entry the parser sits on the token to
 * consume, and on exit it has moved past what was read, so calls chain without extra nextToken
 * calls.
 */
package ru.yandex.searchlib.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.yandex.searchlib.search.suggest.AdvSuggestResponse;

class YandexJacksonAdvSuggestResponseAdapter implements JsonAdapter<AdvSuggestResponse> {

    @Override
    public AdvSuggestResponse fromJson(final InputStream inputStream) throws IOException, JsonException {
        // The parser is closed in the finally block whether parsing succeeds or throws.
        final JsonParser j = JacksonAdapterInternal.get().getParser(inputStream);
        try {
            String requestText;
            List<AdvSuggestResponse.ShortSuggest> shortSuggests;

            AdvSuggestResponse.Fact fact = null;
            AdvSuggestResponse.Navigation navigation = null;

            List<AdvSuggestResponse.FullSuggest> fullSuggests = null;

            // A new parser has no current token, so it must be moved onto the opening bracket
            // first.
            j.nextToken();
            ensureToken(j, JsonToken.START_ARRAY);
            // The first string is read and then overwritten, so only the second string ends up as
            // the request text.
            requestText = nextString(j);
            requestText = nextString(j);
            ensureToken(j, JsonToken.START_ARRAY);
            shortSuggests = readShortSuggests(j);
            // Consumes the closing bracket of the short-suggest array; readShortSuggests stops on
            // that bracket without consuming it.
            ensureToken(j, JsonToken.END_ARRAY);

            // Each extra section is an array that starts with a string key. For repeated nav or
            // fact keys the first one wins, and sections with unknown keys are skipped entirely.
            while (j.currentToken() == JsonToken.START_ARRAY) {
                ensureToken(j, JsonToken.START_ARRAY);
                final String key = nextString(j);
                switch (key) {
                    case "nav":
                        if (navigation == null) {
                            navigation = readNavigation(j);
                        }
                        break;
                    case "fact":
                        if (fact == null) {
                            fact = readFact(j);
                        }
                        break;
                }
                // Skips the rest of the section and its closing bracket, leaving the parser on the
                // next section or on the trailing object.
                skipValues(j, JsonToken.END_ARRAY);
            }

            // After the sections, an object may carry the full suggests; any other token, such as
            // the top-level closing bracket, is left unread.
            if (j.currentToken() == JsonToken.START_OBJECT) {
                fullSuggests = readFullSuggests(j);
                skipValues(j, JsonToken.END_OBJECT);
            }

            // navigation, fact and fullSuggests stay null when their sections are absent;
            // fullSuggests is an empty list when the object lacks suggestions.
            return new AdvSuggestResponse(requestText, shortSuggests, navigation, fact, fullSuggests);

        } finally {
            j.close();
        }
    }

    @Override
    public String toJson(final AdvSuggestResponse advSuggestResponse) throws IOException, JsonException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void toJson(final AdvSuggestResponse advSuggestResponse, final OutputStream outputStream) throws IOException, JsonException {
        throw new UnsupportedOperationException();
    }

    /**
     * Loops until the array end, which it leaves as the current token for the caller. Entries that
     * are not arrays are skipped, so only nested arrays become suggests.
     */
    private List<AdvSuggestResponse.ShortSuggest> readShortSuggests(final JsonParser j) throws IOException, JsonException {
        final List<AdvSuggestResponse.ShortSuggest> result = new ArrayList<>();
        while (j.currentToken() != JsonToken.END_ARRAY) {
            if (j.currentToken() != JsonToken.START_ARRAY) {
                skipValue(j);
                continue;
            }
            result.add(readShortSuggest(j));
        }
        return result;
    }

    /**
     * Each entry looks like [text, relevance, {tpah: [begin, end, ...]}, ...]; both bounds default
     * to 0 when the object or tpah is missing.
     */
    private AdvSuggestResponse.ShortSuggest readShortSuggest(final JsonParser j) throws IOException, JsonException {

        String suggest;
        double relevance;
        int nhtmlBegin = 0;
        int nhtmlEnd = 0;

        // Steps from the entry's opening bracket onto its text.
        j.nextToken();
        suggest = nextString(j);
        relevance = nextDouble(j);

        // The optional object after relevance is searched for tpah; findMember leaves the parser
        // on its value, which must be an array.
        if (j.currentToken() == JsonToken.START_OBJECT) {
            if (findMember(j, "tpah")) {
                ensureToken(j, JsonToken.START_ARRAY);
                nhtmlBegin = nextInt(j);
                nhtmlEnd = nextInt(j);
                // remaining integers of the array are ignored
                while (j.currentToken() != JsonToken.END_ARRAY) {
                    nextInt(j);
                }
                // Consumes the closing bracket of tpah before the rest of the object is skipped.
                j.nextToken();
            }
            skipValues(j, JsonToken.END_OBJECT);
        }
        // Skips any further entry elements and the closing bracket, so the loop in
        // readShortSuggests sees the next entry.
        skipValues(j, JsonToken.END_ARRAY);

        return new AdvSuggestResponse.ShortSuggest(
            suggest,
            relevance,
            nhtmlBegin,
            nhtmlEnd
        );
    }

    /**
     * Called with the parser just past the nav key. It expects four consecutive strings (title,
     * URL, source and icon URL) and throws IOException if any of them is not a string.
     */
    private AdvSuggestResponse.Navigation readNavigation(final JsonParser j) throws IOException {

        String navTitle;
        String navUrl;
        String navSource;

        navTitle = nextString(j);
        navUrl = nextString(j);
        navSource = nextString(j);
        String iconUrl = nextString(j);

        return new AdvSuggestResponse.Navigation(
            navTitle,
            navUrl,
            navSource,
            iconUrl
        );
    }

    /**
     * Called just past the fact key; expects two consecutive strings, the HTML and the source.
     */
    private AdvSuggestResponse.Fact readFact(final JsonParser j) throws IOException {

        String factHtml;
        String factSource;

        factHtml = nextString(j);
        factSource = nextString(j);

        return new AdvSuggestResponse.Fact(
            factHtml,
            factSource
        );
    }

    /**
     * Entered on the object's opening brace. When suggestions is found, findMember leaves the
     * parser on that member's array.
     */
    private List<AdvSuggestResponse.FullSuggest> readFullSuggests(final JsonParser j) throws IOException {

        if (!findMember(j, "suggestions")) {
            // Here findMember has stopped on the object's closing brace, which the caller's
            // skipValues then steps past.
            return Collections.emptyList();
        }

        final List<AdvSuggestResponse.FullSuggest> result = new ArrayList<>();

        // Steps from the array's opening bracket onto its first entry.
        j.nextToken();
        while (j.currentToken() != JsonToken.END_ARRAY) {

            if (j.currentToken() != JsonToken.START_ARRAY) {
                skipValue(j);
                continue;
            }

            String text;
            double rln;
            // Source defaults to an empty string when the entry has no object or its object has no
            // src.
            String src = "";

            j.nextToken();
            text = nextString(j);
            rln = nextDouble(j);

            if (j.currentToken() == JsonToken.START_OBJECT) {
                if (findMember(j, "src")) {
                    src = nextString(j);
                }

                skipValues(j, JsonToken.END_OBJECT);
            }

            // Leaves the parser on the next entry or on the closing bracket of suggestions.
            skipValues(j, JsonToken.END_ARRAY);

            result.add(new AdvSuggestResponse.FullSuggest(
                text,
                rln,
                src
            ));
        }

        return result;
    }

    /**
     * Skips whole values until the given end token or end of input, then steps once more. A
     * missing end token therefore ends at end of input rather than throwing.
     */
    private void skipValues(JsonParser j, JsonToken endToken) throws IOException {
        JsonToken err;
        while ((err = j.currentToken()) != endToken && err != null) {
            skipValue(j);
        }
        j.nextToken();
    }

    /**
     * Starting from an object's opening brace or from inside the object, returns true with the
     * parser on the named member's value. It returns false on the closing brace or at end of
     * input. Members with other names are skipped together with their values.
     */
    private boolean findMember(JsonParser j, String name) throws IOException {
        while (true) {
            JsonToken it = j.nextToken();
            if (it == JsonToken.END_OBJECT) {
                break;
            }
            if (it == null) {
                break;
            }
            if (j.getCurrentName().equals(name)) {
                if (j.currentToken() == JsonToken.FIELD_NAME) {
                    j.nextToken();
                }

                return true;
            }
            // Steps from the field name onto its value, then onto the value's last token.
            j.nextToken();
            j.skipChildren();
        }
        return false;
    }

    /**
     * Checks the current token and consumes it; the JsonException message carries the parser
     * location.
     */
    private void ensureToken(JsonParser j, JsonToken expected) throws JsonException, IOException {
        if (j.currentToken() != expected) {
            throw new JsonException("Unexpected token at " + j.getCurrentLocation());
        }
        j.nextToken();
    }

    /**
     * A container is skipped to its end and then stepped past. For a scalar, nextValue moves to
     * the next value token, passing over a field name if one follows.
     */
    private void skipValue(final JsonParser j) throws IOException {
        final JsonToken it = j.currentToken();
        if (it == JsonToken.START_ARRAY || it == JsonToken.START_OBJECT) {
            j.skipChildren();
            j.nextToken();
            return;
        }

        j.nextValue();
    }

    /**
     * Each next* reader checks the current token, takes its value and advances one token. On a
     * type mismatch it throws IOException rather than JsonException.
     */
    private String nextString(final JsonParser j) throws IOException {
        if (j.currentToken() != JsonToken.VALUE_STRING) {
            throw new IOException("Expected string at " + j.getTokenLocation());
        }
        String result = j.getText();
        j.nextToken();
        return result;
    }

    private double nextDouble(final JsonParser j) throws IOException {
        final JsonToken it = j.currentToken();
        // Integer tokens are accepted too, so a relevance of 5 reads as 5.0.
        if (it != JsonToken.VALUE_NUMBER_FLOAT && it != JsonToken.VALUE_NUMBER_INT) {
            throw new IOException("Expected double at " + j.getTokenLocation());
        }
        double result = j.getDoubleValue();
        j.nextToken();
        return result;
    }

    private int nextInt(final JsonParser j) throws IOException {
        if (j.currentToken() != JsonToken.VALUE_NUMBER_INT) {
            throw new IOException("Expected integer at " + j.getTokenLocation());
        }
        // Jackson throws for an integer token outside the int range.
        int result = j.getIntValue();
        j.nextToken();
        return result;
    }
}
