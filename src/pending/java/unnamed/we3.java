package unnamed;

public abstract class we3 {
    public static final il3 a;

    static {
        int installationMode = lxd.a;
        String propertyValue = null;
        try {
            propertyValue = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
            // the property cannot be read; the default delay is used
        }
        il3 installed;
        // The main dispatcher serves as the delay source only when the property is set to true
        if (propertyValue != null ? !Boolean.parseBoolean(propertyValue) : true) {
            installed = ve3.i;
        } else {
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            vb7 mainDispatcher = y39.a;
            installed = mainDispatcher;
            vb7 immediateDispatcher = mainDispatcher.e;
            if (installed == null) {
                installed = ve3.i;
            }
        }
        a = installed;
    }
}
