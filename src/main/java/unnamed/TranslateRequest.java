/*
 * A protobuf-lite message with five string fields and one boolean, each set through a setter that
 * also marks a bit in bitField0_. The runtime drives the class through dynamicMethod. Depending on
 * the ordinal it gets, that method reports or stores the memoized initialization flag, supplies
 * field metadata, creates instances and builders, or returns the shared default instance and a
 * lazily built parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TranslateRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Wire field numbers: source 1, target 2, transcriptionAnsPos 3, sourceLang 4, targetLang 5,
     * isInFavorites 6.
     */
    public static final int ISINFAVORITES_FIELD_NUMBER = 6;
    public static final int SOURCELANG_FIELD_NUMBER = 4;
    public static final int SOURCE_FIELD_NUMBER = 1;
    public static final int TARGETLANG_FIELD_NUMBER = 5;
    public static final int TARGET_FIELD_NUMBER = 2;
    public static final int TRANSCRIPTIONANSPOS_FIELD_NUMBER = 3;
    private static final TranslateRequest DEFAULT_INSTANCE = new TranslateRequest();
    private static volatile Parser PARSER;
    /**
     * One presence bit per setter: source 1, target 2, transcriptionAnsPos 4, sourceLang 8,
     * targetLang 16, isInFavorites 32.
     */
    private int bitField0_;
    private boolean isInFavorites_;
    /**
     * Starts at 2, a value apart from the 0 and 1 that case 1 of dynamicMethod stores.
     */
    private byte memoizedIsInitialized = (byte) 2;
    private String source_ = "";
    private String target_ = "";
    private String transcriptionAnsPos_ = "";
    private String sourceLang_ = "";
    private String targetLang_ = "";

    static {
        // Registers the default instance with the runtime when the class loads, so it can be found
        // by class.
        GeneratedMessageLite.registerDefaultInstance(TranslateRequest.class, DEFAULT_INSTANCE);
    }

    public static TranslateRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TranslateRequestBuilder newBuilder() {
        return (TranslateRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                {
                    // Names the backing fields, starting with the presence word, for the runtime's
                    // message metadata; renaming a field means updating this list.
                    Object[] objArr = {"bitField0_", "source_", "target_", "transcriptionAnsPos_", "sourceLang_",
                            "targetLang_", "isInFavorites_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
                }
            case 3:
                return new TranslateRequest();
            case 4:
                return new TranslateRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    // Double-checked locking: PARSER is volatile, and the second read inside the
                    // lock keeps two threads from each creating a parser.
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (TranslateRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                // Other ordinals go to ErrorReporter.reportUnsupported; null is returned only if
                // that call returns.
                ErrorReporter.reportUnsupported();
                return null;
        }
    }

    public final boolean isInFavorites() {
        return this.isInFavorites_;
    }

    public final String getSource() {
        return this.source_;
    }

    public final String getSourceLang() {
        return this.sourceLang_;
    }

    public final String getTarget() {
        return this.target_;
    }

    public final String getTargetLang() {
        return this.targetLang_;
    }

    public final String getTranscriptionAnsPos() {
        return this.transcriptionAnsPos_;
    }

    public final boolean hasTranscriptionAnsPos() {
        // Only transcriptionAnsPos has a presence check. It is true once its setter has run, even
        // if the value set was an empty string.
        return (this.bitField0_ & 4) != 0;
    }

    public final void setIsInFavorites(boolean isInFavorites) {
        this.bitField0_ |= 32;
        this.isInFavorites_ = isInFavorites;
    }

    public final void setSource(String source) {
        this.bitField0_ |= 1;
        this.source_ = source;
    }

    public final void setSourceLang(String sourceLang) {
        this.bitField0_ |= 8;
        this.sourceLang_ = sourceLang;
    }

    public final void setTarget(String target) {
        this.bitField0_ |= 2;
        this.target_ = target;
    }

    public final void setTargetLang(String targetLang) {
        this.bitField0_ |= 16;
        this.targetLang_ = targetLang;
    }

    public final void setTranscriptionAnsPos(String transcriptionAnsPos) {
        this.bitField0_ |= 4;
        this.transcriptionAnsPos_ = transcriptionAnsPos;
    }
}
