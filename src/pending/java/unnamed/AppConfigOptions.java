/*
 * Declares three Option keys under the camerax.core.appConfig prefix, each pairing a string id
 * with the class of the value stored under it.
 */
package unnamed;

public final class AppConfigOptions implements ConfigProvider {
    /**
     * For example, CAMERA_FACTORY_PROVIDER records CueBundleConverter as its value class.
     */
    public static final Option CAMERA_FACTORY_PROVIDER =
            new Option("camerax.core.appConfig.cameraFactoryProvider", CueBundleConverter.class);
    public static final Option DEVICE_SURFACE_MANAGER_PROVIDER =
            new Option("camerax.core.appConfig.deviceSurfaceManagerProvider", DeviceSurfaceManagerProvider.class);
    public static final Option USE_CASE_CONFIG_FACTORY_PROVIDER =
            new Option("camerax.core.appConfig.useCaseConfigFactoryProvider", UseCaseConfigFactoryProvider.class);

    static {
        if (int.class != null) {
            if (long.class == null) {
                ErrorReporter.failNull("Null valueClass");
            }
        } else {
            ErrorReporter.failNull("Null valueClass");
        }
    }
}
