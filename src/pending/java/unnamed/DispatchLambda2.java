/*
 * Compose calls this with a Composer and an Integer of changed bits, and it reruns one of eleven
 * composables for the stored subject. kind chooses the composable, and the method always returns
 * Unit. For most kinds, flags holds changed bits to which bit 1 is added. For kind 0 and the
 * default case, flags is an extra argument passed before the composer. Kind 3 treats flags as a
 * global index into a lazy list.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;

public final class DispatchLambda2 implements kotlin.jvm.functions.Function2 {
   // selects which composable is invoked
   public final byte kind;
   /**
    * Model or provider passed to the composable. Its runtime type must match kind, or the cast in
    * invoke fails.
    */
   public final Object subject;
   /**
    * Holds changed bits for most kinds, an extra argument for kind 0 and the default case, and an
    * item index for kind 3.
    */
   public final int flags;

   /**
    * The third int is not stored. Otherwise this constructor matches the three-argument one.
    */
   public DispatchLambda2(Object subject, int flags, int unused, byte kind) {
      this.kind = kind;
      this.subject = subject;
      this.flags = flags;
   }

   public DispatchLambda2(Object subject, int flags, byte kind) {
      this.kind = kind;
      this.subject = subject;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Unit result = Unit.INSTANCE;
      int flags = this.flags;
      Object subject = this.subject;
      switch (kind) {
         case 0:
            ImageLabelModel imageLabel = (ImageLabelModel) subject;
            Composer composer0 = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            // Here flags is passed as a separate argument, and the changed value is built from 1
            // alone. The default case does the same.
            ComposeComponents.ImageWithLabel(imageLabel, flags, composer0, RecomposeScopeImplKt.updateChangedFlags(1));
            break;
         case 1:
            IconLabelModel iconLabel = (IconLabelModel) subject;
            Composer composer1 = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            // ORing in 1 sets the lowest changed bit before updateChangedFlags adjusts the value.
            ComposeUtils.LabelWithIcon(iconLabel, composer1, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
            break;
         case 2:
            ItemTitleModel itemTitle = (ItemTitleModel) subject;
            Composer composer2 = (Composer) composerArg;
            ((Integer) changedArg).intValue();
            GlanceUiUtils.DrawItemTitle(itemTitle, composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
            break;
         case 3:
            LazyItemProvider provider = (LazyItemProvider) subject;
            Composer composer3 = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // When the lowest two bits equal 2 and the composer can skip, the group is skipped.
            // Otherwise the item is composed.
            if (((changed & 3) != 2 || !composer3.getSkipping())) {
               // Example: with intervals starting at 0 and 10, flags 13 picks the second interval
               // and gives local index 3. The item content then receives index 3 with changed
               // value 6.
               IntervalEntry interval = provider.content.intervals.get(flags);
               int localIndex = flags - interval.startIndex;
               Function4 itemContent = ((ItemInterval) interval.value).itemContent;
               Integer boxedIndex = localIndex;
               Integer boxedChanged = 6;
               itemContent.invoke(ItemScope.INSTANCE, boxedIndex, composer3, boxedChanged);
            } else {
               composer3.skipToGroupEnd();
            }
            break;
         case 4:
            BoxModel box = (BoxModel) subject;
            Composer composer4 = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            BoxHelper.BoxContent(box, composer4, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
            break;
         case 5:
            FeedbackModel feedback = (FeedbackModel) subject;
            Composer composer5 = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            ComposeComponents.FeedbackSection(feedback, composer5, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
            break;
         case 6:
            DialogModel dialog = (DialogModel) subject;
            Composer composer6 = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            ComposeUtils.DialogContainer(dialog, composer6, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
            break;
         case 7:
            ListRowModel listRow = (ListRowModel) subject;
            Composer composer7 = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            UiHelpersKt.ListRow(listRow, composer7, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
            break;
         case 8:
            ContentModel content = (ContentModel) subject;
            Composer composer8 = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            CommonUtils3.ContentWrapper(content, composer8, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
            break;
         case 9:
            IconButtonModel iconButton = (IconButtonModel) subject;
            Composer composer9 = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            IconButtonRenderer.IconButton(iconButton, composer9, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
            break;
         default:
            MediaModel media = (MediaModel) subject;
            Composer composer10 = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            MediaComposeUtils.MediaItem(media, flags, composer10, RecomposeScopeImplKt.updateChangedFlags(1));
      }

      return result;
   }
}
