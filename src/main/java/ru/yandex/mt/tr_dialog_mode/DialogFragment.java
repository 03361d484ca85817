/*
 * Runs the dialog-mode screen and passes user events to a DialogFragmentPresenter, which is built
 * in the constructor and kept for the fragment's whole life. onCreateView inflates the layout,
 * finds the toolbar, the two microphone buttons, the item list, the inline editor, the permission
 * view, the error toast and the settings dialog, and only then attaches the presenter. The
 * presenter drives the screen back through the view-facing methods, and most of them check their
 * fields for null first, because those fields hold views only between initViews and onDestroyView.
 * The item list lives in a DialogRecyclerAdapter, whose items go to the presenter on every pause.
 * Subclasses supply onTranslate and onDialogClosed.
 */
package ru.yandex.mt.tr_dialog_mode;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.List;
import java.util.Locale;

import ru.yandex.mt.text.LocaleUtils;
import ru.yandex.mt.tr_dialog_mode.lang.LangItem;
import ru.yandex.mt.tr_dialog_mode.views.PermissionErrorView;
import ru.yandex.mt.tr_dialog_mode.views.SettingsDialog;
import ru.yandex.mt.tr_dialog_mode.views.WelcomeLayout;
import unnamed.ViewUtils;

public abstract class DialogFragment
    extends Fragment
    implements DialogAdapterListener,
    DialogConfigProvider,
    DialogOnItemTouchListener.DialogSwipeableCallback,
    DialogToolbarListener,
    DialogView,
    SettingsListener,
    MicrophoneView$LangClickListener,
    PermissionErrorView.PermissionErrorListener
{

    /**
     * Outlives the views: it is created before any view exists and stays after onDestroyView, so a
     * new view can be attached to it again.
     */
    private final DialogPresenter presenter;

    private WelcomeLayout welcomeLayout;

    private RecyclerView recyclerView;
    private DialogRecyclerAdapter adapter;

    private LinearLayout editor;
    private View divider;
    private EditText editText;
    private View editDoneButton;

    private MicrophoneView leftMicView;
    private MicrophoneView rightMicView;

    private PermissionErrorView permissionView;
    private SettingsDialog settingsDialog;

    private InputMethodManager inputMethodManager;
    /**
     * Wraps the recycler and reports swipes and scrolls back to this fragment; setAutoPlay turns
     * its swiping on or off and hideProgress resets its items.
     */
    private DialogOnItemTouchListener touchListener;

    private ErrorToast errorToast;

    private DialogToolbar toolbar;

    public DialogFragment() {
        // The presenter gets this fragment before initViews has run, which is why the view-facing
        // methods below return quietly while their fields are still null.
        presenter = new DialogFragmentPresenter(this);
    }

    @Override
    public void onAttach(Context context) {
        // Kept for clearSelection and showText, which do nothing while it is null, for example
        // before onAttach.
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no container no UI is built: initViews and presenter.attach are skipped, every view
        // field stays null and the guarded methods do nothing.
        if (container == null) {
            return null;
        }
        View view = inflater.inflate(R.layout.mt_dialog_dialog_fragment, container, false);
        // Views are found and given their listeners before attach, so any state the presenter
        // pushes during attach reaches real views.
        initViews(view, savedInstanceState);
        presenter.attach(view.getContext(), this, this);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The adapter is null if no view was ever created or after onDestroyView, and then nothing
        // is handed to the presenter.
        DialogRecyclerAdapter adapter = this.adapter;
        if (adapter == null) {
            return;
        }
        presenter.setItems(adapter.getItems());
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.openSettings();
    }

    @Override
    public void onDestroy() {
        // onDestroy runs after onDestroyView, so by this point only the presenter still holds
        // state.
        presenter.clearItems();
        super.onDestroy();
    }

    @Override
    public void setLanguagePair(LangItem left, LangItem right) {
        MicrophoneView leftMicView = this.leftMicView;
        MicrophoneView rightMicView = this.rightMicView;
        // The pair is applied only when both languages and both buttons exist; if either is
        // missing, neither button changes.
        if (left == null || right == null || leftMicView == null || rightMicView == null) {
            return;
        }
        leftMicView.setLang(left);
        rightMicView.setLang(right);
    }

    /**
     * The boolean is written to the autoplay checkbox of the settings dialog.
     */
    @Override
    public void setLoading(boolean isLoading) {
        if (settingsDialog == null) {
            return;
        }
        settingsDialog.setAutoplayChecked(isLoading);
    }

    /**
     * Resets every item the touch listener tracks; nothing happens once the listener has been
     * released.
     */
    @Override
    public void hideProgress() {
        DialogOnItemTouchListener touchListener = this.touchListener;
        if (touchListener == null) {
            return;
        }
        touchListener.resetAllItems();
    }

    @Override
    public void onSwipeStarted() {
        presenter.reset();
    }

    @Override
    public void onScrollDetected() {
        presenter.hideProgress();
    }

    @Override
    public Locale getLocale() {
        Context context = getContext();
        if (context == null) {
            return null;
        }
        // getContext is null before attach and after detach, and the caller then gets null instead
        // of a locale.
        return LocaleUtils.getLocale(context);
    }

    /**
     * The casts expect the layout ids to hold these view types. The toolbar, both mic buttons, the
     * permission view and the settings dialog all report back to this fragment.
     */
    private void initViews(View view, Bundle savedInstanceState) {
        Context context = view.getContext();

        toolbar = (DialogToolbar) view.findViewById(R.id.toolbar);
        toolbar.setListener(this);

        welcomeLayout = (WelcomeLayout) view.findViewById(R.id.welcome_screen);

        leftMicView = (MicrophoneView) view.findViewById(R.id.left_btn);
        leftMicView.setListener(this);

        rightMicView = (MicrophoneView) view.findViewById(R.id.right_btn);
        rightMicView.setListener(this);

        editor = (LinearLayout) view.findViewById(R.id.editor);
        editText = (EditText) view.findViewById(R.id.edit_txt);
        editDoneButton = view.findViewById(R.id.edit_done_btn);
        divider = view.findViewById(R.id.divider);

        permissionView = (PermissionErrorView) view.findViewById(R.id.permission_view);
        permissionView.setListener(this);

        initRecycler(view);

        // The toast is placed at the top with a vertical offset equal to the toolbar height, so it
        // shows just below the toolbar.
        errorToast = new ErrorToast(context,
            (ViewGroup) view.findViewById(R.id.toast_container),
            view.getResources().getDimensionPixelSize(R.dimen.mt_ui_toolbar_height)
        );

        settingsDialog = new SettingsDialog(context);
        settingsDialog.setListener(this);

    }

    /**
     * The adapter and the list report events back to this fragment. stackFromEnd keeps the items
     * pinned to the bottom of the list, so the newest entry sits nearest the controls.
     */
    private void initRecycler(View view) {
        adapter = new DialogRecyclerAdapter();
        adapter.setListener(this);

        recyclerView = (RecyclerView) view.findViewById(R.id.dialog_rv);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);

        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());

        ((LinearLayoutManager) layoutManager).setStackFromEnd(true);
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        // Built last, after the recycler has its adapter and layout manager.
        touchListener = new DialogOnItemTouchListener(recyclerView, this);
    }

    /**
     * Replaces the whole list, switches between welcome screen and list, then scrolls to the end;
     * with an empty list the end position is -1, which scrollToPosition ignores.
     */
    @Override
    public void setItems(List<DialogItem> items) {
        DialogRecyclerAdapter adapter = this.adapter;
        if (adapter == null) {
            return;
        }
        adapter.setItems(items);
        updateEmptyState();
        scrollToLast();
    }

    /**
     * Returns null, not an empty list, when no adapter exists.
     */
    @Override
    public List<DialogItem> getItems() {
        DialogRecyclerAdapter adapter = this.adapter;
        return adapter == null ? null : adapter.getItems();
    }

    /**
     * Here this only stops the pulse animation on both microphone buttons; clearSelection and
     * showText are the methods that handle the soft keyboard.
     */
    @Override
    public void showKeyboard() {
        if (leftMicView == null || rightMicView == null) {
            return;
        }
        leftMicView.endPulse();
        rightMicView.endPulse();
    }

    /**
     * The float goes to both microphone buttons through setProgress.
     */
    @Override
    public void setFontScale(float fontScale) {

        if (leftMicView == null || this.rightMicView == null) {
            return;
        }

        leftMicView.setProgress(fontScale);
        this.rightMicView.setProgress(fontScale);
    }

    /**
     * Disables both microphone buttons.
     */
    @Override
    public void hideKeyboard() {
        if (leftMicView == null || rightMicView == null) {
            return;
        }
        leftMicView.disable();
        rightMicView.disable();
    }

    /**
     * The position goes to the adapter without a range check; updateEmptyState then shows the
     * welcome screen if the list has become empty.
     */
    @Override
    public void removeItemAt(int position) {
        DialogRecyclerAdapter adapter = this.adapter;
        if (adapter == null) {
            return;
        }
        adapter.removeItem(position);
        updateEmptyState();
    }

    /**
     * Adds the item to the adapter through addItem, then refreshes the empty state and scrolls to
     * the new last entry.
     */
    @Override
    public void removeItemObject(DialogItem item) {
        DialogRecyclerAdapter adapter = this.adapter;
        if (adapter == null) {
            return;
        }
        adapter.addItem(item);
        updateEmptyState();
        scrollToLast();
    }

    /**
     * Removes the last entry at count - 1 and scrolls to the new end. Example: 3 items remove
     * position 2 and scroll to 1; with 0 items, -1 goes to removeItemAt.
     */
    @Override
    public void startPlayback() {
        DialogRecyclerAdapter adapter = this.adapter;
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        removeItemAt(count - 1);
        scrollToLast();
    }

    /**
     * Swaps the item in place without changing the count, so the empty state is left as it is; the
     * list then scrolls to that position.
     */
    @Override
    public void replaceItemAt(int position, DialogItem item) {
        DialogRecyclerAdapter adapter = this.adapter;
        if (adapter == null) {
            return;
        }
        adapter.replaceItem(position, item);
        scrollToPosition(position);
    }

    /**
     * Drops listeners and references for the adapter, toolbar, done button, recycler, mic buttons,
     * settings dialog, touch listener and permission view, so methods that guard on these fields
     * do nothing until the next onCreateView.
     */
    @Override
    public void onDestroyView() {
        if (adapter != null) {
            adapter.setListener(null);
            adapter = null;
        }

        if (toolbar != null) {
            toolbar.setListener(null);
            toolbar = null;
        }

        if (editDoneButton != null) {
            editDoneButton.setOnClickListener(null);
            editDoneButton = null;
        }

        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView.setLayoutManager(null);
            recyclerView = null;
        }

        if (leftMicView != null) {
            leftMicView.releaseListeners();
            leftMicView = null;
        }

        if (rightMicView != null) {
            rightMicView.releaseListeners();
            rightMicView = null;
        }

        if (settingsDialog != null) {
            // The dialog is dismissed before its reference is dropped, so its window is not left
            // showing.
            settingsDialog.dismiss();
            settingsDialog.setListener(null);
            settingsDialog = null;
        }

        if (touchListener != null) {
            touchListener.release();
            touchListener = null;
        }

        if (permissionView != null) {
            permissionView.setListener(null);
            permissionView = null;
        }

        super.onDestroyView();
    }

    /**
     * Tapping an item hands it to presenter.removeItemObject.
     */
    @Override
    public void onItemClick(DialogItem item) {
        presenter.removeItemObject(item);
    }

    /**
     * Tells the presenter first, then points the editor's done button at this item and position.
     * Each long press replaces the earlier click listener, so done always edits the item that was
     * long-pressed last.
     */
    @Override
    public void onItemLongClick(final DialogItem item, int position) {
        presenter.addItem(item);
        View editDoneButton = this.editDoneButton;
        if (editDoneButton == null) {
            return;
        }
        final int finalPosition = position;
        editDoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleItemClick(item, finalPosition, view);
            }
        });
    }

    private void handleItemClick(DialogItem item, int position, View view) {
        editItem(item, position);
    }

    @Override
    public void onItemMoved(DialogItem item, int position) {
        presenter.moveItem(item, position);
    }

    /**
     * Looks up the item at the given position and sends it back to the presenter with the same
     * position; a position for which the adapter returns null is ignored.
     */
    @Override
    public void onSelectionChanged(int position) {
        DialogRecyclerAdapter adapter = this.adapter;
        if (adapter == null) {
            return;
        }
        DialogItem item = adapter.getItem(position);
        if (item == null) {
            return;
        }
        presenter.replaceItemAt(position, item);
    }

    /**
     * The tapped button's language code comes first. Example: left 'en', right 'ru'. Tapping left
     * gives showPair('en', 'ru', true); tapping right gives showPair('ru', 'en', false).
     */
    @Override
    public void onMicClicked(View micView) {
        String leftLang = getLeftLangName();
        String rightLang = getRightLangName();
        if (leftLang == null || rightLang == null) {
            return;
        }

        // Compared by identity, so any view other than leftMicView counts as the right button.
        boolean isLeft = micView == leftMicView;

        presenter.showPair(
            isLeft ? leftLang : rightLang,
            isLeft ? rightLang : leftLang,
            isLeft
        );
    }

    /**
     * Unlike onMicClicked, both the presenter and onTranslate get the pair in fixed left-right
     * order; only the isLeft flag depends on which button was pressed.
     */
    @Override
    public void onLangClicked(View micView) {
        String leftLang = getLeftLangName();
        String rightLang = getRightLangName();

        if (leftLang == null || rightLang == null) {
            return;
        }
        presenter.onLangsLongClicked(leftLang, rightLang);
        onTranslate(leftLang, rightLang, micView == leftMicView);
    }

    @Override
    public void showErrorMessage(int messageId) {

        if (errorToast == null) {
            return;
        }
        errorToast.showMessage(messageId);
    }

    /**
     * The flag turns swiping on list items on or off.
     */
    @Override
    public void setAutoPlay(boolean autoSpeak) {
        if (touchListener == null) {
            return;
        }
        touchListener.setSwipeEnabled(autoSpeak);
    }

    /**
     * Shows the permission view and turns both microphone buttons back on.
     */
    @Override
    public void stopPlaybackView() {
        if (leftMicView == null || rightMicView == null) {
            return;
        }
        ViewUtils.makeVisible(permissionView);
        leftMicView.enable();
        rightMicView.enable();
    }

    /**
     * The grant results are not read; the presenter refreshes whatever the user chose.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults
    ) {
        presenter.refresh();
    }

    /**
     * Hides the permission view and disables both microphone buttons.
     */
    @Override
    public void showEmptyState() {

        if (leftMicView == null || rightMicView == null) {
            return;
        }
        ViewUtils.makeGone(permissionView);
        leftMicView.disable();
        rightMicView.disable();
    }

    /**
     * Empties the adapter, and updateEmptyState then brings up the welcome screen.
     */
    @Override
    public void hideEmptyState() {
        DialogRecyclerAdapter adapter = this.adapter;
        if (adapter == null) {
            return;
        }
        adapter.clearItems();
        updateEmptyState();
    }

    /**
     * true starts the pulse on the left button and enables the right; false does the reverse.
     */
    @Override
    public void setEditable(boolean editable) {
        if (leftMicView == null || rightMicView == null) {
            return;
        }
        if (editable) {
            leftMicView.beginPulse();
            rightMicView.enable();
        } else {
            rightMicView.beginPulse();
            leftMicView.enable();
        }
    }

    @Override
    public void showRetry() {
        if (settingsDialog == null) {
            return;
        }
        settingsDialog.show();
    }

    @Override
    public void hideRetry() {
        if (settingsDialog == null) {
            return;
        }
        settingsDialog.dismiss();
    }

    @Override
    public void onSettingsOpened() {
        presenter.hideError();
    }

    /**
     * Overwrites the current last entry instead of adding one, so the count stays the same; with
     * an empty list the position passed on is -1.
     */
    @Override
    public void appendItem(DialogItem item) {
        DialogRecyclerAdapter adapter = this.adapter;
        if (adapter == null) {
            return;
        }
        final int position = adapter.getItemCount() - 1;
        replaceItemAt(position, item);
    }

    /**
     * Hands over to the subclass through onDialogClosed.
     */
    @Override
    public void clearItems() {
        onDialogClosed();
    }

    @Override
    public void onPrimaryAction() {
        presenter.stopRecognition();
    }

    @Override
    public void onSecondaryAction() {
        presenter.showError();
    }

    @Override
    public void onSettingsReset() {
        presenter.scrollToEnd();
    }

    @Override
    public void onSettingChanged(boolean isEnabled) {
        presenter.setLoading(isEnabled);
    }

    /**
     * Recording state is read from the left button's animation; it is false once the view is gone.
     */
    @Override
    public boolean isRecording() {
        MicrophoneView leftMicView = this.leftMicView;
        if (leftMicView == null) {
            return false;
        }
        return leftMicView.isAnimating();
    }

    /**
     * Editing state is read from the right button's animation.
     */
    @Override
    public boolean isEditing() {
        MicrophoneView rightMicView = this.rightMicView;
        if (rightMicView == null) {
            return false;
        }
        return rightMicView.isAnimating();
    }

    /**
     * Hides the soft keyboard using the edit field's window token, then hides the editor and
     * divider and shows the two microphone buttons again; showText does the reverse.
     */
    @Override
    public void clearSelection() {
        EditText editText = this.editText;
        InputMethodManager inputMethodManager = this.inputMethodManager;
        if (editText == null || inputMethodManager == null) {
            return;
        }

        editText.requestFocus();
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);

        ViewUtils.makeGone(editor, divider);
        ViewUtils.makeVisible(leftMicView, rightMicView);
    }

    @Override
    public void showText(String text) {
        EditText editText = this.editText;
        InputMethodManager inputMethodManager = this.inputMethodManager;
        if (editText == null || inputMethodManager == null) {
            return;
        }

        ViewUtils.makeGone(leftMicView, rightMicView);
        ViewUtils.makeVisible(editor, divider);

        editText.setText(text);
        // The cursor moves to the end and the keyboard is requested only if the field really took
        // focus; SHOW_IMPLICIT asks for the keyboard without forcing it.
        if (editText.requestFocus()) {
            int len = editText.getText().length();
            editText.setSelection(len);
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * The item counted as selected is always the last one; with an empty list, index -1 goes to
     * adapter.getItem.
     */
    @Override
    public DialogItem getSelectedItem() {
        DialogRecyclerAdapter adapter = this.adapter;
        if (adapter == null) {
            return null;
        }
        return adapter.getItem(adapter.getItemCount() - 1);
    }

    private void scrollToLast() {
        DialogRecyclerAdapter adapter = this.adapter;
        if (adapter == null) {
            return;
        }
        final int position = adapter.getItemCount() - 1;
        scrollToPosition(position);
    }

    /**
     * Exactly one of the welcome screen and the list is shown: the welcome screen at count 0, the
     * list otherwise. It runs after each add, remove and clear.
     */
    private void updateEmptyState() {
        DialogRecyclerAdapter adapter = this.adapter;
        if (adapter == null) {
            return;
        }

        if (adapter.getItemCount() == 0) {
            ViewUtils.hide(recyclerView);
            ViewUtils.show(welcomeLayout);
        } else {
            ViewUtils.hide(welcomeLayout);
            ViewUtils.show(recyclerView);
        }
    }

    /**
     * Negative positions are ignored, which covers the -1 that an empty list produces.
     */
    public void scrollToPosition(int position) {
        RecyclerView recyclerView = this.recyclerView;
        if (position < 0 || recyclerView == null) {
            return;
        }

        recyclerView.scrollToPosition(position);
    }

    /**
     * Sends the edit field's current text to the presenter together with the item and position
     * captured at the long press.
     */
    private void editItem(final DialogItem item, final int position) {
        if (editText == null) {
            return;
        }
        String textIn = String.valueOf(editText.getText());
        presenter.updateItemText(item, textIn, position);
    }

    /**
     * Returns the language code, not a display name; null when the button or its language is
     * missing, and the callers then stop early.
     */
    private String getLeftLangName() {
        if (leftMicView == null) {
            return null;
        }
        LangItem lang = leftMicView.getLang();
        return lang == null ? null : lang.getCode();
    }

    private String getRightLangName() {
        if (rightMicView == null) {
            return null;
        }
        LangItem lang = rightMicView.getLang();
        return lang == null ? null : lang.getCode();
    }

    /**
     * Called from onLangClicked with the left and right codes and whether the left button was
     * used.
     */
    protected abstract void onTranslate(String langLeft, String langRight, boolean isLeft);

    protected abstract void onDialogClosed();

    protected void onLangPairSelected(String fromLang, String toLang) {
        presenter.saveTranslation(fromLang, toLang);
    }

    /**
     * true stops playback; false starts recognition.
     */
    protected void setRecordingState(boolean isRecording) {
        if (isRecording) {
            presenter.stopPlayback();
        } else {
            presenter.startRecognition();
        }
    }
}
