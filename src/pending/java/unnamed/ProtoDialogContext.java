/*
 * Read-only dialog context derived from a DialogState: the constructor computes the dialog type,
 * title and priority once, the getters return those stored values, and encode serializes the
 * wrapped state through its proto adapter. Equality, hashing and toString use only dialogState,
 * which stays consistent because every derived field is computed from it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProtoDialogContext implements AppInfo {
    public final DialogState dialogState;
    
    public final DialogType dialogType;
    
    public final String dialogTitle;

    public final int dialogPriority;

    public ProtoDialogContext(DialogState dialogState) {
        int priority;
        DialogType dialogType;
        this.dialogState = dialogState;
        String name = dialogState.name;
        // Without a name the type is UNKNOWN whatever the colorMode.
        if (name == null) {
            DialogType.Companion.getClass();
            dialogType = new DialogType(null, AssistantType.UNKNOWN);
        } else {
            ColorMode colorMode = dialogState.colorMode;
            // The switch goes through a remapping table keyed by ordinal; a null colorMode maps to
            // -1 and, like any unlisted mode, falls to UNKNOWN with the name kept.
            switch (colorMode == null ? -1 : rgb.$SwitchMap$unnamed$uy5[colorMode.ordinal()]) {
                case 1:
                    DialogType.Companion.getClass();
                    dialogType = new DialogType(name, AssistantType.SKILL);
                    break;
                case 2:
                    DialogType.Companion.getClass();
                    dialogType = new DialogType(name, AssistantType.DEDICATED);
                    break;
                case 3:
                    DialogType.Companion.getClass();
                    dialogType = new DialogType(name, AssistantType.ENGLISH_TUTOR);
                    break;
                case 4:
                    DialogType.Companion.getClass();
                    dialogType = new DialogType(name, AssistantType.CHERRY);
                    break;
                case 5:
                    DialogType.Companion.getClass();
                    dialogType = new DialogType(name, AssistantType.NOTA);
                    break;
                default:
                    dialogType = new DialogType(name, AssistantType.UNKNOWN);
                    break;
            }
        }
        this.dialogType = dialogType;
        String title = dialogState.title;
        if (title == null) {
            TextDefaults.Companion.getClass();
            // A missing title is stored as an empty string, so getTitle never returns null.
            title = "";
        }
        this.dialogTitle = title;
        PriorityHolder priorityHolder = dialogState.priorityHolder;
        // A null priority holder and a null kind both lead to -1 and the default priority 3; the
        // two mapped kinds give 1 and 2.
        ItemKind itemKind = priorityHolder != null ? priorityHolder.kind : null;
        switch (itemKind == null ? -1 : rgb.$SwitchMap$unnamed$wxd[itemKind.ordinal()]) {
            case 1:
                priority = 1;
                break;
            case 2:
                priority = 2;
                break;
            default:
                priority = 3;
                break;
        }
        this.dialogPriority = priority;
    }

    @Override
    public final String getTitle() {
        return this.dialogTitle;
    }

    @Override
    public final int getPriority() {
        return this.dialogPriority;
    }

    @Override
    public final DialogType getDialogType() {
        return this.dialogType;
    }

    @Override
    public final DeserializeResult encode() {
        // A Subscription result is returned as is; a Failure2 is rebuilt with its error message
        // wrapped in FormattedText, dropping the rest of the error object.
        DeserializeResult result = HelpersKt.encodeProtoResult(DialogState.ADAPTER, this.dialogState);
        if (result instanceof Subscription) {
            return result;
        }
        if (result instanceof Failure2) {
            String message = ((ProtoEncodeError) ((Failure2) result).error).message;
            FormattedText formattedText = new FormattedText(message);
            return new Failure2(formattedText);
        }
        // Any other result type reaches noBranchMatched before the null return.
        WhenErrors.noBranchMatched();
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtoDialogContext)) {
            return false;
        }
        ProtoDialogContext protoDialogContext = (ProtoDialogContext) obj;
        return Intrinsics.areEqual(this.dialogState, protoDialogContext.dialogState);
    }

    @Override
    public final int hashCode() {
        return this.dialogState.hashCode();
    }

    @Override
    public final String toString() {
        return "ProtoDialogContext(dialogState=" + this.dialogState + ')';
    }
}
