/*
 * Builds and caches one schema per message class. schemaFor returns a cached schema when there is
 * one. Otherwise it checks that the class extends a known message base, asks the factory hub for
 * descriptor info, and picks a message-set schema or a field-based schema wired for the lite or
 * full runtime. The result is published with putIfAbsent, so concurrent callers for the same class
 * end up sharing one instance. DEFAULT is a shared process-wide registry.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class MessageSchemaRegistry {

    public static final MessageSchemaRegistry DEFAULT = new MessageSchemaRegistry();

    /**
     * Class to SchemaHandle; the shown code only ever adds entries.
     */
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap<>();
    public final SchemaFactoryHub factoryHolder = new SchemaFactoryHub();

    public final SchemaHandle schemaFor(Class cls) {

        SchemaHandle schema;

        // A null class is rejected before any lookup.
        NullChecks.checkNotNull(cls, "messageType");

        ConcurrentHashMap concurrentHashMap = this.schemaCache;

        SchemaHandle cached = (SchemaHandle) concurrentHashMap.get(cls);

        if (cached != null) {
            return cached;
        } else {

            Class generatedType = SchemaSupport.generatedMessageClass;

            // Lite subclasses pass. Other classes must extend the generated message class when
            // that class is known; if it is null the check is skipped and the class is accepted.
            if (!LiteMessageBase.class.isAssignableFrom(cls)) {

                Class generatedClass = SchemaSupport.generatedMessageClass;

                if (generatedClass != null && !generatedClass.isAssignableFrom(cls)) {

                    ErrorReporter.illegalArgument("Message classes must extend GeneratedMessage or GeneratedMessageLite");

                    // Nothing is cached on this path; the null return follows the error report.
                    return null;
                }
            }

            MessageDescriptorInfo messageInfo = ((CompositeMessageFactory) this.factoryHolder.delegate).getMessageInfo(cls);

            // Bit value 2 in the descriptor flags selects a message-set schema: flags 3 takes this
            // branch, flags 1 does not.
            boolean isMessageSet = (messageInfo.flags & 2) == 2;

            if (isMessageSet) {

                if (LiteMessageBase.class.isAssignableFrom(cls)) {

                    UnknownFieldsHandler unknownFields = SchemaSupport.liteUnknownFields;

                    ExtensionsHandler extensions = ExtensionSupport.lite;

                    MessageBase defaultInstance = messageInfo.defaultInstance;

                    schema = new SetMessageSchema(unknownFields, extensions, defaultInstance);

                } else {

                    UnknownFieldsHandler unknownFields = SchemaSupport.fullUnknownFields;

                    ExtensionsHandler extensions = ExtensionSupport.full;

                    // The full runtime's extension support must be present; if it is missing the
                    // error is reported and nothing is cached.
                    if (extensions == null) {
                        ErrorReporter.report("Protobuf runtime is not correctly loaded.");
                        return null;
                    }

                    MessageBase defaultInstance = messageInfo.defaultInstance;

                    schema = new SetMessageSchema(unknownFields, extensions, defaultInstance);
                }

            } else if (LiteMessageBase.class.isAssignableFrom(cls)) {

                // Lite field schema; extension support is passed only when the syntax ordinal is
                // not 1.
                schema = FieldMessageSchema.create(
                        messageInfo,
                        InstantiatorSupport.lite,
                        ListFieldSupport.lite,
                        SchemaSupport.liteUnknownFields,
                        SyntaxUtils.ordinalOf(messageInfo.getSyntax()) != 1 ? ExtensionSupport.lite : null,
                        MapFieldSupport.lite);

            } else {

                NewInstanceFactory instantiator = InstantiatorSupport.full;
                ListFieldHandler listFields = ListFieldSupport.full;

                UnknownFieldsHandler unknownFields = SchemaSupport.fullUnknownFields;

                ExtensionsHandler extensions;

                int syntax = SyntaxUtils.ordinalOf(messageInfo.getSyntax());

                // Same syntax rule as the lite branch, except that the full runtime must also have
                // extension support loaded.
                if (syntax == 1) {
                    extensions = null;
                } else {
                    extensions = ExtensionSupport.full;

                    if (extensions == null) {
                        ErrorReporter.report("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                }

                schema = FieldMessageSchema.create(messageInfo, instantiator, listFields, unknownFields, extensions, MapFieldSupport.full);
            }

            // If another thread stored a schema first, that one is returned and the one just built
            // is dropped, so every caller sees the same instance.
            SchemaHandle existing = (SchemaHandle) concurrentHashMap.putIfAbsent(cls, schema);

            if (existing != null) {
                return existing;
            }

            return schema;
        }
    }
}
