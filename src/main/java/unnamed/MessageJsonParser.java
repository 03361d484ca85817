/*
 * Reads JSON from an android.util.JsonReader as a stream and builds three kinds of result: a chat
 * reply holding a thread id and its messages, a page of messages with a limit, and a list of
 * stored records. Each static method walks one object field by field and skips unknown names with
 * skipValue. It builds a message only after that message's object closes, so field order inside an
 * object does not matter. When a required field is absent, the method reports through
 * ErrorReporter and returns null for the whole result, dropping anything already parsed.
 */
package unnamed;

import kotlin.collections.EmptyList;
import ru.yandex.mt.io.StreamParser;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Every method shown is static and expects the reader to be positioned at the start of an object.
 */
public abstract class MessageJsonParser implements StreamParser {
    /**
     * Reads one object in which each user_message, assistant_message or context_message key adds
     * one message, in the order the keys appear, and a thread key supplies the thread id. A
     * repeated message key adds another message, while a repeated thread key replaces the id. With
     * no thread key at all, the result carries a null thread id. A message or thread object that
     * lacks a required field makes the method return null.
     */
    public static ChatMessageResult parseChatMessageResult(JsonReader reader) throws IOException, InterruptedException {
        MessageStatus status;
        MessageStatus SUCCEED;
        // The shared status constants are read into locals once. Only "failed" creates a new
        // FailedMessageStatus for each message.
        MessageStatus succeed = ChatMessageStatus.SUCCEED;
        MessageStatus unknown = ChatMessageStatus.UNKNOWN;
        MessageStatus created = ChatMessageStatus.CREATED;
        MessageStatus waiting = ChatMessageStatus.WAITING;

        // Raw list that collects UserMessage, ContentState and TrackInfo values in stream order.
        List messages = new ArrayList();
        String threadId = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // throwIfInterrupted runs at the start and end of every loop pass in this file, so
            // interruption is checked between individual values and not only once per call.
            ResultKt.throwIfInterrupted();
            String name;
            if ((name = reader.nextName())!=null) {
                switch (name) {
                    case "user_message":
                        reader.beginObject();
                        String id = null;
                        // status is declared once for all three message branches, so each branch
                        // resets it to null before reading its own object.
                        status = null;
                        String content = null;
                        String parentId = null;
                        while (reader.hasNext()) {
                            ResultKt.throwIfInterrupted();
                            if ((name = reader.nextName())!=null) {
                                switch (name) {
                                    case "id":
                                        id = reader.nextString();
                                        break;
                                    case "status":
                                        // "succeed", "created" and "waiting" reuse the shared
                                        // constants, "failed" builds a new
                                        // FailedMessageStatus(false), and any other string becomes
                                        // UNKNOWN instead of an error.
                                        switch (reader.nextString()) {
                                            case "succeed":
                                                SUCCEED = succeed;
                                                break;
                                            case "failed":
                                                SUCCEED = new FailedMessageStatus(false);
                                                break;
                                            case "created":
                                                SUCCEED = created;
                                                break;
                                            case "waiting":
                                                SUCCEED = waiting;
                                                break;
                                            default:
                                                SUCCEED = unknown;
                                                break;
                                        }
                                        status = SUCCEED;
                                        break;
                                    case "content":
                                        content = reader.nextString();
                                        break;
                                    case "parentId":
                                        parentId = reader.nextString();
                                        break;
                                    default:
                                        reader.skipValue();
                                        break;
                                }
                            }
                            else reader.skipValue();
                            ResultKt.throwIfInterrupted();
                        }
                        reader.endObject();
                        // A user message needs id, status and content, while parentId may stay
                        // null. One missing field makes the whole call return null, even if
                        // earlier messages parsed.
                        if (id == null) {
                            ErrorReporter.report("Required value was null.");
                            return null;
                        }
                        if (status == null) {
                            ErrorReporter.report("Required value was null.");
                            return null;
                        }
                        if (content == null) {
                            ErrorReporter.report("Required value was null.");
                            return null;
                        }
                        // Each user_message key adds one UserMessage; nothing here removes
                        // duplicates by id.
                        messages.add(new UserMessage(id, status, content, parentId));
                        break;
                    case "assistant_message":
                        reader.beginObject();
                        String id1 = null;
                        status = null;
                        String content2 = null;
                        ContentExtra feedback = null;
                        String parentId2 = null;
                        while (reader.hasNext()) {
                            ResultKt.throwIfInterrupted();
                            if ((name = reader.nextName())!=null) {
                                switch (name) {
                                    case "id":
                                        id1 = reader.nextString();
                                        break;
                                    case "status":
                                        switch (reader.nextString()) {
                                            case "succeed":
                                                SUCCEED = succeed;
                                                break;
                                            case "failed":
                                                SUCCEED = new FailedMessageStatus(false);
                                                break;
                                            case "created":
                                                SUCCEED = created;
                                                break;
                                            case "waiting":
                                                SUCCEED = waiting;
                                                break;
                                            default:
                                                SUCCEED = unknown;
                                                break;
                                        }
                                        status = SUCCEED;
                                        break;
                                    case "content":
                                        content2 = reader.nextString();
                                        break;
                                    // feedback is optional: "like" maps to LikeFeedback.INSTANCE,
                                    // "dislike" to NoOpTransformation.INSTANCE, and any other word
                                    // to null, so an unrecognised word is kept as no feedback
                                    // instead of failing.
                                    case "feedback":
                                        String feedbackString = reader.nextString();
                                        feedback = feedbackString.equals("like") ? LikeFeedback.INSTANCE:
                                                        feedbackString.equals("dislike") ? NoOpTransformation.INSTANCE : null;
                                        break;
                                    case "parentId":
                                        parentId2 = reader.nextString();
                                        break;
                                    default:
                                        reader.skipValue();
                                        break;
                                }
                            }
                            else reader.skipValue();
                            ResultKt.throwIfInterrupted();
                        }
                        reader.endObject();
                        if (id1 == null) {
                            ErrorReporter.report("Required value was null.");
                            return null;
                        }
                        if (status == null) {
                            ErrorReporter.report("Required value was null.");
                            return null;
                        }
                        if (content2 == null) {
                            ErrorReporter.report("Required value was null.");
                            return null;
                        }
                        // Unlike a user message, an assistant message also requires parentId.
                        if (parentId2 == null) {
                            ErrorReporter.report("Required value was null.");
                            return null;
                        }
                        // The last constructor argument is 0 for every assistant message built
                        // here.
                        messages.add(new ContentState(id1, status, content2, feedback, parentId2, 0));
                        break;
                    case "context_message":
                        reader.beginObject();
                        String id2 = null;
                        status = null;
                        String content3 = null;
                        String sourceLang = null;
                        String targetLang = null;
                        String translation = null;
                        while (reader.hasNext()) {
                            ResultKt.throwIfInterrupted();
                            if ((name = reader.nextName())!=null) {
                                switch (name) {
                                    case "id":
                                        id2 = reader.nextString();
                                        break;
                                    case "langPair":
                                        // The value must contain a dash. Kotlin's split breaks it
                                        // at every dash with no limit, and the first two pieces
                                        // become source and target: "en-fr" gives en and fr, and
                                        // "en-fr-x" drops the third piece. With no dash there is
                                        // only one piece, and get(1) throws
                                        // IndexOutOfBoundsException.
                                        String langPairStr = reader.nextString();
                                        List outList = StringsKt.split(langPairStr, new String[]{"-"}, false, 0);
                                        sourceLang= (String) outList.get(0);
                                        targetLang = (String) outList.get(1);
                                        break;
                                    case "status":
                                        switch (reader.nextString()) {
                                            case "succeed":
                                                SUCCEED = succeed;
                                                break;
                                            case "failed":
                                                SUCCEED = new FailedMessageStatus(false);
                                                break;
                                            case "created":
                                                SUCCEED = created;
                                                break;
                                            case "waiting":
                                                SUCCEED = waiting;
                                                break;
                                            default:
                                                SUCCEED = unknown;
                                                break;
                                        }
                                        status = SUCCEED;
                                        break;
                                    case "content":
                                        content3 = reader.nextString();
                                        break;
                                    case "translation":
                                        translation = reader.nextString();
                                        break;
                                    default:
                                        reader.skipValue();
                                        break;
                                }
                            }
                            else reader.skipValue();
                            ResultKt.throwIfInterrupted();
                        }
                        reader.endObject();
                        // A context message needs all six values. langPair counts for two of them,
                        // since both languages come from it.
                        if (id2 == null) {
                            ErrorReporter.report("Required value was null.");
                            return null;
                        }
                        if (status == null) {
                            ErrorReporter.report("Required value was null.");
                            return null;
                        }
                        if (content3 == null) {
                            ErrorReporter.report("Required value was null.");
                            return null;
                        }
                        if (sourceLang == null) {
                            ErrorReporter.report("Required value was null.");
                            return null;
                        }
                        if (targetLang == null) {
                            ErrorReporter.report("Required value was null.");
                            return null;
                        }
                        if (translation == null) {
                            ErrorReporter.report("Required value was null.");
                            return null;
                        }
                        // TrackInfo takes the two languages as separate arguments, source first
                        // and then target.
                        messages.add(new TrackInfo(id2, status, content3, sourceLang, targetLang, translation));
                        break;
                    case "thread":
                        reader.beginObject();
                        // Reset for each thread object, so a later thread object without an id
                        // fails even if an earlier one had one.
                        threadId = null;
                        while (reader.hasNext()) {
                            ResultKt.throwIfInterrupted();
                            // Only id is read; every other member of the thread object is skipped
                            // whole.
                            if (Intrinsics.areEqual(reader.nextName(), "id")) {
                                threadId = reader.nextString();
                            } else {
                                reader.skipValue();
                            }
                            ResultKt.throwIfInterrupted();
                        }
                        reader.endObject();
                        // break goes on with the outer loop; falling through instead reports and
                        // returns null.
                        if (threadId != null) break;
                        ErrorReporter.report("Required value was null.");
                        return null;
                    default:
                        // Unknown top-level keys are skipped together with their whole value,
                        // nested or not.
                        reader.skipValue();
                        break;
                }
            }
            else reader.skipValue();
            ResultKt.throwIfInterrupted();
        }
        reader.endObject();
        // A stream with no message keys gives an empty list here.
        return new ChatMessageResult(threadId, messages);
    }

    /**
     * Reads an object with a limit value and a messages array and skips any other key. Each array
     * element is one message object, and its role decides what gets built: user, assistant or
     * context, or an UnknownMessage for any other role. The method returns null if limit is
     * absent, or if any element lacks role or a field that its role requires. A missing messages
     * key gives EmptyList.INSTANCE.
     */
    public static MessageListPage parseMessageListPage(JsonReader reader) throws IOException, InterruptedException {
        List messages;
        TimeStamp timeStamp;
        reader.beginObject();
        MessageStatus status;
        String name;
        List messages2 = null;
        TimeStamp limit = null;
        while (reader.hasNext()) {
            ResultKt.throwIfInterrupted();
            if (Intrinsics.areEqual(name = reader.nextName(), "limit")) {
                // parseQuotaResponse consumes the limit value; if limit repeats, the last one
                // wins.
                limit = CommonUtils.parseQuotaResponse(reader);
            } else if (Intrinsics.areEqual(name, "messages")) {
                // The list returned by beginList receives every parsed element and also becomes
                // the page's message list. The loop below reads elements until the array ends, and
                // endArray then closes it.
                ArrayList outList = Analytics.beginList(reader);
                messages2 = outList;
                while (reader.hasNext()) {
                    ResultKt.throwIfInterrupted();
                    reader.beginObject();
                    MessageStatus SUCCEED;
                    // Every field is cleared for each element, so values never carry over from one
                    // message into the next.
                    String id = null;
                    String role = null;
                    String content = null;
                    String sourceLang = null;
                    String targetLang = null;
                    String translation = null;
                    status = null;
                    ContentExtra feedback = null;
                    String parentId2 = null;
                    while (reader.hasNext()) {
                        ResultKt.throwIfInterrupted();
                        if ((name = reader.nextName())!=null) {
                            switch (name) {
                                case "id":
                                    id = reader.nextString();
                                    break;
                                case "role":
                                    role = reader.nextString();
                                    break;
                                case "status":
                                    switch (reader.nextString()) {
                                        case "succeed":
                                            SUCCEED = ChatMessageStatus.SUCCEED;
                                            break;
                                        case "failed":
                                            SUCCEED = new FailedMessageStatus(false);
                                            break;
                                        case "created":
                                            SUCCEED = ChatMessageStatus.CREATED;
                                            break;
                                        case "waiting":
                                            SUCCEED = ChatMessageStatus.WAITING;
                                            break;
                                        default:
                                            SUCCEED = ChatMessageStatus.UNKNOWN;
                                            break;
                                    }
                                    status = SUCCEED;
                                    break;
                                case "content":
                                    content = reader.nextString();
                                    break;
                                case "translation":
                                    translation = reader.nextString();
                                    break;
                                case "langPair":
                                    String strLangPair = reader.nextString();
                                    List split = StringsKt.split(strLangPair, new String[]{"-"}, false, 0);
                                    sourceLang = (String) split.get(0);
                                    targetLang = (String) split.get(1);
                                    break;
                                case "feedback":
                                    String strFeedBack = reader.nextString();
                                    feedback = strFeedBack.equals("like") ? LikeFeedback.INSTANCE :
                                            strFeedBack.equals("dislike") ? NoOpTransformation.INSTANCE : null;
                                    break;
                                case "parentId":
                                    parentId2 = reader.nextString();
                                    break;
                                default:
                                    reader.skipValue();
                                    break;
                            }
                        }
                        else reader.skipValue();
                        ResultKt.throwIfInterrupted();
                    }
                    reader.endObject();

                    // role is checked only after the element's object closes, so it may appear
                    // anywhere among the fields.
                    if (role == null) {
                        ErrorReporter.report("Required value was null.");
                        return null;
                    }
                    switch (role) {
                        // As in the chat reply, a user message leaves parentId optional.
                        case "user":
                            if (id == null) {
                                ErrorReporter.report("Required value was null.");
                                return null;
                            }
                            if (status == null) {
                                ErrorReporter.report("Required value was null.");
                                return null;
                            }
                            if (content == null) {
                                ErrorReporter.report("Required value was null.");
                                return null;
                            }
                            outList.add(new UserMessage(id, status, content, parentId2));
                            break;
                        // An assistant message additionally needs parentId; feedback may stay
                        // null.
                        case "assistant":
                            if (id == null) {
                                ErrorReporter.report("Required value was null.");
                                return null;
                            }
                            if (status == null) {
                                ErrorReporter.report("Required value was null.");
                                return null;
                            }
                            if (content == null) {
                                ErrorReporter.report("Required value was null.");
                                return null;
                            }
                            if (parentId2 == null) {
                                ErrorReporter.report("Required value was null.");
                                return null;
                            }
                            outList.add(new ContentState(id, status, content, feedback, parentId2, 0));
                            break;
                        // A context message needs langPair and translation; any feedback or
                        // parentId read for it is ignored.
                        case "context":
                            if (id == null) {
                                ErrorReporter.report("Required value was null.");
                                return null;
                            }
                            if (status == null) {
                                ErrorReporter.report("Required value was null.");
                                return null;
                            }
                            if (content == null) {
                                ErrorReporter.report("Required value was null.");
                                return null;
                            }
                            if (sourceLang == null) {
                                ErrorReporter.report("Required value was null.");
                                return null;
                            }
                            if (targetLang == null) {
                                ErrorReporter.report("Required value was null.");
                                return null;
                            }
                            if (translation == null) {
                                ErrorReporter.report("Required value was null.");
                                return null;
                            }
                            outList.add(new TrackInfo(id, status, content, sourceLang, targetLang, translation));
                            break;
                        // Any other role is kept as a placeholder without checking id, status or
                        // content, so one unfamiliar role does not fail the page.
                        default:
                            outList.add(new UnknownMessage());
                            break;
                    }
                }
                reader.endArray();
            } else {
                reader.skipValue();
            }
            ResultKt.throwIfInterrupted();
        }
        reader.endObject();
        // EmptyList.INSTANCE stands in only when no messages key arrived. An empty messages array
        // gives the empty list from beginList instead.
        messages = messages2 != null ? messages2 : EmptyList.INSTANCE;
        timeStamp = limit;
        // limit is checked only after the whole object is read, so a missing limit discards every
        // message already parsed.
        if (timeStamp==null) {
            ErrorReporter.report("Required value was null.");
            return null;
        }
        return new MessageListPage(messages, timeStamp);
    }

    /**
     * Collects StoredRecord values from the records array of the top-level object and skips other
     * keys. Each record needs id, text and updatedAt, and one missing field returns null for the
     * whole call. With no records key, the returned list is empty.
     */
    public static ArrayList parseRecords(JsonReader reader) throws IOException, InterruptedException {
        ArrayList records = new ArrayList();
        reader.beginObject();
        while (reader.hasNext()) {
            ResultKt.throwIfInterrupted();
            String name;
            if (Intrinsics.areEqual(reader.nextName(), "records")) {
                reader.beginArray();
                while (reader.hasNext()) {
                    reader.beginObject();
                    String id = null;
                    String text = null;
                    // Boxed so that null can mark a missing updatedAt.
                    Number recordedAt = null;
                    while (reader.hasNext()) {
                        ResultKt.throwIfInterrupted();
                        if ((name = reader.nextName())!=null) {
                            switch (name) {
                                case "id":
                                    id = reader.nextString();
                                    break;
                                case "text":
                                    text = reader.nextString();
                                    break;
                                case "updatedAt":
                                    // The number is multiplied by 1000 and truncated toward zero
                                    // by the cast to long: 1.5 gives 1500, and 2.0004 gives 2000.
                                    recordedAt = (long) (reader.nextDouble() * 1000.0d);
                                    break;
                                default:
                                    reader.skipValue();
                                    break;
                            }
                        }
                        else reader.skipValue();
                        ResultKt.throwIfInterrupted();
                    }
                    reader.endObject();
                    if (id == null) {
                        ErrorReporter.report("Required value was null.");
                        return null;
                    }
                    if (text == null) {
                        ErrorReporter.report("Required value was null.");
                        return null;
                    }
                    if (recordedAt == null) {
                        ErrorReporter.report("Required value was null.");
                        return null;
                    }
                    records.add(new StoredRecord(id, text, recordedAt.longValue()));
                }
                reader.endArray();
            } else {
                reader.skipValue();
            }
            ResultKt.throwIfInterrupted();
        }
        // endObject needs the reader to be at this object's end, and it leaves the reader just
        // past it for the caller.
        reader.endObject();
        return records;
    }
}
