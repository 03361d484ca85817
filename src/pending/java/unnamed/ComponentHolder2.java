package unnamed;

/**
 * Only holds the given source and adds nothing beyond Modifier2.
 */
public final class ComponentHolder2 implements Modifier2 {

    public final ComponentSource source;

    public ComponentHolder2(ComponentSource source) {
        this.source = source;
    }

}
