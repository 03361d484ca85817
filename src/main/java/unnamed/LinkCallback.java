package unnamed;

/**
 * The word listener a related-words row passes a tapped word to (the dictionary's item listener).
 */
public interface LinkCallback extends WordClickListener {
}
