/*
 * Binds a text-input block to a DivLabelView when mode is 0. It sets background and border, font
 * style, alignment, colours, line and length limits, keyboard type, enabled state, an input mask
 * or regex validators, the two-way text variable, the action list and focus. Every observer it
 * creates is registered with the view through addSubscription. Any other mode, set by the second
 * constructor, leaves binding to the superclass. The previously bound block, when given, is
 * compared with the new one so that background work is skipped when the background expression is
 * unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;
import android.graphics.drawable.Drawable;
import android.text.method.KeyListener;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class TextBinder extends BaseViewState {

    /**
     * Set to 0 by the text-input constructor and 1 by the separator constructor; onBindWithPayload
     * runs its own binding only for 0.
     */
    public final byte mode;

    public final DivView divView;

    /**
     * Typed Object because the two constructors store different types here, TextData in mode 0 and
     * SeparatorData in mode 1; the same holds for controller and provider.
     */
    public final Object data;

    public final Object controller;

    public final ExpressionResolver expressionResolver;

    public final AccessibilityResolver accessibilityResolver;

    public final Object provider;

    /**
     * In this mode-0 constructor, data is the TextData passed to the font-style helper, controller
     * is the VariableController that binds the text variable, and provider is the DivDataProvider
     * that yields the error collectors.
     */
    public TextBinder(DivView divView, TextData textData, VariableController variableController, ExpressionResolver expressionResolver, AccessibilityResolver accessibilityResolver, DivDataProvider divDataProvider) {
        super(divView, (byte) 6);
        this.mode = (byte) 0;
        this.divView = divView;
        this.data = textData;
        this.controller = variableController;
        this.expressionResolver = expressionResolver;
        this.accessibilityResolver = accessibilityResolver;
        this.provider = divDataProvider;
    }

    /**
     * Sets gravity from both alignments, then sets the text alignment from the horizontal one
     * alone. Switch-map entry 2 gives 4 (center), entries 3 and 5 give 6 (view end), and entry 1,
     * entry 4, any other entry or a null alignment (-1) keep 5 (view start). These values are the
     * View.TEXT_ALIGNMENT constants.
     */
    public static void applyAlignment(DivLabelView divLabelView, HorizontalAlignment horizontalAlignment, ModeD verticalAlignment) {
        divLabelView.setGravity(GravityUtils.toGravity(horizontalAlignment, verticalAlignment));
        int i2 = horizontalAlignment == null ? -1 : AlignmentSwitchMap.$SwitchMap$unnamed$HorizontalAlignment[horizontalAlignment.ordinal()];
        int textAlignment = 5;
        if (i2 != 1) {
            if (i2 != 2) {
                // True only for entries 3 and 5.
                if (i2 == 3 || i2 != 4 && i2 == 5) {
                    textAlignment = 6;
                }
            } else {
                textAlignment = 4;
            }
        }
        divLabelView.setTextAlignment(textAlignment);
    }

    /**
     * Resolves a tint from the new block's native-background expression, or 0 when there is none.
     * The view's native background drawable is tinted in place only when the tint is non-zero and
     * the drawable exists. That drawable, or null, is then passed to bindBackground, and the
     * border is bound from both blocks.
     */
    public final void applyBackground(DivLabelView divLabelView, BindingContext bindingContext, TextBlock textBlock, TextBlock textBlock2) {
        ExpressionScope expressionScope = bindingContext.expressionScope;
        JsonConfig jsonConfig = textBlock.nativeBackground;
        Expression expression;
        int tint;
        if (jsonConfig != null && (expression = jsonConfig.config) != null) {
            tint = ((Number) expression.resolve(expressionScope)).intValue();
        } else {
            tint = 0;
        }
        Drawable drawable;
        if (tint != 0 && (drawable = divLabelView.getNativeBackground$div_release()) != null) {
            drawable.setTint(tint);
        } else {
            drawable = null;
        }
        ViewOwner owner = InteropUtils.getOwnerView(divLabelView);
        LabelViewUtils.prepare(divLabelView);
        this.divView.bindBackground(divLabelView, bindingContext, textBlock, textBlock2, owner, false, drawable);
        DivView.bindBorder(divLabelView, textBlock, textBlock2, bindingContext.expressionScope, owner);
    }

    /**
     * Reports whether the text matches the target's matcher, under the target's variable. It then
     * points the view named by labelId at this view: setLabelFor gets this view's id when the text
     * does not match, and -1, which clears the link, when it does.
     */
    public final void bindLabel(LabelTarget labelTarget, String str, DivLabelView divLabelView, ActionContext actionContext, ExpressionScope expressionScope) {
        boolean matches = labelTarget.matcher.matches(str);
        LogUtils.report(actionContext, labelTarget.variable, String.valueOf(matches), expressionScope);
        String labelId = labelTarget.labelId;
        // Created before any lookup so that the deferred listener and both failure branches share
        // one error carrying the id.
        IllegalArgumentException illegalArgumentException = new IllegalArgumentException(StringUtils.append(new StringBuilder("Can't find label with id '"), labelId, '\''));
        DivDataProvider dataProvider = (DivDataProvider) this.provider;
        DataTag dataTag = actionContext.getDataTag();
        ExpressionEvaluator errors = dataProvider.get(actionContext.getDivData(), dataTag);
        ViewIdResolver resolver = actionContext.getViewComponent$div_release().getViewIdResolver();
        // If the view is not laid out yet or has a layout pending, the lookup is handed to a
        // layout-change listener with the same inputs, and nothing changes now.
        if (!divLabelView.isLaidOut() || divLabelView.isLayoutRequested()) {
            divLabelView.addOnLayoutChangeListener(new LayoutChangeListener(resolver, labelTarget, divLabelView, matches, errors, illegalArgumentException));
            return;
        }
        int id = resolver.resolve(labelId);
        // -1 from the resolver means the id is unknown; that case and a view missing from the root
        // hierarchy both log the prepared error instead of throwing it.
        if (id != -1) {
            View labelView = divLabelView.getRootView().findViewById(id);
            if (labelView != null) {
                labelView.setLabelFor(!matches ? divLabelView.getId() : -1);
                return;
            }
            errors.logError(illegalArgumentException);
            return;
        }
        errors.logError(illegalArgumentException);
    }

    @Override
    public void onBindWithPayload(View view, BindingContext bindingContext, BaseState baseState, BaseState baseState2, Diagnostic errorReporter) {
        switch (this.mode) {
            case 0: {
                DivLabelView divLabelView = (DivLabelView) view;
                TextBlock textBlock = (TextBlock) baseState;
                TextBlock textBlock2 = (TextBlock) baseState2;
                ExpressionScope expressionScope = bindingContext.expressionScope;
                ActionContext actionContext = bindingContext.actionContext;
                // Reset to view start first; applyAlignment below then sets the alignment the
                // block asks for.
                divLabelView.setTextAlignment(5);
                divLabelView.setAccessibilityEnabled$div_release(this.accessibilityResolver.isEnabled(divLabelView.getContext()));
                JsonConfig jsonConfig = textBlock.nativeBackground;
                JsonConfig jsonConfig2 = textBlock2 == null ? null : textBlock2.nativeBackground;
                // The background is applied again only when the background expressions differ
                // between the old and new blocks. Two null configs count as equal, so a block with
                // no background on either side skips this step.
                if (!(jsonConfig == null && jsonConfig2 == null ? true : Comparisons.areEqual(jsonConfig != null ? jsonConfig.config : null, jsonConfig2 != null ? jsonConfig2.config : null))) {
                    applyBackground(divLabelView, bindingContext, textBlock, textBlock2);
                    // A JustValue expression is not subscribed; any other kind is resolved and
                    // observed with a callback built from the same arguments as applyBackground.
                    if (jsonConfig == null ? false : !(jsonConfig.config instanceof JustValue)) {
                        divLabelView.addSubscription(jsonConfig != null && jsonConfig.config != null ? jsonConfig.config.resolveAndObserve(expressionScope, new MarkSelector(this, divLabelView, bindingContext, textBlock, textBlock2, (byte) 9)) : null);
                    }
                }
                HashCombiner.applyTextStyle(divLabelView, textBlock.fontFamily, textBlock.fontSize, textBlock.fontSizeUnit, textBlock.fontWeight, textBlock.fontWeightValue, textBlock.fontVariationSettings, textBlock.letterSpacing, textBlock.lineHeight, textBlock.fontStyle, textBlock2 == null ? null : textBlock2.fontFamily, textBlock2 == null ? null : textBlock2.fontSize, textBlock2 == null ? null : textBlock2.fontSizeUnit, textBlock2 == null ? null : textBlock2.fontWeight, textBlock2 == null ? null : textBlock2.fontWeightValue, textBlock2 == null ? null : textBlock2.fontVariationSettings, textBlock2 == null ? null : textBlock2.letterSpacing, textBlock2 == null ? null : textBlock2.lineHeight, textBlock2 == null ? null : textBlock2.fontStyle, textBlock2, (TextData) this.data, expressionScope);
                Expression expression = textBlock.horizontalAlignment;
                Expression expression2 = textBlock.verticalAlignment;
                // Both alignment expressions are resolved now and observed with one shared
                // callback, because applyAlignment needs the pair together.
                applyAlignment(divLabelView, (HorizontalAlignment) expression.resolve(expressionScope), (ModeD) expression2.resolve(expressionScope));
                BindingCallback alignmentCallback = new BindingCallback(this, divLabelView, expression, expressionScope, expression2, (byte) 8);
                divLabelView.addSubscription(expression.observe(expressionScope, alignmentCallback));
                divLabelView.addSubscription(expression2.observe(expressionScope, alignmentCallback));
                // Hint colour, highlight colour, max lines and select-all-on-focus are subscribed
                // only when the block sets them; the byte given to ExpressionBinding differs for
                // each property.
                Expression hintColor = textBlock.hintColor;
                if (hintColor != null) {
                    divLabelView.addSubscription(hintColor.resolveAndObserve(expressionScope, new ExpressionBinding(divLabelView, hintColor, expressionScope, (byte) 3)));
                }
                Expression highlightColor = textBlock.highlightColor;
                if (highlightColor != null) {
                    divLabelView.addSubscription(highlightColor.resolveAndObserve(expressionScope, new ExpressionBinding(divLabelView, highlightColor, expressionScope, (byte) 2)));
                }
                Expression maxVisibleLines = textBlock.maxVisibleLines;
                if (maxVisibleLines != null) {
                    divLabelView.addSubscription(maxVisibleLines.resolveAndObserve(expressionScope, new ExpressionBinding(divLabelView, maxVisibleLines, expressionScope, (byte) 1)));
                }
                TextBlockObserver textColorObserver = new TextBlockObserver(divLabelView, textBlock, expressionScope, (byte) 0);
                divLabelView.addSubscription(textBlock.textColor.resolveAndObserve(expressionScope, textColorObserver));
                Expression selectAllOnFocus = textBlock.selectAllOnFocus;
                if (selectAllOnFocus != null) {
                    divLabelView.addSubscription(selectAllOnFocus.resolveAndObserve(expressionScope, new ExpressionBinding(divLabelView, selectAllOnFocus, expressionScope, (byte) 0)));
                }
                // One observer serves both the hint text and the line-height unit.
                TextBlockObserver hintObserver = new TextBlockObserver(textBlock, expressionScope, divLabelView, this);
                divLabelView.addSubscription(textBlock.hintText.observe(expressionScope, hintObserver));
                divLabelView.addSubscription(textBlock.lineHeightUnit.resolveAndObserve(expressionScope, hintObserver));
                MarkSelector keyboardObserver = new MarkSelector(textBlock, expressionScope, divLabelView, this, bindingContext, (byte) 10);
                divLabelView.addSubscription(textBlock.keyboardType.resolveAndObserve(expressionScope, keyboardObserver));
                TextBlockObserver maxLengthObserver = new TextBlockObserver(divLabelView, textBlock, expressionScope, (byte) 2);
                divLabelView.addSubscription(textBlock.maxLength.resolveAndObserve(expressionScope, maxLengthObserver));
                ViewCallback enabledObserver = new ViewCallback(divLabelView, (byte) 25);
                divLabelView.addSubscription(textBlock.enabled.resolveAndObserve(expressionScope, enabledObserver));
                // Drops the watcher and change callbacks left from an earlier bind of this view,
                // so the listeners added below are not stacked on old ones.
                divLabelView.removeTextChangedListener(divLabelView.textWatcher);
                divLabelView.textChangeCallbacks.clear();
                divLabelView.textWatcher = null;
                ObjectRef maskRef = new ObjectRef();
                EditTextBinding maskApplier = new EditTextBinding(maskRef, divLabelView, (byte) 0);
                ObjectRef maskStateRef = new ObjectRef();
                DivDataProvider dataProvider = (DivDataProvider) this.provider;
                DataTag dataTag = actionContext.getDataTag();
                // Error collector for the current div data and tag; mask failures reach it through
                // errorCallback and the updater.
                ExpressionEvaluator errors = dataProvider.get(actionContext.getDivData(), dataTag);
                KeyListener keyListener = divLabelView.getKeyListener();
                ErrorCallback errorCallback = new ErrorCallback(errors, (byte) 6);
                MaskUpdater maskUpdater = new MaskUpdater(textBlock, maskStateRef, divLabelView, keyListener, expressionScope, maskApplier, errorCallback, errors);
                MaskHolder mask = textBlock.mask;
                String textVariable = textBlock.textVariable;
                InputMask inputMask;
                // mask.value() gives the concrete mask. For a PatternMask, the pattern, each
                // element's key, placeholder (when set) and regex, and the alwaysVisible flag are
                // observed. For a CurrencyMask, only the locale is observed, and only when set.
                // Any other kind gets no mask subscriptions.
                if (mask != null) {
                    inputMask = mask.value();
                } else {
                    inputMask = null;
                }
                if (inputMask instanceof PatternMask) {
                    PatternMask patternMask = (PatternMask) inputMask;
                    divLabelView.addSubscription(patternMask.pattern.observe(expressionScope, maskUpdater));
                    for (MaskElement element : (List<MaskElement>) patternMask.elements) {
                        divLabelView.addSubscription(element.key.observe(expressionScope, maskUpdater));
                        Expression placeholder = element.placeholder;
                        if (placeholder != null) {
                            divLabelView.addSubscription(placeholder.observe(expressionScope, maskUpdater));
                        }
                        divLabelView.addSubscription(element.regex.observe(expressionScope, maskUpdater));
                    }
                    divLabelView.addSubscription(patternMask.alwaysVisible.observe(expressionScope, maskUpdater));
                } else if (inputMask instanceof CurrencyMask) {
                    Expression locale = ((CurrencyMask) inputMask).locale;
                    if (locale != null) {
                        // The locale subscription is added only when observe returns one.
                        Disposable2 disposable = locale.observe(expressionScope, maskUpdater);
                        if (disposable != null) {
                            divLabelView.addSubscription(disposable);
                        }
                    }
                }
                Unit unit = Unit.INSTANCE;
                // Called once directly, after the mask subscriptions exist and before maskRef is
                // read by the text binding.
                maskUpdater.invoke(unit);
                ObjectRef filterRef = new ObjectRef();
                EditTextBinding filterApplier = new EditTextBinding(filterRef, divLabelView, (byte) 1);
                // Validators are applied only when there is no mask. Only RegexValidator patterns
                // are observed, and the observer runs once right away, even when none of the
                // validators is a regex.
                if (mask == null) {
                    List validators = textBlock.validators;
                    if (validators != null && !validators.isEmpty()) {
                        MarkSelector validatorObserver = new MarkSelector(validators, filterApplier, expressionScope, this, bindingContext, (byte) 11);
                        for (Validator validator : (List<Validator>) validators) {
                            if (validator instanceof RegexValidator) {
                                divLabelView.addSubscription(((RegexValidator) validator).rule.pattern.observe(expressionScope, validatorObserver));
                            }
                        }
                        validatorObserver.invoke(unit);
                    }
                }
                // With a mask, the controller binds the mask's raw-text variable, and textVariable
                // is passed to the binding as the masked name. If the mask has no raw variable,
                // everything through filterBinding.invoke is skipped, which leaves no variable
                // binding, validation watcher or action subscriptions. Without a mask,
                // textVariable is bound directly.
                bindText: {
                    String maskedVariable;
                    String variableName = textVariable;
                    if (mask != null) {
                        String rawVariable = mask.value().getRawTextVariable();
                        if (rawVariable == null) {
                            break bindText;
                        }
                        maskedVariable = textVariable;
                        variableName = rawVariable;
                    } else {
                        maskedVariable = null;
                    }
                    // Either ref may still hold null here if its helper stored nothing.
                    InputMaskState maskState = (InputMaskState) maskRef.element;
                    FilterState filterState = (FilterState) filterRef.element;
                    TextVariableBinding textBinding = new TextVariableBinding(maskState, filterState, divLabelView, maskedVariable, bindingContext, (byte) 11);
                    divLabelView.addSubscription(((VariableController) this.controller).bind(bindingContext, variableName, textBinding));
                    // One list is shared by filterUpdater, the validation watcher and
                    // filterBinding, so all three work on the same collection.
                    ArrayList arrayList = new ArrayList<>();
                    DataTag dataTag1 = actionContext.getDataTag();
                    ExpressionEvaluator filterErrors = dataProvider.get(actionContext.getDivData(), dataTag1);
                    MarkSelector filterUpdater = new MarkSelector(this, arrayList, divLabelView, actionContext, expressionScope, (byte) 12);
                    divLabelView.addTextChangedListener(new ValidationWatcher(arrayList, this, divLabelView, actionContext, expressionScope));
                    FilterBinding filterBinding = new FilterBinding(arrayList, textBlock, this, expressionScope, filterErrors, divLabelView, actionContext);
                    List actions = textBlock.actions;
                    if (actions != null) {
                        int index = 0;
                        for (Object obj : actions) {
                            int next = index + 1;
                            // The index starts at 0 and rises by one per action; the negative
                            // check catches int overflow of the counter.
                            if (index < 0) {
                                Lists.throwIndexOverflow();
                                throw null;
                            }
                            ActionItem action = (ActionItem) obj;
                            // A PairAction has its condition, value and label observed by
                            // filterBinding. A SingleAction has its value and label observed the
                            // same way, but its enabled flag goes through an IndexedLambda that
                            // carries the action's index into filterUpdater.
                            if (action instanceof PairAction) {
                                PairItem pairItem = ((PairAction) action).item;
                                divLabelView.addSubscription(pairItem.condition.observe(expressionScope, filterBinding));
                                divLabelView.addSubscription(pairItem.value.observe(expressionScope, filterBinding));
                                divLabelView.addSubscription(pairItem.label.observe(expressionScope, filterBinding));
                            } else {
                                // For any other action type, ErrorReporter.unreachable is called
                                // and the method then returns, skipping the remaining
                                // subscriptions and the focus handling below.
                                if (!(action instanceof SingleAction)) {
                                    ErrorReporter.unreachable();
                                    return;
                                }
                                SingleItem singleItem = ((SingleAction) action).item;
                                divLabelView.addSubscription(singleItem.enabled.observe(expressionScope, new IndexedLambda(filterUpdater, index, (byte) 1)));
                                divLabelView.addSubscription(singleItem.value.observe(expressionScope, filterBinding));
                                divLabelView.addSubscription(singleItem.label.observe(expressionScope, filterBinding));
                            }
                            index = next;
                        }
                    }
                    // Called once directly; later runs come from the subscriptions made above.
                    filterBinding.invoke(unit);
                }
                // The view takes its focus tracker from the action context. If the view's tag
                // equals the tracker's focused tag and the tracker has focus, pendingFocus is set
                // before focus is requested, so the matching view asks for focus again after
                // binding.
                divLabelView.setFocusTracker$div_release(actionContext.getInputFocusTracker$div_release());
                FocusTracker focusTracker = divLabelView.getFocusTracker$div_release();
                if (focusTracker != null && divLabelView.getTag() != null && ObjectUtils.areEqual(divLabelView.getTag(), focusTracker.focusedTag) && focusTracker.hasFocus) {
                    focusTracker.pendingFocus.value = true;
                    divLabelView.requestFocus();
                }
                return;
            }
            default:
                // Non-zero modes, including the 1 set by the separator constructor, use the
                // superclass binding.
                super.onBindWithPayload(view, bindingContext, baseState, baseState2, errorReporter);
                return;
        }
    }

    /**
     * In this mode-1 constructor, data holds SeparatorData, controller a ValueProvider4 and
     * provider a TriggerSource; its arguments come in a different order from the mode-0
     * constructor.
     */
    public TextBinder(DivView divView, SeparatorData separatorData, ValueProvider4 valueProvider4, ExpressionResolver expressionResolver, TriggerSource triggerSource, AccessibilityResolver accessibilityResolver) {
        super(divView, (byte) 6);
        this.mode = (byte) 1;
        this.divView = divView;
        this.data = separatorData;
        this.controller = valueProvider4;
        this.expressionResolver = expressionResolver;
        this.provider = triggerSource;
        this.accessibilityResolver = accessibilityResolver;
    }
}
