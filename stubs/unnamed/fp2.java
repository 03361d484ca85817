// Stand-in for DivKit's resolved radial gradient radius (a base class; MotionState extends it too).
package unnamed;

public abstract class fp2 {
}
