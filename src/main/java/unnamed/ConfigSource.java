package unnamed;

/**
 * A source of configuration, as ConfigProviderImpl (its first argument, which it does not read),
 * ConfigHolder3, ServiceFactory5 and DispatchingProvider pass it on. SuspendActionLambda kind 18
 * parses a config against its templates and parent templates; their types are not in the tree.
 */
public class ConfigSource {
    public final Object templates;
    public final Object parentTemplates;

    public ConfigSource(Object templates, Object parentTemplates) {
        this.templates = templates;
        this.parentTemplates = parentTemplates;
    }
}
