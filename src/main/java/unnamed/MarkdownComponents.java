package unnamed;

/**
 * The components markdown rendering draws its elements with, one per element kind.
 */
public interface MarkdownComponents {
    MarkdownComponent getParagraph();

    MarkdownComponent getOrderedList();

    MarkdownComponent getUnorderedList();
}
