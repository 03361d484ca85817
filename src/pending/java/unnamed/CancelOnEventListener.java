package unnamed;

public final class CancelOnEventListener extends SheetStateCallback {

    public final BottomDialog task;

    public CancelOnEventListener(BottomDialog bottomDialog) {
        this.task = bottomDialog;
    }

    @Override
    public final void onEvent(int event) {
        // The dialog is cancelled only for event 5. All other events are ignored.
        if (event == 5) {
            task.cancel();
        }
    }
}
