package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Renders one kind of markdown element from its model (source text, node, typography and extras).
 */
public interface MarkdownComponent {
    void render(MarkdownComponentModel model, Composer composer, int changed);
}
