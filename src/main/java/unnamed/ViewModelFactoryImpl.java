package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * ComponentGraph2's view model factory over the app component and the graph (kind 14). The graph
 * reads classMarker first to force the class's initialization. Which view models each kind
 * creates is not shown, so create fails naming the kind.
 */
public final class ViewModelFactoryImpl implements ViewModelProvider.Factory {
    public static final Object classMarker = new Object();

    public final TranslateComponent component;
    public final ComponentGraph2 graph;
    public final byte kind;

    public ViewModelFactoryImpl(TranslateComponent component, ComponentGraph2 graph, byte kind) {
        this.component = component;
        this.graph = graph;
        this.kind = kind;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        throw new IllegalStateException("ViewModelFactoryImpl kind " + this.kind + ": what it creates for "
                + modelClass.getName() + " is not known");
    }
}
