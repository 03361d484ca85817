/*
 * Holds one shared AnimationSpec built once with the standard easing curve.
 */
package unnamed;

public abstract class ConstantsHolder2 {

	public static final AnimationSpec DEFAULT_CONFIG;

	static {
		DEFAULT_CONFIG = new AnimationSpec(15, EasingCurves.standard, 2);
    }
}
