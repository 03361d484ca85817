// Stand-in for DivKit's parsing error logger that ParseState hands to the JSON parsers; they record each failed field with add.
package unnamed.parselog;

public interface ErrorSink {
    void add(Exception error);
}
