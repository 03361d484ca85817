// Stand-in for DivKit's parsing environment (ParsingEnvironment) that the JSON parsers pass along; errors() gives its error logger.
package unnamed;

import unnamed.parselog.ErrorSink;

public interface ParseState {
    ErrorSink errors();
}
