package unnamed.switchval;

import unnamed.TranslateComponent;

/**
 * Named only by SwitchValueProvider kind 2, which nothing builds: the holder whose component graph
 * gives the language pair model; no body known. (ComponentHolder means another class in package
 * unnamed.)
 */
public final class ComponentHolder {
    public final Component component;

    public ComponentHolder(Component component) {
        this.component = component;
    }

    public static final class Component {
        public final TranslateComponent graph;

        public Component(TranslateComponent graph) {
            this.graph = graph;
        }
    }
}
