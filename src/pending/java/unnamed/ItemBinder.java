/*
 * A one-argument Kotlin lambda that runs one of three binding jobs, chosen by which constructor
 * was used. Mode 0 reorders and rebinds a container's child views. Mode 1 rebuilds a list of label
 * validators and binds each one to a label view. Mode 2 rebinds tabs when a dynamic-height flag
 * changes. The seven Object fields are shared slots whose meaning depends on the mode, so each
 * branch of invoke casts them back to what its constructor stored. Only mode 2 reads the lambda
 * argument.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.PatternSyntaxException;

public final class ItemBinder extends Lambda implements Function1 {
    /**
     * Set only by the constructors, to 0, 1 or 2. It picks the branch in invoke.
     */
    public final byte mode;
    public final Object target;
    public final Object resolver;
    public final Object environment;
    public final Object container;
    public final Object binder;
    public final Object sourceData;
    public final Object extra;

    /**
     * Mode 2 slots: the tab host goes into target, titleUtils into container, context into
     * resolver, the title state into binder, the tabs model into sourceData, the Diagnostic into
     * environment and the list into extra.
     */
    public ItemBinder(TitleHost titleHost, TitleUtils titleUtils, BindingContext context, DivTitleState divTitleState, DivTabsModel tabsModel, Diagnostic diagnostic, ArrayList arrayList) {
        // Declares arity 1 to the Kotlin Lambda base, matching the single invoke argument.
        super(1);
        this.mode = 2;
        
        this.target = titleHost;
        this.container = titleUtils;
        this.resolver = context;
        this.binder = divTitleState;
        this.sourceData = tabsModel;
        this.environment = diagnostic;
        this.extra = arrayList;
    }

    /**
     * Mode 0 slots: the container div goes into target, the context into resolver, the Diagnostic
     * into environment, the ViewGroup into container, the ContainerBinder into binder, the
     * GravityBinder into sourceData and the ErrorCollector into extra.
     */
    public ItemBinder(ContainerDiv containerDiv, BindingContext context, Diagnostic diagnostic, ViewGroup viewGroup, ContainerBinder containerBinder, GravityBinder gravityBinder, ErrorCollector errorCollector) {
        super(1);
        this.mode = 0;
        
        this.target = containerDiv;
        this.resolver = context;
        this.environment = diagnostic;
        this.container = viewGroup;
        this.binder = containerBinder;
        this.sourceData = gravityBinder;
        this.extra = errorCollector;
    }

    /**
     * Mode 1 slots differ again: the output list goes into target, the text block into resolver,
     * the TextBinder into environment, the scope into container, the label view into binder and
     * the DivContext into sourceData.
     */
    public ItemBinder(ArrayList arrayList, TextBlock textBlock, TextBinder textBinder, ExpressionScope expressionScope, ErrorCollector errorCollector, DivLabelView divLabelView, DivContext context) {
        super(1);
        this.mode = 1;
        

        
        this.target = arrayList;
        this.resolver = textBlock;
        this.environment = textBinder;
        this.container = expressionScope;
        this.extra = errorCollector;
        this.binder = divLabelView;
        this.sourceData = context;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        Integer selectedTab = null;
        switch (this.mode) {
            case 0: {
                ContainerBinder containerBinder = (ContainerBinder) this.binder;
                BindingContext bindingContext = (BindingContext) this.resolver;
                // Collects the new items from the container div, using the binding context's
                // expression resolver.
                ArrayList newItems = ByteShapeBase.collectItems((ContainerDiv) this.target, bindingContext.expressionResolver, (Diagnostic) this.environment);
                ViewGroup group = (ViewGroup) this.container;
                // The container view must be an ItemsView. A null item list is treated as empty,
                // so a first bind compares against no old items.
                List currentItems = ((ItemsView) group).getItems();
                List oldItems = currentItems == null ? kotlin.collections.EmptyList.INSTANCE : currentItems;
                // Runs before bindChildren, and both steps get the same old and new lists.
                DivViewUtils.reorderChildViews(
                        group,
                        bindingContext.divView,
                        containerBinder.divBinder,
                        oldItems,
                        newItems
                );
                GravityBinder gravityBinder = (GravityBinder) this.sourceData;
                // The same GravityBinder is passed for both of its parameter slots.
                containerBinder.bindChildren(group, bindingContext, gravityBinder, gravityBinder, newItems, oldItems, (ErrorCollector) this.extra);
                
                return unit;
            }
            case 1: {
                TextBlock div = (TextBlock) this.resolver;
                ArrayList arrayList = (ArrayList) this.target;
                // Clearing first drops targets left from an earlier call, so the list holds only
                // this call's labels.
                arrayList.clear();
                List labelsBindings = div.labelBindings;
                ExpressionScope expressionScope = (ExpressionScope) this.container;
                ErrorCollector errorReporter = (ErrorCollector) this.extra;
                // With no label bindings, nothing is bound and the list stays empty after the
                // clear.
                if (labelsBindings != null) {
                    for (ActionItem action : (Iterable<? extends ActionItem>) labelsBindings) {
                        LabelTarget labelData;
                        // A PairAction evaluates its pattern expression into a RegexMatcher. A
                        // SingleAction uses a LambdaDispatcher over the item and scope instead.
                        if (action instanceof PairAction) {
                            PairItem pair = ((PairAction) action).item;
                            try {
                                labelData = new LabelTarget(new StringValidator(
                                        new RegexMatcher((String) pair.pattern.evaluate(expressionScope)),
                                        ((Boolean) pair.allowEmpty.evaluate(expressionScope)).booleanValue()),
                                        pair.variable,
                                        (String) pair.labelId.evaluate(expressionScope));
                            } catch (PatternSyntaxException e) {
                                // If building the validator throws PatternSyntaxException, the
                                // error is logged and only that label is skipped. For example, the
                                // pattern "[" is logged as Invalid regex pattern '['.
                                errorReporter.logError(new IllegalArgumentException("Invalid regex pattern '" + e.getPattern() + "'", e));
                                labelData = null;
                            }
                        } else if (action instanceof SingleAction) {
                            SingleItem singleItem = ((SingleAction) action).item;
                            // allowEmpty and labelId are evaluated now, while the dispatcher keeps
                            // the item and scope for later checks.
                            labelData = new LabelTarget(new StringValidator(((Boolean) singleItem.allowEmpty.evaluate(expressionScope)).booleanValue(), new LambdaDispatcher(singleItem, expressionScope, (byte) 20)), singleItem.variable, (String) singleItem.labelId.evaluate(expressionScope));
                        } else {
                            // Any other action type ends the whole call with null. The targets
                            // added so far stay in the list, and none of them is bound.
                            ErrorReporter.unreachable();
                            return null;
                        }
                        if (labelData != null) {
                            arrayList.add(labelData);
                        }
                    }
                    TextBinder textBinder = (TextBinder) this.environment;
                    DivLabelView labelView = (DivLabelView) this.binder;
                    DivContext divContext = (DivContext) this.sourceData;
                    // The size is read once. Every collected target is bound against the label
                    // view's text, which is read again on each pass.
                    int size = arrayList.size();
                    int index = 0;
                    while (index < size) {
                        Object item = arrayList.get(index);
                        index++;
                        textBinder.bindLabelFor((LabelTarget) item, String.valueOf(labelView.getText()), labelView, divContext, expressionScope);
                    }
                }
                
                return unit;
            }
            default: {
                // The argument is the new dynamic-height flag. Unboxing throws
                // NullPointerException if it is null.
                boolean booleanValue = (Boolean) value;
                TitleHost viewPager = (TitleHost) this.target;

                TabsAdapter divTabsAdapter = viewPager.getDivTabsAdapter();
                // Rebinds when no adapter exists yet or its dynamicHeight differs from the flag.
                // For example, an adapter with false and a flag of true rebinds, while equal
                // values skip the work.
                boolean z = divTabsAdapter == null || divTabsAdapter.dynamicHeight != booleanValue;
                if (z) {
                    TitleUtils divTabsBinder = (TitleUtils) this.container;
                    BindingContext key = (BindingContext) this.resolver;
                    DivTitleState div22 = (DivTitleState) this.binder;

                    DivTabsModel divBase = (DivTabsModel) this.sourceData;
                    Diagnostic expressionResolver = (Diagnostic) this.environment;
                    ArrayList arrayList2 = (ArrayList) this.extra;

                    // Reads the adapter again. If there is one, its pager's current item is passed
                    // as the selected tab; otherwise null is passed, since selectedTab is never
                    // assigned.
                    TabsAdapter divTabsAdapter2 = viewPager.getDivTabsAdapter();
                    divTabsBinder.rebindTabs(viewPager, key, div22, divBase, expressionResolver, arrayList2, divTabsAdapter2 != null ? Integer.valueOf(divTabsAdapter2.viewPager.getCurrentItem()) : selectedTab);
                }
                return unit;
            }
        }
    }
}
