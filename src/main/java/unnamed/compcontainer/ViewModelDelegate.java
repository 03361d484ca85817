package unnamed.compcontainer;

import unnamed.ClassKey;

/**
 * The container a component's factory (ComponentSupplier) looks the component's dependencies up
 * in: by class, or by a class under a qualifier (ClassKey). Not unnamed.ViewModelDelegate (the
 * dialogs' view-model delegate).
 */
public interface ViewModelDelegate {
    Object get(Class type);

    Object get(ClassKey key);
}
