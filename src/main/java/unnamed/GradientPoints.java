package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Computes, for a gradient center (x, y) in a width by height area, the distances that a relative
 * radius chooses from: kind 0 gives the distances to the four corners, kind 1 those to the four
 * sides. createRadialGradient wraps each in a lazy value and takes the min or max.
 */
public final class GradientPoints implements Function0<Float[]> {

  private final float width;
  private final float height;
  private final float x;
  private final float y;
  private final byte kind;

  public GradientPoints(float width, float height, float x, float y, byte kind) {
    this.width = width;
    this.height = height;
    this.x = x;
    this.y = y;
    this.kind = kind;
  }

  @Override
  public Float[] invoke() {
    if (kind == 0) {
      return new Float[] {
          TranslateHelpers.distance(x, y, 0.0F, 0.0F),
          TranslateHelpers.distance(x, y, width, 0.0F),
          TranslateHelpers.distance(x, y, width, height),
          TranslateHelpers.distance(x, y, 0.0F, height)};
    }
    return new Float[] {
        Math.abs(x),
        Math.abs(x - width),
        Math.abs(y),
        Math.abs(y - height)};
  }
}
