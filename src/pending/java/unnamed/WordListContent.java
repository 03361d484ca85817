/*
 * Renders a collection screen body inside a constraints scope as a Compose lambda that takes the
 * scope, the composer and a changed bitmask. It pads by layout direction and the scope's max
 * height, emits one layout node, and fills that node according to the current uiState. A loading
 * state runs a remembered block tied to the push handler and shows a divider. A ValueHolder11
 * state reads the filter, language, collection and subscription states and passes them, together
 * with remembered references to CollectionViewModel methods, to ShowSearchPanel. An error state
 * shows a placeholder, and any other state throws. When the scope is reported unchanged and the
 * composer is skipping, the whole body is skipped.
 */
package unnamed;

import kotlin.reflect.KFunction;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;

public final class WordListContent implements TernaryFunction {
   public final PushMessageHandler state;
   public final CollectionViewModel viewModel;
   /**
    * Changed-flags value from the enclosing composable, forwarded unchanged to ShowSearchPanel.
    */
   public final int dirty;
   /**
    * These state holders are read through getValue each time invoke runs, not captured as plain
    * values, so each run sees their current contents.
    */
   public final StateValue uiState;
   public final StateValue filterText;
   public final StateValue languageFilters;
   public final StateValue collections;
   public final StateValue savedFilterQuery;
   public final StateValue savedFirstPairPosition;
   public final StateValue isSubscribed;

   public WordListContent(PushMessageHandler state, CollectionViewModel viewModel, int dirty, MutableStateValue uiState, MutableStateValue filterText, MutableStateValue languageFilters, MutableStateValue collections, MutableStateValue savedFilterQuery, MutableStateValue savedFirstPairPosition, MutableStateValue isSubscribed) {
      this.state = state;
      this.viewModel = viewModel;
      this.dirty = dirty;
      this.uiState = uiState;
      this.filterText = filterText;
      this.languageFilters = languageFilters;
      this.collections = collections;
      this.savedFilterQuery = savedFilterQuery;
      this.savedFirstPairPosition = savedFirstPairPosition;
      this.isSubscribed = isSubscribed;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      ConstraintsScope scope = (ConstraintsScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // When bits 1 and 2 are both clear, the caller has not said whether scope changed, so the
      // composer compares it now: 4 marks it changed and 2 unchanged.
      if ((changed & 6) == 0) {
         changed |= composer.changed(scope) ? 4 : 2;
      }

      // 0x13 masks bits 16, 2 and 1, and 18 means bits 16 and 2 are set with bit 1 clear. Example:
      // changed 18 with the composer skipping jumps to skipToGroupEnd, while changed 20 always
      // runs the body.
      if (((changed & 0x13) != 18 || !composer.getSkipping())) {
         LayoutDirectionValue layoutDirection = (LayoutDirectionValue)composer.consume(ThemeProvider2.localLayoutDirection);
         float maxHeight = scope.getMaxHeight();
         // Start and end padding follow the scope and the layout direction, top padding is the
         // scope's max height, and bottom padding is 0.
         PaddingSpec padding = ConfigurationUtil.paddingValues(ConfigurationUtil.startPadding(scope, layoutDirection), maxHeight, ConfigurationUtil.endPadding(scope, layoutDirection), 0.0F, 8);
         Modifier modifier = ConfigurationUtil.padding(Modifier.Companion, padding).then(SizeModifiers.SIZE_MODIFIER);
         MeasurePolicy policy = PainterFactory.create(Arrangement.INSTANCE.getTop(), AlignmentDefaults.defaultAlignment, composer, 0);
         int keyHash = composer.getCompoundKeyHash();
         LocalsMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
         Function0 nodeFactory = LayoutDefaults.fitMode;
         // Opens one reusable layout node: a new node is created when the composer is inserting,
         // and the existing node is reused otherwise. The node stays open until endNode below, so
         // every state branch emits into it.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         // Node properties are set only after the node is created or reused; they include the
         // measure policy, the composition locals, the compound key hash and the materialized
         // modifier.
         ComposerUpdater.set(LayoutDefaults.topAlignment, composer, policy);
         ComposerUpdater.set(LayoutDefaults.endAlignment, composer, locals);
         Integer boxedKeyHash = keyHash;
         ComposerUpdater.set(LayoutDefaults.bottomAlignment, composer, boxedKeyHash);
         ComposerUpdater.reconcile(composer, LayoutDefaults.shape);
         ComposerUpdater.set(LayoutDefaults.startAlignment, composer, materializedModifier);
         // Each state branch opens its own replaceable group with a distinct key, so switching
         // states replaces the branch's slots instead of reusing another branch's.
         ConfigProvider uiStateValue = (ConfigProvider)this.uiState.getValue();
         boolean loading = uiStateValue instanceof ConfigLoadingState;
         // sentinel returned by rememberedValue() when nothing is remembered yet
         Object emptySlot = ConfigDefaults.DEFAULT_CONFIG;
         if (loading) {
            // The block is remembered in a slot and rebuilt only when the handler instance changes
            // or the slot is still empty.
            composer.startReplaceableGroup(1622773526);
            PushMessageHandler handler = this.state;
            boolean handlerChanged = composer.changedInstance(handler);
            Object effect = composer.rememberedValue();
            if (handlerChanged || effect == emptySlot) {
               effect = new SuspendBlock((byte)11, null, handler);
               composer.updateRememberedValue(effect);
            }

            RuntimeHelpers.runEffect((BinaryFunction)effect, composer, uiStateValue);
            UiHelpers.ShowDivider(6, composer);
            composer.endReplaceGroup();
         } else if (uiStateValue instanceof ValueHolder11) {
            composer.startReplaceableGroup(1623038731);
            // Each callback reference below is remembered in its own positional slot and rebuilt
            // only when the view model instance changes. The rememberedValue calls must keep this
            // exact order, because slots are matched by position, not by name.
            String filter = (String)this.filterText.getValue();
            CollectionViewModel model = this.viewModel;
            boolean modelChanged = composer.changedInstance(model);
            Object remembered = composer.rememberedValue();
            if (modelChanged || remembered == emptySlot) {
               remembered = new VoiceRecyclerTab(1, model, CollectionViewModel.class, "onFilterTextChanged", "onFilterTextChanged(Ljava/lang/String;)V", 0, (byte)16);
               composer.updateRememberedValue(remembered);
            }

            KFunction filterChangedRef = (KFunction)remembered;
            ImmutableList languageFilterList = (ImmutableList)this.languageFilters.getValue();
            ImmutableList collectionList = (ImmutableList)this.collections.getValue();
            boolean premium = model.isPremium;
            boolean showBanner = model.showBanner;
            String filterQuery = (String)this.savedFilterQuery.getValue();
            // The list of items comes from the data state itself, not from a separate state
            // holder.
            ImmutableList items = ((ValueHolder11)uiStateValue).value;
            boolean langChanged = composer.changedInstance(model);
            Object langRemembered = composer.rememberedValue();
            if (langChanged || langRemembered == emptySlot) {
               VoiceRecyclerTab reference = new VoiceRecyclerTab(1, model, CollectionViewModel.class, "onLangFilterSelected", "onLangFilterSelected(Ljava/lang/String;)V", 0, (byte)17);
               composer.updateRememberedValue(reference);
               langRemembered = reference;
            }

            KFunction langSelectedRef = (KFunction)langRemembered;
            boolean collectionChanged = composer.changedInstance(model);
            Object collectionRemembered = composer.rememberedValue();
            if (collectionChanged || collectionRemembered == emptySlot) {
               VoiceRecyclerTab reference = new VoiceRecyclerTab(1, model, CollectionViewModel.class, "onCollectionsItemClicked", "onCollectionsItemClicked(J)V", 0, (byte)18);
               composer.updateRememberedValue(reference);
               collectionRemembered = reference;
            }

            KFunction collectionClickedRef = (KFunction)collectionRemembered;
            boolean deleteChanged = composer.changedInstance(model);
            Object deleteRemembered = composer.rememberedValue();
            if (deleteChanged || deleteRemembered == emptySlot) {
               VoiceRecyclerTab reference = new VoiceRecyclerTab(1, model, CollectionViewModel.class, "onItemDeletedBySwipe", "onItemDeletedBySwipe(J)V", 0, (byte)19);
               composer.updateRememberedValue(reference);
               deleteRemembered = reference;
            }

            KFunction itemDeletedRef = (KFunction)deleteRemembered;
            boolean menuChanged = composer.changedInstance(model);
            Object menuRemembered = composer.rememberedValue();
            if (menuChanged || menuRemembered == emptySlot) {
               VoiceRecyclerTab reference = new VoiceRecyclerTab(1, model, CollectionViewModel.class, "onItemMenuClicked", "onItemMenuClicked(I)V", 0, (byte)20);
               composer.updateRememberedValue(reference);
               menuRemembered = reference;
            }

            KFunction itemMenuRef = (KFunction)menuRemembered;
            // Unboxed from Number; a null saved position would throw here.
            int firstPairPosition = ((Number)this.savedFirstPairPosition.getValue()).intValue();
            boolean scrolledChanged = composer.changedInstance(model);
            Object scrolledRemembered = composer.rememberedValue();
            if (scrolledChanged || scrolledRemembered == emptySlot) {
               CollectionCommandReference reference = new CollectionCommandReference(0, model, CollectionViewModel.class, "onScrolledToIndex", "onScrolledToIndex()V", 0, (byte)3);
               composer.updateRememberedValue(reference);
               scrolledRemembered = reference;
            }

            KFunction scrolledRef = (KFunction)scrolledRemembered;
            // Unboxed from Boolean; a null subscription value would throw here.
            boolean subscribed = (Boolean)this.isSubscribed.getValue();
            int flags = model.flags;
            boolean subscribeChanged = composer.changedInstance(model);
            Object subscribeRemembered = composer.rememberedValue();
            if (subscribeChanged || subscribeRemembered == emptySlot) {
               CollectionCommandReference reference = new CollectionCommandReference(0, model, CollectionViewModel.class, "onSubscribeClicked", "onSubscribeClicked()V", 0, (byte)4);
               composer.updateRememberedValue(reference);
               subscribeRemembered = reference;
            }

            KFunction subscribeRef = (KFunction)subscribeRemembered;
            boolean teachChanged = composer.changedInstance(model);
            Object teachRemembered = composer.rememberedValue();
            if (teachChanged || teachRemembered == emptySlot) {
               CollectionCommandReference reference = new CollectionCommandReference(0, model, CollectionViewModel.class, "onTeachWordsClicked", "onTeachWordsClicked()V", 0, (byte)5);
               composer.updateRememberedValue(reference);
               teachRemembered = reference;
            }

            KFunction teachRef = (KFunction)teachRemembered;
            // The remembered references are cast to the function types ShowSearchPanel takes:
            // one-argument Function1 for the value callbacks and NullaryFunction for the
            // no-argument ones.
            Function1 onFilterChanged = (Function1)filterChangedRef;
            Function1 onLangSelected = (Function1)langSelectedRef;
            Function1 onCollectionClicked = (Function1)collectionClickedRef;
            Function1 onItemDeleted = (Function1)itemDeletedRef;
            Function1 onItemMenu = (Function1)itemMenuRef;
            NullaryFunction onScrolled = (NullaryFunction)scrolledRef;
            NullaryFunction onSubscribe = (NullaryFunction)subscribeRef;
            NullaryFunction onTeachWords = (NullaryFunction)teachRef;
            UiHelpers.ShowSearchPanel(filter, onFilterChanged, languageFilterList, collectionList, premium, showBanner, filterQuery, this.dirty, items, onLangSelected, onCollectionClicked, onItemDeleted, onItemMenu, firstPairPosition, onScrolled, subscribed, flags, onSubscribe, onTeachWords, composer, 134217728);
            composer.endReplaceGroup();
         } else {
            // A ConfigProvider that is neither loading, data nor error throws through createError,
            // so any new state type needs its own branch here.
            if (!(uiStateValue instanceof ConfigErrorState)) {
               throw CommonHelpers.createError(-1056031653, composer, false);
            }

            composer.startReplaceableGroup(1624574781);
            PlaceholderViews.LoadingPlaceholder(0, composer);
            composer.endReplaceGroup();
         }

         // Closes the node opened by startReusableNode; it runs after whichever state branch was
         // taken.
         composer.endNode();
      } else {
         // Nothing relevant changed, so the composer reuses everything recorded for this group.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
