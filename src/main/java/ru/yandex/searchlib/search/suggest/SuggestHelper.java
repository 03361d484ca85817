package ru.yandex.searchlib.search.suggest;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;

import java.util.regex.Matcher;

class SuggestHelper {

    /**
     * A complex algorithm to find a suffix of a given suggest that goes after space-separated
     * prefix. It can handle spaces inside prefix and/or suggest. A goal is to return
     * suggest suffix even if the {@code suggest} has completely different spaces/words distribution
     * than {@code prefix} has.
     *
     * @param prefix Word-by-word query string
     * @param suggest Suggest string
     * @return a part of {@code suggest} that goes after the matched words of {@code prefix},
     *      the whole {@code suggest} if no word boundary was matched, or null if nothing is left.
     */
    static String getSuffixAfterPrefix(String prefix, String suggest) {
        if (prefix == null || prefix.isEmpty()) {
            return null;
        }

        int prefixLen = prefix.length();

        // Exit quickly if suggest is obviously shorter than prefix
        int suggestLen = suggest.length();
        // Trailing space characters are ignored, so the returned suffix never ends with them.
        while (suggestLen > 0 && Character.isSpaceChar(suggest.charAt(suggestLen - 1))) {
            suggestLen--;
        }

        // A prefix longer than the trimmed suggest cannot leave a suffix.
        if (prefixLen > suggestLen) {
            return null;
        }

        int prefSpaceIndex = 0;
        int sugSpaceIndex = 0;

        int suggestSuffixStart = -1;

        // While algorithm is processing prefix, this flag is set to true
        // if previous character in prefix was a space character
        boolean wasPrevSpace = false;

        char prefChar, sugChar;

        // Example: prefix "new yo" and suggest "new york" match through "yo"; the last shared
        // space is at index 3, so the result is "york". With prefix "new", the space after the
        // match gives "york". A first-character mismatch returns the whole suggest.
        while (sugSpaceIndex < suggestLen) {
            // Skip duplicate spaces in prefix
            while (true) {
                prefChar = prefix.charAt(prefSpaceIndex);
                boolean isSpace = Character.isSpaceChar(prefChar);
                // Runs of spaces in the prefix count as one. The last prefix character is never
                // skipped, which keeps prefSpaceIndex in range.
                if (wasPrevSpace && isSpace && prefSpaceIndex < prefixLen - 1) {
                    prefSpaceIndex++;
                } else {
                    wasPrevSpace = isSpace;
                    break;
                }
            }

            sugChar = suggest.charAt(sugSpaceIndex);

            sugSpaceIndex++;
            prefSpaceIndex++;

            // A space present in both strings at this position is a word boundary. The suffix
            // would start right after it.
            if (Character.isSpaceChar(sugChar) && Character.isSpaceChar(prefChar)) {
                suggestSuffixStart = sugSpaceIndex;
            }

            // The comparison ignores case. The first mismatch stops the scan and keeps the last
            // boundary found.
            if (Character.toLowerCase(sugChar) != Character.toLowerCase(prefChar)) {
                break;
            }

            if (prefSpaceIndex >= prefixLen) {
                // The prefix is used up. If the suggest has a space next and something follows
                // that space, the suffix starts after the space.
                if (sugSpaceIndex < suggestLen - 1
                        && Character.isSpaceChar(suggest.charAt(sugSpaceIndex))) {
                    suggestSuffixStart = sugSpaceIndex + 1;
                }
                break;
            }
        }

        // No boundary was matched, so the whole trimmed suggest is returned.
        if (suggestSuffixStart == -1) {
            suggestSuffixStart = 0;
        } else if (suggestSuffixStart >= suggestLen || sugSpaceIndex >= suggestLen) {
            // nothing is left after the matched part
            return null;
        }

        if (suggestSuffixStart >= suggestLen) {
            return null;
        }

        return suggest.substring(suggestSuffixStart, suggestLen);

    }

    /**
     * Derives uri and completion from text. A uri is set only when text looks like a web URL and
     * the item also has a url.
     */
    public static void prepareSuggest(String query, InstantSuggest instantSuggest) {
        String text = instantSuggest.getText();

        // set uri
        Uri uri = null;
        if (text != null && instantSuggest.getUrl() != null) {
            // The match is done on trimmed text, but the untrimmed text is what gets parsed.
            Matcher matcher = Patterns.WEB_URL.matcher(text.trim());
            if (matcher.matches()) {
                try {
                    uri = Uri.parse(text);
                    // Text without a scheme is given the http scheme.
                    if (TextUtils.isEmpty(uri.getScheme()))
                        uri = uri.buildUpon().scheme("http").build();
                } catch (IllegalArgumentException e) {
                    Log.e("SuggestHelper", "bad uri: " + text);
                    uri = null;
                }
            }
        }
        instantSuggest.setUri(uri);

        // set completion
        if (!TextUtils.isEmpty(text)) {
            String suffix = SuggestHelper.getSuffixAfterPrefix(query, text);
            // When getSuffixAfterPrefix returns null (empty query, or nothing left after the
            // prefix), the full text becomes the completion.
            text = suffix == null ? text : suffix;
        }
        instantSuggest.setCompletion(text);
    }
}
