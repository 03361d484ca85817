package unnamed.divcfg;

import unnamed.AppConfig;
import unnamed.ParseContext;
import unnamed.ParserComponent;

/**
 * AppConfig under the name some models' toJson() read it by: the same component and context.
 */
public final class Companion {
    public static final ParserComponent components = AppConfig.components;
    public static final ParseContext config = AppConfig.config;

    private Companion() {
    }
}
