/*
 * Drives a two-language spoken-dialog screen by sending user events to a presenter and applying
 * the presenter's display commands to its child views. On attach it builds a DialogPresenterImpl
 * from the getter-supplied services, inflates the layout in a themed context, and wires listeners;
 * once the view callback fires, it tells the presenter the view is ready and activates an action
 * queue. On detach it deactivates the queue, destroys the presenter, and drops most view
 * references. Display commands return early when their views are null, while event handlers go
 * through presenter(), which throws when no presenter exists.
 */
package ru.yandex.mt.tr_dialog_mode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.yandex.mt.tr_dialog_mode.db.DialogStorage;
import ru.yandex.mt.tr_dialog_mode.views.MtDialogMicrophoneView;
import ru.yandex.mt.tr_dialog_mode.views.PermissionErrorView;
import ru.yandex.mt.tr_dialog_mode.views.WelcomeLayout;
import ru.yandex.mt.tr_dialog_mode.views.AutoplayDialog;
import ru.yandex.mt.translate.lang_chooser.Language;
import ru.yandex.mt.ui.KeyboardUtils;
import ru.yandex.mt.views.ViewCallback;
import unnamed.ViewUtils;

import unnamed.ActionQueue;

public abstract class DialogViewAbs extends FrameLayout implements DialogContract, DialogInputListener,
    MtDialogMicrophoneView.Listener, PermissionErrorView.Listener, DialogMicListener, DialogTranslationListener,
    DialogErrorListener, ScrollHelper.Listener
{
    /**
     * Exists only between onAttachedToWindow and onDetachedFromWindow; read through presenter(),
     * never directly.
     */
    @Nullable
    private DialogPresenter presenter;

    // Views: toolbar
    @Nullable
    private DialogToolbar toolbar;
    // View: dialog items
    @Nullable
    private RecyclerView recyclerView;
    // View: welcome message
    @Nullable
    private WelcomeLayout welcomeLayout;
    // Views: microphones
    @Nullable
    private MtDialogMicrophoneView leftLangView;
    @Nullable
    private MtDialogMicrophoneView rightLangView;
    // Views: input panel
    @Nullable
    private LinearLayout editorLayout;
    @Nullable
    private EditText inputEditText;
    @Nullable
    private View inputButton;
    @Nullable
    private View divider;
    // View: permission error panel
    @Nullable
    private PermissionErrorView permissionErrorView;
    // View: error toast
    @Nullable
    private ErrorToast errorToast;


    @Nullable
    private DialogAdapter adapter;
    @Nullable
    private ScrollHelper scrollHelper;
    @Nullable
    private AutoplayDialog autoplayDialog;
    /**
     * Active only from onViewAttached until detach; it gates visibility handling and carries
     * permission results.
     */
    private final ActionQueue queue = new ActionQueue();


    public DialogViewAbs(Context context) {
        this(context, null);
    }

    public DialogViewAbs(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract void openLangChooser(String leftLang, String rightLang, boolean isFirst);

    /**
     * Swaps the two microphone views for the editor panel, enables the field and fills it with the
     * given text.
     */
    @Override
    public void showTextInput(String text) {
        if (inputEditText == null) {
            return;
        }

        ViewUtils.hideAll(leftLangView, rightLangView);
        ViewUtils.showAll(editorLayout, divider);
        ViewUtils.setEnabled(inputEditText, true);

        inputEditText.setText(text);

        // The keyboard and caret move only if focus is granted; for text "hello" the caret lands
        // at 5, after the last character.
        if (inputEditText.requestFocus()) {
            KeyboardUtils.showKeyboard(inputEditText);
            inputEditText.setSelection(inputEditText.getText().length());
        }
    }

    /**
     * Undoes showTextInput in reverse order: disables the field, hides the editor, then shows the
     * microphones again.
     */
    @Override
    public void hideTextInput() {
        ViewUtils.setEnabled(inputEditText, false);
        ViewUtils.hideAll(editorLayout, divider);
        ViewUtils.showAll(leftLangView, rightLangView);
    }

    /**
     * Targets index count minus one, so with three items index 2 is replaced and scrolled to.
     */
    @Override
    public void updateLastItem(DialogItem item) {
        if (adapter == null) {
            return;
        }

        updateItem(adapter.getItemCount() - 1, item);
    }

    /**
     * Replaces the item in place, then brings that position into view.
     */
    @Override
    public void updateItem(int index, DialogItem item) {
        if (adapter == null) {
            return;
        }

        adapter.setItem(index, item);
        scrollTo(index);
    }

    @Override
    public void onCloseClick() {
        close();
    }

    @Override
    public void setLangs(Language from, Language to) {
        if (leftLangView == null || rightLangView == null) {
            return;
        }

        leftLangView.setLang(from);
        rightLangView.setLang(to);
    }

    /**
     * Refreshes the empty state so the welcome layout returns when the last item goes.
     */
    @Override
    public void removeItem(int index) {
        if (adapter == null) {
            return;
        }

        adapter.removeItem(index);
        updateEmptyState();
    }

    @Override
    public void setData(List<DialogItem> items) {
        if (adapter == null) {
            return;
        }

        adapter.setItems(items);
        updateEmptyState();
        scrollToLast();
    }

    @Override
    public void addItem(DialogItem item) {
        if (adapter == null) {
            return;
        }

        adapter.addItem(item);
        updateEmptyState();
        scrollToLast();
    }

    /**
     * removeItem already refreshes the empty state; the scroll follows the new last item, so with
     * four items index 3 is removed and the list scrolls to index 2.
     */
    @Override
    public void removeLastItem() {
        if (adapter == null) {
            return;
        }

        removeItem(adapter.getItemCount() - 1);
        scrollToLast();
    }

    @Override
    public void clearItems() {
        if (adapter == null) {
            return;
        }

        adapter.clear();
        updateEmptyState();
    }

    /**
     * Keeps exactly one microphone active and sets the other to idle.
     */
    @Override
    public void setActiveMicrophone(boolean isLeftTargetRecognition) {
        if (leftLangView == null || rightLangView == null) {
            return;
        }

        if (isLeftTargetRecognition) {
            leftLangView.setActive();
            rightLangView.setIdle();
        } else {
            rightLangView.setActive();
            leftLangView.setIdle();
        }
    }

    /**
     * Both microphones receive the same amplitude, whichever one is active.
     */
    @Override
    public void setAmplitude(float amplitude) {
        if (leftLangView == null || rightLangView == null) {
            return;
        }

        leftLangView.setAmplitude(amplitude);
        rightLangView.setAmplitude(amplitude);
    }

    @Override
    public void disableMicrophones() {
        if (leftLangView == null || rightLangView == null) {
            return;
        }

        leftLangView.setDisabled();
        rightLangView.setDisabled();
    }

    @Override
    public void resetMicrophones() {
        if (leftLangView == null || rightLangView == null) {
            return;
        }

        leftLangView.reset();
        rightLangView.reset();
    }

    @Override
    public void setScrollEnabled(boolean enableScroll) {
        if (scrollHelper != null) {
            scrollHelper.setEnabled(enableScroll);
        }
    }

    @Override
    public void onMenuClick() {
        presenter().onMenuClick();
    }

    /**
     * The result returns through onRequestPermissionsResult with this same code, which
     * onItemSelected matches.
     */
    @Override
    public void requestMicPermission() {
        getPermissionManager().requestPermission(getPermissionRequestCode(), "android.permission.RECORD_AUDIO");
    }

    @Override
    public boolean hasMicPermission() {
        return getPermissionManager().hasPermission("android.permission.RECORD_AUDIO");
    }

    /**
     * Guarded on the microphone views, so the panel is not toggled when they are gone; the
     * microphones return to idle, not reset.
     */
    @Override
    public void hidePermissionError() {
        if (leftLangView == null || rightLangView == null) {
            return;
        }

        ViewUtils.hide(permissionErrorView);
        leftLangView.setIdle();
        rightLangView.setIdle();
    }

    /**
     * Disables both microphones while the panel is shown, so recognition cannot start without the
     * permission.
     */
    @Override
    public void showPermissionError() {
        if (leftLangView == null || rightLangView == null) {
            return;
        }

        ViewUtils.show(permissionErrorView);
        leftLangView.setDisabled();
        rightLangView.setDisabled();
    }

    @Override
    public void resetScroll() {
        if (scrollHelper != null) {
            scrollHelper.reset();
        }
    }

    /**
     * Null when no adapter exists, that is before setup or after detach.
     */
    @Override
    public List<DialogItem> getData() {
        return adapter == null ? null : adapter.getItems();
    }

    @Override
    public DialogItem getLastItem() {
        return adapter == null ? null : adapter.getItem(adapter.getItemCount() - 1);
    }

    @Override
    public void showAutoplayDialog() {
        if (autoplayDialog != null) {
            autoplayDialog.show();
        }
    }

    @Override
    public void hideAutoplayDialog() {
        if (autoplayDialog != null) {
            autoplayDialog.dismiss();
        }
    }

    @Override
    public void setAutoplayOn(boolean isAutoplayOn) {
        if (autoplayDialog != null) {
            autoplayDialog.setAutoplayOn(isAutoplayOn);
        }
    }

    @Override
    public void showError(@StringRes int resId) {
        if (errorToast == null) {
            return;
        }

        errorToast.showError(resId);
    }

    /**
     * False when the view is gone, so callers need no null check.
     */
    @Override
    public boolean isRightMicActive() {
        return rightLangView != null && rightLangView.isActive();
    }

    @Override
    public boolean isLeftMicActive() {
        return leftLangView != null && leftLangView.isActive();
    }

    /**
     * The tapped microphone's language becomes the source and the other the target: with left "en"
     * and right "de", tapping the right view starts recognition with ("de", "en", false).
     */
    @Override
    public void onMicClick(View view) {
        String fromLang = getLeftLangCode();
        String toLang = getRightLangCode();

        if (fromLang == null || toLang == null) {
            return;
        }

        boolean isFirst = view == leftLangView;

        presenter().startRecognition(isFirst ? fromLang : toLang, isFirst ? toLang : fromLang, isFirst);
    }

    /**
     * The presenter always receives left then right, whichever side was tapped; only
     * openLangChooser learns which side it was.
     */
    @Override
    public void onLangClick(View view) {
        String fromLang = getLeftLangCode();
        String toLang = getRightLangCode();

        if (fromLang == null || toLang == null) {
            return;
        }

        boolean isFirst = view == leftLangView;

        presenter().onLangClick(fromLang, toLang);
        openLangChooser(fromLang, toLang, isFirst);
    }

    @Override
    public void onGrantPermissionClick() {
        presenter().onGrantPermissionClick();
    }

    @Override
    public void onInputStarted() {
        presenter().onInputStarted();
    }

    @Override
    public void onItemResult(@NonNull DialogItem dialogItem, int result) {
        presenter().onItemResult(dialogItem, result);
    }

    /**
     * Rebinds the send button on every edit, so it submits the item and result captured here and
     * replaces any earlier edit's listener.
     */
    @Override
    public void onEditItem(final DialogItem item, final int result) {
        presenter().onEditItem(item);

        if (inputButton != null) {
            inputButton.setOnClickListener(view -> sendInput(item, result));
        }
    }

    @Override
    public void onInputClosed() {
        presenter().onInputClosed();
    }

    @Override
    public void onItemAction(DialogItem item) {
        presenter().onItemAction(item);
    }


    protected abstract void close();

    @Override
    public void onRetry() {
        presenter().retry();
    }

    /**
     * Positions for which the adapter returns no item are ignored.
     */
    @Override
    public void onItemClicked(int position) {
        if (adapter == null) {
            return;
        }

        DialogItem item = adapter.getItem(position);
        if (item == null) {
            return;
        }

        presenter().onItemClicked(position, item);
    }

    @Override public void onAutoplayChanged(boolean enabled) {
        presenter().onAutoplayChanged(enabled);
    }

    @Override
    public void onListScrolled() {
        presenter().onListScrolled();
    }


    /**
     * Only the code from getPermissionRequestCode triggers onPermissionRequestFinished; any other
     * request code is ignored.
     */
    private void onItemSelected(int itemId) {
        if (itemId == getPermissionRequestCode()) {
            presenter().onPermissionRequestFinished();
        }
    }

    /**
     * Must run after the layout is inflated; the toolbar, both microphones and the permission
     * panel are dereferenced without checks, so the layout must contain those ids.
     */
    private void setupView(Context context) {
        //noinspection ConstantConditions
        toolbar = findViewById(R.id.mt_dialog_toolbar);
        toolbar.setListener(this);

        welcomeLayout = findViewById(R.id.mt_dialog_welcome);

        leftLangView = findViewById(R.id.mt_dialog_lang_left);
        leftLangView.setListener(this);

        rightLangView = findViewById(R.id.mt_dialog_lang_right);
        rightLangView.setListener(this);

        editorLayout = findViewById(R.id.mt_dialog_editor);
        inputEditText = findViewById(R.id.mt_dialog_input);
        inputButton = findViewById(R.id.mt_dialog_input_button);
        divider = findViewById(R.id.mt_dialog_divider);

        permissionErrorView = findViewById(R.id.mt_dialog_permission_error);
        permissionErrorView.setListener(this);

        // The adapter and scroll helper are created here, so list commands stay no-ops until this
        // runs.
        initRecycler();

        //noinspection ConstantConditions
        errorToast = new ErrorToast(context,
            (ViewGroup) findViewById(R.id.toast_container),
            getResources().getDimensionPixelSize(R.dimen.mt_ui_toolbar_height));

        // Built with the themed context passed in, like the error toast above.
        autoplayDialog = new AutoplayDialog(context);
        autoplayDialog.setListener(this);
    }

    /**
     * The layout manager is vertical, and K2 is set to true before it is attached; ScrollHelper
     * comes last so it wraps the fully configured list.
     */
    private void initRecycler() {
        adapter = new DialogAdapter();
        adapter.setListener(this);

        recyclerView = findViewById(R.id.mt_dialog_list);

        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        lm.K2(true);
        lm.H2(RecyclerView.VERTICAL);

        recyclerView.setLayoutManager(lm);

        scrollHelper = new ScrollHelper(recyclerView, this);
    }

    /**
     * With zero items the list is hidden and the welcome layout shown; with one or more, the
     * reverse.
     */
    private void updateEmptyState() {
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

    private void scrollToLast() {
        if (adapter == null) {
            return;
        }

        scrollTo(adapter.getItemCount() - 1);
    }

    /**
     * Negative positions are skipped, which covers count minus one on an empty list (0 - 1 = -1),
     * and so is a missing list.
     */
    private void scrollTo(int position) {
        if (position >= 0 && recyclerView != null) {
            recyclerView.Z4(position);
        }
    }

    /**
     * Copies the field once, then throws IllegalStateException before attach or after detach, so
     * an event arriving outside that window fails immediately.
     */
    private DialogPresenter presenter() {
        DialogPresenter presenter = this.presenter;
        if (presenter == null) {
            throw new IllegalStateException("Presenter is not initialized!");
        }
        return presenter;
    }

    /**
     * Null when the view is gone or has no language; onMicClick and onLangClick then return early.
     */
    @Nullable
    private String getLeftLangCode() {
        if (leftLangView == null) {
            return null;
        }

        Language lang = leftLangView.getLang();
        return lang == null ? null : lang.getCode();
    }

    @Nullable
    private String getRightLangCode() {
        if (rightLangView == null) {
            return null;
        }

        Language lang = rightLangView.getLang();
        return lang == null ? null : lang.getCode();
    }

    /**
     * Submits the field's current text with the item and result captured when editing began in
     * onEditItem.
     */
    @MainThread
    private void sendInput(DialogItem item, int result) {
        if (inputEditText == null) {
            return;
        }

        String userInput = String.valueOf(inputEditText.getText());
        presenter().submitInput(item, userInput, result);
    }

    /**
     * Visible maps to onShown and hidden to onHidden.
     */
    private void setRecording(boolean visible) {
        if (visible) {
            presenter().onShown();
        } else {
            presenter().onHidden();
        }
    }

    /*
    Lifecycle
     */

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // Reacts only to this view's own visibility, not an ancestor's, and only while the queue
        // is active, i.e. after the view is ready and before detach.
        if (changedView == this && queue.isActive()) {
            setRecording(ViewUtils.isVisible(this));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Context context = getContext();

        // Created before inflation and listener wiring, so presenter() already works when any
        // child listener first fires.
        presenter = new DialogPresenterImpl(
                this,
                getTranslator(),
                getRecognizer(),
                getVocalizer(),
                getSettings(),
                getLogger(),
                getLangProvider(),
                getNetworkChecker(),
                getAudioController(),
                new DialogStorage(context),
                getExecutor());

        // The theme wraps the context so the inflated views, the error toast and the autoplay
        // dialog all use getThemeResId's theme.
        ContextThemeWrapper wrapper = new ContextThemeWrapper(context, getThemeResId());
        View.inflate(wrapper, R.layout.mt_dialog_layout, this);

        setupView(wrapper);

        // onViewAttached runs once per attach because it unregisters its own callback.
        ViewCallback.register(this, this::onViewAttached);
    }

    private void onViewAttached(View v, ViewCallback callback) {
        // Unregisters first, then signals readiness, then activates the queue, so queued work
        // starts only after onViewReady.
        callback.unregister();
        presenter().onViewReady();
        queue.setActive(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Deactivated first so visibility changes stop reaching the presenter during teardown.
        queue.setActive(false);

        //noinspection ConstantConditions
        presenter().onDestroy();

        // Each listener is cleared before its reference is dropped; afterwards the display
        // commands that check these fields do nothing.
        if (adapter != null) {
            adapter.setListener(null);
            adapter = null;
        }

        if (toolbar != null) {
            toolbar.setListener(null);
            toolbar = null;
        }

        if (inputButton != null) {
            inputButton.setOnClickListener(null);
            inputButton = null;
        }

        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView.setLayoutManager(null);
            recyclerView = null;
        }

        if (leftLangView != null) {
            leftLangView.destroy();
            leftLangView = null;
        }

        if (rightLangView != null) {
            rightLangView.destroy();
            rightLangView = null;
        }

        if (autoplayDialog != null) {
            autoplayDialog.destroy();
            autoplayDialog = null;
        }

        if (scrollHelper != null) {
            scrollHelper.release();
            scrollHelper = null;
        }

        if (permissionErrorView != null) {
            permissionErrorView.setListener(null);
            permissionErrorView = null;
        }

        ViewUtils.release(this);

        // Cleared last, just before super, so any later presenter() call throws.
        presenter = null;

        super.onDetachedFromWindow();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults) {
        // Only the request code is used; the permissions and grant results are dropped, and
        // handling goes through the queue.
        queue.post(() -> onPermissionResult(requestCode));
    }

    private void onPermissionResult(int requestCode) {
        onItemSelected(requestCode);
    }

    /**
     * Shows an error message in a custom view on the application context, for the long duration,
     * pinned to the top of the screen.
     */
    private static class ErrorToast extends Toast {
        private final TextView textView;

        ErrorToast(Context context, ViewGroup root, int marginTop) {
            super(context.getApplicationContext());

            // The root only supplies layout params; the inflated view is not attached to it, so
            // the toast owns it and error_text is looked up inside that view.
            View view = LayoutInflater.from(context).inflate(R.layout.mt_dialog_error_toast, root, false);
            textView = view.findViewById(R.id.error_text);
            setDuration(Toast.LENGTH_LONG);
            setView(view);
            // marginTop is the toolbar height passed by setupView, so the toast appears just below
            // the toolbar.
            setGravity(Gravity.TOP, 0, marginTop);
        }

        /**
         * The text is always updated; if the toast is already on screen, show() is skipped and the
         * visible toast just changes its message.
         */
        public void showError(@StringRes int resId) {
            textView.setText(resId);
            if (getView().isShown()) {
                return;
            }
            show();
        }
    }

}
