package unnamed;

/**
 * What ListItemComposables.DetailCard shows: a title and a subtitle, each with the language its
 * font is chosen by (a FontSet key); the same object is the secondary action its click hands on.
 */
public interface DetailData extends SecondaryAction {
    String title();

    String subtitle();

    String titleFont();

    String subtitleFont();
}
