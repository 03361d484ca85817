/*
 * Adds nothing to CornerTreatment, so it keeps that class's default corner behavior.
 */
package unnamed;

public final class DefaultContainer extends com.google.android.material.shape.CornerTreatment {
}
