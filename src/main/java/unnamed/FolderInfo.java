package unnamed;

/**
 * The folder that the folder picker shows (FolderViewModel.folderState's value): AbstractEncoder.FolderPathRow
 * writes its display name after the "folder" prefix, or a placeholder string when there is no folder.
 */
public final class FolderInfo {
    public final String displayName;

    public FolderInfo(String displayName) {
        this.displayName = displayName;
    }
}
