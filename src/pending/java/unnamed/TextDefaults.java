package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

public abstract class TextDefaults {

   public static final androidx.compose.ui.Alignment.Vertical defaultFont = Typography.centerVertically;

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
   public static final itemIcon defaultWeight = itemIcon.standard;


   public static final long defaultLineHeight = TextUnitKt.getSp(20);


   public static final long defaultLetterSpacing = ComposerUpdater.pack(0.1f, 4294967296L);

}
