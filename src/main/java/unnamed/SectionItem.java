package unnamed;

/**
 * One entry of a result section's item list; getItem gives the content it carries (an inflection
 * table, carousel data, compose content, ...).
 */
public interface SectionItem {
    Object getItem();
}
