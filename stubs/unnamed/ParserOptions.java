// Stands in for the ads SDK's XML ad parser options (the SDK's internals are not rebuilt); it carries nothing.
package unnamed;

public final class ParserOptions {
}
