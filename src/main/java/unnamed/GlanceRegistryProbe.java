/*
 * Looks up the protobuf ExtensionRegistry class once, when this class loads. registryClass stays
 * null if that class is not on the classpath.
 */
package unnamed;

public abstract class GlanceRegistryProbe {
  public static final Class registryClass;

  static {
    Class<?> registry = null;
    try {
      registry = Class.forName("androidx.glance.appwidget.protobuf.ExtensionRegistry");
    } catch (ClassNotFoundException ignored) { }
    registryClass = registry;
  }
}
