/*
 * Holds attribute-id arrays for looking up styled attribute values, where each array fixes the
 * index order of the values returned.
 */
package unnamed;

public abstract class Styleables {
   /**
    * In a typed array obtained with one of these arrays, index i holds the value of the attribute
    * at position i. Reordering entries shifts every index read against that array. The entries of
    * each hex-named array are in ascending id order.
    */
   public static final int[] ATTRS_7F040085 = {2130968709, 2130968715, 2130969066, 2130969923, 2130970147};
   public static final int[] ATTRS_0101011F = {16843039, 16843040, 16843840, 2130968673, 2130968698, 2130968699, 2130968700,
         2130968701, 2130968702, 2130968704, 2130968705, 2130968706, 2130968707, 2130969184, 2130969435, 2130969436,
         2130969437, 2130969700, 2130969702, 2130969703, 2130969707, 2130969858, 2130969866, 2130969871};
   public static final int[] ATTRS_7F0401F3 = {2130969075, 2130969275, 2130969491, 2130969931};
   public static final int[] ATTRS_7F040027 = {2130968615, 2130968626, 2130968681, 2130968772, 2130969166, 2130969225, 2130969230,
         2130969231, 2130969232, 2130969233, 2130969968, 2130970065, 2130970068, 2130970186};
   public static final int[] ATTRS_7F040391 = {2130969489};
   public static final int[] ATTRS_7F040286 = {2130969222, 2130969272, 2130969966, 2130970124, 2130970133};
   public static final int[] ATTRS_7F0402DE = {2130969310};
   public static final int[] ATTRS_7F040512 = {2130969874};
   public static final int[] ATTRS_7F040393 = {2130969491};
   public static final int[] ATTRS_7F040397 = {2130969495, 2130970153};
   public static final int[] ATTRS_7F040174 = {2130968948};

   /** The attributes of an animator keyframe, in androidx's order: value, interpolator, valueType, fraction. */
   public static final int[] KEYFRAME = {android.R.attr.value, android.R.attr.interpolator, android.R.attr.valueType, android.R.attr.fraction};
}
