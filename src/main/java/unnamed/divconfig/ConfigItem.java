package unnamed.divconfig;

/**
 * Named only by SuspendActionLambda kind 18, which nothing builds: the config object it reads
 * with PARSER, no body known.
 */
public final class ConfigItem {
    public static Object PARSER;
}
