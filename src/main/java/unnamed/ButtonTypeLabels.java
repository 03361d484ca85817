/*
 * Maps a bottom navigation button to a fixed lowercase label chosen by the button's ordinal
 * position.
 */
package unnamed;

public final class ButtonTypeLabels {
   public final TranslateAnalytics labelProvider;

   public ButtonTypeLabels(TranslateAnalytics labelProvider) {
      super();
      this.labelProvider = labelProvider;
   }

   public static String labelOf(BottomNavigationButton buttonType) {
      String label;
      // Ordinal 3 has no case and falls to the default, as does any ordinal above 9. There the
      // unexpected-value reporter is called, and null is returned if that call comes back.
      switch (buttonType.ordinal()) {
         case 0:
            label = "collections";
            break;
         case 1:
            label = "camera";
            break;
         case 2:
            label = "text";
            break;
         case 4:
            label = "dialogue";
            break;
         case 5:
            label = "sites";
            break;
         case 6:
            label = "history";
            break;
         case 7:
            label = "favorites";
            break;
         case 8:
            label = "tutor";
            break;
         case 9:
            label = "none";
            break;
         default:
            Errors.unexpected("Wrong button type '", buttonType, "'");
            label = null;
      }

      return label;
   }
}
