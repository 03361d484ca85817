package unnamed;

/**
 * What a related-words view calls back: a word tap (the holder that shows the view sets itself as
 * the listener between attach and unbind).
 */
public interface ClickCallbacks extends SourceClickListener {
}
