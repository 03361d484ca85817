/*
 * A single BroadcastReceiver that switches on a byte kind fixed at construction and casts the
 * stored delegate to the type that kind expects. Kind 0 calls handleBroadcast, and kind 1 reports
 * audio capabilities. Kind 2 posts airplane-mode and connectivity messages to a handler. Kind 3
 * and the default branch classify the active network into a small int state for their monitor. The
 * remaining kinds signal a location mode change, post a runnable to the main thread, refresh push
 * notification state, run a deferred action or fill in a received SMS code. A delegate of the
 * wrong type for its kind fails with ClassCastException on the first broadcast.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;

import com.yandex.passport.common.logger.Logger;
import com.yandex.passport.common.logger.LoggerHolder;
import com.yandex.passport.internal.methods.performer.DeferredAction;
import com.yandex.passport.internal.push.PushService;
import com.yandex.passport.internal.storage.PassportStorage;
import com.yandex.passport.internal.ui.domik.common.SmsCodeFragment;
import com.yandex.passport.legacy.PassportLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BroadcastDispatchReceiver extends BroadcastReceiver {
	/**
	 * Picks the branch of onReceive that runs, and so the type delegate must have.
	 */
	public final byte type;
	/**
	 * The object the chosen branch works on; its required type depends on type.
	 */
	public final Object delegate;

	/**
	 * The boolean is not stored, so this constructor builds the same receiver as the two-argument
	 * one.
	 */
	public BroadcastDispatchReceiver(Object delegate, boolean isManifestDeclared, byte type) {
		this.type = type;
		this.delegate = delegate;
	}

	public BroadcastDispatchReceiver(Object delegate, byte type) {
		this.type = type;
		this.delegate = delegate;
	}

	@Override
    public final void onReceive(final Context context, Intent intent) {
		switch (this.type) {
			case 0: {
				final ConstraintLink entitlementsUpdater = (ConstraintLink) this.delegate;
				entitlementsUpdater.handleBroadcast();
				break;
			}
			case 1: {
				// Skips the sticky broadcast replayed at registration, so only later changes are
				// reported.
				if (!this.isInitialStickyBroadcast()) {
					AudioCapabilitiesMonitor monitor = (AudioCapabilitiesMonitor) this.delegate;
					PlaybackAttributes attributes = (PlaybackAttributes) monitor.audioAttributes;
					// Builds capability info from the intent with the monitor's current audio
					// attributes and routed device, then hands it to the monitor.
					monitor.onCapabilitiesChanged(AudioCapabilitiesInfo.fromIntent(context, intent, attributes, (RoutedDevice) monitor.routedDevice));
				}
				break;
			}

			case 2: {
				RequestDispatcher dispatcher = (RequestDispatcher) this.delegate;
				Handler handler = (MessageDispatchHandler) dispatcher.handler;

				// A null intent sends nothing in this kind.
				if (intent != null) {
					final String actionName = intent.getAction();

					if ("android.intent.action.AIRPLANE_MODE".equals(actionName)) {
						// Message 10 carries 1 in arg1 when the state extra is true and 0 when
						// false; without the extra nothing is sent.
						if (intent.hasExtra("state")) {
							handler.sendMessage(handler
									.obtainMessage(10, intent.getBooleanExtra("state", false) ? 1 : 0, 0));
						}
					} else if ("android.net.conn.CONNECTIVITY_CHANGE".equals(actionName)) {
						StringBuilder keyBuilder = RequestUtils.keyBuilder;
						// Message 9 carries the active NetworkInfo, which is null when no network
						// is active.
						NetworkInfo networkInfo = ((ConnectivityManager) context
								.getSystemService("connectivity")).getActiveNetworkInfo();
						handler.sendMessage(handler.obtainMessage(9, networkInfo));
					}
				}

				break;
			}

			case 3: {
				final GestureStateTracker detectedGesture = (GestureStateTracker) this.delegate;
				ConnectivityManager conn = (ConnectivityManager) context.getSystemService("connectivity");
				// 8 is kept for network types that are not recognised below
				int state = 8;
				// Each resolved case jumps out of this block; reaching its end sets 0, which also
				// covers a null ConnectivityManager.
				resolved: {
					if (conn != null) {
						final NetworkInfo networkInfo;
						// Without permission to read network info, the SecurityException gives
						// state 0.
						try {
							networkInfo = conn.getActiveNetworkInfo();
						} catch (SecurityException exception) {
							state = 0;
							break resolved;
						}
						// No active network, or one not connected, gives 1.
						if (networkInfo == null || !networkInfo.isConnected()) {
							state = 1;
							break resolved;
						}
						final int networkType = networkInfo.getType();
						// Types 0, 4 and 5 go on to the subtype switch; 1 gives 2, 6 gives 5, 9
						// gives 7, and any other type keeps 8.
						if (networkType != 0 && networkType != 4 && networkType != 5) {
							if (networkType == 1) {
								state = 2;
							} else if (networkType == 6) {
								state = 5;
							} else if (networkType == 9) {
								state = 7;
							}
							break resolved;
						}
						// Subtypes 1 and 2 give 3, the listed group from 3 to 17 gives 4, 13 gives
						// 5 and 18 gives 2. Any unlisted subtype gives 6.
						switch (networkInfo.getSubtype()) {
							case 1:
							case 2:
								state = 3;
								break resolved;
							case 3:
							case 4:
							case 5:
							case 6:
							case 7:
							case 8:
							case 9:
							case 10:
							case 11:
							case 12:
							case 14:
							case 15:
							case 17:
								state = 4;
								break resolved;
							case 13:
								state = 5;
								break resolved;
							case 18:
								state = 2;
								break resolved;
							case 20:
								if (AudioVersion.sdkInt >= 29) {
									state = 9;
									break resolved;
								}
								// Below SDK 29, subtype 20 leaves only the switch and so reaches
								// the assignment of 0.
								break;
							default:
								state = 6;
								break resolved;
						}
					}
					state = 0;
				}
				// On SDK 31 or later, a state of 5 is not set here. A DisplayInfoCallback is
				// registered on the main executor and then unregistered. Only a RuntimeException
				// from that falls back to setState(5). For example, type 6 resolves to 5 and takes
				// this path, while type 1 resolves to 2 and is set directly.
				if (AudioVersion.sdkInt >= 31 && state == 5) {
					try {
						TelephonyManager telephonyManager = (TelephonyManager) context
								.getSystemService(Context.TELEPHONY_SERVICE);

						DisplayInfoCallback telephonyCallback = new DisplayInfoCallback(detectedGesture, (byte) 0);
						telephonyManager.registerTelephonyCallback(context.getMainExecutor(), telephonyCallback);
						telephonyManager.unregisterTelephonyCallback(telephonyCallback);
					} catch (RuntimeException e) {
						detectedGesture.setState(5);
					}
				} else {
					detectedGesture.setState(state);
				}
				break;
			}

			case 4:
				throw new IllegalStateException("BroadcastDispatchReceiver kind 4 is built as VoiceLanguagesReceiver");

			case 5: {
				// Sends the NoValue marker to the source only for the location mode change action;
				// other actions are ignored.
				if (Intrinsics.areEqual(intent.getAction(), "android.location.MODE_CHANGED")) {
					FlowSource source = (FlowSource) delegate;
					NoValue value = NoValue.instance;
					((WrappedCall) source).send(value);
				}
				break;
			}

			case 6: {
				MainThreadNotifier notifier = (MainThreadNotifier) delegate;
				// Posts a runnable tagged 26 to the notifier's handler, so the work runs on that
				// handler's thread rather than inside onReceive.
				notifier.handler.post(new TaggedRunnable(notifier, (byte) 26));
				break;
			}

			case 7: {
				PushService pushService = (PushService) delegate;
				// Three groups of actions refresh the push notification state; debug logging
				// happens only when the logger is enabled.
				if (intent != null) {
					if (Intrinsics.areEqual(intent.getAction(), "android.app.action.APP_BLOCK_STATE_CHANGED")) {
						// The logged value is the inverse of the blocked extra, and a missing
						// extra counts as not blocked.
						boolean isBlock = intent.getBooleanExtra("android.app.extra.BLOCKED_STATE", false);
						Logger logger = LoggerHolder.logger;
						if (logger.isEnabled()) {
							LoggerHolder.log(null, 3, 8, "Notification state global: " + !isBlock);
						}
						pushService.updateNotificationState(null);
					} else if (Intrinsics.areEqual(intent.getAction(), "android.app.action.NOTIFICATION_CHANNEL_GROUP_BLOCK_STATE_CHANGED")) {
						String channelGroupId = intent.getStringExtra("android.app.extra.NOTIFICATION_CHANNEL_GROUP_ID");
						// Group block changes matter only for the passport channel group; changes
						// to other groups are ignored.
						if (Intrinsics.areEqual(channelGroupId, "passport_channel_group_id")) {
							boolean isBlock = intent.getBooleanExtra("android.app.extra.BLOCKED_STATE", false);
							Logger logger = LoggerHolder.logger;
							if (logger.isEnabled()) {
								LoggerHolder.log(null, 3, 8, Analytics.appendAll("Notification state group \"", channelGroupId, "\": ").append(!isBlock).toString());
							}
							pushService.updateNotificationState(null);
						}
					} else if (Intrinsics.areEqual(intent.getAction(), "android.app.action.INTERRUPTION_FILTER_CHANGED")
							  || Intrinsics.areEqual(intent.getAction(), "android.app.action.NOTIFICATION_POLICY_CHANGED")) {
						Logger logger = LoggerHolder.logger;
						if (logger.isEnabled()) {
							LoggerHolder.log(null, 3, 8, "Notification dnd mode changed");
						}
						pushService.updateNotificationState(null);
						return;
					}
				}
				break;
			}

			case 8: {
				((DeferredAction) delegate).invoke();
				break;
			}

			case 9: {
				PassportLog.logDebug("Internal broadcast about SMS received");
				SmsCodeFragment smsRetrieverFragment = (SmsCodeFragment) this.delegate;
				// Reports the SMS event to the fragment's event reporter before reading the stored
				// code.
				smsRetrieverFragment.eventReporter.report(8, 14);
				PassportStorage storage = smsRetrieverFragment.smsSource.storage;
				// Reads the stored SMS code through the fifth storage property delegate. A null
				// code only logs an error and leaves the input unchanged.
				String smsCode = (String) storage.smsCodeDelegate.getValue(storage, PassportStorage.properties[4]);
				if (smsCode != null) {
					smsRetrieverFragment.codeInput.setCode(smsCode);
				} else {
					PassportLog.logError("We received SMS meant for us, but there was no code in it");
				}
				break;
			}

			case 10:
				throw new IllegalStateException("BroadcastDispatchReceiver kind " + this.type + " waits in BroadcastDispatchReceiverRest");
			// Handles every kind not listed above, including negative bytes. It classifies the
			// network exactly as kind 3 does, although it tests types 1 and 9 before 4 and 5. It
			// reads PlatformVersion instead of AudioVersion and builds the callback with 1 instead
			// of 0.
			default: {
				final NetworkTypeMonitor monitor = (NetworkTypeMonitor) this.delegate;
				ConnectivityManager conn = (ConnectivityManager) context.getSystemService("connectivity");
				// 8 is kept for network types that are not recognised below
				int state = 8;
				resolved: {
					if (conn != null) {
						final NetworkInfo networkInfo;
						try {
							networkInfo = conn.getActiveNetworkInfo();
						} catch (SecurityException exception) {
							state = 0;
							break resolved;
						}
						if (networkInfo == null || !networkInfo.isConnected()) {
							state = 1;
							break resolved;
						}
						final int networkType = networkInfo.getType();
						// Type 0 skips these checks and goes straight to the subtype switch, as do
						// 4 and 5 below; 6 gives 5 and other types keep 8.
						if (networkType != 0) {
							if (networkType == 1) {
								state = 2;
								break resolved;
							}
							if (networkType == 9) {
								state = 7;
								break resolved;
							}
							if (networkType != 4 && networkType != 5) {
								if (networkType == 6) {
									state = 5;
								}
								break resolved;
							}
						}
						switch (networkInfo.getSubtype()) {
							case 1:
							case 2:
								state = 3;
								break resolved;
							case 3:
							case 4:
							case 5:
							case 6:
							case 7:
							case 8:
							case 9:
							case 10:
							case 11:
							case 12:
							case 14:
							case 15:
							case 17:
								state = 4;
								break resolved;
							case 13:
								state = 5;
								break resolved;
							case 18:
								state = 2;
								break resolved;
							case 20:
								// Below SDK 29, subtype 20 breaks out of the switch and ends at 0.
								if (PlatformVersion.sdkInt >= 29) {
									state = 9;
									break resolved;
								}
								break;
							default:
								state = 6;
								break resolved;
						}
					}
					state = 0;
				}
				// Same deferral as in kind 3: on SDK 31 or later a state of 5 goes through the
				// telephony callback, and only a RuntimeException sets it directly.
				if (PlatformVersion.sdkInt >= 31 && state == 5) {
					try {
						TelephonyManager telephonyManager = (TelephonyManager) context
								.getSystemService(Context.TELEPHONY_SERVICE);

						DisplayInfoCallback telephonyCallback = new DisplayInfoCallback(monitor, (byte) 1);
						telephonyManager.registerTelephonyCallback(context.getMainExecutor(), telephonyCallback);
						telephonyManager.unregisterTelephonyCallback(telephonyCallback);
					} catch (RuntimeException e) {
						monitor.setState(5);
					}
				} else {
					monitor.setState(state);
				}
				break;
			}
		}

    }
}
