/*
 * Immutable protobuf message on the Wire runtime that carries nine nullable Boolean flags, a
 * nullable switcherModelId string and any unknown fields kept by the base Message. The static
 * ADAPTER is built once when the class loads, and every constructor call hands it to the base
 * Message. equals and hashCode both cover the unknown fields as well as every declared field.
 * toString lists only the fields that are set, and newBuilder cannot be used, so instances come
 * only from the constructor.
 */
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.ArrayList;

public final class AliceModelFeature extends Message {
    /**
     * Assigned in the static initializer below. Class initialization finishes before any
     * constructor runs, so every instance receives a non-null adapter.
     */
    public static final MessageAdapter ADAPTER;
    private static final long serialVersionUID = 0L;
    /**
     * Every field is nullable, and null means absent. In equals, hashCode and toString a null
     * field is treated differently from false.
     */
    public final Boolean imageFileUpload;
    public final Boolean videoFileUpload;
    public final Boolean textFileUpload;
    public final Boolean drawPictureScenario;
    public final Boolean thinkScenario;
    public final Boolean aliceInput;
    public final Boolean aliceOnboarding;
    public final Boolean basicOnboarding;
    public final String switcherModelId;
    public final Boolean richThinking;

    /**
     * Stores each argument as given, with no checks or defaults; unknownFields goes to the base
     * class together with ADAPTER.
     */
    public AliceModelFeature(Boolean imageFileUpload, Boolean videoFileUpload, Boolean textFileUpload, Boolean drawPictureScenario, Boolean thinkScenario, Boolean aliceInput, Boolean aliceOnboarding, Boolean basicOnboarding, String switcherModelId, Boolean richThinking, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.imageFileUpload = imageFileUpload;
        this.videoFileUpload = videoFileUpload;
        this.textFileUpload = textFileUpload;
        this.drawPictureScenario = drawPictureScenario;
        this.thinkScenario = thinkScenario;
        this.aliceInput = aliceInput;
        this.aliceOnboarding = aliceOnboarding;
        this.basicOnboarding = basicOnboarding;
        this.switcherModelId = switcherModelId;
        this.richThinking = richThinking;
    }

    /**
     * Identity returns early. Otherwise the other object must be an AliceModelFeature whose
     * unknown fields and all ten declared fields match. Intrinsics.areEqual counts two nulls as
     * equal and a null against a value as unequal.
     */
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AliceModelFeature)) {
            return false;
        }
        // Unknown fields are compared before the declared ones. Two messages that carry different
        // unrecognised data never compare equal, even when every known field matches.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(unknownFields(), ((AliceModelFeature) other).unknownFields())) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageFileUpload, ((AliceModelFeature) other).imageFileUpload)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.videoFileUpload, ((AliceModelFeature) other).videoFileUpload)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.textFileUpload, ((AliceModelFeature) other).textFileUpload)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.drawPictureScenario, ((AliceModelFeature) other).drawPictureScenario)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.thinkScenario, ((AliceModelFeature) other).thinkScenario)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.aliceInput, ((AliceModelFeature) other).aliceInput)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.aliceOnboarding, ((AliceModelFeature) other).aliceOnboarding)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.basicOnboarding, ((AliceModelFeature) other).basicOnboarding)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.switcherModelId, ((AliceModelFeature) other).switcherModelId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.richThinking, ((AliceModelFeature) other).richThinking)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is cached in the base class's hashCode field, where 0 means not yet computed. A
        // message whose hash really works out to 0 recomputes it on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Each step adds one field's hash, or 0 for null, and multiplies by 37; int overflow
        // wraps. Example: with unknown-field hash u and only richThinking set to TRUE (hash 1231),
        // the result is u·37^10 + 1231.
        int result2 = unknownFields().hashCode() * 37;
        Boolean imageFileUpload = this.imageFileUpload;
        int result3 = (result2 + (imageFileUpload != null ? imageFileUpload.hashCode() : 0)) * 37;
        Boolean videoFileUpload = this.videoFileUpload;
        int result4 = (result3 + (videoFileUpload != null ? videoFileUpload.hashCode() : 0)) * 37;
        Boolean textFileUpload = this.textFileUpload;
        int result5 = (result4 + (textFileUpload != null ? textFileUpload.hashCode() : 0)) * 37;
        Boolean drawPictureScenario = this.drawPictureScenario;
        int result6 = (result5 + (drawPictureScenario != null ? drawPictureScenario.hashCode() : 0)) * 37;
        Boolean thinkScenario = this.thinkScenario;
        int result7 = (result6 + (thinkScenario != null ? thinkScenario.hashCode() : 0)) * 37;
        Boolean aliceInput = this.aliceInput;
        int result8 = (result7 + (aliceInput != null ? aliceInput.hashCode() : 0)) * 37;
        Boolean aliceOnboarding = this.aliceOnboarding;
        int result9 = (result8 + (aliceOnboarding != null ? aliceOnboarding.hashCode() : 0)) * 37;
        Boolean basicOnboarding = this.basicOnboarding;
        int result10 = (result9 + (basicOnboarding != null ? basicOnboarding.hashCode() : 0)) * 37;
        String switcherModelId = this.switcherModelId;
        int result11 = (result10 + (switcherModelId != null ? switcherModelId.hashCode() : 0)) * 37;
        Boolean richThinking = this.richThinking;
        int result12 = result11 + (richThinking != null ? richThinking.hashCode() : 0);
        this.hashCode = result12;
        return result12;
    }

    /**
     * Always throws, so a modified copy cannot come from a builder; callers must pass every field
     * to the constructor.
     */
    @Override
    public final Message.Builder newBuilder() {
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    public final String toString() {
        // Collects one entry per non-null field in declaration order. Absent fields are left out
        // rather than shown as null.
        ArrayList result = new ArrayList();
        if (this.imageFileUpload != null) {
            FieldAppender.appendField("ImageFileUpload=", this.imageFileUpload, result);
        }
        if (this.videoFileUpload != null) {
            FieldAppender.appendField("VideoFileUpload=", this.videoFileUpload, result);
        }
        if (this.textFileUpload != null) {
            FieldAppender.appendField("TextFileUpload=", this.textFileUpload, result);
        }
        if (this.drawPictureScenario != null) {
            FieldAppender.appendField("DrawPictureScenario=", this.drawPictureScenario, result);
        }
        if (this.thinkScenario != null) {
            FieldAppender.appendField("ThinkScenario=", this.thinkScenario, result);
        }
        if (this.aliceInput != null) {
            FieldAppender.appendField("AliceInput=", this.aliceInput, result);
        }
        if (this.aliceOnboarding != null) {
            FieldAppender.appendField("AliceOnboarding=", this.aliceOnboarding, result);
        }
        if (this.basicOnboarding != null) {
            FieldAppender.appendField("BasicOnboarding=", this.basicOnboarding, result);
        }
        if (this.switcherModelId != null) {
            // Only the string field goes through Internal.sanitize before it is appended.
            FieldAppender.appendField("SwitcherModelId=", Internal.sanitize(this.switcherModelId), result);
        }
        if (this.richThinking != null) {
            FieldAppender.appendField("RichThinking=", this.richThinking, result);
        }
        // Joins the entries with comma-space between the TAliceModelFeature{ prefix and the }
        // suffix. A limit of -1 turns off truncation, so the ... marker is never used.
        return kotlin.collections.CollectionsKt.joinToString(result, ", ", "TAliceModelFeature{", "}", -1, "...", null);
    }

    static {
        // Declares the adapter as length-delimited proto3 and passes the Kotlin class, the message
        // type URL and the .proto source name. ADAPTER is assigned only after this succeeds.
        MessageAdapter adapter = new MessageAdapter(FieldEncoding.LENGTH_DELIMITED, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AliceModelFeature.class), "type.googleapis.com/quark.core.proto.TAliceModelsState.TAliceModel.TAliceModelFeature", Syntax.PROTO_3, null, "alice_pro_state.proto");
        ADAPTER = adapter;
    }
}
