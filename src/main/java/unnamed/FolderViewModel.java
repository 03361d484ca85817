package unnamed;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The folder picker's view model as AbstractEncoder.FolderPicker reads it: the folder shown (a
 * FolderInfo, or null when none is chosen yet) and the two button actions, select and open. How a
 * folder is chosen and opened is up to the screen that provides it.
 */
public abstract class FolderViewModel extends ViewModel {
    public final StateFlow folderState;

    protected FolderViewModel(StateFlow folderState) {
        this.folderState = folderState;
    }

    public abstract void onSelectFolderClicked();

    public abstract void onOpenCurrentFolderClicked();
}
