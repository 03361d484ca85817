/*
 * Value object identifying a dialog session by dialog id, folder id and voice mode. Equality and
 * hashing cover all three fields, and toString prints the folder id through IdEncoder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DialogSessionContext {
   public final DialogId dialogId;
   public final String folderId;
   public final VoiceMode voiceMode;

   public DialogSessionContext(DialogId dialogId, String folderId, VoiceMode voiceMode) {
      this.dialogId = dialogId;
      this.folderId = folderId;
      this.voiceMode = voiceMode;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof DialogSessionContext)) {
         return false;
      }
      DialogSessionContext context = (DialogSessionContext) other;
      if (!Intrinsics.areEqual(dialogId, context.dialogId)) {
         return false;
      }
      String otherFolderId = context.folderId;
      String ownFolderId = this.folderId;
      boolean sameFolder;
      // Folder ids compare as equal when both are null or both are equal strings; null against
      // non-null is unequal.
      if (ownFolderId == null) {
         if (otherFolderId == null) {
            sameFolder = true;
         } else {
            sameFolder = false;
         }
      } else if (otherFolderId != null) {
         sameFolder = ownFolderId.equals(otherFolderId);
      } else {
         sameFolder = false;
      }
      if (!sameFolder) {
         return false;
      }
      if (!Intrinsics.areEqual(voiceMode, context.voiceMode)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      DialogId dialogId = this.dialogId;
      // Computes (h(dialogId) * 31 + h(folderId)) * 31 + h(voiceMode), with a null dialog id or
      // folder id counting as 0. voiceMode is dereferenced directly, so it must be non-null here.
      int result = (dialogId == null ? 0 : dialogId.hashCode()) * 31;
      String folderId = this.folderId;
      int combined = (result + (folderId != null ? folderId.hashCode() : 0)) * 31;
      return voiceMode.hashCode() + combined;
   }

   @Override
   public final String toString() {
      String folderId = this.folderId;
      // A null folder id prints as "null"; any other value is passed through IdEncoder.encode.
      String folderIdPretty = folderId == null ? "null" : IdEncoder.encode(folderId);
      return "DialogSessionContext(dialogId=" + dialogId + ", folderId=" + folderIdPretty + ", voiceMode=" + voiceMode + ")";
   }
}
