/*
 * A RelativeLayout that holds the translation input box with its mic, progress, clear and send
 * buttons, and routes user actions to listeners set from outside. setupLayout inflates the views
 * and wires them to this object, so clicks, editor actions, focus, paste and touch events all come
 * back here. Clicks go to the ControlButtonListener, and text edits go to the TextChangeListener.
 * The text watcher keeps the text from before and after each edit; in test mode those two strings
 * drive the swipe-hint logic, which reads the remote TranslateConfig and counters saved in
 * TranslateSettings. Swipe callbacks from InputTouchListener look up a cached translation and pass
 * it to the SwipeListener, so the listeners must be set before the user interacts.
 */
package ru.yandex.translate.ui;

import android.text.TextUtils;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.yandex.common.core.LanguageDirection;
import ru.yandex.common.ui.InputCallbacks;
import ru.yandex.common.ui.InputTouchListener;
import ru.yandex.translate.R;
import ru.yandex.translate.activities.TranslateApp;
import ru.yandex.translate.core.AppContext;
import ru.yandex.translate.core.ConfigHolder;
import ru.yandex.translate.core.ControlButtonListener;
import ru.yandex.translate.core.InputAction;
import ru.yandex.translate.core.TranslateConfig;
import ru.yandex.translate.core.TranslateSettings;

import unnamed.EventReporter;
import unnamed.Logger;
import unnamed.SpeechState;
import unnamed.SpeechStatus;
import unnamed.StringUtils;
import unnamed.TimeUtils;
import unnamed.TranslationCache;
import unnamed.TranslationItem;
import unnamed.UiUtils;
import unnamed.ViewUtils;

public class MainInputCustomViewSwipe extends RelativeLayout implements View.OnClickListener, View.OnFocusChangeListener, View.OnTouchListener,
        TextView.OnEditorActionListener, InputCallbacks, ControlListener {

    RelativeLayout clearLayout;
    RelativeLayout inputContainer;
    RelativeLayout micLayout;
    ImageButton voiceButton;
    ImageButton deleteButton;
    ImageButton actionButton;
    /**
     * Measured by the one-shot layout listener in registerLayoutListener, which stores its size in
     * layoutHeight and layoutWidth.
     */
    RelativeLayout sizeLayout;
    public MonitoringEditText editText;
    ProgressBar progressBar;
    int layoutHeight;
    int layoutWidth;

    VoiceRippleBackground voiceRipple;

    /**
     * Starts as a fresh state, so a mic click before setSpeechState still passes a non-null state
     * to onMicClicked.
     */
    private SpeechState speechState = new SpeechState();
    ControlButtonListener controlButtonListener;
    TextChangeListener textChangeListener;
    EnterKeyInputListener enterKeyInputListener;
    PasteListener pasteListener;

    SwipeListener swipeListener;


    /**
     * When true the input takes voice instead of typing: the keyboard is hidden, focus changes
     * leave the border alone, and every edit counts toward auto-translate.
     */
    boolean voiceMode;

    /**
     * Set by onInputTapped when a swipe begins, so the swipe-hint bookkeeping in afterTextChanged
     * is skipped. It is cleared after the next edit that leaves non-empty text.
     */
    boolean ignoreTextChange = false;

    /**
     * Text before and after the latest edit, filled in by the watcher's beforeTextChanged and
     * onTextChanged callbacks. Both stay null until the first edit.
     */
    String prevText;
    String currentText;

    /**
     * deletedChars adds up the characters removed by consecutive backspaces and is compared with
     * the config's rec_length. repeatCount counts how many times the input was emptied and is
     * compared with rec_reps.
     */
    int deletedChars = 0;
    int repeatCount = 0;

    protected TextWatcher textWatcher = new TextWatcher() {

        // Runs after beforeTextChanged and onTextChanged, so prevText and currentText already hold
        // this edit's before and after strings. A TextChangeListener must be set before the first
        // edit, because it is called without a null check.
        @Override
        public void afterTextChanged(Editable editable) {
            final String text = editable.toString();
            Logger.e("TEXT changed: " + editable);
            setSindarinStyle(text);

            // Only reports a BACKSPACE event when the removal empties the field, e.g. going from
            // "a" to "". Any other removal of trailing characters still passes BACKSPACE to
            // handleSwipeAction, and any other edit passes null, which resets deletedChars.
            if (TranslateApp.isTestMode() && !ignoreTextChange) {

                boolean isLetterDeleted = isSingleCharRemoved(prevText, currentText);
                if(isLetterDeleted && !TextUtils.isEmpty(prevText) && TextUtils.isEmpty(currentText)) {
                    EventReporter.reportInputAction(InputAction.BACKSPACE);
                }

                InputAction action = isLetterDeleted ? InputAction.BACKSPACE : null;
                handleSwipeAction(action);
            }

            // Asks for a translation only when StringUtils reports a removed letter and either
            // voice mode or the auto-translate setting is on.
            boolean isLetterRemoved = StringUtils.isLetterRemoved(prevText, currentText);
            boolean shouldTranslate = isLetterRemoved && (voiceMode || TranslateSettings.getInstance().isAutoTranslate());
            textChangeListener.onTextChanged(text, shouldTranslate);

            if (text.length() > 0) {
                ignoreTextChange = false;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            prevText = charSequence.toString();
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            currentText = charSequence.toString();
        }
    };


    public MainInputCustomViewSwipe(Context context) {
        super(context);
        setupLayout(context);
    }

    public MainInputCustomViewSwipe(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupLayout(context);
    }

    public MainInputCustomViewSwipe(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout(context);
    }

    public void hideSwipeHint() {
        voiceRipple.reset();
    }

    public void setControlBtnListener(ControlButtonListener controlButtonListener) {
        this.controlButtonListener = controlButtonListener;
        voiceRipple.setAvailability(controlButtonListener);
    }

    public void setTextChangeListener(TextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    public void setEnterKeyInputListener(EnterKeyInputListener enterKeyInputListener) {
        this.enterKeyInputListener = enterKeyInputListener;
    }

    public void setPasteListener(PasteListener pasteListener) {
        this.pasteListener = pasteListener;
    }

    public void setSwipeListener(SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    /**
     * Inflates input_with_mic_view into this layout. In the layout editor it stops right after
     * inflating, because the later steps need runtime settings and config.
     */
    private void setupLayout(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inputContainer = (RelativeLayout) inflater.inflate(R.layout.input_with_mic_view, this);
        if (isInEditMode()) {
            return;
        }
        // The inflate result is this view itself, so the field is pointed at the inner input_block
        // container, and all later lookups run inside it.
        inputContainer = (RelativeLayout) inputContainer.findViewById(R.id.input_block);
        editText = (MonitoringEditText) inputContainer.findViewById(R.id.editText2);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        editText.setLayoutParams(params);
        showCursor();

        // setPaddingRelative exists from API 17 on. The overridden version below applies the
        // padding to editText, not to this layout: 10dp on start, top and bottom, and 54dp on the
        // end to leave room for the buttons.
        if (Build.VERSION.SDK_INT > 16) {
            int startPadding = (int) UiUtils.dpToPx(10, getContext());
            int topPadding = startPadding;
            int endPadding = (int) UiUtils.dpToPx(54, getContext());
            int bottomPadding = startPadding;
            setPaddingRelative(startPadding, topPadding, endPadding, bottomPadding);
        }
        updateInputHeight();
        updateInputType();
        editText.setOnEditorActionListener(this);

        editText.setOnPasteListener(this);
        editText.setOnFocusChangeListener(this);

        addTextWatcher();

        clearLayout = (RelativeLayout) inputContainer.findViewById(R.id.button_container);

        micLayout = (RelativeLayout) inputContainer.findViewById(R.id.mic_layout);
        micLayout.setOnClickListener(this);

        voiceButton = (ImageButton) inputContainer.findViewById(R.id.voice_btn);
        voiceButton.setOnClickListener(this);

        progressBar = (ProgressBar) inputContainer.findViewById(R.id.progress_bar);
        progressBar.setOnClickListener(this);

        actionButton = (ImageButton) inputContainer.findViewById(R.id.action_btn);
        actionButton.setOnClickListener(this);

        deleteButton = (ImageButton) inputContainer.findViewById(R.id.delete_btn);
        deleteButton.setOnClickListener(this);
        deleteButton.setVisibility(View.GONE);

        voiceRipple = (VoiceRippleBackground) findViewById(R.id.ripple);

        sizeLayout = (RelativeLayout) inputContainer.findViewById(R.id.main_edit_block);
        // The touch listener measures against sizeLayout and reports taps and swipes back through
        // the InputCallbacks methods of this class.
        editText.setOnTouchListener(new InputTouchListener(sizeLayout, null, this));
    }

    public void addTextWatcher() {
        editText.addTextChangedListener(textWatcher);
    }

    public void removeTextWatcher() {
        editText.removeTextChangedListener(textWatcher);
    }

    /**
     * A null action means the edit does not count toward the hint, so the backspace run in
     * deletedChars starts over. A non-null action may show the hint and update the saved counters.
     */
    private void handleSwipeAction(InputAction action) {
        if (action == null) {
            deletedChars = 0;
        } else if(shouldShowSwipe(action)) {
            recordSwipeShown();
        }
    }

    /**
     * True only when the remote swipe config's rec_action equals "delete_x", ignoring case. Only
     * then does the clear button count as an X action for the hint.
     */
    private boolean isDeleteXAction() {
        TranslateConfig translateConfig = ConfigHolder.getInstance().getConfig();
        return translateConfig != null
                && translateConfig.getSwipe() != null
                && !TextUtils.isEmpty(translateConfig.getSwipe().getRec_action())
                && translateConfig.getSwipe().getRec_action().equalsIgnoreCase("delete_x");
    }

    /**
     * Tells the SwipeListener to show the hint, raises the saved show count by one and reports the
     * event.
     */
    private void recordSwipeShown() {
        swipeListener.showSwipeHint();

        int count = TranslateSettings.getInstance().getSwipeShowCount() + 1;
        TranslateSettings.getInstance().setSwipeShowCount(count);

        EventReporter.reportSwipeShown();
    }

    /**
     * Decides whether to show the swipe hint, using the remote swipe settings. With rec_length 5,
     * deleting 5 characters one at a time adds up to 5 in deletedChars, so the check goes on.
     * Emptying the field then raises repeatCount. When it reaches rec_reps, a saved show count
     * strictly between 0 and show_max_times shows the hint. A count at or above the maximum
     * records the reset time, zeroes both counters and shows nothing. A count of 0 shows the hint
     * only once repeat_after has passed since the last reset time.
     */
    private boolean shouldShowSwipe(InputAction action) {

        boolean isSwiped = false;

        TranslateConfig translateConfig = ConfigHolder.getInstance().getConfig();

        if(translateConfig == null || translateConfig.getSwipe() == null || !translateConfig.getSwipe().isEnabled()) {
            return isSwiped;
        }

        if (action == InputAction.BACKSPACE) {
            // The difference is computed again here from the same captured strings. A change that
            // did not shorten the text ends the check without adding anything.
            int diff = prevText.length() - currentText.length();
            if (diff < 1) {
                return isSwiped;
            } else {
                deletedChars += diff;
                Logger.e("Backspace or something else");
                if (deletedChars < translateConfig.getSwipe().getRec_length()) {
                    return isSwiped;
                }
            }
        }

        // Only an empty field counts as a repetition, and emptying it also starts a new backspace
        // run. For an X action, currentText is whatever the watcher captured last.
        boolean isTextEmpty = TextUtils.isEmpty(currentText);
        if(isTextEmpty) {
            repeatCount++;
            deletedChars = 0;

            if(repeatCount >= translateConfig.getSwipe().getRec_reps()) {

                int previousTimes = TranslateSettings.getInstance().getSwipeShowCount();

                if(previousTimes > 0 && previousTimes < translateConfig.getSwipe().getShow_max_times()) {
                    isSwiped = true;
                } else {

                    // check last swipe time against repeatAfter

                    long nowTime = TimeUtils.now();

                    if(previousTimes >= translateConfig.getSwipe().getShow_max_times()) {
                        TranslateSettings.getInstance().setSwipeResetTime(nowTime);
                        TranslateSettings.getInstance().setSwipeShowCount(0);

                        repeatCount = 0;
                        return isSwiped;
                    }

                    long showAfter = translateConfig.getSwipe().getRepeat_after();
                    long lastShowTime = TranslateSettings.getInstance().getSwipeResetTime();

                    isSwiped = (nowTime - lastShowTime) >= showAfter;

                }

            }
        }

        return isSwiped;

    }

    /**
     * Null-checked, unlike the other ripple methods, because the ripple is never looked up when
     * setupLayout returns early in edit mode.
     */
    public void resetVoiceRipple() {
        if (voiceRipple != null) {
            voiceRipple.show();
        }
    }

    public void pauseVoiceRipple() {
        voiceRipple.showActiveIcon();
    }

    public void stopVoiceRipple() {
        voiceRipple.showIdleIcon();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Each configuration change adds a new one-shot listener, so layoutHeight and layoutWidth
        // are measured again after the new layout pass.
        registerLayoutListener();
    }

    public void registerLayoutListener() {
        if (sizeLayout != null) {
            sizeLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public void onGlobalLayout() {
                    Logger.d("Size was changed!!");
                    layoutHeight = sizeLayout.getHeight();
                    layoutWidth = sizeLayout.getWidth();

                    Logger.d("Height: " + layoutHeight + " Width: " + layoutWidth);
                    // Removes itself after the first callback, so the size is taken once per
                    // registration and not on every layout pass.
                    ViewUtils.removeGlobalLayoutListener(this, sizeLayout);
                }
            });
        }
    }

    /**
     * Entering voice mode hides the keyboard, makes the field unfocusable and starts the ripple.
     * Leaving it sets focusability back through setFocusableInTouchMode and moves the cursor to
     * the end. Leaving it also opens the keyboard with the focus border, but only if the field is
     * empty.
     */
    public void setVoiceMode(boolean voiceMode) {
        this.voiceMode = voiceMode;
        if (this.voiceMode) {
            inputContainer.setBackgroundResource(R.drawable.voice_input_stroke);
            UiUtils.hideKeyboard(this);
            editText.setFocusable(false);
            editText.setHint(getResources().getString(R.string.input_text_with_voice_hint));
            voiceRipple.startRipple();
        } else {
            voiceRipple.stopRipple();
            setFocusBorder(false);
            editText.setFocusableInTouchMode(true);
            editText.setHint(getResources().getString(R.string.input_text_hint));
            moveCursorToEnd();
            if (TextUtils.isEmpty(editText.getText().toString())) {
                editText.requestFocus();
                UiUtils.showKeyboard(editText);
                setFocusBorder(true);
            } else {
                setFocusBorder(false);
            }
        }
    }

    public boolean isVoiceRippleIdle() {
        return voiceRipple.isIdleState();
    }

    /**
     * Builds the IME input type from the suggestion setting and device checks made by UiUtils. The
     * actionId -1 marks the case where no action flag is added to the IME options.
     * IME_FLAG_NO_EXTRACT_UI is always set, which stops the keyboard from opening a full-screen
     * editor.
     */
    public void updateInputType() {
        int inputType;
        int actionId = EditorInfo.IME_ACTION_DONE;
        if (TranslateSettings.getInstance().isSuggestionsDisabled()) {
            if (UiUtils.requiresVisiblePasswordInput()) {
                inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        | InputType.TYPE_CLASS_TEXT;
                actionId = EditorInfo.IME_ACTION_NONE;
                editText.setSingleLine(false);
            } else if (!UiUtils.isFilterInputUnsupported() && !UiUtils.isFilterInputBroken()) {
                inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                        | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE | InputType.TYPE_TEXT_VARIATION_FILTER
                        | InputType.TYPE_CLASS_TEXT;
            } else if (TranslateSettings.getInstance().isEnterToTranslate()) {
                inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_CLASS_TEXT;
            } else {
                inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                        | InputType.TYPE_CLASS_TEXT;
                // no IME action is set in this mode
                actionId = -1;
            }
        } else {
            inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE
                    | InputType.TYPE_CLASS_TEXT;
        }
        int imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI;
        if (actionId > -1) {
            imeOptions |= actionId;
        }
        // setInputType can make the view single-line when the type has no multi-line flag, so
        // multi-line display is set again after it.
        editText.setPrivateImeOptions(null);
        editText.setInputType(inputType);
        editText.setImeOptions(imeOptions);
        editText.setSingleLine(false);
    }

    /**
     * Does nothing on small-height screens. Otherwise it fixes the field at 5 lines and 164dp on
     * tablets, or 3 lines and 124dp on phones.
     */
    public void updateInputHeight() {
        if(!UiUtils.isSmallHeight(getContext())) {
            editText.setSingleLine(false);
            boolean isTablet = UiUtils.isTablet(getContext());
            int minLines = isTablet ? 5 : 3;
            int mainHeight = (int) UiUtils.dpToPx(isTablet ? 164 : 124, getContext());
            editText.setMinLines(minLines);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, mainHeight);
            editText.setLayoutParams(params);
            editText.setHeight(mainHeight);
        }
    }

    public void hideKeyboard() {
        UiUtils.hideKeyboard(editText);
    }

    public void showKeyboard() {
        UiUtils.toggleKeyboard(editText, false);
    }

    public void showDeleteButton() {
        deleteButton.setVisibility(View.VISIBLE);
    }

    public void hideDeleteButton() {
        deleteButton.setVisibility(View.GONE);
    }

    /**
     * The button stays visible, clickable and enabled for both icons. enableActionButton and
     * disableActionButton differ only in the picture shown.
     */
    public void setActionButtonIcon(boolean filled) {
        actionButton.setImageResource(filled ? R.drawable.send_button_full : R.drawable.send_button_empty);
        actionButton.setClickable(true);
        actionButton.setEnabled(true);
        actionButton.setVisibility(View.VISIBLE);
    }

    public void enableActionButton() {
        setActionButtonIcon(true);
    }

    public void disableActionButton() {
        setActionButtonIcon(false);
    }

    public void hideActionButton() {
        actionButton.setVisibility(View.GONE);
    }

    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    public void hideMicButton() {
        voiceButton.setVisibility(View.INVISIBLE);
    }

    public void showMicButton() {
        voiceButton.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the enabled or disabled mic icon by status and makes the mic layout visible again,
     * even after hideMicLayout.
     */
    public void setSpeechState(SpeechState speechState) {
        this.speechState = speechState;
        voiceButton.setImageResource(this.speechState.getStatus() == SpeechStatus.ENABLED ? R.drawable.mic : R.drawable.mic_disable);
        micLayout.setVisibility(View.VISIBLE);
    }

    public void resetSpeechState() {
        setSpeechState(SpeechState.createDefault());
    }

    public void hideMicLayout() {
        micLayout.setVisibility(View.GONE);
    }

    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void showMicState() {
        hideProgress();
        showMicButton();
    }

    /**
     * Does the same as showWaitingState: hides the mic button and shows the progress bar in its
     * place.
     */
    public void showProgressState() {
        hideMicButton();
        showProgress();
    }

    public void showWaitingState() {
        hideMicButton();
        showProgress();
    }

    private void notifySpeechState() {
        controlButtonListener.onMicClicked(speechState);
    }

    private void onActionButtonClicked() {
        controlButtonListener.onActionClicked();
    }

    private void onDeleteClicked() {
        controlButtonListener.onClearClicked();
        InputAction action = isDeleteXAction() ? InputAction.X : null;
        handleSwipeAction(action);
    }

    /**
     * Clicks are ignored until setControlBtnListener has been called. The mic button and the
     * progress bar both send the current speech state.
     */
    @Override
    public void onClick(View view) {
        if (controlButtonListener == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.action_btn:
                onActionButtonClicked();
                break;
            case R.id.voice_btn:
            case R.id.progress_bar:
                notifySpeechState();
                break;
            case R.id.delete_btn:
                onDeleteClicked();
                break;
        }
    }

    /**
     * IME_NULL with ACTION_DOWN means a plain enter key, not an IME action button. It translates
     * only when the enter-to-translate setting is on. Otherwise the event is returned unhandled,
     * so the enter key keeps its default behavior.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_NULL && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (TranslateSettings.getInstance().isEnterToTranslate()) {
                enterKeyInputListener.onEnterKeyInput(v);
                handled = true;
            }
        }
        return handled;
    }


    /**
     * Returns true when exactly one trailing character was removed, e.g. "cat" to "ca". Removing
     * one character elsewhere, e.g. "cat" to "at", returns false. Any removal of two or more
     * characters returns true, e.g. "cat" to "c". Null input, unchanged length or growth returns
     * false.
     */
    public boolean isSingleCharRemoved(String prevText, String currentText) {
        if(prevText == null || currentText == null) {
            return false;
        }

        int difference = prevText.length() - currentText.length();

        boolean result;

        if(difference == 1) {
            String prevCut = prevText.substring(0, prevText.length() - 1);
            result = prevCut.equals(currentText);
        } else if(difference <= 0) {
            result = false;
        }  else {
            result = true;
        }
        return result;
    }

    /**
     * Normalizes the editable text in place before the paste listener, which is optional here, is
     * notified.
     */
    @Override
    public void onPasteRequested() {
        StringUtils.normalizeText(this.editText.getEditableText());
        if (pasteListener != null) {
            pasteListener.onPaste();
        }
    }

    public void focusAndShowKeyboard() {
        requestInputFocus();
        UiUtils.showKeyboard(editText);
    }

    public void requestInputFocus() {
        editText.requestFocus();
    }

    /**
     * The style is set before the text, and the watcher sets it again from the new text. A null
     * argument becomes an empty string.
     */
    public void setInputText(String text) {
        setSindarinStyle(text);
        editText.setText(text == null ? "" : text);
    }

    public void setSindarinStyle(String inputText) {
        boolean isSindarin = AppContext.getInstance().isSindarinSelected();
        ViewUtils.setSindarinFont(editText, isSindarin && !TextUtils.isEmpty(inputText));
    }

    public void refreshStyle() {
        setSindarinStyle(getInputText());
    }

    /**
     * Scrolls so that the last line is at the top of the view. For example, 4 lines of 50px each
     * give a scrollY of 150.
     */
    public void scrollToBottom() {
        int scrollY = (editText.getLineCount() - 1) * editText.getLineHeight();
        editText.scrollTo(0, scrollY);
    }


    public void clearInput() {
        setInputText("");
    }

    public void clearHint() {
        editText.setHint("");
    }

    /**
     * Mirrors the padding and button positions for right-to-left text. The start padding is 54dp
     * for RTL and 10dp for LTR. The end padding is 0 for RTL and 54dp for LTR. The bottom padding
     * is 10dp on small-height screens and 36dp otherwise.
     */
    public void setRTL(boolean isRtl) {

        boolean isSmallHeight = UiUtils.isSmallHeight(getContext());

        ViewUtils.setTextDirection(editText, isRtl);
        int startPadding = isRtl ? (int) UiUtils.dpToPx(54, getContext()) : (int) UiUtils.dpToPx(10, getContext());
        int topPadding = (int) UiUtils.dpToPx(6, getContext());
        int endPadding = isRtl ? 0 : (int) UiUtils.dpToPx(54, getContext());
        int smallPadding = (int) UiUtils.dpToPx(2, getContext());
        int iconPadding = (int) UiUtils.dpToPx(4, getContext());
        int bottomPadding = (int) UiUtils.dpToPx(36, getContext());

        int defaultPadding = (int) UiUtils.dpToPx(10, getContext());

        editText.setPadding(startPadding, topPadding, endPadding, isSmallHeight ? defaultPadding : bottomPadding);
        // set padding relative to api > 16
        if (Build.VERSION.SDK_INT > 16) {
            setPaddingRelative(startPadding, topPadding, endPadding, isSmallHeight ? defaultPadding : bottomPadding);
        }

        RelativeLayout.LayoutParams clearParams = (RelativeLayout.LayoutParams) clearLayout.getLayoutParams();
        // Passing 0 as the anchor removes a rule, so both side alignments are cleared before one
        // is added again. This keeps a left rule and a right rule from both being set after the
        // direction changes.
        clearParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
        clearParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
        clearParams.addRule(isRtl ? RelativeLayout.ALIGN_PARENT_LEFT
                : RelativeLayout.ALIGN_PARENT_RIGHT, -1);
        clearParams.setMargins(isRtl ? smallPadding : 0, smallPadding, isRtl ? 0 : smallPadding, smallPadding);
        clearLayout.setLayoutParams(clearParams);

        voiceRipple.setRTL(null);

        boolean isTablet = UiUtils.isTablet(getContext());

        RelativeLayout.LayoutParams deleteParams = (RelativeLayout.LayoutParams) deleteButton.getLayoutParams();
        deleteParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
        deleteParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
        // The delete button goes to the left edge in two cases: RTL on a tablet or small-height
        // screen, and LTR on a normal phone screen. In every other case it goes to the right edge.
        if ((isRtl && (isTablet || isSmallHeight)) || (!isRtl && (!isTablet && !isSmallHeight))) {
            deleteParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            deleteButton.setPadding(0, 0, iconPadding, 0);
        } else {
            deleteParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            deleteButton.setPadding(iconPadding, 0, 0, 0);
        }
        deleteButton.setLayoutParams(deleteParams);

        RelativeLayout.LayoutParams actionParams = (RelativeLayout.LayoutParams) actionButton.getLayoutParams();
        actionParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
        actionParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
        actionParams.addRule(isRtl ? RelativeLayout.ALIGN_PARENT_LEFT
                : RelativeLayout.ALIGN_PARENT_RIGHT);
        actionButton.setPadding(isRtl ? 0 : iconPadding, 0, isRtl ? iconPadding : 0, 0);
        actionButton.setLayoutParams(actionParams);

        RelativeLayout.LayoutParams micLayoutParams = (RelativeLayout.LayoutParams) micLayout.getLayoutParams();
        micLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
        micLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
        micLayoutParams.addRule(!isRtl ? RelativeLayout.ALIGN_PARENT_RIGHT
                : RelativeLayout.ALIGN_PARENT_LEFT);
        micLayout.setLayoutParams(micLayoutParams);

        // The voice button's LayoutParams object is given the margins and then assigned to the
        // progress bar too, so both views share one object with the same rules.
        RelativeLayout.LayoutParams progressLayoutParams = (RelativeLayout.LayoutParams) voiceButton.getLayoutParams();
        progressLayoutParams.setMargins(isRtl ? 0 : iconPadding, 0, isRtl ? iconPadding : 0, 0);
        progressBar.setLayoutParams(progressLayoutParams);

        voiceButton.setLayoutParams(progressLayoutParams);
    }

    /**
     * Overrides the View method so that padding set on this layout goes to editText instead. Any
     * exception is logged and ignored.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void setPaddingRelative(int start, int top, int end, int bottom) {
        try {
            editText.setPaddingRelative(start, top, end, bottom);
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    public void appendText(String text) {
        editText.append(text);
    }

    public void postToInput(Runnable runnable) {
        editText.post(runnable);
    }

    /**
     * Does nothing when the field is empty or the position is past the end. Otherwise the
     * selection is posted to run after pending layout work, and an error from setSelection is
     * logged.
     */
    public void setInputSelection(final int position) {
        final int length = editText.length();
        if (length == 0 || position > length) {
            return;
        }
        postToInput(new Runnable() {
            @Override
            public void run() {
                try {
                    editText.setSelection(position);
                } catch (Exception e) {
                    Logger.d(e.getMessage());
                }

            }
        });
    }

    /**
     * The cursor changes are posted to editText's queue, so they run after work already queued on
     * the view.
     */
    public void hideCursor() {
        postToInput(new Runnable() {
            @Override
            public void run() {
                editText.setCursorVisible(false);
            }
        });
    }

    public void showCursor() {
        postToInput(new Runnable() {
            @Override
            public void run() {
                editText.setCursorVisible(true);
            }
        });
    }

    public void clearInputFocus() {
        editText.clearFocus();
    }

    public String getInputText() {
        return editText.getInputText();
    }

    public void moveCursorToEnd() {
        editText.setSelection(editText.length());
    }

    public int getInputSelectionStart() {
        return editText.getSelectionStart();
    }

    public int getInputSelectionEnd() {
        return editText.getSelectionEnd();
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        showCursor();
        return false;
    }


    /**
     * Only focus changes of the main text field update the cursor and the border.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v.getId() == R.id.editText2) {
            setInputFocusState(hasFocus);
        }
    }

    /**
     * In voice mode the field keeps its voice stroke and cursor state whatever the focus.
     */
    private void setInputFocusState(boolean hasFocus) {
        if (!voiceMode) {
            editText.setCursorVisible(hasFocus);
            setFocusBorder(hasFocus);
        }
    }

    private void setFocusBorder(boolean hasFocus) {
        inputContainer.setBackgroundResource(hasFocus ? R.drawable.blue_input_stroke : R.drawable.grey_input_stroke);
    }

    /**
     * A tap that starts a swipe turns off swipe-hint counting for the edits that follow it, until
     * an edit leaves the field non-empty again.
     */
    @Override
    public void onInputTapped(View view) {
        ignoreTextChange = true;
        swipeListener.onSwipeStarted();
    }

    @Override
    public void onSwipeAccepted() {
        controlButtonListener.onInputSwiped();
    }

    @Override
    public boolean canHandle(Object swipeSender) {
        return true;
    }

    /**
     * Filled by prepareTranslation and read by onTranslationRequested. It is null when the cache
     * has no entry for the current text and language direction.
     */
    private TranslationItem pendingTranslation;

    /**
     * Does nothing unless an earlier prepareTranslation found a cached entry. A stale entry from
     * an earlier successful lookup stays until the next prepareTranslation.
     */
    @Override
    public void onTranslationRequested(View view) {
        boolean isTranslationReady = pendingTranslation != null;
        if (isTranslationReady) {
            swipeListener.onSwipeTranslation(pendingTranslation);
        }
    }

    /**
     * Looks up the current text in the translation cache under the selected language direction and
     * stores the result for onTranslationRequested.
     */
    @Override
    public boolean prepareTranslation() {
        String text = getInputText();
        LanguageDirection direction = AppContext.getInstance().getLanguageDirection();
        pendingTranslation = TranslationCache.getInstance().find(text, direction);
        return pendingTranslation != null;
    }

    @Override
    public boolean hasInputText() {
        String text = getInputText();
        return text.length() > 0;
    }
}
