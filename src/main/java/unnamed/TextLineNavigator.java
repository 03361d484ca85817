/*
 * Splits the inherited text into lines, skipping newline characters. Starting from a given index,
 * following finds the next line range and preceding finds the range ending at or before the index;
 * both return it through getRange. Both rely on the two boundary tests defined here.
 */
package unnamed;

import unnamed.textseg.ConstraintLink;

public final class TextLineNavigator extends ConstraintLink {
   public static TextLineNavigator instance;

   public final boolean isLineEndBoundary(int index) {
      // Index 0 is never a line end. Otherwise the previous character must not be a newline, and
      // the index must be the text's end or sit on a newline.
      if (index > 0) {
         String text = (String) this.text;
         if (text.charAt(index - 1) != '\n') {
            String current = (String) this.text;
            if (index != current.length()) {
               String latest = (String) this.text;
               if (latest.charAt(index) != '\n') {
                  return false;
               }
            }

            return true;
         }
      }

      return false;
   }

   /**
    * Needs index below the text length because charAt(index) is read. A position is a start when
    * it holds a non-newline and is at 0 or follows a newline.
    */
   public final boolean isLineStartBoundary(int index) {
      String text = (String) this.text;
      if (text.charAt(index) != '\n') {
         if (index != 0) {
            String current = (String) this.text;
            if (current.charAt(index - 1) != '\n') {
               return false;
            }
         }

         return true;
      }

      return false;
   }

   public TextLineNavigator(byte kind) {
      super(kind);
   }

   @Override
   public final int[] following(int start) {
      int length = ((String) this.text).length();
      if (length <= 0) {
         return null;
      }

      if (start >= length) {
         return null;
      }

      // A negative start is clamped to 0, while a start at or past the length returns null above.
      if (start < 0) {
         start = 0;
      }

      // Skips newlines, so the range begins at the first non-newline character.
      for (; start < length; start++) {
         if (((String) this.text).charAt(start) != '\n' || this.isLineStartBoundary(start)) {
            break;
         }
      }

      if (start >= length) {
         return null;
      }

      int end;
      // Extends the end until a line-end boundary or the text end. For example, in "ab\ncd",
      // following(2) skips the newline to 3 and returns the range 3 to 5.
      for (end = start + 1; end < length && !this.isLineEndBoundary(end); end++) {
      }

      return this.getRange(start, end);
   }

   @Override
   public final int[] preceding(int end) {
      int length = ((String) this.text).length();
      if (length <= 0) {
         return null;
      }

      if (end <= 0) {
         return null;
      }

      // An end past the length is clamped to the length.
      if (end > length) {
         end = length;
      }

      for (; end > 0; end--) {
         if (((String) this.text).charAt(end - 1) != '\n' || this.isLineEndBoundary(end)) {
            break;
         }
      }

      if (end <= 0) {
         return null;
      }

      int start;
      // Walks back to the line's first character. For example, in "ab\ncd", preceding(5) stops at
      // 3 because index 2 holds a newline, giving 3 to 5.
      for (start = end - 1; start > 0 && !this.isLineStartBoundary(start); start--) {
      }

      return this.getRange(start, end);
   }
}
