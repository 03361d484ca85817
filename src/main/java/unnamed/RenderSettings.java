/*
 * Sorts a text by how many whitespace-separated words it holds: null gives NO_SUGGESTS, an
 * all-whitespace text EMPTY_CONTEXT, one to three words SMALL_CONTEXT and four or more
 * LARGE_CONTEXT.
 */
package unnamed;

/**
 * How much suggest context the current text gives: none, an empty context, up to three words, or
 * four words and more.
 */
public enum RenderSettings {
    NO_SUGGESTS,
    EMPTY_CONTEXT,
    SMALL_CONTEXT,
    LARGE_CONTEXT;

   public static RenderSettings classifyContextSize(String context) {
      if (context != null) {
         // A text of only whitespace, such as three spaces, gives EMPTY_CONTEXT.
         if (kotlin.text.StringsKt.isBlank(context)) {
            return RenderSettings.EMPTY_CONTEXT;
         }

         String trimmed = kotlin.text.StringsKt.trim((CharSequence) context).toString();
         if (trimmed.length() != 0) {
            boolean inWord = false;
            int wordCount = 0;
            int length = trimmed.length();

            for(int index = 0; index < length; ++index) {
               boolean isWhitespace = kotlin.text.CharsKt.isWhitespace(trimmed.charAt(index));
               // A word starts at a non-whitespace character that follows whitespace or the start
               // of the text, so a run of spaces counts as one gap: "a  b" is two words.
               if (!inWord && !isWhitespace) {
                  inWord = true;
                  ++wordCount;
               } else if (isWhitespace) {
                  inWord = false;
               }

               // Checked after every character, so counting stops as soon as a fourth word begins;
               // in "a b c d e" it stops at d. The text is then trimmed and counted again from its
               // start, and LARGE_CONTEXT is returned when that count reaches four.
               if (wordCount > 3) {
                  String longText = kotlin.text.StringsKt.trim((CharSequence) context).toString();
                  if (longText.length() == 0) {
                     return RenderSettings.NO_SUGGESTS;
                  }

                  inWord = false;
                  wordCount = 0;
                  int longLength = longText.length();

                  for(int longIndex = 0; longIndex < longLength; ++longIndex) {
                     isWhitespace = kotlin.text.CharsKt.isWhitespace(longText.charAt(longIndex));
                     if (!inWord && !isWhitespace) {
                        inWord = true;
                        ++wordCount;
                     } else if (isWhitespace) {
                        inWord = false;
                     }

                     if (wordCount >= 4) {
                        return RenderSettings.LARGE_CONTEXT;
                     }
                  }

                  return RenderSettings.NO_SUGGESTS;
               }
            }

            // Reached when the loop ends with three words or fewer, such as "one two three".
            return RenderSettings.SMALL_CONTEXT;
         } else {
            return RenderSettings.SMALL_CONTEXT;
         }
      } else {
         return RenderSettings.NO_SUGGESTS;
      }
   }

}
