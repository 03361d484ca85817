/*
 * Exposes a resource id and a default name for it, which is empty when the id is 0 or no name is
 * found.
 */
package unnamed;

public interface ResourceIdProvider {

    int getResId();

    default String getResName() {
        int resId = getResId();
        String resourceName = resId != 0 ? PartialNumberAppender.getResourceName(resId) : null;
        return resourceName == null ? "" : resourceName;
    }
}
