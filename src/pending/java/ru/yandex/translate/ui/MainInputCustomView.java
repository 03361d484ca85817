/*
 * A custom RelativeLayout that inflates the text input area and wires up its edit field, its
 * speaker, camera and clear buttons, and a voice ripple background. The view is the field's click,
 * editor-action, text, touch and focus listener: taps go to an InputListener, while edits and the
 * enter key go to a TranslatePresenter, along with a flag that asks for fast language detection on
 * small edits. Shared state includes the voice mode, the speaker state that gates speaker clicks,
 * and the text captured before and during each edit. initView runs from every constructor and
 * looks up the child views that the other methods use. Clicks are dropped until setListener is
 * called, but setTranslatePresenter must be called before any text change or enter key reaches the
 * view. Other methods adapt the layout to orientation, screen size and right-to-left text, and
 * show or hide the buttons and cursor.
 */
package ru.yandex.translate.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.yandex.translate.R;
import ru.yandex.translate.activities.TranslateApp;
import ru.yandex.translate.core.Callback;
import ru.yandex.translate.core.InputListener;
import ru.yandex.translate.core.Translation;

import unnamed.KeyboardHelper;
import unnamed.Logger;
import unnamed.RtlHelper;
import ru.yandex.translate.core.TranslateSettings;
import unnamed.SpeakerState;
import unnamed.TranslatePresenter;
import unnamed.ViewUtils;

public class MainInputCustomView extends RelativeLayout implements TextWatcher, View.OnClickListener, View.OnFocusChangeListener,
        View.OnTouchListener, TextView.OnEditorActionListener, RippleController {
    /**
     * Public, and used by almost every method. It stays null when the view is inflated in the
     * layout editor, because initView returns before the lookup.
     */
    public MonitoringEditText inputField;
    VoiceRippleBackground voiceRippleBackground;
    InputListener inputListener;
    /**
     * Read by afterTextChanged to decide on fast detection. setVoiceMode writes it only after the
     * UI has been switched.
     */
    boolean voiceMode;
    RelativeLayout speakerLayout, inputButtonsLayout;
    ProgressBar speakerProgress;
    ImageButton speakerButton, cameraButton, clearButton;
    TranslatePresenter presenter;
    /**
     * Filled by the TextWatcher callbacks of one edit. previousText holds the String from
     * toString() before the change, and currentText holds the CharSequence passed in after it.
     */
    CharSequence previousText, currentText;
    /**
     * Speaker clicks are ignored while this is DISABLED. It starts as ENABLED, so clicks work
     * before setSpeakerState is ever called.
     */
    private SpeakerState speakerState = SpeakerState.ENABLED;

    /**
     * Every constructor runs initView, so the child views exist before any other method is called.
     */
    public MainInputCustomView(Context context) {
        super(context);
        initView(context);
    }

    public MainInputCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public MainInputCustomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public void hideRipple() {
        voiceRippleBackground.hideRipple();
    }

    /**
     * Also hands the listener to the ripple background, so it needs voiceRippleBackground from
     * initView and fails if the view was built in edit mode.
     */
    public void setListener(InputListener inputListener) {
        this.inputListener = inputListener;
        voiceRippleBackground.setAvailability(inputListener);
    }

    public void setTranslatePresenter(TranslatePresenter presenter) {
        this.presenter = presenter;
    }

    public void initView(Context context) {
        // Inflating with this view as the root attaches the layout's children to it and returns
        // the root, so lookups through inputLayout search this view.
        LayoutInflater inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout inputLayout = (RelativeLayout) inflator.inflate(R.layout.main_tr_input, this);
        // The layout editor gets only the inflated layout and no listeners, because the custom
        // field and helpers are not usable there.
        if (isInEditMode()) {
            return;
        }
        inputField = (MonitoringEditText) inputLayout.findViewById(R.id.et_input_field);
        // Fills the parent at first; in portrait, updateInputLayout replaces this with a fixed
        // height.
        inputField.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        inputField.setCursorVisible(true);
        // The overridden setPaddingRelative pads inputField, not this layout: 10dp start, top and
        // bottom, and 54dp at the end.
        if (Build.VERSION.SDK_INT > 16) {
            final int pl = (int) ViewUtils.dpToPx(10, getContext());
            final int pt = pl;
            final int pr = (int) ViewUtils.dpToPx(54, getContext());
            final int pb = pl;
            setPaddingRelative(pl, pt, pr, pb);
        }
        // Both calls use inputField, so they must follow its lookup above.
        updateInputLayout();
        updateInputType();
        inputField.setOnClickListener(MainInputCustomView.this);
        inputField.setOnEditorActionListener(MainInputCustomView.this);
        inputField.addTextChangedListener(MainInputCustomView.this);
        inputField.setMonitoringListener(MainInputCustomView.this);
        inputField.setOnTouchListener(MainInputCustomView.this);
        inputField.setOnFocusChangeListener(MainInputCustomView.this);
        inputButtonsLayout = (RelativeLayout) inputLayout.findViewById(R.id.rlInputBtns);
        speakerLayout = (RelativeLayout) inputLayout.findViewById(R.id.rl_input_speaker);
        speakerLayout.setOnClickListener(this);
        speakerButton = (ImageButton) inputLayout.findViewById(R.id.ib_input_speaker);
        speakerButton.setOnClickListener(this);
        speakerProgress = (ProgressBar) inputLayout.findViewById(R.id.pb_input_speaker);
        speakerProgress.setOnClickListener(this);
        cameraButton = (ImageButton) inputLayout.findViewById(R.id.ib_camera);
        cameraButton.setOnClickListener(this);
        clearButton = (ImageButton) inputLayout.findViewById(R.id.ib_clear_text);
        clearButton.setOnClickListener(this);
        // The clear button starts hidden until showClearButton is called.
        clearButton.setVisibility(View.GONE);
        // Found last. Only startRippleAnimation and stopRippleAnimation tolerate it being null.
        voiceRippleBackground = (VoiceRippleBackground) findViewById(R.id.content);
    }

    public void startRippleAnimation() {
        if (voiceRippleBackground != null)
            voiceRippleBackground.startRippleAnimation();
    }

    public void stopRippleAnimation() {
        if (voiceRippleBackground != null)
            voiceRippleBackground.stopRippleAnimation();
    }

    public void showRecording() {
        voiceRippleBackground.showRecording();
    }

    public void hideRecording() {
        voiceRippleBackground.hideRecording();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public void setVoiceMode(boolean voiceMode) {
        // Voice mode hides the keyboard and makes the field unfocusable, so touches cannot reopen
        // typing while the ripple is shown.
        if (voiceMode) {
            inputField.setBackgroundResource(R.drawable.input_border_voice);
            ViewUtils.hideKeyboard(this);
            inputField.setFocusable(false);
            inputField.setHint(TranslateApp.getAppContext().getString(R.string.translate_input_field_voice_hint));
            voiceRippleBackground.enterVoiceMode();

        } else {
            voiceRippleBackground.exitVoiceMode();
            inputField.setBackgroundResource(R.drawable.input_border);
            // Making the field focusable in touch mode also makes it focusable again, which undoes
            // the setFocusable(false) of voice mode, so the focus request and keyboard can follow.
            inputField.setFocusableInTouchMode(true);
            inputField.setHint(TranslateApp.getAppContext().getString(R.string.translate_input_field_hint));
            // The cursor is placed at the end before focusing, so typing resumes after any text
            // entered by voice.
            moveCursorToEnd();
            inputField.requestFocus();
            ViewUtils.showKeyboard(inputField);
        }
        this.voiceMode = voiceMode;
    }


    public boolean isVoiceIdle() {
        return !voiceRippleBackground.isActive();
    }

    public void registerContextMenu(final Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
            activity.registerForContextMenu(inputField);
    }

    // Picks the input type and IME action depending on the suggestion setting and the keyboard in use
    public void updateInputType() {
        int inputType;
        // IME_ACTION_DONE stays as the action unless a branch below replaces it.
        int imeOptions = EditorInfo.IME_ACTION_DONE;
        if (!TranslateSettings.getInstance().isSuggestionsDisabled())
            inputType = 0x00020001;
        else if (ViewUtils.needsVisiblePasswordInput()) {
            inputType = 0x00020091;
            imeOptions = 1;
            inputField.setSingleLine(false);
        } else if (ViewUtils.isNoSuggestionsKeyboard() || ViewUtils.isAltNoSuggestionsKeyboard()) {
            if (TranslateSettings.getInstance().isEnterToTranslate()) {
                inputType = 0x00080001;
            } else {
                inputType = 0x000A0001;
                imeOptions = -1;
            }
        } else
            inputType = 0x000B00B1;
        // A non-negative action is combined with the flag; -1 leaves the flag alone. For example,
        // the default IME_ACTION_DONE becomes the flag OR'd with that action, while -1 gives just
        // the flag.
        imeOptions = imeOptions > -1 ? 0x10000000 | imeOptions : 0x10000000;
        inputField.setPrivateImeOptions(null);
        inputField.setInputType(inputType);
        inputField.setImeOptions(imeOptions);
        // Called last, after setInputType, so the field ends multi-line in every branch.
        inputField.setSingleLine(false);
    }

    public void updateInputLayout() {
        // Landscape is left untouched and keeps whatever height was set before.
        if (!TranslateApp.isLandscape(getContext())) {
            inputField.setSingleLine(false);
            boolean tabled = ViewUtils.isLargeScreen();
            // Large screens get 5 lines in a 164dp field; others get 3 lines in 124dp. Both the
            // layout params and the explicit height are set, so the height is fixed and does not
            // wrap the content.
            int minLinesCount = tabled ? 5 : 3;
            int inputFieldHeightPx = (int) ViewUtils.dpToPx(tabled ? 164 : 124, getContext());
            inputField.setMinLines(minLinesCount);
            inputField.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, inputFieldHeightPx));
            inputField.setHeight(inputFieldHeightPx);
        }
    }


    public void hideKeyboard() {
        ViewUtils.hideKeyboard(inputField);
    }

    public void showKeyboard() {
        ViewUtils.requestKeyboard(inputField, false);
    }

    public void showClearButton() {
        clearButton.setVisibility(View.VISIBLE);
    }

    public void hideClearButton() {
        clearButton.setVisibility(View.GONE);
    }

    public void enableCameraButton() {
        cameraButton.setImageResource(R.drawable.camera_button);
        cameraButton.setClickable(true);
        cameraButton.setEnabled(true);
        cameraButton.setVisibility(View.VISIBLE);
    }

    public void disableCameraButton() {
        cameraButton.setImageResource(R.drawable.icon_camera_disabled);
        cameraButton.setClickable(false);
        cameraButton.setEnabled(false);
        cameraButton.setVisibility(View.VISIBLE);
    }

    public void hideCameraButton() {
        cameraButton.setVisibility(View.GONE);
    }

    public void hideSpeakerProgress() {
        speakerProgress.setVisibility(View.GONE);
    }

    public void hideSpeakerButton() {
        speakerButton.setVisibility(View.INVISIBLE);
    }

    public void showSpeakerButton() {
        speakerButton.setVisibility(View.VISIBLE);
    }

    public void setSpeakerState(final SpeakerState state) {
        speakerState = state;
        // Any state other than ENABLED shows the disabled icon. The speaker layout is made visible
        // in either case, reversing hideSpeakerLayout.
        int imageId = state == SpeakerState.ENABLED ? R.drawable.icon_sound : R.drawable.icon_dis;
        speakerButton.setImageResource(imageId);
        speakerLayout.setVisibility(View.VISIBLE);
    }

    public void hideSpeakerLayout() {
        speakerLayout.setVisibility(View.GONE);
    }

    public void showSpeakerProgress() {
        speakerProgress.setVisibility(View.VISIBLE);
    }

    public void showSpeakerIdle() {
        hideSpeakerProgress();
        showSpeakerButton();
    }

    public void showSpeakerLoading() {
        hideSpeakerButton();
        showSpeakerProgress();
    }

    public void resetSpeakerLoading() {
        hideSpeakerProgress();
        showSpeakerButton();
    }

    @Override
    public void onClick(View v) {
        // Clicks before setListener are ignored entirely.
        if (inputListener == null) return;
        switch (v.getId()) {
            case R.id.et_input_field:
            // A click on the field or on the swipe layout id counts as a tap on the input.
            case R.id.swipeLayout:
                inputListener.onInputClick();
                break;
            case R.id.pb_input_speaker:
            case R.id.ib_input_speaker: {
                // A disabled speaker swallows clicks on both the button and its progress bar.
                if (speakerState == SpeakerState.DISABLED) return;
                inputListener.onSpeakerClick();
            }
            break;
            case R.id.ib_camera:
                inputListener.onCameraClick();
                break;
            case R.id.ib_clear_text:
                inputListener.onClearClick();
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only a key-down enter event with IME_NULL counts, and only when enter-to-translate is
        // on. The short-circuit means the event is read only for IME_NULL.
        boolean enterDown = (actionId == EditorInfo.IME_NULL) &&
                event.getAction() == KeyEvent.ACTION_DOWN &&
                TranslateSettings.getInstance().isEnterToTranslate();
        if (enterDown) {
            presenter.onEnterPressed(v);
        }
        // Returning true consumes the enter key so no newline is inserted; every other action
        // falls through to the default handling.
        return enterDown;
    }

    // True when the texts differ in length by more than one, or by one with a mismatch, or in more than one position
    private boolean isSingleCharChange(CharSequence text1, CharSequence text2) {
        // A missing side, such as an edit with no prior beforeTextChanged, never counts.
        if (text1==null || text2 == null) return false;
        int diff = Math.abs(text1.length() - text2.length());
        if (diff > 1) return true;
        boolean nonDigitHit = false;
        // Only positions inside both texts are compared, so a change at the end is caught only by
        // the length difference. For example, "ab" to "abc" gives diff 1 and no mismatch, so the
        // result is false.
        for (int i = 0; i < text1.length(); ++i) {
            if (i < text2.length() && text1.charAt(i)!=text2.charAt(i)) {
                // With equal lengths, the first mismatch only sets the flag and the second returns
                // true: "abc" to "abd" returns false, but "abc" to "xyz" returns true at index 1.
                if (diff > 0 || nonDigitHit) return true;
                nonDigitHit = true;
            }
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The TextWatcher calls arrive in order before, on, after, so this snapshot and
        // currentText describe the same edit when afterTextChanged runs.
        previousText = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        currentText = s;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // In voice mode, fast detection also needs its own setting; when typing, only the shape of
        // the change decides.
        boolean tryDetectLangFast = isSingleCharChange(previousText,currentText) &&
                (!voiceMode || TranslateSettings.getInstance().isVoiceFastDetectEnabled());
        // presenter is not checked for null, so setTranslatePresenter must run before the first
        // text change, including ones caused by setInputText.
        presenter.onInputChanged(s.toString(), tryDetectLangFast);
    }

    @Override
    public void setTranslation(Translation tr) {
        presenter.onTranslation(tr);
    }

    public void attachKeyboardWatcher(final KeyboardHelper keyboardHelper) {
        // Whenever keyboardHelper invokes the callback, the field becomes focusable and focused
        // again before the keyboard is shown, which undoes voice mode's setFocusable(false).
        keyboardHelper.addKeyboardCallback(inputField, new Callback(){
            @Override
            public void invoke() {
                focusInput();
                ViewUtils.showKeyboard(inputField);
            }
        });
    }

    public void focusInput() {
        inputField.setFocusable(true);
        inputField.setFocusableInTouchMode(true);
        inputField.requestFocus();
    }

    public void setInputText(String text) {
        // Null is stored as empty text. Either way the TextWatcher fires and the presenter sees
        // the change.
        inputField.setText(text==null?"":text);
    }

    public void scrollToLastLine() {
        // Scrolls so the last line starts at the top. For example, 4 lines of 50px each gives (4 -
        // 1) * 50 = 150px.
        final int scrollAmount = (inputField.getLineCount() - 1) * inputField.getLineHeight();
        inputField.scrollTo(0, scrollAmount);
    }

    public void clearInputText() {
        setInputText("");
    }

    public void clearHint() {
        inputField.setHint("");
    }

    public void setRTL(boolean isRTL) {
        // Landscape uses the alternate layout: a 10dp bottom padding instead of 36dp, and a
        // different placement for the clear button.
        boolean altLayout = TranslateApp.isLandscape(getContext());
        RtlHelper.applyRtl(inputField, isRTL);
        int padLeft = (int) ViewUtils.dpToPx(10, getContext());
        int defButtonMargin = (int) ViewUtils.dpToPx(2, getContext());
        int defPadding = (int) ViewUtils.dpToPx(6, getContext());
        int defPadRightRtl = (int) ViewUtils.dpToPx(54, getContext());
        int btnInputPadding = (int) ViewUtils.dpToPx(4, getContext());
        int defPadBottom = (int) ViewUtils.dpToPx(36, getContext());
        // The 54dp space goes to the left for right-to-left text and to the right otherwise. For
        // example, in right-to-left portrait the field gets 54dp left, 6dp top, 0 right and 36dp
        // bottom.
        int lRPad = isRTL ? defPadRightRtl : padLeft;
        int rPad = isRTL ? 0 : defPadRightRtl;
        inputField.setPadding(lRPad, defPadding, rPad, (altLayout) ? padLeft : defPadBottom);
        // On newer platforms the same values are applied again as start and end through the
        // overridden setPaddingRelative on inputField.
        if (Build.VERSION.SDK_INT > 16) {
            setPaddingRelative(lRPad, defPadding, rPad, (!altLayout) ? defPadBottom : padLeft);
        }
        RelativeLayout.LayoutParams inputBtnsParams = (LayoutParams) inputButtonsLayout.getLayoutParams();
        // Both alignments are removed first, because a rule left from an earlier call would pin
        // the view to both sides.
        inputBtnsParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
        inputBtnsParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
        inputBtnsParams.addRule((isRTL) ? RelativeLayout.ALIGN_PARENT_LEFT : RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        inputBtnsParams.setMargins(isRTL ? defButtonMargin : 0, defButtonMargin, isRTL ? 0 : defButtonMargin, defButtonMargin);
        inputButtonsLayout.setLayoutParams(inputBtnsParams);
        voiceRippleBackground.setRTL(null);
        final boolean largeScreen = ViewUtils.isLargeScreen();
        RelativeLayout.LayoutParams clearIbParams = (LayoutParams) clearButton.getLayoutParams();
        clearIbParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
        clearIbParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
        // The clear button goes left for right-to-left text on a large screen or in landscape, and
        // for left-to-right text on a small portrait screen; every other case puts it on the
        // right. Its 4dp inner padding faces the field.
        if ((isRTL && (largeScreen || altLayout)) || (!isRTL && !largeScreen && !altLayout)) {
            clearIbParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            clearButton.setPadding(0, 0, btnInputPadding, 0);
        } else {
            clearIbParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            clearButton.setPadding(btnInputPadding, 0, 0, 0);
        }
        clearButton.setLayoutParams(clearIbParams);
        RelativeLayout.LayoutParams cameraIbParams = (LayoutParams) cameraButton.getLayoutParams();
        cameraIbParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
        cameraIbParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
        // The camera button and speaker layout follow the text direction: left for right-to-left,
        // right otherwise.
        cameraIbParams.addRule(isRTL ? RelativeLayout.ALIGN_PARENT_LEFT : RelativeLayout.ALIGN_PARENT_RIGHT);
        cameraButton.setPadding(isRTL ? 0 : btnInputPadding, 0, isRTL ? btnInputPadding : 0, 0);
        cameraButton.setLayoutParams(cameraIbParams);
        RelativeLayout.LayoutParams speakerlRlParams = (LayoutParams) speakerLayout.getLayoutParams();
        speakerlRlParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
        speakerlRlParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
        speakerlRlParams.addRule(!isRTL ? RelativeLayout.ALIGN_PARENT_RIGHT : RelativeLayout.ALIGN_PARENT_LEFT);
        speakerLayout.setLayoutParams(speakerlRlParams);
        RelativeLayout.LayoutParams speakerIbParams = (LayoutParams) speakerButton.getLayoutParams();
        speakerIbParams.setMargins(isRTL ? 0 : btnInputPadding, 0, isRTL ? btnInputPadding : 0, 0);
        // The same params object is given to the progress bar and the button, so both share the
        // 4dp margin on the side facing the text.
        speakerProgress.setLayoutParams(speakerIbParams);
        speakerButton.setLayoutParams(speakerIbParams);
    }

    @Override
    @TargetApi(17)
    public void setPaddingRelative(int start, int top, int end, int bottom) {
        try {
            // Pads the edit field rather than this layout. Exceptions are logged and ignored, so a
            // platform without the call keeps its earlier padding.
            inputField.setPaddingRelative(start, top, end, bottom);
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    public void appendText(String str) {
        inputField.append(str);
    }

    public void postOnInput(Runnable r) {
        inputField.post(r);
    }

    public void setInputSelection(final int selectionIndex) {
        final int length = inputField.length();
        // Does nothing on empty text or an index past the end. The selection is posted so it runs
        // after pending work on the field's queue.
        if (length != 0 && selectionIndex <= length)
            postOnInput(new Runnable() {
                @Override
                public void run() {
                    // Other bad indices, such as negative ones, make setSelection throw; the
                    // exception is logged and the selection is left as it was.
                    try {
                        inputField.setSelection(selectionIndex);
                    } catch (Exception e) {
                        Logger.d(e.getMessage());
                    }
                }
            });
    }

    public void hideCursor() {
        // Posted, like showCursor, so the change runs in order with other runnables queued through
        // postOnInput.
        postOnInput(new Runnable() {
            @Override
            public void run() {
                inputField.setCursorVisible(false);
            }
        });
    }

    public void showCursor() {
        postOnInput(new Runnable() {
            @Override
            public void run() {
                inputField.setCursorVisible(true);
            }
        });
    }

    public void clearInputFocus() {
        inputField.clearFocus();
    }

    public void selectAllText() {
        inputField.selectAll();
    }

    public String getInputText() {
        return inputField.getInputText();
    }

    public Editable getInputTextEditable() {
        return inputField.getText();
    }

    public void moveCursorToEnd() {
        // Places the cursor after the last character; for empty text that is index 0.
        inputField.setSelection(inputField.length());
    }

    public int getInputSelectionStart() {
        return inputField.getSelectionStart();
    }

    public int getInputSelectionEnd() {
        return inputField.getSelectionEnd();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Any touch makes a cursor hidden by hideCursor visible again. Returning false lets the
        // field still handle the touch itself.
        inputField.setCursorVisible(true);
        return false;
    }

    @Override
    public void onFocusChange(final View v, final boolean isFocused) {

    }
}
