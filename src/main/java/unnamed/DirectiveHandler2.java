package unnamed;

import java.util.Set;

/**
 * Handles the assistant directives whose names it lists in getSupportedDirectives. The name
 * identifies the handler.
 */
public interface DirectiveHandler2 {
    String getName_xuIL8F0();

    Set getSupportedDirectives();

    void handle(Directive directive);
}
