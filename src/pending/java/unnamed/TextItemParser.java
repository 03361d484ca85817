/*
 * Function1 whose behavior depends on kind and whose result is shared through a Ref.ObjectRef
 * holder. Kind 0 is a tree-traversal callback that appends each visited node's TreeNode to a list
 * in the holder. Kind 1 reads a JSON object's fields into a FieldTextMessage built from the
 * "text", "lang" or "url" field. Any other kind stores its argument as a Payload. Checked
 * exceptions such as IOException are rethrown unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.List;

public final class TextItemParser implements Function1 {
    public final Ref.ObjectRef holder;
    public final byte kind;

    public TextItemParser(Ref.ObjectRef holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            Object result;
            switch(this.kind) {
                case 0:
                    result = this.collectNode(p0);
                    break;
                case 1:
                    result = this.parseField(p0);
                    break;
                default:
                    result = this.storePayload(p0);
            }

            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private TraverseDescendantsAction collectNode(Object p0) {
        // The argument is cast through TraversalTarget to TreeNodeElement, so any other type fails
        // with ClassCastException.
        TreeNode node = ((TreeNodeElement) (TraversalTarget) p0).treeNode;
        Ref.ObjectRef holder = this.holder;
        List nodes = (List) holder.element;
        // The list is created on the first visit and reused afterwards, so nodes stay in visit
        // order.
        if (nodes != null) {
            nodes.add(node);
        } else {
            nodes = CollectionsKt.mutableListOf(new TreeNode[]{node});
        }

        holder.element = nodes;
        // Skipping the subtree means the descendants of a collected node are not visited, so only
        // the outermost matches are gathered.
        return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
    }

    private FieldTextMessage parseField(Object p0) throws IOException {
        JsonReader reader = (JsonReader) p0;
        Ref.ObjectRef holder = this.holder;
        FieldTextMessage result = null;

        // Reads names until hasNext is false; the closing brace of the object is left for the
        // caller.
        while (true) {
            boolean hasNext = reader.hasNext();
            String value = null;
            if (!hasNext) {
                break;
            }
            String name = reader.nextName();
            if (name != null) {
                // Each hash check is confirmed with equals against the literal, so a name that
                // only shares a hash falls through to skipValue.
                int hashCode = name.hashCode();
                if (hashCode != 116079) {
                    if (hashCode != 3314158) {
                        // "text" and "lang" always overwrite the holder, and the message records
                        // both the value and the field name. Example: {"url":"a","text":"b"} ends
                        // with text "b" from "text", and {"text":"b","url":"a"} also ends with
                        // "b", because the url is then skipped.
                        if (hashCode == 3556653 && name.equals("text")) {
                            DelegateBase builder = FieldTextMessage.newBuilder();
                            String text = reader.nextString();
                            builder.ensureMutable();
                            ((FieldTextMessage) builder.message).setText(text);
                            builder.ensureMutable();
                            ((FieldTextMessage) builder.message).setFieldName(name);
                            holder.element = (FieldTextMessage) builder.build();
                            continue;
                        }
                    } else if (name.equals("lang")) {
                        DelegateBase builder = FieldTextMessage.newBuilder();
                        String text = reader.nextString();
                        builder.ensureMutable();
                        ((FieldTextMessage) builder.message).setText(text);
                        builder.ensureMutable();
                        ((FieldTextMessage) builder.message).setFieldName(name);
                        holder.element = (FieldTextMessage) builder.build();
                        continue;
                    }
                } else if (name.equals("url")) {
                    // Keeps an earlier value over a later url
                    if (holder.element != null) {
                        reader.skipValue();
                        continue;
                    }

                    // A JSON null url is consumed with nextNull and produces a message with only
                    // the field name set.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull();
                    } else {
                        value = reader.nextString();
                    }

                    DelegateBase builder = FieldTextMessage.newBuilder();
                    if (value != null) {
                        builder.ensureMutable();
                        ((FieldTextMessage) builder.message).setText(value);
                    }

                    builder.ensureMutable();
                    ((FieldTextMessage) builder.message).setFieldName(name);
                    holder.element = (FieldTextMessage) builder.build();
                    continue;
                }
            }

            // Unknown names have their value skipped so the reader stays on the next name.
            reader.skipValue();
        }

        Object current = holder.element;
        if (current != null) {
            result = (FieldTextMessage) current;
        } else {
            // If the holder is still empty after the loop, checkState receives the message and
            // null is returned.
            PreconditionsKt.checkState("Required value was null.");
        }
        return result;
    }

    private Object storePayload(Object p0) {
        // Stores the argument as the holder's Payload and returns Unit; a non-Payload argument
        // fails the cast.
        this.holder.element = (Payload) p0;
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
