/*
 * Describes one component for dependency wiring: the interface keys it provides, the keys it
 * depends on, singleton and eager flags, the supplier that produces it, and an export set. The
 * constructor wraps each set in an unmodifiable view, and the int flags count as true when
 * nonzero. builder starts a ComponentBuilder for a given key, and create wraps an existing
 * instance.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class Component {

    public final String name;

    public final Set interfaces;
    public final Set dependencies;
    public final boolean singleton;
    public final boolean eager;
    public final ComponentSupplier factory;
    public final Set exports;

    public Component(String name, Set interfaces, Set dependents, int singleton, int eager, ComponentSupplier factory, Set mutables) {
        this.name = name;
        this.interfaces = Collections.unmodifiableSet(interfaces);
        this.dependencies = Collections.unmodifiableSet(dependents);
        this.singleton = singleton != 0;
        this.eager = eager != 0;
        this.factory = factory;
        this.exports = Collections.unmodifiableSet(mutables);
    }

    public static ComponentBuilder builder(ClassKey component) {
        return new ComponentBuilder(component);
    }

    /**
     * Produces an unnamed component with no dependencies or exports and both flags false, whose
     * supplier returns the given instance. Each extra interface goes through requireNonNull with
     * the message "Null interface" before it is added.
     */
    public static Component create(Object instance, Class intf, Class... extraInterfaces) {
        HashSet interfaces = new HashSet();
        HashSet dependencies = new HashSet();
        HashSet mutables = new HashSet();

        interfaces.add(ClassKey.of(intf));
        for (Class extraInterface : extraInterfaces) {
            LocaleEntryFactory.requireNonNull(extraInterface, "Null interface");
            interfaces.add(ClassKey.of(extraInterface));
        }

        ComponentSupplier factory = new InstanceSupplier(instance);
        return new Component(null, new HashSet(interfaces), new HashSet(dependencies), 0, 0, factory, mutables);
    }

    @Override
    public String toString() {
        return "Component<" + Arrays.toString(interfaces.toArray()) + ">{" +
                (this.singleton ? 1 : 0) + ", type=" +
                (this.eager ? 1 : 0) + ", deps=" + Arrays.toString(dependencies.toArray()) + '}';
    }


}
