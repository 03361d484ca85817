/*
 * Holds one shared ValueHolder, built at class load from DefaultValueProvider2.DEFAULT with tag 0.
 */
package unnamed;

public abstract class DefaultPolicies {
    public static final ValueHolder defaultPolicy;

    static {
        DefaultValueProvider2 defaultValueProvider2 = DefaultValueProvider2.DEFAULT;
        defaultPolicy = new ValueHolder(defaultValueProvider2, (byte) 0);
    }
}
