/*
 * Wire proto2 message for biometry scoring results: a status, request and group ids, a partial
 * number and two score lists. The constructor passes unknown fields to the Message base and
 * freezes both lists. equals and hashCode cover all six fields plus the unknown-field bytes,
 * toString prints only the fields that are set, and newBuilder refuses to build.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class BiometryScoring extends Message {
  private static final long serialVersionUID = 0L;
  /**
   * Encodes and decodes this message as a length-delimited proto2 value; the type URL and proto
   * path are the names Wire reports for it.
   */
  public static final MessageAdapter ADAPTER = new MessageAdapter(
    FieldEncoding.LENGTH_DELIMITED,
    Reflection.getOrCreateKotlinClass(BiometryScoring.class),
    "type.googleapis.com/NAlice.TBiometryScoring",
    Syntax.PROTO_2,
    null,
    "alice/megamind/protos/common/events.proto"
  );

  public final String status;
  public final String requestId;
  public final String groupId;
  public final Long partialNumber;
  public final List scores;
  public final List scoresWithMode;

  /**
   * Scalar fields may be null, meaning absent; both lists go through Internal.immutableCopyOf, so
   * later changes to the caller's lists don't reach the message.
   */
  public BiometryScoring(List scores, List scoresWithMode, String status, String requestId, String groupId, Long partialNumber, okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.requestId = requestId;
    this.groupId = groupId;
    this.partialNumber = partialNumber;
    this.scores = Internal.immutableCopyOf("Scores", scores);
    this.scoresWithMode = Internal.immutableCopyOf("ScoresWithMode", scoresWithMode);
  }

  @Override
  public final boolean equals(Object other) {
    // Equal only when every field and the unknown-field bytes match; Intrinsics.areEqual treats
    // two nulls as equal.
    if (other == this) return true;
    if (!(other instanceof BiometryScoring)) return false;
    okio.ByteString unknownFields = unknownFields();
    BiometryScoring biometryScoring = (BiometryScoring) other;
    return Intrinsics.areEqual(unknownFields, biometryScoring.unknownFields()) && Intrinsics.areEqual(scores, biometryScoring.scores) && Intrinsics.areEqual(scoresWithMode, biometryScoring.scoresWithMode) && Intrinsics.areEqual(status, biometryScoring.status) && Intrinsics.areEqual(requestId, biometryScoring.requestId) && Intrinsics.areEqual(groupId, biometryScoring.groupId) && Intrinsics.areEqual(partialNumber, biometryScoring.partialNumber);
  }

  @Override
  public final int hashCode() {
    // The result is cached in the base class's hashCode field, where 0 means not yet computed, so
    // a hash that really is 0 is recomputed on each call. Each string is added and the sum
    // multiplied by 37, with null contributing 0; partialNumber is added last with no multiply.
    int i = hashCode;
    if (i == 0) {
      int hashCode = CommonHelpers.combineListHash(CommonHelpers.combineListHash(unknownFields().hashCode() * 37, 37, scores), 37, scoresWithMode);
      String str = status;
      int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 37;
      String str2 = requestId;
      int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 37;
      String str3 = groupId;
      int hashCode4 = (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 37;
      Long l = partialNumber;
      i = hashCode4 + (l != null ? l.hashCode() : 0);
      this.hashCode = i;
    }
    return i;
  }

  @Override
  public final Message.Builder newBuilder() {
    // Always throws; this message offers no Builder.
    throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
  }

  @Override
  public final String toString() {
    // Lists appear only when non-empty and scalars only when non-null, with strings passed through
    // Internal.sanitize; parts are joined by ", " inside TBiometryScoring{...}, and the -1 limit
    // keeps every part.
    ArrayList parts = new ArrayList();
    List scoresList = scores;
    if (!((Collection) scoresList).isEmpty()) {
      FieldAppender.appendField("Scores=", scoresList, parts);
    }
    List list = scoresWithMode;
    if (!((Collection) list).isEmpty()) {
      FieldAppender.appendField("ScoresWithMode=", list, parts);
    }
    String str = status;
    if (str != null) {
      FieldAppender.appendField("Status=", Internal.sanitize(str), parts);
    }
    String str2 = requestId;
    if (str2 != null) {
      FieldAppender.appendField("RequestId=", Internal.sanitize(str2), parts);
    }
    String str3 = groupId;
    if (str3 != null) {
      FieldAppender.appendField("GroupId=", Internal.sanitize(str3), parts);
    }
    Long l = partialNumber;
    if (l != null) {
      FieldAppender.appendField("PartialNumber=", l, parts);
    }
    return CollectionsKt.joinToString(parts, ", ", "TBiometryScoring{", "}", -1, "...", null);
  }
}
