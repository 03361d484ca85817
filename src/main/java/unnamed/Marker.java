/*
 * Element with four anchor values, a clickable flag and an optional z-index; its type name is
 * "marker".
 */
package unnamed;

public final class Marker extends ElementBase implements ElementRole {
    public AnchorValue dragAnchor;
    public AnchorValue iconAnchor;
    public AnchorValue infoWindowAnchor;
    public AnchorValue shadowAnchor;
    public boolean clickable;
    public Float zIndex;

    @Override
    public final String getTypeName() {
        return "marker";
    }
}
