package unnamed;

/**
 * The flags of the collection screen, built by CollectionViewModel.toUiState from the current
 * collection. The own-collection flag fills two slots (own and ownAgain).
 */
public final class UiState {
    /** Whether the user is signed in (the view model's FlowSource), passed through. */
    public final boolean flag;
    public final boolean hasRecords;
    /** Public, or a subscription. */
    public final boolean publicOrSubscribed;
    /** Has a server id and is neither broken nor the favorites. */
    public final boolean linked;
    public final boolean broken;
    public final boolean isPublic;
    /** Has records and is neither the favorites nor a subscription. */
    public final boolean own;
    /** Has records and is not a subscription. */
    public final boolean recordsNotSubscribed;
    /** Has records and is a subscription. */
    public final boolean recordsSubscribed;
    public final boolean ownAgain;

    public UiState(boolean flag, boolean hasRecords, boolean publicOrSubscribed, boolean linked, boolean broken, boolean isPublic, boolean own, boolean recordsNotSubscribed, boolean recordsSubscribed, boolean ownAgain) {
        this.flag = flag;
        this.hasRecords = hasRecords;
        this.publicOrSubscribed = publicOrSubscribed;
        this.linked = linked;
        this.broken = broken;
        this.isPublic = isPublic;
        this.own = own;
        this.recordsNotSubscribed = recordsNotSubscribed;
        this.recordsSubscribed = recordsSubscribed;
        this.ownAgain = ownAgain;
    }
}
