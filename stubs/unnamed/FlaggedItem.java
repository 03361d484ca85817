// Stand-in for the ads SDK's list item carrying a visibility flag (NativeAdHelper2.partitionByVisibility splits by it).
package unnamed;

public class FlaggedItem {
    public boolean flagged;
}
