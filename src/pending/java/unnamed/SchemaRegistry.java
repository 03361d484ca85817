/*
 * Shared cache (INSTANCE) from message class to its schema. getSchema returns a cached entry when
 * present. Otherwise it checks that the class is an accepted message type and asks the factory's
 * delegate for type info. It then builds a schema along one of four paths, chosen by a flag bit
 * and by whether the class is a p07, and publishes it with putIfAbsent.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap();
    public final ImageSizer factory = new ImageSizer((byte) 2);

    public final ggc getSchema(Class cls) {
        uqb forType;
        yjf liteFactory;
        ue6 extensionSchema;
        ggc schema;
        zz7.a(cls, "messageType");
        ConcurrentHashMap concurrentHashMap = this.schemaCache;
        ggc cachedSchema = (ggc) concurrentHashMap.get(cls);
        if (cachedSchema == null) {
            Class cls2 = ngc.a;
            if (!p07.class.isAssignableFrom(cls)) {
                Class cls3 = ngc.a;
                // If ngc.a is null, only the p07 check applies and any class passes. Otherwise a
                // class of neither kind gets a warning and null is returned.
                if (cls3 != null && !cls3.isAssignableFrom(cls)) {
                    ErrorReporter.warn("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                    return null;
                }
            }
            forType = ((g79) this.factory.delegate).a(cls);
            // Bit 2 of forType.d selects the ph9.j path; without it the lh9.w path is used.
            if ((forType.d & 2) == 2) {
                if (p07.class.isAssignableFrom(cls)) {
                    schema = ph9.j(ngc.c, ye6.a, forType.a);
                } else {
                    liteFactory = ngc.b;
                    extensionSchema = ye6.b;
                    // The non-p07 paths need ye6.b unless the syntax id is 1. If ye6.b is null, an
                    // error is reported and null is returned.
                    if (extensionSchema == null) {
                        ErrorReporter.report("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                    schema = ph9.j(liteFactory, extensionSchema, forType.a);
                }
            } else if (p07.class.isAssignableFrom(cls)) {
                schema = lh9.w(forType, z2a.b, es8.b, ngc.c, Analytics.getSyntaxId(forType.a()) != 1 ? ye6.a : null, f89.b);
            } else {
                v2a instanceFactory = z2a.a;
                bs8 listSchema = es8.a;
                liteFactory = ngc.b;
                if (Analytics.getSyntaxId(forType.a()) != 1) {
                    extensionSchema = ye6.b;
                    if (extensionSchema == null) {
                        ErrorReporter.report("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                } else {
                    extensionSchema = null;
                }
                schema = lh9.w(forType, instanceFactory, listSchema, liteFactory, extensionSchema, f89.a);
            }
            // If another thread stored a schema for this class first, that one is returned and
            // this one is dropped, so callers share one instance.
            ggc existingSchema = (ggc) concurrentHashMap.putIfAbsent(cls, schema);
            return existingSchema != null ? existingSchema : schema;
        }
        return cachedSchema;
    }
}
