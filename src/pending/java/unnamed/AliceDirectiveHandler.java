/*
 * Filters directives down to seven fixed names and forwards them to a wrapped handler, turning
 * JSON payloads into binary protobuf on the way. handle first drops names outside
 * supportedDirectives with a log line and passes binary payloads through untouched. For JSON
 * payloads it picks the message class by name, parses the JSON with messageParser, encodes the
 * message with that class's Wire ADAPTER, and rebuilds the directive around the bytes before it
 * reaches fallbackHandler. Parse or encode failures are logged and the directive goes nowhere.
 * This handler reports the wrapped handler's name as its own.
 */
package unnamed;

import com.squareup.wire.Message;

import java.util.Set;

/**
 * Implements the same DirectiveHandler2 interface as the handler it wraps, and every directive it
 * accepts ends up in that handler's handle.
 */
public final class AliceDirectiveHandler implements DirectiveHandler2 {
    /**
     * Names accepted by handle. The set is built once in the constructor and matched by
     * DirectiveName equality, so it must list exactly the names that the switch in handle
     * converts.
     */
    public final Set supportedDirectives;
    public final String name;
    /**
     * Receives every forwarded directive, both the untouched binary ones and the rebuilt JSON
     * ones, and also supplies this handler's name.
     */
    public final DirectiveHandler2 fallbackHandler;
    /**
     * Gets one line tagged "AliceDirectiveHandler" for each directive dropped by the set check, by
     * a failed conversion or by a name with no case. It gets nothing on the
     * Analyzer.reportUnexpected paths.
     */
    public final Logger3 logger;
    /**
     * Parses JSON text into the message class named by the directive. It returns a
     * DeserializeResult in which Subscription means success and Failure2 carries a ParseFailure.
     */
    public final MessageJsonConverter messageParser;

    /**
     * fallbackHandler is dereferenced here to read its name, so a null argument fails at
     * construction rather than at the first directive.
     */
    public AliceDirectiveHandler(DirectiveHandler2 fallbackHandler, Logger3 logger, MessageJsonConverter messageParser) {
        this.fallbackHandler = fallbackHandler;
        this.logger = logger;
        this.messageParser = messageParser;
        // The name is read once here and then returned unchanged by getName_xuIL8F0.
        this.name = this.fallbackHandler.getName_xuIL8F0();
        // Every name here has a matching case in handle. A name added without a case would still
        // pass binary payloads through, but would log "Unknown directive" for JSON ones.
        this.supportedDirectives = kotlin.collections.ArraysKt.toSet(new DirectiveName[]{new DirectiveName("start_text_input_directive"), new DirectiveName("start_voice_input_directive"), new DirectiveName("stop_conversation_directive"), new DirectiveName("set_active_dialog_directive"), new DirectiveName("complete_streaming_response_directive"), new DirectiveName("start_speech_input_directive"), new DirectiveName("finish_speech_input_directive")});
    }

    @Override
    public final String getName_xuIL8F0() {
        return this.name;
    }

    @Override
    public final Set getSupportedDirectives() {
        return this.supportedDirectives;
    }

    /**
     * Either forwards one directive to fallbackHandler, logs why it did not, or reports an
     * unexpected result through Analyzer. It returns nothing, so the caller cannot tell which of
     * these happened.
     */
    @Override
    public final void handle(Directive directive) {
        // After a case runs, deserializeFromJson holds either a Subscription with the directive to
        // forward or a Failure2 with a PayloadError. serializeToJson holds the outcome of binary
        // encoding.
        DeserializeResult serializeToJson;
        DeserializeResult deserializeFromJson;
        // The raw name string drives the set check, the hash switch below and every log message.
        String str = directive.name;
        DirectiveName directiveName2 = new DirectiveName(str);
        // A fresh DirectiveName is built for the lookup, so the check relies on DirectiveName
        // value equality rather than identity.
        if (!this.supportedDirectives.contains(directiveName2)) {
            // Unsupported names stop here and never reach fallbackHandler.
            this.logger.log("AliceDirectiveHandler", "Skip unknown directive ".concat(DirectiveName.toDisplayString(str)));
            return;
        }
        DirectivePayload payload = directive.payload;
        // Binary payloads need no conversion and are forwarded as they are for any supported name.
        if (payload instanceof BinaryPayload) {
            this.fallbackHandler.handle(directive);
            return;
        }
        if (payload instanceof JsonPayload5) {
            // JSON payloads are re-encoded as binary protobuf before being passed on
            switch (str.hashCode()) {
                // finish_speech_input_directive: the JSON is parsed as FinishSpeechInputMessage
                // and re-encoded with FinishSpeechInputMessage.ADAPTER. The six cases after this
                // one follow the same steps, each with its own message class.
                case -1959469591:
                    if (str.equals("finish_speech_input_directive")) {
                        FinishSpeechInputMessageAdapter finishSpeechInputMessageAdapter = FinishSpeechInputMessage.ADAPTER;
                        if (payload instanceof BinaryPayload) {
                            deserializeFromJson = new Subscription(directive);
                        } else {
                            // Parses the JSON text into a FinishSpeechInputMessage; the payload's
                            // json field is the only input.
                            DeserializeResult deserialize = this.messageParser.deserialize(FinishSpeechInputMessage.class, ((JsonPayload5) payload).json);
                            // Subscription here marks a successful parse, and the value it carries
                            // is the typed message.
                            if (!(deserialize instanceof Subscription)) {
                                if (deserialize instanceof Failure2) {
                                    // A parse failure keeps only its description. It is wrapped in
                                    // a PayloadError so that it shares the failure path below with
                                    // encode errors.
                                    ParseFailure parseFailure = (BundleParam) ((Failure2) deserialize).error;
                                    deserializeFromJson = new Failure2(new PayloadError(parseFailure.description));
                                } else {
                                    // A DeserializeResult that is neither success nor failure is reported and
                                    // the directive is dropped without a log line.
                                    Analyzer.reportUnexpected();
                                    return;
                                }
                            } else {
                                // Encodes the parsed message to protobuf bytes with the adapter
                                // picked above; JSON that parses can still fail at this step.
                                serializeToJson = HelpersKt.encodeProtoResult(finishSpeechInputMessageAdapter, (Message) ((Subscription) deserialize).value);
                                if (serializeToJson instanceof Subscription) {
                                    // withPayload rebuilds the directive around a BinaryPayload of
                                    // the encoded bytes, which is what fallbackHandler then
                                    // receives.
                                    deserializeFromJson = new Subscription(Directive.withPayload(directive, new BinaryPayload((byte[]) ((Subscription) serializeToJson).value)));
                                } else if (serializeToJson instanceof Failure2) {
                                    EncodeError encodeError = (EncodeError) ((Failure2) serializeToJson).error;
                                    // An encode error contributes its details string to the same
                                    // PayloadError type, so both kinds of failure reach the single
                                    // log call below.
                                    deserializeFromJson = new Failure2(new PayloadError(encodeError.details));
                                } else {
                                    Analyzer.reportUnexpected();
                                    return;
                                }
                            }
                        }
                        // On success the rebuilt directive is forwarded; fallbackHandler never
                        // sees the original JSON payload.
                        if (deserializeFromJson instanceof Subscription) {
                            this.fallbackHandler.handle((Directive) ((Subscription) deserializeFromJson).value);
                            return;
                        } else if (deserializeFromJson instanceof Failure2) {
                            // The PayloadError is read back as ErrorInfo to get its details for
                            // the log.
                            ErrorInfo errorInfo = (ErrorInfo) ((Failure2) deserializeFromJson).error;
                            // For a finish_speech_input_directive whose JSON fails to parse, the
                            // logged line joins "Failed to present directive ", the display form
                            // of the name, " with binary payload: " and the parser's description,
                            // in that order.
                            this.logger.log("AliceDirectiveHandler", ExtensionsKt.concat("Failed to present directive ", DirectiveName.toDisplayString(str), " with binary payload: ", errorInfo.details));
                            return;
                        } else {
                            Analyzer.reportUnexpected();
                            return;
                        }
                    }
                    break;
                // complete_streaming_response_directive: same parse, encode and forward steps,
                // typed as CompleteStreamingResponseMessage. A change to this flow has to be
                // repeated in all seven cases to keep them in step.
                case -909891052:
                    if (str.equals("complete_streaming_response_directive")) {
                        CompleteStreamingResponseMessageAdapter completeStreamingResponseMessageAdapter = CompleteStreamingResponseMessage.ADAPTER;
                        if (payload instanceof BinaryPayload) {
                            deserializeFromJson = new Subscription(directive);
                        } else {
                            // The class given to the parser must match the adapter chosen just
                            // above, since the parsed value is handed straight to that adapter.
                            DeserializeResult deserialize = this.messageParser.deserialize(CompleteStreamingResponseMessage.class, ((JsonPayload5) payload).json);
                            if (!(deserialize instanceof Subscription)) {
                                if (deserialize instanceof Failure2) {
                                    ParseFailure parseFailure = (BundleParam) ((Failure2) deserialize).error;
                                    deserializeFromJson = new Failure2(new PayloadError(parseFailure.description));
                                } else {
                                    Analyzer.reportUnexpected();
                                    return;
                                }
                            } else {
                                // Encoding uses CompleteStreamingResponseMessage.ADAPTER, and its
                                // Subscription carries a byte array.
                                serializeToJson = HelpersKt.encodeProtoResult(completeStreamingResponseMessageAdapter, (Message) ((Subscription) deserialize).value);
                                if (serializeToJson instanceof Subscription) {
                                    deserializeFromJson = new Subscription(Directive.withPayload(directive, new BinaryPayload((byte[]) ((Subscription) serializeToJson).value)));
                                } else if (serializeToJson instanceof Failure2) {
                                    EncodeError encodeError = (EncodeError) ((Failure2) serializeToJson).error;
                                    // Encode errors from this case are reported with the same
                                    // failure text as every other case.
                                    deserializeFromJson = new Failure2(new PayloadError(encodeError.details));
                                } else {
                                    Analyzer.reportUnexpected();
                                    return;
                                }
                            }
                        }
                        if (deserializeFromJson instanceof Subscription) {
                            this.fallbackHandler.handle((Directive) ((Subscription) deserializeFromJson).value);
                            return;
                        } else if (deserializeFromJson instanceof Failure2) {
                            ErrorInfo errorInfo = (ErrorInfo) ((Failure2) deserializeFromJson).error;
                            // The log carries the directive's display name, so failures of
                            // different directive types can be told apart.
                            this.logger.log("AliceDirectiveHandler", ExtensionsKt.concat("Failed to present directive ", DirectiveName.toDisplayString(str), " with binary payload: ", errorInfo.details));
                            return;
                        } else {
                            Analyzer.reportUnexpected();
                            return;
                        }
                    }
                    break;
                // set_active_dialog_directive: parsed and encoded as SetActiveDialogDirective.
                case -551071404:
                    if (str.equals("set_active_dialog_directive")) {
                        SetActiveDialogDirectiveAdapter setActiveDialogDirectiveAdapter = SetActiveDialogDirective.ADAPTER;
                        if (payload instanceof BinaryPayload) {
                            deserializeFromJson = new Subscription(directive);
                        } else {
                            DeserializeResult deserialize = this.messageParser.deserialize(SetActiveDialogDirective.class, ((JsonPayload5) payload).json);
                            if (!(deserialize instanceof Subscription)) {
                                if (deserialize instanceof Failure2) {
                                    ParseFailure parseFailure = (BundleParam) ((Failure2) deserialize).error;
                                    deserializeFromJson = new Failure2(new PayloadError(parseFailure.description));
                                } else {
                                    Analyzer.reportUnexpected();
                                    return;
                                }
                            } else {
                                // JSON that parses but fails to encode is logged with the
                                // encoder's details rather than the parser's description.
                                serializeToJson = HelpersKt.encodeProtoResult(setActiveDialogDirectiveAdapter, (Message) ((Subscription) deserialize).value);
                                if (serializeToJson instanceof Subscription) {
                                    deserializeFromJson = new Subscription(Directive.withPayload(directive, new BinaryPayload((byte[]) ((Subscription) serializeToJson).value)));
                                } else if (serializeToJson instanceof Failure2) {
                                    EncodeError encodeError = (EncodeError) ((Failure2) serializeToJson).error;
                                    deserializeFromJson = new Failure2(new PayloadError(encodeError.details));
                                } else {
                                    Analyzer.reportUnexpected();
                                    return;
                                }
                            }
                        }
                        if (deserializeFromJson instanceof Subscription) {
                            this.fallbackHandler.handle((Directive) ((Subscription) deserializeFromJson).value);
                            return;
                        } else if (deserializeFromJson instanceof Failure2) {
                            ErrorInfo errorInfo = (ErrorInfo) ((Failure2) deserializeFromJson).error;
                            this.logger.log("AliceDirectiveHandler", ExtensionsKt.concat("Failed to present directive ", DirectiveName.toDisplayString(str), " with binary payload: ", errorInfo.details));
                            return;
                        } else {
                            Analyzer.reportUnexpected();
                            return;
                        }
                    }
                    break;
                // start_text_input_directive: parsed and encoded as StartTextInputDirective.
                case 233213637:
                    if (str.equals("start_text_input_directive")) {
                        StartTextInputDirectiveAdapter startTextInputDirectiveAdapter = StartTextInputDirective.ADAPTER;
                        if (payload instanceof BinaryPayload) {
                            deserializeFromJson = new Subscription(directive);
                        } else {
                            // A Failure2 from the parser skips encoding entirely and goes straight
                            // to the log branch below.
                            DeserializeResult deserialize = this.messageParser.deserialize(StartTextInputDirective.class, ((JsonPayload5) payload).json);
                            if (!(deserialize instanceof Subscription)) {
                                if (deserialize instanceof Failure2) {
                                    ParseFailure parseFailure = (BundleParam) ((Failure2) deserialize).error;
                                    deserializeFromJson = new Failure2(new PayloadError(parseFailure.description));
                                } else {
                                    Analyzer.reportUnexpected();
                                    return;
                                }
                            } else {
                                // StartTextInputDirective.ADAPTER turns the parsed message into
                                // bytes; a Failure2 here carries an EncodeError.
                                serializeToJson = HelpersKt.encodeProtoResult(startTextInputDirectiveAdapter, (Message) ((Subscription) deserialize).value);
                                if (serializeToJson instanceof Subscription) {
                                    deserializeFromJson = new Subscription(Directive.withPayload(directive, new BinaryPayload((byte[]) ((Subscription) serializeToJson).value)));
                                } else if (serializeToJson instanceof Failure2) {
                                    EncodeError encodeError = (EncodeError) ((Failure2) serializeToJson).error;
                                    deserializeFromJson = new Failure2(new PayloadError(encodeError.details));
                                } else {
                                    Analyzer.reportUnexpected();
                                    return;
                                }
                            }
                        }
                        if (deserializeFromJson instanceof Subscription) {
                            this.fallbackHandler.handle((Directive) ((Subscription) deserializeFromJson).value);
                            return;
                        } else if (deserializeFromJson instanceof Failure2) {
                            ErrorInfo errorInfo = (ErrorInfo) ((Failure2) deserializeFromJson).error;
                            this.logger.log("AliceDirectiveHandler", ExtensionsKt.concat("Failed to present directive ", DirectiveName.toDisplayString(str), " with binary payload: ", errorInfo.details));
                            return;
                        } else {
                            Analyzer.reportUnexpected();
                            return;
                        }
                    }
                    break;
                // start_speech_input_directive: parsed and encoded as StartSpeechInputDirective.
                case 310922554:
                    if (str.equals("start_speech_input_directive")) {
                        StartSpeechInputDirectiveAdapter startSpeechInputDirectiveAdapter = StartSpeechInputDirective.ADAPTER;
                        if (payload instanceof BinaryPayload) {
                            deserializeFromJson = new Subscription(directive);
                        } else {
                            DeserializeResult deserialize = this.messageParser.deserialize(StartSpeechInputDirective.class, ((JsonPayload5) payload).json);
                            if (!(deserialize instanceof Subscription)) {
                                if (deserialize instanceof Failure2) {
                                    ParseFailure parseFailure = (BundleParam) ((Failure2) deserialize).error;
                                    deserializeFromJson = new Failure2(new PayloadError(parseFailure.description));
                                } else {
                                    Analyzer.reportUnexpected();
                                    return;
                                }
                            } else {
                                serializeToJson = HelpersKt.encodeProtoResult(startSpeechInputDirectiveAdapter, (Message) ((Subscription) deserialize).value);
                                if (serializeToJson instanceof Subscription) {
                                    // The byte array from a successful encode becomes the new
                                    // BinaryPayload as it is.
                                    deserializeFromJson = new Subscription(Directive.withPayload(directive, new BinaryPayload((byte[]) ((Subscription) serializeToJson).value)));
                                } else if (serializeToJson instanceof Failure2) {
                                    EncodeError encodeError = (EncodeError) ((Failure2) serializeToJson).error;
                                    deserializeFromJson = new Failure2(new PayloadError(encodeError.details));
                                } else {
                                    Analyzer.reportUnexpected();
                                    return;
                                }
                            }
                        }
                        if (deserializeFromJson instanceof Subscription) {
                            this.fallbackHandler.handle((Directive) ((Subscription) deserializeFromJson).value);
                            return;
                        } else if (deserializeFromJson instanceof Failure2) {
                            ErrorInfo errorInfo = (ErrorInfo) ((Failure2) deserializeFromJson).error;
                            this.logger.log("AliceDirectiveHandler", ExtensionsKt.concat("Failed to present directive ", DirectiveName.toDisplayString(str), " with binary payload: ", errorInfo.details));
                            return;
                        } else {
                            Analyzer.reportUnexpected();
                            return;
                        }
                    }
                    break;
                // start_voice_input_directive: parsed and encoded as StartVoiceInputDirective.
                case 1064102128:
                    if (str.equals("start_voice_input_directive")) {
                        StartVoiceInputDirectiveAdapter startVoiceInputDirectiveAdapter = StartVoiceInputDirective.ADAPTER;
                        if (payload instanceof BinaryPayload) {
                            deserializeFromJson = new Subscription(directive);
                        } else {
                            DeserializeResult deserialize = this.messageParser.deserialize(StartVoiceInputDirective.class, ((JsonPayload5) payload).json);
                            if (!(deserialize instanceof Subscription)) {
                                if (deserialize instanceof Failure2) {
                                    ParseFailure parseFailure = (BundleParam) ((Failure2) deserialize).error;
                                    deserializeFromJson = new Failure2(new PayloadError(parseFailure.description));
                                } else {
                                    Analyzer.reportUnexpected();
                                    return;
                                }
                            } else {
                                // The parsed value is cast to Message before it is passed to the
                                // Wire adapter for encoding.
                                serializeToJson = HelpersKt.encodeProtoResult(startVoiceInputDirectiveAdapter, (Message) ((Subscription) deserialize).value);
                                if (serializeToJson instanceof Subscription) {
                                    deserializeFromJson = new Subscription(Directive.withPayload(directive, new BinaryPayload((byte[]) ((Subscription) serializeToJson).value)));
                                } else if (serializeToJson instanceof Failure2) {
                                    EncodeError encodeError = (EncodeError) ((Failure2) serializeToJson).error;
                                    deserializeFromJson = new Failure2(new PayloadError(encodeError.details));
                                } else {
                                    Analyzer.reportUnexpected();
                                    return;
                                }
                            }
                        }
                        if (deserializeFromJson instanceof Subscription) {
                            this.fallbackHandler.handle((Directive) ((Subscription) deserializeFromJson).value);
                            return;
                        } else if (deserializeFromJson instanceof Failure2) {
                            ErrorInfo errorInfo = (ErrorInfo) ((Failure2) deserializeFromJson).error;
                            this.logger.log("AliceDirectiveHandler", ExtensionsKt.concat("Failed to present directive ", DirectiveName.toDisplayString(str), " with binary payload: ", errorInfo.details));
                            return;
                        } else {
                            Analyzer.reportUnexpected();
                            return;
                        }
                    }
                    break;
                // stop_conversation_directive: parsed and encoded as StopConversationDirective;
                // this is the last supported name.
                case 1146047600:
                    if (str.equals("stop_conversation_directive")) {
                        StopConversationDirectiveAdapter stopConversationDirectiveAdapter = StopConversationDirective.ADAPTER;
                        if (payload instanceof BinaryPayload) {
                            deserializeFromJson = new Subscription(directive);
                        } else {
                            DeserializeResult deserialize = this.messageParser.deserialize(StopConversationDirective.class, ((JsonPayload5) payload).json);
                            if (!(deserialize instanceof Subscription)) {
                                if (deserialize instanceof Failure2) {
                                    ParseFailure parseFailure = (BundleParam) ((Failure2) deserialize).error;
                                    deserializeFromJson = new Failure2(new PayloadError(parseFailure.description));
                                } else {
                                    Analyzer.reportUnexpected();
                                    return;
                                }
                            } else {
                                // A stop-conversation directive goes through the same encode step,
                                // and a failure here leaves it unforwarded.
                                serializeToJson = HelpersKt.encodeProtoResult(stopConversationDirectiveAdapter, (Message) ((Subscription) deserialize).value);
                                if (serializeToJson instanceof Subscription) {
                                    deserializeFromJson = new Subscription(Directive.withPayload(directive, new BinaryPayload((byte[]) ((Subscription) serializeToJson).value)));
                                } else if (serializeToJson instanceof Failure2) {
                                    EncodeError encodeError = (EncodeError) ((Failure2) serializeToJson).error;
                                    deserializeFromJson = new Failure2(new PayloadError(encodeError.details));
                                } else {
                                    Analyzer.reportUnexpected();
                                    return;
                                }
                            }
                        }
                        if (deserializeFromJson instanceof Subscription) {
                            this.fallbackHandler.handle((Directive) ((Subscription) deserializeFromJson).value);
                            return;
                        } else if (deserializeFromJson instanceof Failure2) {
                            ErrorInfo errorInfo = (ErrorInfo) ((Failure2) deserializeFromJson).error;
                            // Like every failure branch, this logs and returns without telling
                            // fallbackHandler anything.
                            this.logger.log("AliceDirectiveHandler", ExtensionsKt.concat("Failed to present directive ", DirectiveName.toDisplayString(str), " with binary payload: ", errorInfo.details));
                            return;
                        } else {
                            Analyzer.reportUnexpected();
                            return;
                        }
                    }
                    break;
            }
            // Reached only when a name passed the set check but matched no case above, for example
            // a name added to supportedDirectives without a branch here.
            this.logger.log("AliceDirectiveHandler", "Unknown directive ".concat(DirectiveName.toDisplayString(str)));
            return;
        }
        // A payload that is neither BinaryPayload nor JsonPayload5 is reported through Analyzer
        // and is neither forwarded nor logged.
        Analyzer.reportUnexpected();
    }
}
