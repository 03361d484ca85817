// Stands in for the ads SDK's XML ad parser state (the SDK's internals are not rebuilt); it carries nothing.
package unnamed;

public final class ParserState {
}
