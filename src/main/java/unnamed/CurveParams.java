package unnamed;

/**
 * The curve a recognised text line follows: the cubic a + b*t + c*t^2 + d*t^3, the line's
 * thickness, and whether the cubic gives y from x (horizontal) or x from y. Parsed from the
 * "polyCoefs" object of a recognition response; absent keys leave the defaults.
 */
public final class CurveParams {
    public float a;
    public float b;
    public float c;
    public float d;
    public float thickness;
    public boolean horizontal;
}
