package unnamed;

/**
 * Split off ItemBinder2: its binding of an Asset into an ItemViewHolder, which nothing calls or
 * implements (the holder meant here is the ads SDK's, not the app's list ItemViewHolder).
 */
public interface ItemBinder2Rest {
    void onBindItem(Asset asset, ItemViewHolder itemViewHolder);
}
