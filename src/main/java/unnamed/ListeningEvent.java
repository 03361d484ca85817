/*
 * Immutable event value holding a recognized phrase, an optional request id, dialog info and a
 * nullable final flag. Equality, hashing and the string form all cover these four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ListeningEvent implements VoiceEvent {
  public final String recognizedPhrase;
  public final String requestId;
  public final DialogId dialogInfo;
  public final Boolean isFinal;

  public ListeningEvent(String recognizedPhrase, String requestId,
      DialogId dialogInfo, Boolean isFinal) {
    this.recognizedPhrase = recognizedPhrase;
    this.requestId = requestId;
    this.dialogInfo = dialogInfo;
    this.isFinal = isFinal;
  }

  @Override
  public final boolean isComplete() {
    // A null isFinal counts as not complete, the same as false.
    return Boolean.TRUE.equals(isFinal);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o)
      return true;
    if (!(o instanceof ListeningEvent))
      return false;
    ListeningEvent that = (ListeningEvent) o;
    // recognizedPhrase is dereferenced directly, so it must be non-null. The other three fields
    // are compared null-safely.
    return recognizedPhrase.equals(that.recognizedPhrase) && Intrinsics.areEqual(requestId, that.requestId)
        && Intrinsics.areEqual(dialogInfo, that.dialogInfo) && Intrinsics.areEqual(isFinal, that.isFinal);
  }

  @Override
  public final int hashCode() {
    int result = recognizedPhrase.hashCode();
    // Null fields hash as 0, which matches the null-safe equality above.
    result = 31 * result + (requestId != null ? requestId.hashCode() : 0);
    result = 31 * result + (dialogInfo != null ? dialogInfo.hashCode() : 0);
    result = 31 * result + (isFinal != null ? isFinal.hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return HashCodes.startBuilder("Listening(recognizedPhrase=", recognizedPhrase, ", requestId=", requestId,
        ", dialogId=").append(dialogInfo).append(", isFinal=").append(isFinal).append(")")
        .toString();
  }
}
