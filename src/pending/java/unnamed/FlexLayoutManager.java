/*
 * Serves unrelated jobs through shared Object fields that each constructor fills with different
 * kinds of value. getPowerState expects the fields from the constructor taking a Context and a
 * CoroutineScope, which stores the SDK level, PowerManager and ActivityManager and builds a shared
 * flow from a callback lambda. measureFlexItems expects the FlexSource constructor, whose context
 * field holds the item list, and lastItemEnd reads the cells it returns. Each method relies on the
 * field kinds its own constructor stores.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.translate.core.quicktr.copydrop.FastTrService;

public final class FlexLayoutManager implements LayoutHost {
    public Object stateFlow;
    public final Object context;
    public Object callback;
    /**
     * SDK level that gates the power queries; the FlexSource constructor sets it to 1.
     */
    public int sdkVersion;
    public Object powerManager;
    public Object activityManager;
    public final Object idleActions;

    /**
     * Leaves callback, sdkVersion, powerManager and activityManager unset.
     */
    public FlexLayoutManager(FastTrService fastTrService, AppSettings2 component, ToolbarHolder settings) {
        this.context = fastTrService;
        this.idleActions = component;
        this.stateFlow = settings;
    }

    public FlexLayoutManager(Context context, ClientHost clientHost, ClientConfig clientConfig, ClientListener clientListener, int sdkVersion) {
        ClientLogger clientLogger = LoggerFactory.create(context, clientConfig.getKey());
        ContextBinding contextBinding = ProviderRegistry.getInstance().forContext(context);
        CallOptions callOptions = new CallOptions((byte) 1);
        this.context = clientHost;
        this.callback = clientListener;
        this.sdkVersion = sdkVersion;
        this.powerManager = clientLogger;
        this.activityManager = contextBinding;
        this.idleActions = callOptions;
    }

    /**
     * Measuring setup: context, callback and powerManager each hold a TypedHolder4 around an
     * ItemLoader bound to this, with tags 0, 1 and 2; measureFlexItems reads its items from the
     * context holder.
     */
    public FlexLayoutManager(FlexSource flexSource) {
        this.stateFlow = flexSource;
        this.sdkVersion = 1;
        this.context = new TypedHolder4(new ItemLoader(this, (byte) 0));
        this.callback = new TypedHolder4(new ItemLoader(this, (byte) 1));
        this.powerManager = new TypedHolder4(new ItemLoader(this, (byte) 2));
        this.activityManager = new ScanCounter((byte) 2);
        this.idleActions = new ScanCounter((byte) 2);
    }

    /**
     * Returns where the last cell ends, its position plus its height, or 0 for an empty list.
     * Example: a last cell at 120 with height 40 gives 160.
     */
    public static int lastItemEnd(List list) {
        if (list.isEmpty()) {
            return 0;
        }
        SizeBounds sizeBounds = (SizeBounds) CollectionsKt.last(list);
        return sizeBounds.position + sizeBounds.height;
    }

    /**
     * Each query that needs a newer SDK level yields an Unsupported value below it: light idle and
     * low power standby need 33, the standby exemption check needs 34 and background restriction
     * needs 28. Example: level 33 with standby enabled gives StandbyStatus(StandbyPolicyLegacy)
     * without asking about exemption.
     */
    public final PowerState getPowerState() {
        PowerManager powerManager = (PowerManager) this.powerManager;
        boolean deviceIdleMode = powerManager.isDeviceIdleMode();
        int i = this.sdkVersion;
        return new PowerState(deviceIdleMode,
                i < 33 ? IdleModeUnsupported.INSTANCE : powerManager.isDeviceLightIdleMode() ? IdleModeLight.INSTANCE : IdleModeNone.INSTANCE,
                powerManager.isPowerSaveMode(),
                powerManager.isIgnoringBatteryOptimizations(((Context) this.context).getPackageName()),
                i < 33 ? LowPowerUnsupported.INSTANCE
                : !powerManager.isLowPowerStandbyEnabled() ? LowPowerDisabled.INSTANCE
                : i < 34 ? new StandbyStatus(StandbyPolicyLegacy.INSTANCE) : powerManager.isExemptFromLowPowerStandby() ? new StandbyStatus(StandbyExempt.INSTANCE) : new StandbyStatus(StandbyRestricted.INSTANCE),
                i < 28 ? BackgroundUnsupported.INSTANCE : ((ActivityManager) this.activityManager).isBackgroundRestricted() ? BackgroundRestricted.INSTANCE : BackgroundUnrestricted.INSTANCE);
    }

    /**
     * Lays out i cells along one axis and returns each with width, height, weight (scale) and
     * position; scanCounter.value is the target total length. function2 measures each item from
     * its ref and the child at its index in two passes, and both passes assume it returns the same
     * measure.
     */
    public final ArrayList measureFlexItems(int i, ScanCounter scanCounter, Function2 function2) {
        ViewGroup viewGroup = (FlexSource) this.stateFlow;
        FlexItems flexItemsW = (FlexItems) ((TypedHolder4) this.context).getValue();
        List list = flexItemsW.items;
        ArrayList arrayList = new ArrayList(i);
        for (int i2 = 0; i2 < i; i2++) {
            arrayList.add(new SizeBounds());
        }
        int size = list.size();
        for (int i3 = 0; i3 < size; i3++) {
            FlexItemRef flexItemRef = (FlexItemRef) flexItemsW.get(i3);
            FlexMeasure flexMeasure = (FlexMeasure) function2.invoke(flexItemRef, viewGroup.getChildAt(flexItemRef.index));
            int i4 = flexMeasure.span;
            float f = flexMeasure.weight;
            int i5 = flexMeasure.startIndex;
            // A single-cell item makes the cell keep the largest content size as width, the
            // largest size plus margins as height, and the largest weight.
            if (i4 == 1) {
                SizeBounds sizeBounds = (SizeBounds) arrayList.get(i5);
                int i6 = flexMeasure.size + flexMeasure.marginStart + flexMeasure.marginEnd;
                sizeBounds.width = Math.max(sizeBounds.width, flexMeasure.size);
                sizeBounds.height = Math.max(sizeBounds.height, i6);
                sizeBounds.scale = Math.max(sizeBounds.scale, f);
            } else {
                // Items spanning several cells share their weight evenly
                int i7 = i4 - 1;
                // Example: weight 3 over a span of 3 passes 1.0 to each covered cell; the loop
                // runs span times starting at startIndex.
                float f2 = f / i4;
                if (i7 >= 0) {
                    int i8 = 0;
                    while (true) {
                        SizeBounds sizeBounds2 = (SizeBounds) arrayList.get(i8 + i5);
                        SizeBounds.extendBounds(sizeBounds2, 0, 0, f2, 3);
                        if (i8 == i7) {
                            break;
                        } else {
                            i8++;
                        }
                    }
                }
            }
        }
        ArrayList arrayList2 = new ArrayList();
        int size2 = list.size();
        for (int i9 = 0; i9 < size2; i9++) {
            FlexItemRef flexItemRef2 = (FlexItemRef) flexItemsW.get(i9);
            FlexMeasure flexMeasure2 = (FlexMeasure) function2.invoke(flexItemRef2, viewGroup.getChildAt(flexItemRef2.index));
            if (flexMeasure2.span > 1) {
                arrayList2.add(flexMeasure2);
            }
        }
        // Spanning items are fitted in the order SizeComparator.byMeasure gives, so earlier items
        // grow cells before later ones are checked.
        CollectionsKt.sortWith(arrayList2, SizeComparator.byMeasure);
        int size3 = arrayList2.size();
        for (int i10 = 0; i10 < size3; i10++) {
            FlexMeasure flexMeasure3 = (FlexMeasure) arrayList2.get(i10);
            int i11 = flexMeasure3.startIndex;
            int i12 = flexMeasure3.span;
            // For each spanning item, i14 is its full need including margins and i16 what is left
            // after subtracting every covered cell's height. f3 sums the weights of weighted
            // cells, iMin is the need minus unweighted heights, and i15 counts unweighted
            // zero-width cells.
            int i13 = (i11 + i12) - 1;
            int i14 = flexMeasure3.marginEnd + flexMeasure3.marginStart + flexMeasure3.size;
            float f3 = 0.0f;
            int iMin = i14;
            int i15 = 0;
            int i16 = i14;
            if (i11 <= i13) {
                int i17 = i11;
                int i18 = i16;
                int iMin2 = i14;
                while (true) {
                    SizeBounds sizeBounds3 = (SizeBounds) arrayList.get(i17);
                    i18 -= sizeBounds3.height;
                    if (sizeBounds3.isPositive()) {
                        f3 += sizeBounds3.scale;
                    } else {
                        if (sizeBounds3.width == 0) {
                            i15++;
                        }
                        iMin2 -= sizeBounds3.height;
                    }
                    if (i17 == i13) {
                        break;
                    } else {
                        i17++;
                    }
                }
                i16 = i18;
                iMin = iMin2;
            }
            // When any covered cell is weighted, those cells share iMin by weight, rounded up, and
            // the new width keeps the cell's old height-minus-width gap. Example: need 90,
            // unweighted height 30, weights 1 and 2 give heights 20 and 40.
            if (f3 > 0.0f) {
                if (i11 <= i13) {
                    while (true) {
                        SizeBounds sizeBounds4 = (SizeBounds) arrayList.get(i11);
                        if (sizeBounds4.isPositive()) {
                            int iCeil = (int) ((float) Math.ceil((sizeBounds4.scale / f3) * iMin));
                            SizeBounds.extendBounds(sizeBounds4, iCeil - (sizeBounds4.height - sizeBounds4.width), iCeil, 0.0f, 4);
                        }
                        if (i11 == i13) {
                            break;
                        } else {
                            i11++;
                        }
                    }
                }
            } else if (i16 > 0 && i11 <= i13) {
                while (true) {
                    SizeBounds sizeBounds5 = (SizeBounds) arrayList.get(i11);
                    if (i15 > 0) {
                        if (sizeBounds5.width == 0 && !sizeBounds5.isPositive()) {
                            int i19 = i16 / i15;
                            SizeBounds.extendBounds(sizeBounds5, sizeBounds5.width + i19, sizeBounds5.height + i19, 0.0f, 4);
                        }
                    } else {
                        int i20 = i16 / i12;
                        SizeBounds.extendBounds(sizeBounds5, sizeBounds5.width + i20, sizeBounds5.height + i20, 0.0f, 4);
                    }
                    if (i11 == i13) {
                        break;
                    } else {
                        i11++;
                    }
                }
            }
        }
        // fMax is the total weight, fMax2 the largest height per unit of weight, and iMin3 the sum
        // of unweighted heights.
        int size4 = arrayList.size();
        float fMax = 0.0f;
        float fMax2 = 0.0f;
        int iMin3 = 0;
        for (int i21 = 0; i21 < size4; i21++) {
            SizeBounds sizeBounds6 = (SizeBounds) arrayList.get(i21);
            if (sizeBounds6.isPositive()) {
                float f4 = sizeBounds6.scale;
                fMax += f4;
                fMax2 = Math.max(fMax2, sizeBounds6.height / f4);
            } else {
                iMin3 += sizeBounds6.height;
            }
        }
        int size5 = arrayList.size();
        int iCeil2 = 0;
        for (int i22 = 0; i22 < size5; i22++) {
            SizeBounds sizeBounds7 = (SizeBounds) arrayList.get(i22);
            // iCeil2 is the total length when every weighted cell is sized at the largest
            // height-per-weight ratio.
            iCeil2 += sizeBounds7.isPositive() ? (int) ((float) Math.ceil(sizeBounds7.scale * fMax2)) : sizeBounds7.height;
        }
        // Space per unit of weight is the larger of the target and the natural total, minus the
        // fixed heights, floored at 0, then divided by the total weight. Example: target 300,
        // fixed 100, weights 1 and 3 give 50, so heights 50 and 150. With no weighted cell the
        // divisor is 0, but the next loop uses the quotient only for weighted cells.
        float fMax3 = Math.max(0, Math.max(scanCounter.value, iCeil2) - iMin3) / fMax;
        int size6 = arrayList.size();
        for (int i23 = 0; i23 < size6; i23++) {
            SizeBounds sizeBounds8 = (SizeBounds) arrayList.get(i23);
            if (sizeBounds8.isPositive()) {
                int iCeil3 = (int) ((float) Math.ceil(sizeBounds8.scale * fMax3));
                SizeBounds.extendBounds(sizeBounds8, iCeil3 - (sizeBounds8.height - sizeBounds8.width), iCeil3, 0.0f, 4);
            }
        }
        // Positions are running sums of heights, so each cell starts where the previous one ends.
        int iOffset = 0;
        for (int i24 = 0; i24 < arrayList.size(); i24++) {
            SizeBounds sizeBounds9 = (SizeBounds) arrayList.get(i24);
            sizeBounds9.position = iOffset;
            iOffset += sizeBounds9.height;
        }
        return arrayList;
    }

    /**
     * Power-state setup: reads the device SDK level and the power and activity system services
     * that getPowerState uses.
     */
    public FlexLayoutManager(Context context, kotlinx.coroutines.CoroutineScope scopeProvider, PushMessageHandler pushMessageHandler) {
        int i = Build.VERSION.SDK_INT;
        this.context = context;
        this.callback = pushMessageHandler;
        this.sdkVersion = i;
        this.powerManager = (PowerManager) context.getSystemService("power");
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        // Idle and power-save change actions are always listed. Light idle and standby-enabled
        // changes are added from level 33 and standby policy changes from 34, matching the levels
        // at which getPowerState makes those queries.
        kotlin.collections.builders.SetBuilder actions = new kotlin.collections.builders.SetBuilder();
        actions.add("android.os.action.DEVICE_IDLE_MODE_CHANGED");
        actions.add("android.os.action.POWER_SAVE_MODE_CHANGED");
        if (i >= 33) {
            actions.add("android.os.action.LIGHT_DEVICE_IDLE_MODE_CHANGED");
            actions.add("android.os.action.LOW_POWER_STANDBY_ENABLED_CHANGED");
        }
        if (i >= 34) {
            actions.add("android.os.action.LOW_POWER_STANDBY_POLICY_CHANGED");
        }
        this.idleActions = kotlin.collections.SetsKt.build(actions);
        // The callback flow gets a conflated buffer (capacity -1) and distinctUntilChanged, then
        // is shared in the given scope replaying the latest value. WhileSubscribed(0, 0) stops the
        // upstream as soon as the last subscriber leaves and clears the replayed value at once.
        this.stateFlow = kotlinx.coroutines.flow.FlowKt.shareIn(kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(kotlinx.coroutines.flow.FlowKt.buffer(kotlinx.coroutines.flow.FlowKt.callbackFlow(new CoroutineLambda((byte) 12, null, this)), -1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND)), scopeProvider, kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(0L, 0L), 1);
    }
}
