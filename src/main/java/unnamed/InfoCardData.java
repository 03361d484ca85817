package unnamed;

/**
 * What ListItemComposables.InfoCard shows: a title and the language its font is chosen by (a
 * FontSet key); the same object is the primary action its click hands on.
 */
public interface InfoCardData extends PrimaryAction {
    String title();

    String titleFont();
}
