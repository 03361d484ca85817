/*
 * Value class holding three int codes (event, source and type) and three nullable strings. equals
 * compares all six fields, and hashCode folds them in declaration order with the factor 31.
 * toString turns each code into a readable name, so a log line shows names instead of numbers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EventSource2 {
    public final int event;
    public final int source;
    public final int type;
    public final String id;
    public final String endpointId;
    public final String name;

    public EventSource2(int i, int i2, int i3, String str, String str2, String str3) {
        this.event = i;
        this.source = i2;
        this.type = i3;
        this.id = str;
        this.endpointId = str2;
        this.name = str3;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // The int codes compare by value. The strings compare through Intrinsics.areEqual,
            // which treats two nulls as equal and otherwise calls equals.
            return (obj instanceof EventSource2) && this.event == ((EventSource2) obj).event && this.source == ((EventSource2) obj).source && this.type == ((EventSource2) obj).type && Intrinsics.areEqual(this.id, ((EventSource2) obj).id) && Intrinsics.areEqual(this.endpointId, ((EventSource2) obj).endpointId) && Intrinsics.areEqual(this.name, ((EventSource2) obj).name);
        }
        return true;
    }

    public final int hashCode() {
        int eventHash = Analytics.hash(this.event) * 31;
        int sourceHash = CommonHelpers.combineLayoutHash(this.source, eventHash, 31);
        int typeHash = CommonHelpers.combineLayoutHash(this.type, sourceHash, 31);
        // Each nullable string adds 0 when it is null. The running sum is multiplied by 31 after
        // id and after endpointId, but not after name, the last field.
        String str = this.id;
        int hashCode = ((str == null ? 0 : str.hashCode()) + typeHash) * 31;
        String str2 = this.endpointId;
        int hashCode2 = ((str2 == null ? 0 : str2.hashCode()) + hashCode) * 31;
        String str3 = this.name;
        return hashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    public final String toString() {
        String str;
        String str2;
        // The printed prefix is EventSource, without the 2. Example: event 6, source 2 and type 3
        // print as EventSource(event=Click, source=UserInterface, type=Voice, id=…, endpointId=…,
        // name=…).
        StringBuilder sb = new StringBuilder("EventSource(event=");
        // Event codes 1 to 23 have names. Any other code, 0 included, prints the literal text null
        // rather than failing.
        switch (this.event) {
            case 1:
                str = "UnknownEvent";
                break;
            case 2:
                str = "Spotter";
                break;
            case 3:
                str = "Directive";
                break;
            case 4:
                str = "AutoDirective";
                break;
            case 5:
                str = "AutoListen";
                break;
            case 6:
                str = "Click";
                break;
            case 7:
                str = "DoubleClick";
                break;
            case 8:
                str = "Remote";
                break;
            case 9:
                str = "Keyboard";
                break;
            case 10:
                str = "Camera";
                break;
            case 11:
                str = "Gesture";
                break;
            case 12:
                str = "External";
                break;
            case 13:
                str = "Push";
                break;
            case 14:
                str = "Scheduler";
                break;
            case 15:
                str = "Application";
                break;
            case 16:
                str = "ZoomIn";
                break;
            case 17:
                str = "ZoomOut";
                break;
            case 18:
                str = "ScrollVertical";
                break;
            case 19:
                str = "ScrollHorizontal";
                break;
            case 20:
                str = "HandleDivAction";
                break;
            case 21:
                str = "Bluetooth";
                break;
            case 22:
                str = "RcuHold";
                break;
            case 23:
                str = "RcuClick";
                break;
            default:
                str = "null";
                break;
        }
        sb.append(str);
        sb.append(", source=");
        // Source codes 1 to 5 have names, and every other value prints null.
        switch (this.source) {
            case 1:
                str2 = "UnknownSource";
                break;
            case 2:
                str2 = "UserInterface";
                break;
            case 3:
                str2 = "Hardware";
                break;
            case 4:
                str2 = "Software";
                break;
            case 5:
                str2 = "TWS";
                break;
            default:
                str2 = "null";
                break;
        }
        sb.append(str2);
        sb.append(", type=");
        // str2 is reused here for the type name. Type codes 1 to 6 have names, and every other
        // value prints null.
        switch (this.type) {
            case 1:
                str2 = "UnknownType";
                break;
            case 2:
                str2 = "Text";
                break;
            case 3:
                str2 = "Voice";
                break;
            case 4:
                str2 = "Music";
                break;
            case 5:
                str2 = "VoiceprintMatch";
                break;
            case 6:
                str2 = "Recognize";
                break;
            default:
                str2 = "null";
                break;
        }
        sb.append(str2);
        sb.append(", id=");
        // StringBuilder appends a null String as the text null, so null fields print the same way
        // as unknown codes.
        sb.append(this.id);
        sb.append(", endpointId=");
        sb.append(this.endpointId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(")");
        return sb.toString();
    }
}
