// Named only by MeasuredLazyItem (compose lazy grid item code merged in), which nothing builds: the members it uses, no body.
package unnamed.mlitem;

/** The graphics layer an animated placeable is placed in. */
public final class PlacementLayer {
}
