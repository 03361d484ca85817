package unnamed;

import kotlin.reflect.KClass;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Syntax;

/**
 * FinishSpeechInputMessage's adapter under the name the message declares it by; the directive
 * handler reads it as a FinishSpeechInputMessageAdapter.
 */
public final class MessageAdapter2 extends FinishSpeechInputMessageAdapter {
    public MessageAdapter2(FieldEncoding fieldEncoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
    }
}
