/*
 * Routes each value emitted by a Kotlin flow to one of nineteen numbered handlers or a default,
 * picked by the byte tag fixed at construction, so one FlowCollector class serves many unrelated
 * collectors. The stored target is cast to the type the chosen case expects, and the effect lands
 * on it: audio focus requests, stylus and cursor updates to an input method, atomic list edits,
 * audio-session restarts, a network-state analytics event, UI refreshes and cache writes. Most
 * cases return Unit at once. Case 12 and the default pass the continuation on and can return the
 * coroutine suspension marker.
 */
package unnamed;
import androidx.compose.foundation.lazy.LazyListState;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.collections.CollectionsKt;

import kotlin.Pair;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;

// MultiEventSink kind 10's watcher (another meaning than unnamed.RequestTask).
import unnamed.netwatch.RequestTask;
import unnamed.netstate.AppVisibility;
import unnamed.netstate.BatteryExemption;
import unnamed.netstate.BatteryExemptionResult;
import unnamed.netstate.DataSaverMode;
import unnamed.netstate.DeviceLightActive;
import unnamed.netstate.DeviceLightInactive;
import unnamed.netstate.DeviceLightState;
import unnamed.netstate.DeviceLightUnsupported;
import unnamed.netstate.DnsDetails;
import unnamed.netstate.ExemptionDisabled;
import unnamed.netstate.ExemptionEnabled;
import unnamed.netstate.ExemptionExempt;
import unnamed.netstate.ExemptionNotExempt;
import unnamed.netstate.ExemptionState;
import unnamed.netstate.ExemptionUnknown;
import unnamed.netstate.ExemptionUnsupported;
import unnamed.netstate.MeteredInfo;
import unnamed.netstate.MeteredMetered;
import unnamed.netstate.MeteredNotMetered;
import unnamed.netstate.MeteredState;
import unnamed.netstate.MeteredUnknown;
import unnamed.netstate.NetworkAbsent;
import unnamed.netstate.NetworkDetails;
import unnamed.netstate.NetworkPresent;
import unnamed.netstate.NetworkSnapshot;
import unnamed.netstate.NetworkState;
import unnamed.netstate.NetworkUnknown;
import unnamed.netstate.PowerRestrictions;
import unnamed.netstate.PrivateDnsMode;
import unnamed.netstate.PrivateDnsOff;
import unnamed.netstate.PrivateDnsOpportunistic;
import unnamed.netstate.PrivateDnsStrict;
import unnamed.netstate.PrivateDnsUnknown;
import unnamed.netstate.RestrictAllowlisted;
import unnamed.netstate.RestrictRestricted;
import unnamed.netstate.RestrictUnknown;
import unnamed.netstate.RestrictUnrestricted;
import unnamed.netstate.RestrictionRestricted;
import unnamed.netstate.RestrictionUnrestricted;
import unnamed.netstate.RestrictionUnsupported;
import unnamed.netstate.TransportBluetooth;
import unnamed.netstate.TransportCellular;
import unnamed.netstate.TransportEthernet;
import unnamed.netstate.TransportLowpan;
import unnamed.netstate.TransportSatellite;
import unnamed.netstate.TransportThread;
import unnamed.netstate.TransportType;
import unnamed.netstate.TransportUsb;
import unnamed.netstate.TransportVpn;
import unnamed.netstate.TransportWifi;
import unnamed.netstate.TransportWifiAware;
import unnamed.netstate.ValidationKnown;
import unnamed.netstate.ValidationState;
import unnamed.netstate.ValidationUnknown;
import unnamed.netstate.VisibilityBackground;
import unnamed.netstate.VisibilityForeground;

// The unbuilt kinds' types (other meanings than the unnamed classes of these names).
import unnamed.eventsink.BitmapEntry;
import unnamed.eventsink.CapabilityLifecycleOwner;
import unnamed.eventsink.CapabilityState;
import unnamed.eventsink.CapabilityListener;
import unnamed.eventsink.ChunkBuffer;
import unnamed.eventsink.HttpClientAdapter;
import unnamed.eventsink.InputHolder;
import unnamed.eventsink.TranslateFragment;
import unnamed.eventsink.WebChatController;
import unnamed.eventsink.WebEvent;
import unnamed.eventsink.WebReadyState;
import unnamed.eventsink.ContentItem;
import unnamed.eventsink.ListScroller;

/**
 * A FlowCollector whose behaviour is fixed by the target and tag given to the constructor; the
 * instance holds no other state, so every change happens on the target or on objects reached
 * through it.
 */
public final class MultiEventSink implements FlowCollector {
    /**
     * Receiver of each handler's effect; it is stored untyped and cast inside each case, so it
     * must match the type that the tag's case expects or the cast fails on the first emission.
     */
    public final Object target;
    /**
     * Selects the case in emit; 0 to 18 each have their own handler, and any other byte value,
     * negatives included, falls to the default case.
     */
    public final byte tag;

    /**
     * No checks happen here, so a target that doesn't fit the tag only shows up when the first
     * value is emitted.
     */
    public MultiEventSink(Object target, byte tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // One switch runs per emitted value; the continuation is only passed on by cases 12 and
        // the default, and the other cases finish without suspending.
        switch (this.tag) {
            case 0: {
                // The emitted value is ignored; each emission only asks the adapter's input method
                // manager to start stylus handwriting on its primary view.
                ChunkBuffer chunkBuffer = (ChunkBuffer) this.target;
                // Below API 34 the emission is consumed with no effect.
                if (Build.VERSION.SDK_INT >= 34) {
                    chunkBuffer.getInputMethodManager().startStylusHandwriting((View) chunkBuffer.primary);
                }
                return Unit.INSTANCE;
            }
            // Case 1 discards the value and calls noOp on the adapter, so emissions here act only
            // as a trigger.
            case 1: {
                ((HttpClientAdapter) this.target).noOp();
                return Unit.INSTANCE;
            }
            case 2: {
                // Each value is logged, then handled as FocusNone, which abandons the held
                // request, or FocusRequested, which replaces it; any other type goes to
                // ErrorReporter.unreachable and emit returns null.
                FocusChange focusChange = (FocusChange) obj;
                CapabilityTypeRegistry dbContext = (CapabilityTypeRegistry) this.target;
                AudioManager systemAudioManager = (AudioManager) dbContext.audioManager;
                ((Logger3) dbContext.config).log("AudioFocusObserver", "audioFocusState received " + focusChange);
                if (!Intrinsics.areEqual(focusChange, FocusNone.INSTANCE)) {
                    if (!(focusChange instanceof FocusRequested)) {
                        ErrorReporter.unreachable();
                        return null;
                    }
                    // Abandoning the old request before building the new one keeps this registry's
                    // focusRequest field pointing at the single request it registered last.
                    AudioFocusRequest audioFocusRequest2 = (AudioFocusRequest) dbContext.focusRequest;
                    if (audioFocusRequest2 != null) {
                        systemAudioManager.abandonAudioFocusRequest(audioFocusRequest2);
                    }
                    FocusRequested focusRequested = (FocusRequested) focusChange;
                    FocusPolicy focusType = focusRequested.type;
                    ByteValueHolder byteValueHolder = focusRequested.listener;
                    // Attributes are rebuilt for every request with the same usage and content
                    // type; only the gain depends on the requested policy.
                    AudioAttributes build = new AudioAttributes.Builder().setUsage(2).setContentType(1).build();
                    // Gain starts at the transient constant, so TransientFocus keeps it; GainFocus
                    // sets 1, AllowDucking sets 3 and ExclusiveTransientFocus sets the exclusive
                    // transient constant. Example: an AllowDucking request is built with gain 3.
                    int gain = AudioManager.AUDIOFOCUS_GAIN_TRANSIENT;
                    if (Intrinsics.areEqual(focusType, GainFocus.INSTANCE)) {
                        gain = 1;
                    } else if (!Intrinsics.areEqual(focusType, TransientFocus.INSTANCE)) {
                        if (Intrinsics.areEqual(focusType, AllowDucking.INSTANCE)) {
                            gain = 3;
                        } else {
                            if (!Intrinsics.areEqual(focusType, ExclusiveTransientFocus.INSTANCE)) {
                                ErrorReporter.unreachable();
                                return null;
                            }
                            gain = AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE;
                        }
                    }
                    // The listener is given the registry and the request's ByteValueHolder, so
                    // later focus changes from the system come back through that pair.
                    AudioFocusRequest audioFocusRequest = new AudioFocusRequest.Builder(gain).setAudioAttributes(build)
                            .setOnAudioFocusChangeListener(new AudioFocusListener(dbContext, byteValueHolder)).build();
                    // The request is stored before requestAudioFocus so a later FocusNone or
                    // FocusRequested can abandon it; the value returned by requestAudioFocus is
                    // not checked.
                    dbContext.focusRequest = audioFocusRequest;
                    systemAudioManager.requestAudioFocus(audioFocusRequest);
                } else {
                    // FocusNone only abandons the stored request and leaves focusRequest set to
                    // it; with no stored request nothing happens.
                    AudioFocusRequest audioFocusRequest3 = (AudioFocusRequest) dbContext.focusRequest;
                    if (audioFocusRequest3 != null) {
                        systemAudioManager.abandonAudioFocusRequest(audioFocusRequest3);
                    }
                }
                return Unit.INSTANCE;
            }
            // Case 3 ignores the value and invokes the holder's dispatcher function once per
            // emission.
            case 3: {
                ((CoroutineJobHolder) this.target).dispatcher.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                // Each ContentEdit names an item by key and carries a text chunk to be appended to
                // that item's content.
                ContentEdit contentEdit = (ContentEdit) obj;
                ContentStore contentStore = (ContentStore) this.target;
                String key = contentEdit.key;
                MutableStateFlow state = contentStore.state;
                Object expected;
                ArrayList list;
                // Appends the received chunk to the matching item, retrying until the state swap succeeds.
                do {
                    Object value;
                    // expected keeps the exact snapshot the copy was made from; compareAndSet
                    // succeeds only if the state still holds it, otherwise another writer got in
                    // first and the loop rebuilds from the newer list, so a concurrent edit is not
                    // overwritten.
                    expected = value = state.getValue();
                    ImmutableList accountList = (ImmutableList) value;
                    list = new ArrayList<>(accountList);
                    // findEntry gives the item's index and value as a Pair, or null when no item
                    // has the key; in that case an unchanged copy of the list is written back.
                    Pair entry = ContentStore.findEntry(key, list);
                    if (entry != null) {
                        int index = ((Number) entry.getFirst()).intValue();
                        ContentItem item = (ContentItem) entry.getSecond();
                        // Only the content argument is computed here: content "Hel" with chunk
                        // "lo" becomes "Hello", and the item keeps its index in the list.
                        list.set(index, ContentItem.copy(item, null, item.content.concat(contentEdit.chunk), null, 0, 59));
                    }
                } while (!state.compareAndSet(expected, ImmutableListUtils.toImmutableList(list)));
                return Unit.INSTANCE;
            }
            case 5: {
                // Each cursor anchor update goes straight to the input method manager for the
                // adapter's primary view, with no filtering of repeated values.
                CursorAnchorInfo cursorAnchorInfo = (CursorAnchorInfo) obj;
                HttpClientAdapter adapter = ((InputHolder) this.target).adapter;
                adapter.getInputMethodManager().updateCursorAnchorInfo((View) adapter.primary, cursorAnchorInfo);
                return Unit.INSTANCE;
            }
            case 6: {
                // true stops the session at once; false may restart it, depending on the checks
                // below.
                boolean booleanValue = (Boolean) obj;
                ((AliceAudioSession) this.target).logger.log("DefaultAliceAudioSession", "isPaused = " + booleanValue);
                AliceAudioSession aliceAudioSession = (AliceAudioSession) this.target;
                if (booleanValue) {
                    aliceAudioSession.stopSession();
                } else {
                    // Holding the session's monitor makes the field checks and the restart one
                    // step with respect to other code synchronized on the same session object.
                    synchronized (aliceAudioSession) {
                        // A restart happens only when initiatorCount is non-zero and
                        // audioDisposable is null; otherwise resuming does nothing beyond the log
                        // line above.
                        if (aliceAudioSession.initiatorCount != 0 && aliceAudioSession.audioDisposable == null) {
                            aliceAudioSession.logger.log("DefaultAliceAudioSession", "Restarting audio session after pause");
                            DeserializeResult startSession = aliceAudioSession.startSession();
                            Failure2 failure;
                            // Only a Failure2 result is inspected and logged as a warning with its
                            // message; any other result is treated as success, and a failure whose
                            // error is null is not logged.
                            if (startSession instanceof Failure2) {
                                failure = (Failure2) startSession;
                            } else {
                                failure = null;
                            }
                            if (failure != null) {
                                Object payload = failure.error;
                                if (payload != null) {
                                    SinkError sinkError = (SinkError) payload;
                                    aliceAudioSession.logger.warn("DefaultAliceAudioSession",
                                            "Failed to restart audio session after pause: " + sinkError.message);
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Keeps only the latest value: each emission overwrites the reference, so a reader
            // sees the most recent item and earlier ones are dropped.
            case 7:
                ((AtomicReference) this.target).set(obj);
                return Unit.INSTANCE;
            case 8: {
                // Turns a CombinedState into a nested parameter map with network, app_visibility
                // and power_restrictions entries and reports it as one Core.Network.State event;
                // each sealed state becomes a lowercase string, and an unexpected subtype goes to
                // ErrorReporter.unreachable with a null return, so nothing is reported for that
                // emission.
                CombinedState combinedState = (CombinedState) obj;
                MetricaReporter metricaReporter = (MetricaReporter) ((CacheIndexStore) this.target).table;
                // Starts as "restricted" because the RestrictionRestricted branch below assigns
                // nothing; only the unsupported and unrestricted branches overwrite it.
                String backgroundRestriction = "restricted";
                NetworkSnapshot networkSnapshot = combinedState.network;
                MeteredState meteredState = networkSnapshot.metered;
                boolean isAvailable = networkSnapshot.isAvailable;
                // Default for the low-power-standby exemption; it stays "unknown" when the enabled
                // state carries ExemptionUnknown.
                String exemption = "unknown";
                MeteredInfo meteredInfo;
                // MeteredInfo pairs a type string with a data-saver restriction, which stays null
                // for unknown and not-metered networks. Example: MeteredMetered with
                // RestrictAllowlisted gives type "metered" and restriction "allowlisted".
                if (meteredState.equals(MeteredUnknown.INSTANCE)) {
                    meteredInfo = new MeteredInfo("unknown", null);
                } else if (meteredState.equals(MeteredNotMetered.INSTANCE)) {
                    meteredInfo = new MeteredInfo("not_metered", null);
                } else {
                    if (!(meteredState instanceof MeteredMetered)) {
                        ErrorReporter.unreachable();
                        return null;
                    }
                    DataSaverMode dataSaverMode = ((MeteredMetered) meteredState).mode;
                    String dataSaverState;
                    if (Intrinsics.areEqual(dataSaverMode, RestrictUnknown.INSTANCE)) {
                        dataSaverState = "unknown";
                    } else if (Intrinsics.areEqual(dataSaverMode, RestrictUnrestricted.INSTANCE)) {
                        dataSaverState = "unrestricted";
                    } else if (Intrinsics.areEqual(dataSaverMode, RestrictAllowlisted.INSTANCE)) {
                        dataSaverState = "allowlisted";
                    } else {
                        if (!Intrinsics.areEqual(dataSaverMode, RestrictRestricted.INSTANCE)) {
                            ErrorReporter.unreachable();
                            return null;
                        }
                        dataSaverState = "restricted";
                    }
                    meteredInfo = new MeteredInfo("metered", dataSaverState);
                }
                String meteredRestriction = meteredInfo.restriction;
                String meteredType = meteredInfo.type;
                NetworkState networkState = networkSnapshot.networkState;
                NetworkDetails networkDetails;
                // Unknown and absent networks are built from the state name, metered fields and
                // availability alone; only NetworkPresent supplies validation, access, transport
                // and DNS data.
                if (networkState.equals(NetworkUnknown.INSTANCE)) {
                    networkDetails = new NetworkDetails("unknown", meteredType, meteredRestriction, isAvailable);
                } else if (networkState.equals(NetworkAbsent.INSTANCE)) {
                    networkDetails = new NetworkDetails("absent", meteredType, meteredRestriction, isAvailable);
                } else {
                    if (!(networkState instanceof NetworkPresent)) {
                        ErrorReporter.unreachable();
                        return null;
                    }
                    NetworkPresent networkPresent = (NetworkPresent) networkState;
                    ValidationState validationState = networkPresent.validation;
                    DnsDetails dnsDetails;
                    // DNS details need a known validation state; with ValidationUnknown only the
                    // state "unknown" is set and the counts and mode are null.
                    if (Intrinsics.areEqual(validationState, ValidationUnknown.INSTANCE)) {
                        dnsDetails = new DnsDetails("unknown", null, null, null);
                    } else {
                        if (!(validationState instanceof ValidationKnown)) {
                            ErrorReporter.unreachable();
                            return null;
                        }
                        ValidationKnown validationKnown = (ValidationKnown) validationState;
                        // Only the list sizes are reported, widened to Long, not the servers or
                        // domains themselves. Example: two DNS servers, one search domain and
                        // strict private DNS give DnsDetails("known", 2, 1, "strict").
                        Long serversCount = (long) validationKnown.dnsServers.size();
                        Long searchDomainsCount = (long) validationKnown.dnsSearchDomains.size();
                        PrivateDnsMode privateDnsMode = validationKnown.privateDnsMode;
                        String privateDnsState;
                        if (privateDnsMode.equals(PrivateDnsUnknown.INSTANCE)) {
                            privateDnsState = "unknown";
                        } else if (privateDnsMode.equals(PrivateDnsOff.INSTANCE)) {
                            privateDnsState = "off";
                        } else if (privateDnsMode.equals(PrivateDnsOpportunistic.INSTANCE)) {
                            privateDnsState = "opportunistic";
                        } else {
                            if (!(privateDnsMode instanceof PrivateDnsStrict)) {
                                ErrorReporter.unreachable();
                                return null;
                            }
                            privateDnsState = "strict";
                        }
                        dnsDetails = new DnsDetails("known", serversCount, searchDomainsCount, privateDnsState);
                    }
                    boolean available = networkSnapshot.isAvailable;
                    String type = meteredInfo.type;
                    Boolean isValidated = networkPresent.isValidated;
                    Boolean hasInternetCapability = networkPresent.hasInternetCapability;
                    Boolean isCaptivePortal = networkPresent.isCaptivePortal;
                    int networkAccess = networkPresent.networkAccess;
                    String accessName;
                    // Maps the access code: 1 is ALLOWED, 2 is BLOCKED and 3 is UNKNOWN; any other
                    // value reaches throw null, which Java raises as a NullPointerException.
                    if (networkAccess != 1) {
                        if (networkAccess != 2) {
                            if (networkAccess != 3) {
                                throw null;
                            }
                            accessName = "UNKNOWN";
                        } else {
                            accessName = "BLOCKED";
                        }
                    } else {
                        accessName = "ALLOWED";
                    }
                    // Locale.ROOT keeps the lowercase form the same on every device locale; code
                    // 2, for example, yields "blocked".
                    String networkAccessState = accessName.toLowerCase(Locale.ROOT);
                    Iterable transports = networkPresent.transports;
                    // The name list is presized from the transport collection, and the loop
                    // appends one name per transport in the collection's order.
                    int capacity = IterableUtils.collectionSizeOrDefault(transports, 10);
                    ArrayList transportNames = new ArrayList<>(capacity);
                    for (TransportType transportType : (Iterable<TransportType>) transports) {
                        String transportName;
                        if (Intrinsics.areEqual(transportType, TransportVpn.INSTANCE)) {
                            transportName = "vpn";
                        } else if (transportType instanceof TransportWifi) {
                            transportName = "wifi";
                        } else if (Intrinsics.areEqual(transportType, TransportCellular.INSTANCE)) {
                            transportName = "cellular";
                        } else if (Intrinsics.areEqual(transportType, TransportEthernet.INSTANCE)) {
                            transportName = "ethernet";
                        } else if (Intrinsics.areEqual(transportType, TransportBluetooth.INSTANCE)) {
                            transportName = "bluetooth";
                        } else if (Intrinsics.areEqual(transportType, TransportWifiAware.INSTANCE)) {
                            transportName = "wifi_aware";
                        } else if (Intrinsics.areEqual(transportType, TransportLowpan.INSTANCE)) {
                            transportName = "lowpan";
                        } else if (Intrinsics.areEqual(transportType, TransportUsb.INSTANCE)) {
                            transportName = "usb";
                        } else if (Intrinsics.areEqual(transportType, TransportThread.INSTANCE)) {
                            transportName = "thread";
                        } else {
                            if (!Intrinsics.areEqual(transportType, TransportSatellite.INSTANCE)) {
                                ErrorReporter.unreachable();
                                return null;
                            }
                            transportName = "satellite";
                        }
                        transportNames.add(transportName);
                    }
                    List transportList = CollectionsKt.toList(transportNames);
                    networkDetails = new NetworkDetails(available, "present", type, isValidated, hasInternetCapability,
                            isCaptivePortal, networkAccessState, transportList, dnsDetails.state, dnsDetails.serversCount,
                            dnsDetails.searchDomainsCount, dnsDetails.privateDnsState, meteredInfo.restriction);
                }
                // Visibility has two accepted values, foreground and background; anything else
                // goes to ErrorReporter.unreachable.
                AppVisibility appVisibility = combinedState.appVisibility;
                String visibility;
                if (Intrinsics.areEqual(appVisibility, VisibilityForeground.INSTANCE)) {
                    visibility = "foreground";
                } else {
                    if (!Intrinsics.areEqual(appVisibility, VisibilityBackground.INSTANCE)) {
                        ErrorReporter.unreachable();
                        return null;
                    }
                    visibility = "background";
                }
                PowerRestrictions powerRestrictions = combinedState.powerRestrictions;
                // Low power standby yields a state plus an optional exemption: unsupported and
                // disabled carry none, enabled carries exempt, not_exempt or the unknown default.
                // Example: ExemptionEnabled with ExemptionExempt gives ("enabled", "exempt").
                BatteryExemption batteryExemption = powerRestrictions.lowPowerStandby;
                BatteryExemptionResult batteryExemptionResult;
                if (batteryExemption.equals(ExemptionUnsupported.INSTANCE)) {
                    batteryExemptionResult = new BatteryExemptionResult("unsupported", null);
                } else if (batteryExemption.equals(ExemptionDisabled.INSTANCE)) {
                    batteryExemptionResult = new BatteryExemptionResult("disabled", null);
                } else {
                    if (!(batteryExemption instanceof ExemptionEnabled)) {
                        ErrorReporter.unreachable();
                        return null;
                    }
                    ExemptionState exemptionState = ((ExemptionEnabled) batteryExemption).exemption;
                    if (!exemptionState.equals(ExemptionUnknown.INSTANCE)) {
                        if (exemptionState.equals(ExemptionNotExempt.INSTANCE)) {
                            exemption = "not_exempt";
                        } else {
                            if (!exemptionState.equals(ExemptionExempt.INSTANCE)) {
                                ErrorReporter.unreachable();
                                return null;
                            }
                            exemption = "exempt";
                        }
                    }
                    batteryExemptionResult = new BatteryExemptionResult("enabled", exemption);
                }
                boolean isDeviceIdleMode = powerRestrictions.isDeviceIdleMode;
                DeviceLightState deviceLightState = powerRestrictions.deviceLightIdleMode;
                String deviceLightIdleMode;
                if (deviceLightState.equals(DeviceLightUnsupported.INSTANCE)) {
                    deviceLightIdleMode = "unsupported";
                } else if (deviceLightState.equals(DeviceLightInactive.INSTANCE)) {
                    deviceLightIdleMode = "inactive";
                } else {
                    if (!deviceLightState.equals(DeviceLightActive.INSTANCE)) {
                        ErrorReporter.unreachable();
                        return null;
                    }
                    deviceLightIdleMode = "active";
                }
                boolean isPowerSaveMode = powerRestrictions.isPowerSaveMode;
                boolean isIgnoringBatteryOptimizations = powerRestrictions.isIgnoringBatteryOptimizations;
                String lowPowerStandbyState = batteryExemptionResult.state;
                String lowPowerStandbyExemption = batteryExemptionResult.exemption;
                BackgroundRestriction restrictionState = powerRestrictions.backgroundRestriction;
                if (restrictionState.equals(RestrictionUnsupported.INSTANCE)) {
                    backgroundRestriction = "unsupported";
                } else if (restrictionState.equals(RestrictionUnrestricted.INSTANCE)) {
                    backgroundRestriction = "unrestricted";
                } else if (!restrictionState.equals(RestrictionRestricted.INSTANCE)) {
                    ErrorReporter.unreachable();
                    return null;
                }
                // arrayMap is the outer event map and arrayMap2 the network section; nullable
                // network fields are added only when non-null, so a reader sees a missing key
                // rather than a null value.
                kotlin.collections.builders.MapBuilder arrayMap = new kotlin.collections.builders.MapBuilder();
                kotlin.collections.builders.MapBuilder arrayMap2 = new kotlin.collections.builders.MapBuilder();
                arrayMap2.put("is_available", networkDetails.isAvailable);
                arrayMap2.put("default_network_state", networkDetails.defaultNetworkState);
                Boolean bool = networkDetails.isValidated;
                if (bool != null) {
                    arrayMap2.put("is_validated", bool);
                }
                Boolean bool2 = networkDetails.hasInternetCapability;
                if (bool2 != null) {
                    arrayMap2.put("has_internet_capability", bool2);
                }
                Boolean bool3 = networkDetails.isCaptivePortal;
                if (bool3 != null) {
                    arrayMap2.put("is_captive_portal", bool3);
                }
                String networkAccessValue = networkDetails.networkAccess;
                if (networkAccessValue != null) {
                    arrayMap2.put("network_access", networkAccessValue);
                }
                List transportsValue = networkDetails.transports;
                if (transportsValue != null) {
                    arrayMap2.put("transports", transportsValue);
                }
                String dnsState = networkDetails.dnsState;
                if (dnsState != null) {
                    arrayMap2.put("dns_state", dnsState);
                }
                // Counts are read through Number and stored as long values.
                Number number = networkDetails.dnsServersCount;
                if (number != null) {
                    arrayMap2.put("dns_servers_count", number.longValue());
                }
                Number number2 = networkDetails.dnsSearchDomainsCount;
                if (number2 != null) {
                    arrayMap2.put("dns_search_domains_count", number2.longValue());
                }
                String str7 = networkDetails.privateDnsState;
                if (str7 != null) {
                    arrayMap2.put("private_dns_state", str7);
                }
                // metered_network_state and is_available are written on every report that gets
                // this far; background_data_restriction only when the metered info carried a
                // restriction.
                arrayMap2.put("metered_network_state", networkDetails.meteredNetworkState);
                String str8 = networkDetails.backgroundDataRestriction;
                if (str8 != null) {
                    arrayMap2.put("background_data_restriction", str8);
                }
                // Each section builder is finished with build() before it is nested, so the
                // network and power sections are complete maps when the outer map is built.
                arrayMap.put("network", arrayMap2.build());
                arrayMap.put("app_visibility", visibility);
                // The power section holds six keys on every report; low_power_standby_exemption is
                // its only optional key.
                kotlin.collections.builders.MapBuilder arrayMap3 = new kotlin.collections.builders.MapBuilder();
                arrayMap3.put("is_device_idle_mode", isDeviceIdleMode);
                arrayMap3.put("device_light_idle_mode", deviceLightIdleMode);
                arrayMap3.put("is_power_save_mode", isPowerSaveMode);
                arrayMap3.put("is_ignoring_battery_optimizations", isIgnoringBatteryOptimizations);
                arrayMap3.put("low_power_standby_state", lowPowerStandbyState);
                if (lowPowerStandbyExemption != null) {
                    arrayMap3.put("low_power_standby_exemption", lowPowerStandbyExemption);
                }
                arrayMap3.put("background_restriction", backgroundRestriction);
                arrayMap.put("power_restrictions", arrayMap3.build());
                java.util.Map eventParams = arrayMap.build();
                // One event is reported per emitted CombinedState, with no comparison against the
                // previous state.
                metricaReporter.report(new CoreEvent("Core.Network.State", eventParams, false));
                return Unit.INSTANCE;
            }
            case 9: {
                // Any Number is accepted and narrowed to float before it is written to the slider
                // state.
                float floatValue = ((Number) obj).floatValue();
                ((SliderHolder) this.target).sliderState.setValue(floatValue);
                return Unit.INSTANCE;
            }
            // Each availability flag is forwarded to the watcher's connection, repeats included.
            case 10: {
                boolean booleanValue = (Boolean) obj;
                ((RequestTask) this.target).connection.onNetworkAvailabilityChanged(booleanValue);
                return Unit.INSTANCE;
            }
            // Case 11 ignores the value and clears the loading flag on every emission.
            case 11: {
                ((LegacyNotificationAdapter) this.target).isLoading.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 12: {
                // The result of ListScroller.load is returned as is, so if it suspends the marker
                // reaches the flow machinery and collection continues once the load completes.
                LazyListState accountListHolder = (LazyListState) this.target;
                return ListScroller.load(accountListHolder, 0, continuation);
            }
            // A non-null result triggers a UI refresh; a null value goes to
            // ErrorReporter.unreachable and emit returns null.
            case 13:
                if (((TranslationResult) obj) != null) {
                    ((TranslateFragment) this.target).refreshUi();
                    return Unit.INSTANCE;
                }
                ErrorReporter.unreachable();
                return null;
            case 14: {
                // The action is wrapped under the key "action" and published as the fragment
                // result for "translation_menu_request" before the fragment refreshes its own UI.
                TranslationMenuAction translationMenuAction = (TranslationMenuAction) obj;
                Bundle bundle = new Bundle();
                bundle.putParcelable("action", translationMenuAction);
                TextTranslationFragment textTranslationFragment = (TextTranslationFragment) this.target;
                textTranslationFragment.getResultOwner().setFragmentResult("translation_menu_request", bundle);
                textTranslationFragment.refreshUi();
                return Unit.INSTANCE;
            }
            case 15: {
                ActivityState activityState = (ActivityState) obj;
                CapabilityLifecycleOwner lifecycleOwner = (CapabilityLifecycleOwner) this.target;
                ((Logger3) lifecycleOwner.primary)
                        .log("WebChatCapabilityLifecycleOwner", "WebChat capability lifecycle state changed to " + activityState);
                CapabilityState capabilityState = (CapabilityState) lifecycleOwner.tertiary;
                // Listeners are notified only when the state actually changes, so a repeated state
                // is logged but not dispatched again.
                if ((ActivityState) capabilityState.state != activityState) {
                    capabilityState.state = activityState;
                    // Iterating a CopyOnWriteArraySet walks a snapshot, so listeners may register
                    // or unregister during a callback without disturbing this loop.
                    for (CapabilityListener listener : (CopyOnWriteArraySet<CapabilityListener>) capabilityState.listeners) {
                        listener.onStateChanged(activityState);
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                WebChatController webChatController = (WebChatController) this.target;
                // Readiness is applied in order: log, set webState to WebReadyState, emit
                // WebEvent.ready, then run onReady, so the state already reads ready when the
                // event and callback run.
                webChatController.logger.log("WebChatViewController", "Web ready");
                long startTimestamp = webChatController.timing.startTimestamp;
                SystemClock.uptimeMillis();
                MutableStateFlow webState = webChatController.webState;
                webState.setValue(WebReadyState.INSTANCE);
                webChatController.events.emit(WebEvent.ready);
                webChatController.onReady.invoke();
                return Unit.INSTANCE;
            }
            case 17: {
                // The controller's contentView is passed to handleChange together with the
                // UrlChange, which is cast without a null check.
                WebChatUrlObserver webChatUrlObserver = (WebChatUrlObserver) this.target;
                webChatUrlObserver.handleChange(webChatUrlObserver.contentView, (UrlChange) obj);
                return Unit.INSTANCE;
            }
            case 18: {
                // Each entry's bitmap is stored in the cache's bitmaps map under the entry's key.
                BitmapEntry bitmapEntry = (BitmapEntry) obj;
                ScaledBitmapCache scaledBitmapCache = (ScaledBitmapCache) this.target;
                String key = bitmapEntry.key;
                Bitmap bitmap = bitmapEntry.bitmap;
                scaledBitmapCache.bitmaps.put(key, bitmap);
                return Unit.INSTANCE;
            }
            default: {
                // For a non-null SessionRequest, SessionParams.intsToLong runs with the
                // continuation and its suspension marker is returned if it suspends; a completed
                // result is replaced by Unit, and a null value returns Unit without the call.
                Object result = Unit.INSTANCE;
                if (((SessionRequest) obj) != null) {
                    Object outcome = SessionParams.intsToLong((SessionParams) this.target, continuation);
                    if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        result = outcome;
                    }
                }
                return result;
            }
        }
    }
}
