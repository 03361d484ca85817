/*
 * Turns an incoming Intent into a call on an ActivityEventRouter, with the kind of intent accepted
 * chosen by the mode byte given at construction. Mode 0 reacts to a URI whose path is a single
 * collections segment, mode 1 maps four launch action strings to a LaunchAction, and any other
 * mode turns text-carrying actions into a RecognizedText request tagged with a TextPasteEnum
 * source. handle returns true only after it has passed something to the router, and false for a
 * null intent or anything it does not recognise.
 */
package unnamed;

import ru.yandex.translate.core.models.TextPasteEnum;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Locale;

public final class IntentActionHandler implements IntentHandler {

    /**
     * Fixed at construction; 0 and 1 select the first two branches of handle, and every other
     * value selects the text-request branch.
     */
    public final byte mode;
    public final ActivityEventRouter activityScope;

    public IntentActionHandler(ActivityEventRouter activityScope, byte mode) {
        this.mode = mode;
        this.activityScope = activityScope;
    }

    @Override
    public final boolean handle(Intent intent) {
        boolean result;
        String action;
        LaunchAction translateWay;
        String intentHandler;
        RecognizedText request;

        switch (mode) {
            case 0:
                Uri uri;
                if (intent != null) {
                    uri = intent.getData();
                } else {
                    uri = null;
                }
                result = false;
                if (uri != null) {
                    Iterable<String> pathSegments = uri.getPathSegments();
                    // Segments are lowercased with Locale.US so the match does not depend on the
                    // device locale; a path /Collections gives [collections] and matches, while
                    // /collections/list gives two segments and does not.
                    ArrayList<String> lowerCaseSegments =
                            new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pathSegments, 10));

                    for (String segment : pathSegments) {
                        lowerCaseSegments.add(segment.toLowerCase(Locale.US));
                    }

                    // Exactly one segment is required, so an empty path gives an empty list and
                    // returns false.
                    if (lowerCaseSegments.size() == 1
                            && Intrinsics.areEqual(CollectionsKt.first(lowerCaseSegments), "collections")) {
                        activityScope.dispatchBack();
                        result = true;
                    }
                }
                return result;
            case 1:
                if (intent != null) {
                    intentHandler = intent.getAction();
                } else {
                    intentHandler = null;
                }
                result = false;
                if (intentHandler != null) {
                    // Only these four actions are handled; any other action returns false without
                    // calling the router.
                    switch (intentHandler) {
                        case "ru.yandex.translate.START_CAMERA":
                            translateWay = LaunchAction.CAMERA;
                            break;
                        case "ru.yandex.translate.TR_CLIPBOARD":
                            translateWay = LaunchAction.CLIPBOARD;
                            break;
                        case "ru.yandex.translate.START_VOICE":
                            translateWay = LaunchAction.SPEECH;
                            break;
                        case "ru.yandex.translate.CARD_LEARN":
                            translateWay = LaunchAction.CARD_LEARN;
                            break;
                        default:
                            return false;
                    }
                    activityScope.onChange(translateWay);
                    result = true;
                }
                return result;
            default:
                if (intent != null) {
                    action = intent.getAction();
                } else {
                    action = null;
                }
                // A non-null action implies a non-null intent, so the cases below can dereference
                // intent without further checks.
                if (action == null)
                    return false;
                // Default source, kept by the TR_INTENT_MENU and PROCESS_TEXT branches; the OCR
                // and SEND branches overwrite it.
                TextPasteEnum source = TextPasteEnum.TR_POPUP;
                // Switching on the hash and then confirming with equals keeps the match exact,
                // since different strings can share a hash; each case returns false when equals or
                // a later check fails.
                switch (action.hashCode()) {
                    case -1700659917:
                        if (action.equals("ru.yandex.translate.TR_INTENT_MENU")) {
                            // Requires type text/plain and a non-empty intent_source_text extra;
                            // the intent_dir extra is passed on as is, possibly null.
                            if (Intrinsics.areEqual(intent.getType(), "text/plain")) {
                                String sourceText = intent.getStringExtra("intent_source_text");
                                if ((sourceText == null) || (sourceText.length() == 0))
                                    return false;

                                String direction = intent.getStringExtra("intent_dir");
                                request = new RecognizedText(sourceText, direction);
                                break;
                            }
                        }
                        return false;
                    case -1680870897:
                        if (action.equals("ru.yandex.translate.TR_OCR")) {
                            String direction = intent.getStringExtra("intent_dir");
                            // When the intent carries no direction, the main translate direction
                            // is used instead.
                            if (direction == null) {
                                direction = FactoryHolder.require().getCurrent().getDirection();
                            }
                            request = new RecognizedText(intent.getStringExtra("android.intent.extra.TEXT"), direction);
                            source = TextPasteEnum.OCR;
                            break;
                        }
                        return false;
                    case -1173264947:
                        if (action.equals("android.intent.action.SEND")) {
                            if (Intrinsics.areEqual(intent.getType(), "text/plain")) {
                                CharSequence charSequenceExtra = intent.getCharSequenceExtra("android.intent.extra.TEXT");
                                String query;
                                if (charSequenceExtra != null) {
                                    query = charSequenceExtra.toString();
                                } else {
                                    query = null;
                                }
                                if ((query == null) || (query.length() == 0))
                                    return false;

                                // No direction extra is read for SEND, so the current direction
                                // from FactoryHolder is used.
                                request = new RecognizedText(query, FactoryHolder.require().getCurrent().getDirection());
                                source = TextPasteEnum.SHARE;
                                break;
                            }
                        }
                        return false;
                    case 1703997026:
                        if (action.equals("android.intent.action.PROCESS_TEXT")) {
                            CharSequence charSequenceExtra = intent.getCharSequenceExtra("android.intent.extra.PROCESS_TEXT");
                            String query;
                            if (charSequenceExtra != null) {
                                query = charSequenceExtra.toString();
                            } else {
                                query = null;
                            }

                            if ((query == null) || (query.length() == 0))
                                return false;

                            // Selected text is sent without a direction.
                            request = new RecognizedText(query, null);
                            break;
                        }
                        return false;
                    default:
                        return false;
                }
                // Reached only through a break above, so request is always assigned here.
                activityScope.handleEvent(request, source);
                return true;
        }
    }
}
