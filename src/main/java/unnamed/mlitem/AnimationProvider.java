// Named only by MeasuredLazyItem (compose lazy grid item code merged in), which nothing builds: the members it uses, no body.
package unnamed.mlitem;

/** The item animator: the running animation of one placeable of an item, or null. */
public interface AnimationProvider {
    ItemAnimation get(int index, Object key);
}
