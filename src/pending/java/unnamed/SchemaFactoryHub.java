package unnamed;

/**
 * ServiceHub2's kind 1 (moved): the holder of the message schema registry's message info factory
 * (MessageSchemaRegistry.factoryHolder, read through delegate).
 */
public final class SchemaFactoryHub {
    public final Object delegate;

    public SchemaFactoryHub() {
        // The schema registry looks message info up through the generated-message
        // factory, the only one a lite runtime has.
        CompositeMessageFactory factory = new CompositeMessageFactory();
        factory.factories = new MessageInfoFactory[]{(MessageInfoFactory) (Object) ProtoMessageInfoFactory.INSTANCE};
        this.delegate = factory;
    }
}
