/*
 * A shape that holds a polyline's point coordinates and reports its type as "polyline".
 */
package unnamed;

import unnamed.svgshape.Shape;

public class Polyline extends Shape {
  public float[] points;

  @Override
  public String getType() {
    return "polyline";
  }
}
