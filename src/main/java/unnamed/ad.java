package unnamed;

import java.util.List;

/**
 * An adaptation set of a DASH period: its id, track type, representations, and its accessibility,
 * essential and supplemental descriptors.
 */
public class ad {
    public final long a;
    public final int b;
    public final List c;
    public final List d;
    public final List e;
    public final List f;

    public ad(long id, int type, List representations, List accessibilityDescriptors, List essentialProperties, List supplementalProperties) {
        this.a = id;
        this.b = type;
        this.c = representations;
        this.d = accessibilityDescriptors;
        this.e = essentialProperties;
        this.f = supplementalProperties;
    }
}
