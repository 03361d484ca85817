/*
 * Acts as the screen view for a TranslatePresenter. It binds the layout's widgets, passes their
 * callbacks and clicks on to the presenter, and applies the presenter's calls back through
 * ITranslateView to the input field, translation text, dictionary, suggestion strips, snackbars,
 * popups and toasts. The setup order is fixed: onCreateView binds the views, onViewCreated wires
 * the listeners and creates the handler and dialogs, and onActivityCreated creates the toaster and
 * popups and gives the presenter the launch intent. EventBus registration runs from onResume to
 * onPause. onDestroyView tears the screen down and then unbinds.
 */
package ru.yandex.translate.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatImageButton;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.yandex.common.core.LanguagesBase;
import ru.yandex.common.event.LocaleChangeEvent;
import ru.yandex.common.json.JsonYandexDictNew;
import ru.yandex.common.json.JsonYandexExamples;
import ru.yandex.common.models.IYaError;
import ru.yandex.common.models.YaError;
import ru.yandex.common.utils.CommonUtils;
import ru.yandex.common.utils.Log;
import ru.yandex.common.utils.StaticHandler;
import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.mt.events.EventBusUtils;
import ru.yandex.common.models.ILang;
import ru.yandex.common.models.ILangPair;
import ru.yandex.mt.ui.MtUiControlView;
import unnamed.ViewUtils;
import ru.yandex.translate.R;
import ru.yandex.translate.core.Command;
import ru.yandex.translate.core.FlowNavigator;
import ru.yandex.translate.core.asr.ControlVoiceState;
import ru.yandex.translate.core.ocr.state.ControlCameraState;
import ru.yandex.translate.core.promo.PromoCardController;
import ru.yandex.translate.core.tts.models.ControlTtsState;
import ru.yandex.translate.core.tts.models.TtsStatus;
import ru.yandex.translate.events.NewIntentEvent;
import ru.yandex.translate.events.OnSoftKeyboardShowEvent;
import ru.yandex.translate.events.SettingsChangeEvent;
import ru.yandex.translate.presenters.TranslatePresenter;
import ru.yandex.translate.storage.db.models.CollectionItem;
import ru.yandex.translate.storage.db.models.CollectionRecord;
import ru.yandex.translate.ui.activities.MainActivity;
import ru.yandex.translate.ui.tabs.TabNavigateListener;
import ru.yandex.translate.ui.viewholder.CollectionItemViewHolder;
import ru.yandex.translate.ui.widgets.AppNewDesignListener;
import ru.yandex.translate.ui.widgets.CollectionChangeDialog;
import ru.yandex.translate.ui.widgets.CollectionCreateDialog;
import ru.yandex.translate.ui.widgets.DictView;
import ru.yandex.translate.ui.widgets.HorizontalScrollViewSuggestsBase;
import ru.yandex.translate.ui.widgets.IToaster;
import ru.yandex.translate.ui.widgets.PopupDialog;
import ru.yandex.translate.ui.widgets.PopupInfo;
import ru.yandex.translate.ui.widgets.PredictorOnlineSuggestsView;
import ru.yandex.translate.ui.widgets.PredictorSindarinSuggestsView;
import ru.yandex.translate.ui.widgets.ProgressBarLayout;
import ru.yandex.translate.ui.widgets.ScrollableTextView;
import ru.yandex.translate.ui.widgets.ScrollableTrTextView;
import ru.yandex.translate.ui.widgets.SwipableLayout;
import ru.yandex.translate.ui.widgets.Toaster;
import ru.yandex.translate.ui.widgets.TrErrorView;
import ru.yandex.translate.ui.widgets.YaEditTextSwipe;
import ru.yandex.translate.ui.widgets.YaTrControlButtonsView;
import ru.yandex.translate.utils.IntentUtils;
import ru.yandex.translate.utils.SnackbarHelper;
import ru.yandex.translate.utils.UiUtils;
import ru.yandex.translate.utils.Utils;
import ru.yandex.translate.views.ITranslateView;

/**
 * One instance is registered as the listener on many child widgets and dialogs and is also the
 * presenter's view. A callback from any of them lands here and is usually passed straight on to
 * the presenter.
 */
public class TabTranslateFragment extends Fragment
        implements CollectionChangeDialog.ICollectionChangeDialogListener,
        CollectionCreateDialog.ICollectionCreateDialogListener, DictView.IDictViewListener,
        PopupDialog.OnPopupActionListener, ScrollableTextView.ISingleTrViewListener, SwipableLayout.SwipeListener,
        YaEditTextSwipe.EnterKeyInputListener, YaEditTextSwipe.IYaEditTextControlListener,
        YaEditTextSwipe.PasteListener, YaEditTextSwipe.TextChangeListener,
        YaTrControlButtonsView.ITrControlButtonsListener, ITranslateView {

    /**
     * ButterKnife fills these view fields in onCreateView. Several methods null-check them so that
     * calls made while no view is bound do nothing.
     */
    @BindView(R.id.view_error)
    TrErrorView viewTrError;

    @BindView(R.id.dictionary_view)
    DictView dictView;

    @BindView(R.id.suggests_online_view)
    PredictorOnlineSuggestsView hzOnlineSuggests;

    @BindView(R.id.suggests_sindarin_view)
    PredictorSindarinSuggestsView hzSuggestsSindarin;

    @BindView(R.id.tr_control_buttons_view)
    YaTrControlButtonsView yaTrControlButtons;

    @BindView(R.id.llMainContainer)
    SwipableLayout llMainContainer;

    @BindView(R.id.btn_settings)
    MtUiControlView settingsButton;

    @BindView(R.id.btn_collections)
    MtUiControlView collectionsButton;

    @BindView(R.id.bottom_controls)
    ViewGroup bottomControls;

    @BindView(R.id.tv_source_lang)
    TextView tvSourceLang;

    @BindView(R.id.tv_target_lang)
    TextView tvTargetLang;

    @BindView(R.id.ib_switch_langs)
    AppCompatImageButton ibSwitchLangs;

    @BindView(R.id.suggests_layout)
    ViewGroup suggestsLayout;

    @BindView(R.id.tvTranslation)
    ScrollableTrTextView tvTranslation;

    @BindView(R.id.btnUrlTr)
    Button btnUrlTr;

    @BindView(R.id.yaSwipeInputField)
    YaEditTextSwipe yaSwipeInputField;

    @BindView(R.id.progress_layout)
    ProgressBarLayout progressBarLayout;

    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;

    @BindView(R.id.btn_mic)
    MtUiControlView bottomControlVoice;

    @BindView(R.id.btn_dialog)
    MtUiControlView bottomControlDialog;

    @BindView(R.id.btn_camera)
    MtUiControlView bottomControlCamera;

    @BindView(R.id.activity_root)
    RelativeLayout activityRoot;

    /**
     * Puts the swipe container back to offset 0. It is posted with a delay by
     * onDelayedScrollRequest and removed in releaseSwipeLayout, so it cannot run against a
     * torn-down layout.
     */
    @NonNull
    private Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            llMainContainer.setSwipeOffset(0);
        }
    };

    /**
     * Holds the raw screen coordinates of the last ACTION_DOWN seen while the keyboard is shown.
     * handleOutsideTouch checks it on ACTION_UP to tell whether the gesture began inside the
     * suggestions layout.
     */
    @NonNull
    private PointF touchPoint = new PointF();

    private Unbinder unbinder;

    /**
     * Holds the most recently created snackbar. Each show method overwrites it, so
     * dismissSnackbar, isSnackbarGone and onDestroyView only ever see the latest one.
     */
    private Snackbar snackbar;
    /**
     * Holds the last NewIntentEvent handed to the presenter. Events are compared by reference, not
     * by content.
     */
    private NewIntentEvent handledIntentEvent;

    /**
     * Created on the main looper in onViewCreated and cleared in onDestroyView. While it is null,
     * runOnUi and postDelayedToHandler drop the work they are given.
     */
    private StaticHandler handler;
    private IToaster toaster;

    /**
     * Holds 16dp in pixels, set in initSwipeLayout. animateLayoutIn uses it to work out how far
     * the container starts scaled down.
     */
    private float swipeThreshold;

    /**
     * Both listeners are the host activity cast in onAttach. Only tabNavigateListener is cleared
     * in onDetach.
     */
    private TabNavigateListener tabNavigateListener;
    private AppNewDesignListener appDesignListener;

    /**
     * Stays null until onViewCreated, so runCommand, runCommands and hidePromo check it before
     * use.
     */
    PromoCardController promoCardController;

    @NonNull
    TranslatePresenter presenter = new TranslatePresenter(this);

    private PopupInfo popupInfo;
    /**
     * The two collection dialogs are created in onViewCreated and the two popups in
     * onActivityCreated. onDestroyView calls all four without null checks, so it relies on both of
     * those steps having run.
     */
    private CollectionChangeDialog collectionChangeDialog;
    private CollectionCreateDialog collectionCreateDialog;
    private PopupDialog firstPopup;
    private PopupDialog secondPopup;

    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }

    /**
     * Casts the host activity to both listener types. A failed cast is rethrown with a message
     * that names the missing interface. If there is no activity yet, both fields keep their
     * previous values.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        try {
            tabNavigateListener = (TabNavigateListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement TabNavigateListener");
        }
        try {
            appDesignListener = (AppNewDesignListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement AppDesignListener");
        }
    }

    /**
     * showProgress, hideProgress and showRetry check tabNavigateListener for null, so they do
     * nothing once the fragment is detached.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        tabNavigateListener = null;
    }

    /**
     * Passes the flag to the input field's paste switch and does nothing while the view is
     * unbound.
     */
    @Override
    public void setFavoriteChecked(boolean enabled) {
        if (yaSwipeInputField != null) {
            yaSwipeInputField.setPasteEnabled(enabled);
        }
    }

    /**
     * Control state 1 is used for enabled and 3 for disabled. The camera control uses the same
     * mapping.
     */
    @Override
    public void setSwapEnabled(boolean enabled) {
        if (yaSwipeInputField != null) {
            yaSwipeInputField.setDialogEnabled(enabled);
        }

        if (bottomControlDialog != null) {
            bottomControlDialog.setState(enabled ? 1 : 3);
        }
    }

    /**
     * The handler is cleared early so that queued runnables are dropped before views are released.
     * Listener removal runs before super.onDestroyView, and unbind runs last, because every
     * earlier step dereferences bound fields.
     */
    @Override
    public void onDestroyView() {
        if (dictView != null) {
            dictView.destroy();
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        firstPopup.destroy();
        secondPopup.destroy();
        progressBarLayout.cancelLoading();

        if (popupInfo != null) {
            popupInfo.hide();
        }

        if (snackbar != null) {
            snackbar.a((Snackbar.Callback) null);
        }

        collectionChangeDialog.dismissAndReset();
        collectionCreateDialog.dismissAndReset();
        presenter.onDestroyView();

        releaseSwipeLayout();
        releaseInputListeners();
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public boolean isInputEmpty() {
        // Both this check and the history check return false while the view is unbound.
        return yaSwipeInputField != null && yaSwipeInputField.isEmpty();
    }

    @Override
    public boolean isHistoryVisible() {
        return yaSwipeInputField != null && yaSwipeInputField.isHistoryShown();
    }

    @Override
    public void openCamera() {
        presenter.onContextRefresh(getContext());
    }

    @Override
    public void onCameraButtonAction() {
        presenter.onCameraClick();
    }

    /**
     * Maps each of the three camera states to a helper. GONE only hides the camera in the input
     * field and leaves bottomControlCamera unchanged.
     */
    @Override
    public void setCameraState(@NonNull ControlCameraState state) {
        switch (state.getState()) {
            case GONE:
                hideCameraControls();
                break;
            case DISABLED:
                disableCameraControls();
                break;
            case ENABLED:
                enableCameraControls();
                break;
        }
    }

    public void setSourceAutoDetect(boolean enabled) {
        presenter.setProgressVisible(enabled);
    }

    public void setTargetAutoDetect(boolean enabled) {
        presenter.setButtonVisible(enabled);
    }

    /**
     * The popups are told apart by reference, and any dialog other than firstPopup is treated as
     * the second popup. The same split applies to onSecondaryAction and onDismiss.
     */
    @Override
    public void onPrimaryAction(PopupDialog popupDialog) {
        if (popupDialog == firstPopup) {
            presenter.setAutoDetect(true);
        } else {
            presenter.setFavorite(true);
        }
    }

    @Override
    public void onSecondaryAction(PopupDialog popupDialog) {
        if (popupDialog == firstPopup) {
            presenter.setAutoDetect(false);
        } else {
            presenter.setFavorite(false);
        }
    }

    @Override
    public void onDismiss(PopupDialog popupDialog) {
        if (popupDialog == firstPopup) {
            presenter.onFinish();
        } else {
            presenter.onFlowDone();
        }
    }

    /**
     * Called from onViewCreated once views are bound. The host is cast to MainActivity, and a
     * different non-null host type throws ClassCastException. The dispatch listener routes every
     * touch the activity dispatches through handleOutsideTouch.
     */
    void setupViews() {
        initSwipeLayout();

        setupErrorRetry();

        setupUrlButton();

        setupTranslationView();

        setupDictView();

        setupSuggests();

        setupInputListeners();

        setupControlButtons();

        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.setDispatchTouchListener(new MainActivity.DispatchTouchListener() {
                @Override
                public boolean onDispatchTouch(MotionEvent ev) {
                    return handleOutsideTouch(ev);
                }
            });
        }

        popupInfo = new PopupInfo(getContext());
    }

    @Override
    public boolean onEditorAction(int actionId) {
        // Returns true for any action id other than 1 without asking the presenter. For example,
        // id 6 returns true, while id 1 returns whatever presenter.isSaved says for the current
        // input text.
        return actionId != 1 || presenter.isSaved(getInputText());
    }

    /**
     * Shows or hides the badge on the settings button. setListening does the same for the
     * collections button.
     */
    @Override
    public void setInputEnabled(boolean visible) {
        if (settingsButton != null) {
            settingsButton.setBadgeVisible(visible);
        }
    }

    @Override
    public void setListening(boolean visible) {
        if (collectionsButton != null) {
            collectionsButton.setBadgeVisible(visible);
        }
    }

    /**
     * Id -1 ends voice input in the presenter, id 1 clears it, and any other id reaches no
     * presenter method. The layout is animated back in for every id.
     */
    @Override
    public void onDialogAction(int id) {
        switch (id) {
            case -1:
                presenter.onVoiceDone();
                break;
            case 1:
                presenter.onSwipeClear();
                break;
        }
        animateLayoutIn();
    }

    @Override
    public void onDelayedScrollRequest(int position) {
        // Only -68, the offset clearHistory sets, schedules the reset to offset 0, 400 ms later.
        // Any other position is ignored.
        switch (position) {
            case -68:
                llMainContainer.postDelayed(scrollRunnable, 400);
                break;
        }
    }

    private void initSwipeLayout() {
        // For example, on a screen with density 2.0 the threshold becomes 32 pixels.
        swipeThreshold = CommonUtils.dpToPx(16.0f, getContext());
        llMainContainer.setSwipeListener(this);
    }

    /**
     * The first popup gets no primary action text here; setFavoriteEnabled sets it each time just
     * before the popup is shown.
     */
    private void initFirstPopup() {
        firstPopup = new PopupDialog(getContext(), this);
        firstPopup.setIconResource(R.drawable.ic_my_location_white_24dp);
        firstPopup.setTitleResource(R.string.tr_license_title_1);
        firstPopup.setSubtitleResource(R.string.tr_license_message_1);
    }

    private void initSecondPopup() {
        secondPopup = new PopupDialog(getContext(), this);
        secondPopup.setIconResource(R.drawable.ic_action_favorite);
        secondPopup.setTitleResource(R.string.hint_title);
        secondPopup.setPrimaryActionText(R.string.hint_ok_action);
        secondPopup.setSubtitleResource(R.string.hint_message);
    }

    /**
     * Removes the pending scroll reset, detaches this fragment as swipe listener, and cancels any
     * running property animation, so nothing touches the container after the view is destroyed.
     */
    private void releaseSwipeLayout() {
        llMainContainer.removeCallbacks(scrollRunnable);
        llMainContainer.setSwipeListener(null);
        llMainContainer.animate().cancel();
    }

    /**
     * Starts slightly shrunk and invisible, then grows to full size while fading in over 100 ms.
     * For example, a 32px threshold on a 1080px-wide container gives a start scale of 1 - 32/1080,
     * about 0.970. Rotation and horizontal translation are reset so that only alpha and scale
     * animate.
     */
    private void animateLayoutIn() {
        float scale = 1 - swipeThreshold / llMainContainer.getWidth();

        llMainContainer.setAlpha(0.0f);
        llMainContainer.setScaleX(scale);
        llMainContainer.setScaleY(scale);
        llMainContainer.setRotation(0.0f);
        llMainContainer.setTranslationX(0.0f);
        llMainContainer.animate()
                .alpha(1.0f)
                .scaleX(1.0f)
                .scaleY(1.0f)
                .withLayer()
                .setDuration(100)
                .start();
    }

    private void setupControlButtons() {
        yaTrControlButtons.setListener(this);
    }

    /**
     * Scrolling starts off. toggleTranslationScroll later turns it on only when a result is a fast
     * translation.
     */
    private void setupTranslationView() {
        tvTranslation.setListener(this);
        tvTranslation.disableScroll();
    }

    private void setupUrlButton() {
        showUrlButton();
    }

    private void setupErrorRetry() {
        if (viewTrError == null) {
            return;
        }

        // A tap on the error view's retry action asks the presenter to translate the current text
        // again.
        viewTrError.setRetryListener(view -> onRetryClick(view));
    }

    private void onRetryClick(View view) {
        presenter.translateCurrentText();
    }

    /**
     * The dictionary view may be missing from the layout, so it is null-checked. Its visibility is
     * then set from whether it holds content.
     */
    private void setupDictView() {
        if (dictView != null) {
            dictView.setDictListener(this);
        }
        updateDictVisibility();
    }

    /**
     * A tap on an online suggestion inserts it at the given position through appendText. A tap on
     * a Sindarin suggestion goes to showText with no position.
     */
    private void setupSuggests() {
        hzOnlineSuggests.setSuggestClickListener(new HorizontalScrollViewSuggestsBase.ISuggestClickListener() {
            @Override
            public void onSuggestClick(String suggest, int position) {
                presenter.appendText(suggest, position);
            }
        });

        hzSuggestsSindarin.setSuggestClickListener(new HorizontalScrollViewSuggestsBase.ISuggestClickListener() {
            @Override
            public void onSuggestClick(String suggest, int position) {
                presenter.showText(suggest);
            }
        });
    }

    @Override
    public void clearHistory() {
        // Sets the offset that onDelayedScrollRequest recognises. The matching delayed request is
        // what later resets it to 0.
        if (llMainContainer != null) {
            llMainContainer.setSwipeOffset(-68);
        }
    }

    /**
     * These four listener registrations are undone one by one in releaseInputListeners.
     */
    private void setupInputListeners() {
        yaSwipeInputField.setControlBtnListener(this);
        yaSwipeInputField.setPasteListener(this);
        yaSwipeInputField.setTextChangeListener(this);
        yaSwipeInputField.setEnterKeyInputListener(this);
    }

    @Override
    public void setInputText(String text) {
        yaSwipeInputField.setTextValue(text);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The saved dictionary state is read back by dictView.restoreState in onActivityCreated.
        super.onSaveInstanceState(outState);
        if (dictView != null) {
            dictView.saveState(outState);
        }
    }

    @Override
    public void highlightText(String text, int start, int end) {
        // The argument order is changed to fit the input field's method, which takes the range
        // first and the text last.
        yaSwipeInputField.highlightText(start, end, text);
    }

    /**
     * The hint can arrive before the view exists. The presenter hears of visibility changes only
     * once getView returns a view.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        View view = getView();
        if (view == null) {
            return;
        }
        presenter.onVisibilityChanged(isVisibleToUser);
    }

    public void attachPresenterView() {
        presenter.onFragmentDetach(this);
    }

    public void detachPresenterView() {
        presenter.onFragmentAttach(this);
    }

    @Override
    public void showKeyboardHint() {
        // Each keyboard hint snackbar carries a Command that the helper runs from the snackbar's
        // action. The snackbar is also stored as the current one.
        snackbar = SnackbarHelper.createCommandSnackbar(getContext(), R.string.keyboard_aware_snackbar, getSnackbarAnchor(), new Command() {
            @Override
            public void execute() {
                attachPresenterView();
            }
        });
        showSnackbar(snackbar);
    }

    @Override
    public void hideKeyboardHint() {
        snackbar = SnackbarHelper.createCommandSnackbar(getContext(), R.string.keyboard_turned_off, getSnackbarAnchor(), new Command() {
            @Override
            public void execute() {
                detachPresenterView();
            }
        });
        showSnackbar(snackbar);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // The presenter may consume the permission result. Only results it does not handle reach
        // the fragment's default handling.
        if (presenter.onPermissionResult(requestCode, grantResults)) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void showClearButton() {
        // Both auto-detect snackbars are plain message snackbars shown through showSnackbar, so
        // input focus is requested on their callback.
        snackbar = SnackbarHelper.createSnackbar(R.string.disable_auto_detect, getSnackbarAnchor(), getActivity());
        showSnackbar(snackbar);
    }

    @Override
    public void hideClearButton() {
        snackbar = SnackbarHelper.createSnackbar(R.string.enable_auto_detect, getSnackbarAnchor(), getActivity());
        showSnackbar(snackbar);
    }

    @Override
    public void showSwapButton() {
        dismissSnackbar();
    }

    /**
     * Only acts on the snackbar stored in the field. A snackbar replaced earlier is no longer
     * reachable from here.
     */
    public void dismissSnackbar() {
        if (snackbar != null && snackbar.h()) {
            snackbar.g();
        }
    }

    @Override
    public void runCommand(@NonNull Command command) {
        if (promoCardController != null) {
            promoCardController.showFastTrDialog(command);
        }
    }

    @Override
    public void runCommands(@NonNull Command command, @NonNull Command command2) {
        if (promoCardController != null) {
            promoCardController.showDialog(command, command2);
        }
    }

    private void hidePromo() {
        if (promoCardController != null) {
            promoCardController.dismissDialog();
        }
    }

    /**
     * Prefers the view supplied by the host activity as the anchor and falls back to activityRoot
     * when that is null. All snackbars and both popups anchor here.
     */
    private View getSnackbarAnchor() {
        View designView = appDesignListener.getDesignView();
        return designView == null ? activityRoot : designView;
    }

    @Override
    public void hideSwapButton() {
        SnackbarHelper.showMessage(getSnackbarAnchor());
    }

    /**
     * When hidden, this snackbar resumes input and logs history. Its action updates history, and
     * closing it logs favourites. It is shown directly rather than through showSnackbar, so it
     * does not get the focus callback that showSnackbar registers.
     */
    @Override
    public void showCopyButton() {
        snackbar = SnackbarHelper.createListenerSnackbar(getSnackbarAnchor(), new SnackbarHelper.SnackbarListener() {
            @Override
            public void onHidden() {
                resumeInputFlow();
                presenter.logHistory();
            }

            @Override
            public void onActionClick() {
                presenter.onHistoryUpdate();
            }

            @Override
            public void onClosed(boolean isFromAction) {
                presenter.logFavorites();
            }
        });
        snackbar.f();
    }

    /**
     * Does nothing once the fragment is gone. Otherwise it schedules the suggestions panel to hide
     * after 100 ms and opens the input field fullscreen at once.
     */
    final void resumeInputFlow() {
        if (UiUtils.isFragmentGone(this)) {
            return;
        }
        postToastSuggestsHide();
        requestInputFocus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only acts while the tab is visible and the presenter reports the keyboard as shown. On
     * ACTION_UP it returns true if the gesture began in the suggestions layout or ends in the
     * toolbar, input or suggestions. For any other ACTION_UP it hides suggestions, unless the
     * swipe layout is open, and returns false. ACTION_DOWN only records the point.
     */
    private boolean handleOutsideTouch(@NonNull MotionEvent ev) {
        if (!isTranslateEnabled()) {
            return false;
        }

        if (presenter.isKeyboardShown()) {
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                // The DOWN point is checked first, so a drag that starts on the suggestions and
                // ends elsewhere is still treated as a touch inside them.
                if (UiUtils.isPointInView(touchPoint, suggestsLayout)) {
                    return true;
                }

                boolean isSuggestsTouch = UiUtils.isTouchInView(ev, suggestsLayout);
                boolean isInputTouch = UiUtils.isTouchInView(ev, yaSwipeInputField);
                if (UiUtils.isTouchInView(ev, rlToolbar)
                        || isInputTouch || isSuggestsTouch) {
                    return true;
                }

                if (!llMainContainer.isSwipeOpen()) {
                    hideSuggestions();
                }

            } else if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                touchPoint.set(ev.getRawX(), ev.getRawY());
            }
        }

        return false;
    }

    public void onCollectionSelected(CollectionRecord collectionItem) {
        presenter.openCollectionItem(collectionItem);
    }

    private void openLangPicker(boolean selectSourceLang) {
        FlowNavigator.openSelectLangForFragment(this, selectSourceLang);
    }

    @Override
    public void hideCopyButton() {
        FlowNavigator.openOfflinePackages(getActivity());
    }

    @Override
    public void showTitle(String url) {
        showHint(url);
    }

    @Override
    public void showHint(String text) {
        // The transition override applies to the activity launched just before it, replacing the
        // default animation with a fade.
        FlowNavigator.openUrlTrFromFragment(this, text);
        getActivity().overridePendingTransition(R.anim.fade_out, R.anim.static_fade_in);
    }

    /**
     * ButterKnife sends clicks on these bound ids here. Each handler only passes the click on to
     * the presenter or opens the language picker.
     */
    @OnClick(R.id.btn_settings)
    public void onClickSettingsButton() {
        presenter.onShareClick();
    }

    @OnClick(R.id.btn_collections)
    public void onClickCollectionsButton() {
        presenter.onClearSuggests();
    }

    @OnClick(R.id.tv_source_lang)
    public void onClickSourceLang() {
        openLangPicker(true);
    }

    @OnClick(R.id.tv_target_lang)
    public void onClickTargetLang() {
        openLangPicker(false);
    }

    @OnClick(R.id.ib_switch_langs)
    public void onClickSwitchLangs() {
        presenter.onDictLinkClick();
    }

    @OnClick(R.id.btnUrlTr)
    public void onClickTrUrl() {
        presenter.copyText();
    }

    public void postToastSuggestsHide() {
        // The fragment may be gone by the time the 100 ms delay ends, so the runnable checks again
        // before hiding suggestions.
        postDelayedToHandler(new Runnable() {
            @Override
            public void run() {
                if (!UiUtils.isFragmentGone(TabTranslateFragment.this)) {
                    hideSuggestions();
                }
            }
        }, 100);
    }

    @Override
    public void requestInputFocus() {
        yaSwipeInputField.showFullscreen(getActivity());
    }

    /**
     * Releases the input field and clears the four listeners set in setupInputListeners, so the
     * field holds no reference back to this fragment.
     */
    private void releaseInputListeners() {
        yaSwipeInputField.release();
        yaSwipeInputField.setPasteListener(null);
        yaSwipeInputField.setTextChangeListener(null);
        yaSwipeInputField.setControlBtnListener(null);
        yaSwipeInputField.setEnterKeyInputListener(null);
    }

    private void setSourceLang(ILang lang, boolean withAnimation) {
        // The title is capitalised before it is shown. For example, a title of "english" is
        // displayed as "English".
        final String strLang = StringUtils.capitalize(lang.getTitle());

        tvSourceLang.setText(strLang);

        if (withAnimation) {
            // The animation reverses on each of its two repeats, so it plays three times: fade in,
            // fade out, fade in. The label therefore ends fully visible.
            Animation animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setDuration(450);
            animation.setStartOffset(150);
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(2);
            tvSourceLang.startAnimation(animation);
        }
    }

    private void setTargetLang(final ILang lang) {
        tvTargetLang.setText(StringUtils.capitalize(lang.getTitle()));
    }

    public void setControlsRtl(boolean value) {
        yaTrControlButtons.setRtl(value);
    }

    @Override
    public void setLanguagePair(ILangPair langPair) {
        // The input field and the online suggestions follow the direction of the source language.
        // The translation text, control buttons and layout anchors follow the target language.
        setRtl(LanguagesBase.isRtl(langPair.getFromCode()));
        setInputLangStyle(langPair.getFrom());
        boolean rtl = LanguagesBase.isRtl(langPair.getToCode());
        setTranslationRtl(rtl);
        setControlsRtl(rtl);
        applyLangAnchor(rtl);
    }

    private void stopInputEdit() {
        yaSwipeInputField.stopEdit();
    }

    @Override
    public void setTranslitVisible(boolean isVisible) {
        yaSwipeInputField.setVoiceMode(isVisible);
    }

    @Override
    public void setVoiceState(@NonNull ControlVoiceState state) {
        if (yaSwipeInputField != null) {
            yaSwipeInputField.setVoiceInputState(state);
        }
        if (bottomControlVoice != null) {
            // The voice control is set to 3 while voice input is active and to 1 otherwise.
            bottomControlVoice.setState(state.isActive() ? 3 : 1);
        }
    }

    private void enableCameraControls() {
        if (yaSwipeInputField != null) {
            yaSwipeInputField.enableCamera();
        }
        if (bottomControlCamera != null) {
            bottomControlCamera.setState(1);
        }
    }

    private void disableCameraControls() {
        if (yaSwipeInputField != null) {
            yaSwipeInputField.disableCamera();
        }
        if (bottomControlCamera != null) {
            bottomControlCamera.setState(3);
        }
    }

    private void hideCameraControls() {
        yaSwipeInputField.hideCamera();
    }

    @Override
    public void setOutputText(String text) {
        yaSwipeInputField.setInputText(text);
    }

    @Override
    public void showWarning(String text) {
        yaSwipeInputField.setInputTextSilently(text);
    }

    private void resetInput() {
        yaSwipeInputField.reset();
    }

    public void setRtl(boolean value) {
        yaSwipeInputField.setRtl(value);
        hzOnlineSuggests.setRtl(value);
    }

    public void setInputLangStyle(ILang lang) {
        yaSwipeInputField.setInputTextStyle(lang);
    }

    @Override
    public void showVariants(List<String> suggests, int count) {
        hzOnlineSuggests.setSuggests(suggests, count);
    }

    @Override
    public void showVariantsWithState(List<String> suggests, int count, boolean state) {
        hzOnlineSuggests.setSuggestsWithState(suggests, count, state);
    }

    private void hideOnlineSuggests() {
        hzOnlineSuggests.hide();
    }

    public void showSindarinSuggests() {
        hzSuggestsSindarin.show();
    }

    public void hideSindarinSuggests() {
        hzSuggestsSindarin.hide();
    }

    @Override
    public void setMicEnabled(boolean showSindarin) {
        // Exactly one of the two suggestion strips is left visible: Sindarin when the flag is
        // true, online otherwise.
        if (showSindarin) {
            hideOnlineSuggests();
            showSindarinSuggests();
        } else {
            hideSindarinSuggests();
            showOnlineSuggests();
        }
    }

    public void showOnlineSuggests() {
        hzOnlineSuggests.show();
    }

    @Override
    public void showKeyboard() {
        hzOnlineSuggests.refresh();
    }

    @Override
    public void clearInput() {
        hzOnlineSuggests.clear();
    }

    @Override
    public void setSpeakerEnabled(boolean enabled) {
        if (yaSwipeInputField != null) {
            yaSwipeInputField.setSpeakerEnabled(enabled);
        }
    }

    @Override
    public void setClearVisible(boolean visible) {
        if (yaSwipeInputField != null) {
            yaSwipeInputField.setClearVisible(visible);
        }
    }

    @Override
    public void setCameraEnabled(boolean visible) {
        // Shows or hides the whole bottom control group, not only the camera button.
        ViewUtils.setVisible(bottomControls, visible);
    }

    /**
     * Empties the input text and then clears the online suggestions through clearInput.
     */
    private void resetInputAndSuggests() {
        yaSwipeInputField.clearInputText();
        clearInput();
    }

    private void clearInputFocus() {
        yaSwipeInputField.releaseFocus();
    }

    @NonNull
    @Override
    public String getInputText() {
        return yaSwipeInputField.getText();
    }

    private void resetInputButtons() {
        yaSwipeInputField.resetButtons();
    }

    private void showInputButtons() {
        yaSwipeInputField.showButtons();
    }

    private void hideInputKeyboard() {
        yaSwipeInputField.hideKeyboard();
    }

    private void setTranslationText(String text) {
        // A null text leaves the previous translation in place. Any other text is shown scrolled
        // to the top. The translation and its control buttons are visible only when the text is
        // not blank; for example, "  " hides both.
        if (text == null) {
            return;
        }

        tvTranslation.setText(text);
        tvTranslation.scrollTo(0, 0);
        setTranslationVisible(!StringUtils.isBlank(text));
    }

    private void resetTranslationText() {
        tvTranslation.clearText();
    }

    private void setTranslationSansSerif() {
        tvTranslation.setTypeface(Typeface.SANS_SERIF);
    }

    public void setTranslationRtl(boolean value) {
        tvTranslation.setRtl(value);
    }

    private void setTranslationVisible(boolean visible) {
        UiUtils.setVisible(tvTranslation, visible);
        UiUtils.setVisible(yaTrControlButtons, visible);
    }

    @Nullable
    @Override
    public String getOutputText() {
        return tvTranslation.getText();
    }

    private void disableTranslationScroll() {
        tvTranslation.disableScroll();
    }

    private void enableTranslationScroll() {
        tvTranslation.enableScroll();
    }

    @Override
    public void setTtsControlState(@NonNull ControlTtsState state) {
        yaTrControlButtons.setTtsState(state);
    }

    @Override
    public void updateTtsControl(@NonNull ControlTtsState state) {
        yaSwipeInputField.setTtsState(state);
    }

    private void showTrSpeechButton() {
        yaTrControlButtons.showSpeechButton();
    }

    private void hideTrSpeechButton() {
        yaTrControlButtons.hideSpeechButton();
    }

    private void updateFavoriteState() {
        // The favourite button is hidden while isListening reports the activity in multi-window
        // mode.
        yaTrControlButtons.setFavoriteVisible(!isListening());
    }

    private void showTrFavButton() {
        yaTrControlButtons.showFavButton();
    }

    private void hideTrFavButton() {
        yaTrControlButtons.hideFavButton();
    }

    @Override
    public void runOnUi(Runnable runnable) {
        // Runnables are dropped when no handler exists, that is, before onViewCreated or after
        // onDestroyView, or when the fragment is gone. Nothing is queued for later.
        if (handler == null || UiUtils.isFragmentGone(this)) {
            return;
        }
        handler.post(runnable);
    }

    private void postDelayedToHandler(Runnable r, long delay) {
        if (handler == null || UiUtils.isFragmentGone(this)) {
            return;
        }
        handler.postDelayed(r, delay);
    }

    private void showToast(String text) {
        if (toaster != null) {
            toaster.showText(text);
        }
    }

    private void showToastRes(@StringRes int resId) {
        if (toaster != null) {
            toaster.showText(resId);
        }
    }

    @Override
    public void setCursorPosition(final int messageId) {
        // The id is turned into a label. A busy state, on a device where TTS settings can be
        // opened, gets a snackbar with a secondary action; every other case shows a toast.
        int resId = ControlTtsState.getLabelResId(messageId);
        if (ControlTtsState.isBusy(messageId) && IntentUtils.canOpenTtsSettings(getContext())) {
            showTtsErrorSnackbar(resId);
        } else {
            showToastRes(resId);
        }
    }

    private void showTtsErrorSnackbar(@StringRes int resId) {
        snackbar = SnackbarHelper.createSnackbarWithSecondaryAction(resId, getSnackbarAnchor(), getActivity());
        showSnackbar(snackbar);
    }

    private void showSnackbar(Snackbar snackbar) {
        // Registers a callback on the snackbar that requests input focus unless the host activity
        // is finishing, and then shows it.
        snackbar.a(new Snackbar.Callback() {
            @Override
            public void a(Snackbar transientBottomBarLayout) {
                super.a(transientBottomBarLayout);
                if (!getActivity().isFinishing()) {
                    requestInputFocus();
                }
            }
        });
        snackbar.f();
    }

    @Override
    public void setTextSize(final int type) {
        // A resource id of -1 means there is no message for this code, and nothing is shown.
        // Warning codes get a snackbar when voice search settings exist; everything else gets a
        // toast.
        int resId = ControlVoiceState.getMessageResId(type);
        if (resId == -1) {
            return;
        }

        if (ControlVoiceState.isWarningCode(type) && IntentUtils.hasVoiceSearchSettings(getContext())) {
            showVoiceErrorSnackbar(resId);
        } else {
            showToastRes(resId);
        }
    }

    private void showVoiceErrorSnackbar(@StringRes int resId) {
        snackbar = SnackbarHelper.createSnackbarWithContextAction(resId, getSnackbarAnchor(), getActivity());
        showSnackbar(snackbar);
    }

    @Override
    public void hideInputPanel() {
        FlowNavigator.openCamera(getActivity());
    }

    @Override
    public void showTranslationPair(String inputText, String outputText) {
        FlowNavigator.openFullscreen(this, inputText, outputText);
    }

    public void showTrError(@Nullable IYaError error, boolean noSpeakConnection) {
        viewTrError.setError(error, noSpeakConnection);
    }

    public void hideTrError() {
        viewTrError.hideError();
    }

    private void resetDictView() {
        if (dictView != null) {
            dictView.reset();
        }
        updateDictVisibility();
    }

    @Override
    public void setMaxLength(int maxLength) {
        yaSwipeInputField.setInputSelection(maxLength);
    }

    @Override
    public int getCursorPosition() {
        return yaSwipeInputField.getInputSelectionStart();
    }

    @Override
    public boolean isTranslateEnabled() {
        // True when the fragment is visible to the user. handleOutsideTouch uses it to ignore
        // touches while another tab is showing.
        return Utils.isFragmentVisibleToUser(this);
    }

    @Override
    public boolean isListening() {
        return Utils.isInMultiWindow(getActivity());
    }

    @Override
    public void onPause() {
        // Unregistering before super.onPause stops EventBus events from reaching a paused
        // fragment. The promo dialog is dismissed as well.
        EventBusUtils.unregisterIfRegistered(EventBus.getDefault(), this);
        super.onPause();
        hidePromo();
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration happens after super.onResume. At this point the sticky NewIntentEvent, if
        // any, is delivered again.
        EventBusUtils.registerIfAbsent(EventBus.getDefault(), this);
        presenter.onResume(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStop();
    }

    @Override
    public void onStop() {
        presenter.onStart();
        super.onStop();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Without a container nothing is inflated or bound, and the returned null view means
        // onViewCreated is not called.
        if (container == null) {
            return null;
        }
        View view = inflater.inflate(R.layout.fragment_translate, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are wired before the handler and dialogs are created. setupViews posts nothing, so
        // the handler is not yet needed.
        setupViews();
        handler = new StaticHandler(Looper.getMainLooper());
        collectionChangeDialog = new CollectionChangeDialog(getContext(), this);
        collectionCreateDialog = new CollectionCreateDialog(getContext(), this);
        promoCardController = new PromoCardController(getContext());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The toaster holds the application context rather than the activity.
        toaster = new Toaster(getActivity().getApplicationContext());
        initFirstPopup();
        initSecondPopup();

        // The launch intent is passed on only for a fresh creation. After a restore the presenter
        // gets a null intent and newIntent false, so the intent is not handled a second time.
        final boolean newIntent = savedInstanceState == null;
        Intent intent = newIntent ? getActivity().getIntent() : null;
        presenter.onCreate(intent, getContext(), newIntent);

        if (dictView != null) {
            dictView.restoreState(savedInstanceState);
        }
        updateDictVisibility();
    }

    @Subscribe
    public void onEvent(OnSoftKeyboardShowEvent event) {
        // The input's bottom inset is updated only while the activity is alive and the event's
        // hasCount differs from the presenter's current keyboard flag. The presenter receives
        // every event either way. For example, if the presenter already reports the keyboard shown
        // and the event has a count, the inset is left alone.
        if (CommonUtils.isActivityAlive(getActivity())
                && event.hasCount() != presenter.isKeyboardShown()) {
            yaSwipeInputField.setBottomInset(event.getCount());
        }
        presenter.onKeyboardShow(event);
    }

    private void updateBottomOffset(OnSoftKeyboardShowEvent event) {
        // A null event, or one without a count, resets the offset to 0.
        if (event == null || !event.hasCount()) {
            setBottomOffset(0);
        } else {
            setBottomOffset(event.getCount());
        }
    }

    private void setBottomOffset(int offset) {
        if (bottomControls != null) {
            // A negative translation lifts the bottom controls and suggestions above the keyboard.
            // For example, a count of 600 gives a translationY of -600 for both.
            bottomControls.setTranslationY(-offset);
        }
        if (suggestsLayout != null) {
            suggestsLayout.setTranslationY(-offset);
        }
    }

    @Subscribe
    public void onEvent(LocaleChangeEvent event) {
        presenter.refreshPrefs();
    }

    @Override
    public void showSpeechError() {
        if (dictView != null) {
            dictView.clear();
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean methodInvoked) {
        // The presenter is told about the multi-window change before the default handling runs.
        presenter.onHideCamera(methodInvoked);
        super.onMultiWindowModeChanged(methodInvoked);
    }

    /**
     * Sticky: the last NewIntentEvent is delivered again on each registration in onResume, even if
     * it was posted while the fragment was paused.
     * An event already handled is skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(NewIntentEvent event) {
        // The check is by reference, so the same sticky instance delivered again on a later resume
        // is ignored, while a new event instance is always handled.
        if (event == handledIntentEvent) {
            return;
        }
        handledIntentEvent = event;
        presenter.handleNewIntent(getActivity(), event.intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingsChangeEvent event) {
        presenter.onSettingsChanged(event);
    }

    @Override
    public void showLanguageName(String url) {
        FlowNavigator.shareText(this, url);
    }

    @Override
    public void onDictLink(String url, boolean v2) {
        presenter.onDictLink(url, v2);
    }

    @Override
    public void updateInputText(String text) {
        presenter.setInputText(text);
    }

    @Override
    public void onSuggestChange(boolean enabled) {
        presenter.onSuggestChange(enabled);
    }

    @Override
    public void onSwapChange(boolean enabled) {
        presenter.onSwapChange(enabled);
    }

    @Override
    public void setAutoPlay(boolean enabled) {
        presenter.setAutoPlay(enabled);
    }

    @Override
    public void showPopupMessage(String text) {
        // The message is anchored to the dictionary view, so it is skipped while that view or the
        // popup is missing.
        if (dictView == null || popupInfo == null) {
            return;
        }
        popupInfo.showMessage(text, dictView);
    }

    @Override
    public void onTrSpeakRequested(@NonNull ControlTtsState state) {
        // The current translation text is read from the view at the moment of the request, not
        // cached.
        presenter.playTrTts(getOutputText(), state);
    }

    @Override
    public void onTrRecordRequested() {
        // Both strings come from the control buttons view rather than from the input field or the
        // translation view.
        presenter.onTranslationShare(
                yaTrControlButtons.getSourceText(),
                yaTrControlButtons.getTargetText());
    }

    @Override
    public void onMicrophoneTap() {
        presenter.onSwapText();
    }

    @Override
    public void shareTranslation() {
        presenter.setSourceText(getOutputText());
    }

    @Override
    public void onOverflow() {
        hideDictionary();
    }

    @Override
    public void onInputSpeakRequested(@NonNull ControlTtsState state) {
        presenter.playInputTts(getInputText(), state);
    }

    @Override
    public void onDictionaryRequested() {
        presenter.onClearClick();
    }

    @Override
    public void onPermissionRequest() {
        presenter.onPasteButton(getContext());
    }

    @Override
    @OnClick(R.id.btn_camera)
    public void onClickCamera() {
        presenter.onCameraPress();
    }

    @Override
    @OnClick(R.id.btn_dialog)
    public void onClickDialog() {
        presenter.onVoiceButton();
    }

    @Override
    @OnClick(R.id.btn_mic)
    public void onClickMicrophone() {
        presenter.onTranslateRefresh();
    }

    @Override
    public boolean handleBackPress() {
        // The presenter decides whether the back press is consumed.
        return presenter.onBackPressed();
    }

    @Override
    public void showSwapAnimation() {
        // This restore snackbar, like the collection and undo snackbars below, sends its action to
        // presenter.showVoiceResult and leaves its hidden and closed callbacks empty.
        snackbar = SnackbarHelper.createRestoreSnackbar(getSnackbarAnchor(), new SnackbarHelper.SnackbarListener() {
            @Override
            public void onHidden() {}

            @Override
            public void onActionClick() {
                presenter.showVoiceResult();
            }

            @Override
            public void onClosed(boolean isFromAction) {}
        });
        showSnackbar(snackbar);
    }

    @Override
    public void showCollectionItem(CollectionItem item) {
        snackbar = SnackbarHelper.createCollectionSnackbar(getSnackbarAnchor(), CollectionItemViewHolder.getTitle(getContext(), item),
                new SnackbarHelper.SnackbarListener() {
                    @Override
                    public void onHidden() { }

                    @Override
                    public void onActionClick() {
                        presenter.showVoiceResult();
                    }

                    @Override
                    public void onClosed(boolean isFromAction) { }
                });
        showSnackbar(snackbar);
    }

    @Override
    public boolean isFavoriteChecked() {
        return CommonUtils.isTablet(getContext());
    }

    @Override
    public boolean isOfflineMode() {
        return yaSwipeInputField.isSwipeActive();
    }

    private void applyLangAnchor(final boolean rtl) {
        // Both LEFT_OF and RIGHT_OF are cleared by passing 0 before one is added, so the rules do
        // not pile up across calls. With RTL the views sit right of the anchor; otherwise they sit
        // left of it.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvTranslation.getLayoutParams();
        layoutParams.addRule(RelativeLayout.LEFT_OF, 0);
        layoutParams.addRule(RelativeLayout.RIGHT_OF, 0);
        layoutParams.addRule(rtl ? RelativeLayout.RIGHT_OF : RelativeLayout.LEFT_OF, R.id.fullscreen_anchor);
        tvTranslation.setLayoutParams(layoutParams);

        // The dictionary view receives the same anchor rules as the translation so that the two
        // stay on the same side.
        RelativeLayout.LayoutParams viewParams = (RelativeLayout.LayoutParams) dictView.getLayoutParams();
        viewParams.addRule(RelativeLayout.LEFT_OF, 0);
        viewParams.addRule(RelativeLayout.RIGHT_OF, 0);
        viewParams.addRule(rtl ? RelativeLayout.RIGHT_OF : RelativeLayout.LEFT_OF, R.id.fullscreen_anchor);
        dictView.setLayoutParams(viewParams);
    }

    @Override
    public boolean isInputFocused() {
        // This checks focus on the translation text view, not on the input field.
        return tvTranslation.isTextFocused();
    }

    @Override
    public void onSwitchLangRequested() {
        presenter.onUiRestore(getContext());
    }

    @Override
    public boolean isVoiceInputActive() {
        return presenter.isKeyboardShown();
    }

    private void hideUrlButton() {
        ViewUtils.hide(btnUrlTr);
    }

    private void showUrlButton() {
        ViewUtils.show(btnUrlTr);
    }

    @Override
    public void showEmptyState() {
        showUrlButton();
    }

    @Override
    public void onTextViewClick(View view) {
        presenter.onDoneClick(view);
    }

    @Override
    public void onLangPairPicked(String sourceLang, String targetLang) {
        presenter.onTextEdited(sourceLang, targetLang);
    }

    @Override
    public void onSearchQuery(String langPair) {
        presenter.onPaste(langPair);
    }

    @Override
    public void setLanguagePairWithState(@NonNull ILangPair pair, boolean animate) {
        // Only the source label animates. The presenter is told about the pair after both labels
        // are set.
        setSourceLang(pair.getFrom(), animate);
        setTargetLang(pair.getTo());
        presenter.onLangPairSelected(pair);
    }

    @Override
    public void onCollectionRecordSelected(CollectionRecord item) {
        presenter.onSwipeUp();
    }

    @Override
    public void onCollectionSaved() {
        presenter.showTranslateResult();
    }

    @Override
    public void setFavoriteEnabled(boolean enabled) {
        // The primary button text is chosen on every call, so the same popup can be shown with
        // either label.
        @StringRes int resId = enabled
                ? R.string.tr_license_button_2
                : R.string.tr_license_button_1;
        firstPopup.setPrimaryActionText(resId);
        firstPopup.showAbove(getSnackbarAnchor());
    }

    @Override
    public void hideEmptyState() {
        secondPopup.showAbove(getSnackbarAnchor());
    }

    @Override
    public void onFavoriteToggle() {
        presenter.onPermissionDenied();
    }

    @Override
    public void showDictionary() {
        collectionCreateDialog.show();
    }

    @Override
    public void showFavorite(@NonNull CollectionRecord item) {
        collectionChangeDialog.showRecord(item);
    }

    private void showErrorToast(@NonNull IYaError error) {
        showToast(error.getMessage(getContext()));
    }

    private void showLoading(boolean visible) {
        progressBarLayout.setLoadingState(visible);
    }

    private void hideLoading() {
        progressBarLayout.setLoadingState(false);
    }

    @Override
    public void setTtsStatus(@NonNull TtsStatus status) {
        yaTrControlButtons.setSoundTrStatus(status);
    }

    @Override
    public void updateTtsStatus(@NonNull TtsStatus status) {
        yaSwipeInputField.setSoundInputStatus(status);
    }

    @Override
    public void hideDictionary() {
        presenter.openFlow(getActivity());
    }

    public void notifyTabSettings() {
        // This call has no null check, unlike the three navigation calls below it.
        tabNavigateListener.onDictionaryNavigate();
    }

    @Override
    public void showProgress() {
        if (tabNavigateListener != null) {
            tabNavigateListener.onTranslateNavigate();
        }
    }

    @Override
    public void hideProgress() {
        if (tabNavigateListener != null) {
            tabNavigateListener.onPhrasebookNavigate();
        }
    }

    @Override
    public void showRetry() {
        if (tabNavigateListener != null) {
            tabNavigateListener.onHistoryNavigate();
        }
    }

    @Override
    public void hideRetry() {
        // The input's retry panel is hidden only when no stored snackbar is showing. Otherwise the
        // call is ignored.
        if (!isSnackbarGone()) {
            return;
        }
        yaSwipeInputField.hideRetryPanel();
    }

    private boolean isSnackbarGone() {
        // True when no snackbar has been created yet, or when the stored one reports it is not
        // shown.
        return snackbar == null || !snackbar.h();
    }

    @Override
    public void showNetworkError() {
        // The URL button is hidden, the translation, dictionary, error and loading are cleared,
        // and the online suggestions are emptied and hidden.
        hideUrlButton();
        hideFavorites();
        clearInput();
        hideOnlineSuggests();
    }

    public void clearTranslationWithReset() {
        // The empty string is not null, so setTranslationText runs and hides the translation and
        // its control buttons. Scrolling is also turned off.
        setTranslationText("");
        toggleTranslationScroll(false);
        hideTrFavButton();
    }

    @Override
    public void showSuggestions() {
        // Clears the input and suggestions and then the whole result area. No strip is shown here.
        resetInputAndSuggests();
        hideFavorites();
    }

    @Override
    public void hideSuggestions() {
        yaSwipeInputField.hideSuggestsPanel();
    }

    @Override
    public void onShowSuggests(boolean noSpeakConnection) {
        Log.d("SHOW suggests");
        // The flag decides which of the two suggestion strips is shown. onHideSuggests uses the
        // same split to hide one.
        if (noSpeakConnection) {
            showSindarinSuggests();
        } else {
            showOnlineSuggests();
        }
    }

    @Override
    public void onHideSuggests(boolean noSpeakConnection) {
        Log.d("HIDE suggests");
        if (noSpeakConnection) {
            hideSindarinSuggests();
        } else {
            hideOnlineSuggests();
        }
    }

    @Override
    public void showHistory() {
        yaSwipeInputField.setHistoryMode(true);
    }

    @Override
    public void hideHistory() {
        yaSwipeInputField.setHistoryMode(false);
    }

    @Override
    public void onKeyboardShown(OnSoftKeyboardShowEvent event) {
        // The bottom views are raised by the keyboard height, the input buttons are shown, and
        // editing is stopped.
        updateBottomOffset(event);
        showInputButtons();
        stopInputEdit();
    }

    @Override
    public void showFavorites() {
        // A null event resets the bottom offset to 0 before the buttons are reset and the keyboard
        // is hidden.
        updateBottomOffset(null);
        resetInputButtons();
        hideInputKeyboard();
    }

    @Override
    public void hideFavorites() {
        // Empties the translation, resets the dictionary and then updates its visibility, and
        // hides both the error and the progress.
        clearTranslationWithReset();
        resetDictView();
        hideTrError();
        hideLoading();
    }

    @Override
    public void showError(@NonNull IYaError error,
                          boolean offlineMode) {
        // Clears the suggestions, translation and dictionary before the error view is shown, so
        // the error is the only result left on screen.
        clearInput();
        clearTranslationWithReset();
        resetDictView();
        showTrError(error, offlineMode);
    }

    @Override
    public void onTranslationFinished(boolean keepError) {
        hideLoading();
        // The error view is cleared only when keepError is false. Loading is hidden in both cases.
        if (!keepError) {
            hideTrError();
        }
    }

    public void setTranslationState(final String text, boolean textExceeded) {
        // Text flagged as exceeded clears the previous translation before the new text is set.
        // Otherwise the sans-serif typeface is applied first.
        if (textExceeded) {
            resetTranslationText();
        } else {
            setTranslationSansSerif();
        }
        setTranslationText(text);
    }

    private void showDict(@NonNull JsonYandexDictNew json) {
        if (dictView != null) {
            dictView.setDict(json);
        }
        updateDictVisibility();
    }

    private void showDictExamples(@NonNull JsonYandexExamples json) {
        if (dictView != null) {
            dictView.setExamples(json);
        }
        updateDictVisibility();
    }

    @Override
    public void showTranslationResult(final String text,
                                      @Nullable final String dict,
                                      final boolean textExceeded,
                                      final boolean fastTranslation) {
        // Clears the error and loading, enables scrolling only for fast translations, and sets the
        // text. It then asks the presenter for the TTS state from the dictionary data and the fast
        // flag, updates the favourite button, and shows the speech button.
        hideTrError();
        hideLoading();
        toggleTranslationScroll(fastTranslation);
        setTranslationState(text, textExceeded);
        setTtsControlState(presenter.getTtsState(dict, fastTranslation));
        hideTrSpeechButton();
        updateControlState(text);
        showTrSpeechButton();
    }

    private void updateDictVisibility() {
        if (dictView != null) {
            // The dictionary view is shown only while it holds content.
            ViewUtils.setVisible(dictView, !dictView.isEmpty());
        }
    }

    private void toggleTranslationScroll(boolean enabled) {
        if (enabled) {
            enableTranslationScroll();
        } else {
            disableTranslationScroll();
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        showLoading(visible);
    }

    @Override
    public void showDictionaryEntry(@NonNull JsonYandexDictNew result) {
        showDict(result);
    }

    @Override
    public void showExamples(@NonNull JsonYandexExamples result) {
        showDictExamples(result);
    }

    @Override
    public void showDetectedLang(final String lang) {
        applyTranslationInput(lang);
    }

    @Override
    public void showTranslit(final String lang) {
        applyTranslationInput(lang);
    }

    private void applyTranslationInput(String translit) {
        // The tab listener is told to navigate, the text is placed in the input, and focus is
        // released and then requested again.
        notifyTabSettings();
        setOutputText(translit);
        clearInputFocus();
        requestInputFocus();
    }

    @Override
    public void showTitleWithState(final String title,
                                   final boolean emptyInput) {
        // The input is reset first only when emptyInput is false. The title is then set, and focus
        // is released without being requested again.
        if (!emptyInput) {
            resetInput();
        }
        setOutputText(title);
        clearInputFocus();
    }

    @Override
    public void startVoiceInput() {
        hideLoading();
    }

    @Override
    public void stopVoiceInput() {
        clearInput();
        hideFavorites();
    }

    @Override
    public void setFavEnabledAction(boolean enabled) {
        yaTrControlButtons.setFavEnabled(enabled);
    }

    @Override
    public void setKeyboardVisible(boolean enabled) {
        yaTrControlButtons.setFavSelected(enabled);
    }

    @Override
    public void startCamera() {
        showToastRes(R.string.camera_in_sync_mode);
    }

    @Override
    public void stopCamera() {
        showToast(getString(R.string.camera_mode_should_type_text));
    }

    @Override
    public void showOcrPanel() {
        yaTrControlButtons.resetButtons();
    }

    private void updateControlState(@Nullable final String translatedText) {
        // The trimmed length decides the branch. For example, " hi " gives 2 and the favourite
        // visibility is updated, while null or "   " gives 0 and the favourite button is shown.
        int txtLength = translatedText == null ? 0 : translatedText.trim().length();
        if (txtLength > 0) {
            updateFavoriteState();
        } else {
            showTrFavButton();
        }
    }

    @Override
    public void hideOcrPanel() {
        // The toast text comes from the error's getMessage for the current context.
        showErrorToast(YaError.TR_TEXT_SIZE_EXCEEDED);
    }

    @Override
    public void showLangMenu() {
        showToast(ControlVoiceState.createNoConfig().getDisplayText());
    }

    @Override
    public void hideLangMenu() {
        showToastRes(R.string.camera_need_permission_data);
    }

    @Override
    public void updateCameraState(@NonNull ControlCameraState state) {
        showToast(state.getMessage());
    }

    @Override
    public void showOfflineBanner() {
        showToast(getString(R.string.target_tr_label));
    }

    @Override
    public void hideOfflineBanner() {
        // The undo snackbar sends its action to presenter.showVoiceResult and leaves its other
        // callbacks empty.
        snackbar = SnackbarHelper.createUndoSnackbar(getSnackbarAnchor(), new SnackbarHelper.SnackbarListener() {
            @Override
            public void onHidden() { }

            @Override
            public void onActionClick() {
                presenter.showVoiceResult();
            }

            @Override
            public void onClosed(boolean isFromAction) { }
        });
        showSnackbar(snackbar);
    }

    @Override
    public void showSettings() {
        SnackbarHelper.showInfoMessage(getSnackbarAnchor());
    }

    /**
     * Selection changes from the input field are accepted but not acted on.
     */
    @Override
    public void onSelectionChanged(int start, int end) { }

    /**
     * Returns this instance so that callers holding the view interface can reach the Fragment.
     */
    @Override
    public Fragment getFragment() {
        return this;
    }
}
