package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

public abstract class TextDefaults {

   public static final androidx.compose.ui.Alignment.Vertical defaultFont = androidx.compose.ui.Alignment.Companion.getCenterVertically();

   public static final byte defaultPadding = 5;

   public static final float defaultSmallSize = 12.0f;

   public static final float defaultMediumSize = 8.0f;

   public static final float defaultLargeSize = 24.0f;

   public static final float defaultScale = 1f;
   public static final float defaultSpacing = 8;

   /**
    * Text sizes are packed longs from ComposerUpdater.sp, not plain floats. For example, 14 sp
    * text uses a 20 sp line height.
    */
   public static final long defaultTextSize = TextUnitKt.getSp(14);
   public static final androidx.compose.ui.text.font.FontWeight defaultWeight = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();


   public static final long defaultLineHeight = TextUnitKt.getSp(20);


   public static final long defaultLetterSpacing = TextUnitKt.getSp(0.1f);


   /** Read only by SwitchingComposableLambda kind 2, which nothing builds: a row height, value not known. */
   public static float f;

   /** Read only by SwitchingComposableLambda kind 2, which nothing builds: a vertical padding, value not known. */
   public static float g;
}
