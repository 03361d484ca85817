/*
 * Holds left and right text alignments, resolved once in the static initializer by scanning every
 * Layout.Alignment constant and comparing names.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.text.Layout;

public abstract class TextAlignments {
   public static final Layout.Alignment LEFT_ALIGNMENT;
   public static final Layout.Alignment RIGHT_ALIGNMENT;

   static {
      // ALIGN_LEFT and ALIGN_RIGHT are looked up by name; ALIGN_NORMAL is used when they are absent
      Layout.Alignment[] alignments = Layout.Alignment.values();
      Layout.Alignment left = Layout.Alignment.ALIGN_NORMAL;
      Layout.Alignment right = left;

      for (int i = 0; i < alignments.length; ++i) {
         Layout.Alignment alignment = alignments[i];
         if (Intrinsics.areEqual(alignment.name(), "ALIGN_LEFT")) {
            left = alignment;
         } else if (Intrinsics.areEqual(alignment.name(), "ALIGN_RIGHT")) {
            right = alignment;
         }
      }

      // Each name is matched on its own, so if only one is found, the other stays ALIGN_NORMAL; a
      // left match is never reused for right.
      LEFT_ALIGNMENT = left;
      RIGHT_ALIGNMENT = right;
   }
}
