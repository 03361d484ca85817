/*
 * Assembles a u08 from a field repository, a template repository and an engine factory that share
 * one context, tag, config and provider; three bits of defaults decide which arguments are
 * replaced by built-in values.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * MediaHelper's static createLoader (nothing in the tree calls it; it builds the layout
 * renderer's loader, whose template repository the start doesn't otherwise reach).
 */
public final class MediaHelperRest {
    /**
     * Static holder only; never instantiated.
     */
    private MediaHelperRest() {}

    /**
     * Bit 8 replaces config with fva.a, 0x20 replaces the provider with a qr5 over
     * DefaultValueProvider2.y, and 0x40 replaces tag with an empty string; defaults 0x48, for
     * example, keeps the caller's provider but defaults config and tag.
     */
    public static u08 createLoader(Context context, fva config, ValueProvider4 valueProvider4, String tag, int defaults) {
        rhb provider = valueProvider4;
        if ((defaults & 8) != 0) {
            config = fva.a;
        }
        rhb resolvedProvider = (defaults & 0x20) != 0 ? new qr5(DefaultValueProvider2.y, (byte) 1) : provider;
        String resolvedTag = (defaults & 0x40) != 0 ? "" : tag;
        ConfigValueValidator validator = new ConfigValueValidator((byte) 4);
        CapabilityTypeRegistry fieldRepository = new CapabilityTypeRegistry(context, validator, resolvedTag);
        qr5 qr5Var = new qr5(new ProviderLambda2(resolvedProvider, (byte) 1), (byte) 1);
        AppHelper2 appHelper2 = new AppHelper2(0);
        new CopyOnWriteArraySet<>();
        TemplateRepository templateRepository = new TemplateRepository(fieldRepository, config, appHelper2, qr5Var);
        PushMessageHandler messageHandler = new PushMessageHandler();
        messageHandler.tertiary = templateRepository;
        messageHandler.state = config;
        // secondary wraps a lambda over messageHandler itself, so it is set after tertiary and
        // state are in place.
        messageHandler.secondary = new qr5(new fd(messageHandler, (byte) 15), (byte) 1);
        // The engine factory receives the same fieldRepository, templateRepository, appHelper2 and
        // qr5Var instances the repository was built with.
        ii4 engineFactory = new ii4(fieldRepository, templateRepository, appHelper2, qr5Var, messageHandler);
        RequestHelper requestHelper = new RequestHelper(0);
        requestHelper.primaryValue = fieldRepository;
        requestHelper.secondaryValue = new ConcurrentHashMap<>();
        return new u08(engineFactory, requestHelper);
    }
}
