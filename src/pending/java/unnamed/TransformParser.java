/*
 * Reads a transform's properties from a JSON token stream into a TransformData, then turns into
 * null any value that is absent or that the tests below find starting at a neutral value: zero,
 * point (0, 0) or scale (1, 1). Parsing fills one local per property name. Rotations get a default
 * keyframe straight after parsing, so the later checks can read the first keyframe's start value.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public abstract class TransformParser {
   /**
    * Each name's position in this list is its case number in parse, so reordering the list changes
    * which variable a name fills.
    */
   public static final DataHolder PROPERTY_NAMES = DataHolder.ofJsonStrings("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa", "rx", "ry");
   public static final DataHolder KEY_NAMES = DataHolder.ofJsonStrings("k");

   /**
    * An empty keyframe list gets a constant 0 keyframe from frame 0 to the composition's end
    * frame, and a first keyframe with a null start value is replaced by the same; the list is
    * changed in place, so it must be mutable.
    */
   public static void setDefaultKeyframe(FloatKeyframeFactory floatKeyframeFactory, com.airbnb.lottie.LottieComposition composition) {
      Float zero = 0.0F;
      List keyframes = (List) floatKeyframeFactory.keyframes;
      if (keyframes.isEmpty()) {
         keyframes.add(new Keyframe(composition, zero, zero, null, 0.0F, Float.valueOf(composition.getEndFrame())));
      } else {
         Keyframe first = (Keyframe) keyframes.get(0);
         if (first.startValue == null) {
            keyframes.set(0, new Keyframe(composition, zero, zero, null, 0.0F, Float.valueOf(composition.getEndFrame())));
         }
      }

   }

   /**
    * True for null, or when isAnimated() holds and the first keyframe starts at 0; a factory whose
    * isAnimated() is false counts as not zero, whatever its value.
    */
   public static boolean isZeroOrMissing(FloatKeyframeFactory floatKeyframeFactory) {
      boolean result;
      if (floatKeyframeFactory != null && (!floatKeyframeFactory.isAnimated() || ((Float) ((Keyframe) ((List) floatKeyframeFactory.keyframes).get(0)).startValue).floatValue() != 0.0F)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public static TransformData parse(JsonTokenReader reader, com.airbnb.lottie.LottieComposition composition) {
      boolean isObject;
      // Peek code 3 means the properties sit inside an object that is opened here and closed after
      // the loop; otherwise they are read at the current level.
      if (reader.peek() == 3) {
         isObject = true;
      } else {
         isObject = false;
      }

      if (isObject) {
         reader.beginObject();
      }

      ItemCatalog anchorPoint = null;
      ShapeValue position = null;
      FloatKeyframeFactory rotation = null;
      SourceFactory scale = null;
      FloatKeyframeFactory skew = null;
      FloatKeyframeFactory skewAngle = null;
      FloatKeyframeFactory rotationX = null;
      FloatKeyframeFactory rotationY = null;
      FloatKeyframeFactory rotationZ = null;
      SourceFactory opacity = null;
      FloatKeyframeFactory startOpacity = null;
      FloatKeyframeFactory endOpacity = null;

      while (reader.hasNext()) {
         switch (reader.selectName(PROPERTY_NAMES)) {
            case 0:
               // Only the k entry of the anchor object is parsed and the others are skipped, so
               // without k the anchor stays null.
               reader.beginObject();

               while (reader.hasNext()) {
                  if (reader.selectName(KEY_NAMES) != 0) {
                     reader.skipName();
                     reader.skipValue();
                  } else {
                     anchorPoint = PathParser.parseItemCatalog(reader, composition);
                  }
               }

               reader.endObject();
               break;
            case 1:
               position = PathParser.parseShapeValue(reader, composition);
               break;
            case 2:
               scale = new SourceFactory(ValueParser.parse(reader, composition, 1.0F, HttpSupport.oneInstance, false), (byte) 4);
               break;
            case 3:
               rotationZ = IconButtonRenderer.parseFloatFactory(reader, composition, false);
               // Gets its default keyframe at once, so isZeroOrMissing can read keyframe 0 without
               // meeting an empty list.
               setDefaultKeyframe(rotationZ, composition);
               break;
            case 4:
               rotation = IconButtonRenderer.parseFloatFactory(reader, composition, false);
               setDefaultKeyframe(rotation, composition);
               break;
            case 5:
               opacity = IconButtonRenderer.parseSourceFactory(reader, composition);
               break;
            case 6:
               startOpacity = IconButtonRenderer.parseFloatFactory(reader, composition, false);
               break;
            case 7:
               endOpacity = IconButtonRenderer.parseFloatFactory(reader, composition, false);
               break;
            case 8:
               skew = IconButtonRenderer.parseFloatFactory(reader, composition, false);
               break;
            case 9:
               skewAngle = IconButtonRenderer.parseFloatFactory(reader, composition, false);
               break;
            case 10:
               rotationX = IconButtonRenderer.parseFloatFactory(reader, composition, false);
               setDefaultKeyframe(rotationX, composition);
               break;
            case 11:
               rotationY = IconButtonRenderer.parseFloatFactory(reader, composition, false);
               setDefaultKeyframe(rotationY, composition);
               break;
            // Unknown names are skipped together with their values, so the loop stays in step with
            // the stream.
            default:
               reader.skipName();
               reader.skipValue();
               break;
         }
      }

      if (isObject) {
         reader.endObject();
      }

      // The anchor is dropped when missing or when animated from point (0, 0).
      if (anchorPoint == null || anchorPoint.isAnimated() && ((PointF) ((Keyframe) anchorPoint.items.get(0)).startValue).equals(0.0F, 0.0F)) {
         anchorPoint = null;
      }

      // Position is kept when it is a ClosedShape, not animated, or starting away from (0, 0).
      ShapeValue checkedPosition = position != null && (position instanceof ClosedShape || !position.isAnimated() || !((PointF) ((Keyframe) position.getKeyframes().get(0)).startValue).equals(0.0F, 0.0F)) ? position
            : null;
      FloatKeyframeFactory checkedRotation = isZeroOrMissing(rotation) ? null : rotation;

      // Scale is dropped only when animated and starting at (1, 1); opacity, start opacity and end
      // opacity pass through unchecked.
      if (scale != null) {
         if (scale.isAnimated()) {
            ScaleValue startScale = (ScaleValue) ((Keyframe) ((List) scale.keyframes).get(0)).startValue;
            if (startScale.scaleX == 1.0F && startScale.scaleY == 1.0F) {
               scale = null;
            }
         }
      } else {
         scale = null;
      }

      // Skew and skew angle get the same test as isZeroOrMissing, written inline.
      FloatKeyframeFactory checkedSkew = skew != null && (!skew.isAnimated() || ((Float) ((Keyframe) ((List) skew.keyframes).get(0)).startValue).floatValue() != 0.0F) ? skew : null;
      FloatKeyframeFactory checkedSkewAngle = skewAngle != null && (!skewAngle.isAnimated() || ((Float) ((Keyframe) ((List) skewAngle.keyframes).get(0)).startValue).floatValue() != 0.0F) ? skewAngle : null;
      FloatKeyframeFactory checkedRotationX = isZeroOrMissing(rotationX) ? null : rotationX;
      FloatKeyframeFactory checkedRotationY = isZeroOrMissing(rotationY) ? null : rotationY;
      FloatKeyframeFactory checkedRotationZ = isZeroOrMissing(rotationZ) ? null : rotationZ;

      return new TransformData(anchorPoint, checkedPosition, scale, checkedRotation, opacity, startOpacity, endOpacity, checkedSkew, checkedSkewAngle, checkedRotationX, checkedRotationY, checkedRotationZ);
   }
}
