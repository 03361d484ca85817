/*
 * Holds an icon resource and a nullable description resource.
 */
package unnamed;

public final class BadgeSpec {
    public final int b;
    public final Integer c;

    public BadgeSpec(int iconRes, Integer descriptionRes) {
        this.b = iconRes;
        this.c = descriptionRes;
    }
}
