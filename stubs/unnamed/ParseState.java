// Stand-in for DivKit's parsing environment (ParsingEnvironment) that the JSON parsers pass along; no member is read here.
package unnamed;

public interface ParseState {
}
