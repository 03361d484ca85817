/*
 * Activity-result contract whose mode byte, fixed at construction, selects the matching branch in
 * all three methods. Mode 0 requests permissions and maps names to granted flags. Modes 1 and 2
 * forward a plain intent or an intent-sender request and return the raw ActivityOutcome. The other
 * modes build intents for dedicated activities and turn their result codes into typed success,
 * cancel or failure objects. Each mode casts its input to one expected type, so a caller must pass
 * the type its mode reads, or the cast throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import com.yandex.passport.internal.sloth.credentialmanager.RequestCredentialManagerActivity;
import com.yandex.passport.internal.social.esia.EsiaBindActivity;
import com.yandex.passport.internal.ui.challenge.vpn.VpnChallengeActivity;
import com.yandex.passport.internal.ui.sloth.biometric.BiometricVerificationActivity;
import com.yandex.passport.internal.ui.sloth.plusdevices.ManagingPlusDevicesActivity;
import com.yandex.passport.internal.ui.sloth.plusdevices.ManagingPlusDevicesHelperActivity;
import com.yandex.passport.internal.ui.sloth.webauthn.RegisterWebAuthNActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.UUID;

public final class SlothResultContract extends ResultContract {
    public final byte mode;

    @Override
    public ImmediateResult getImmediateResult(Context context, Object obj) {
        switch (this.mode) {
            case 0:
                String[] input = (String[]) obj;
                if (input.length == 0) {
                    return new ImmediateResult(EmptyMapHolder.INSTANCE);
                }
                for (String str : input) {
                    if (com.yandex.passport.internal.util.q.a(context, str) != 0) {
                        return null;
                    }
                }
                // The map's initial capacity comes from MapSizing.capacityFor but is raised to 16
                // when lower; a result of 3, for example, becomes 16.
                int capacity = MapSizing.capacityFor(input.length);
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                // Duplicate names collapse into one key, and LinkedHashMap keeps the order of
                // first appearance.
                for (String str2 : input) {
                    Boolean bool = Boolean.TRUE;
                    linkedHashMap.put(str2, bool);
                }
                return new ImmediateResult(linkedHashMap);
            default:
                return super.getImmediateResult(context, obj);
        }
    }

    public SlothResultContract(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Intent createIntent(Context context, Object obj) {
        switch (this.mode) {
            case 0:
                String[] input = (String[]) obj;
                // Mode 0 uses the androidx request-permissions action and puts the names in the
                // permissions extra.
                return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
            case 1:
                // Mode 1 launches the caller's intent unchanged, so the caller owns its action and
                // extras.
                return (Intent) obj;
            case 2:
                SenderRequest intentSenderRequest = (SenderRequest) obj;
                // Mode 2 wraps the SenderRequest in an intent-sender action. An activity options
                // bundle on the fill-in intent is moved to the outer intent and removed from the
                // fill-in intent, so it travels only on the outer one.
                Intent intent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                Intent intent2 = intentSenderRequest.getFillInIntent();
                if (intent2 != null) {
                    Bundle bundleExtra = intent2.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                    if (bundleExtra != null) {
                        intent.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", bundleExtra);
                        intent2.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                        // When the fragment flag is set, the request is rebuilt through
                        // SenderRequestBuilder from only its sender, flag values and flag mask,
                        // and the rebuilt request goes into the extra.
                        if (intent2.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                            SenderRequestBuilder builder = new SenderRequestBuilder(intentSenderRequest.getIntentSender());
                            builder.setFlags(intentSenderRequest.getFlagsValues(), intentSenderRequest.getFlagsMask());
                            intentSenderRequest = builder.build();
                        }
                    }
                }
                intent.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", intentSenderRequest);
                if (DebugLog.isEnabled(2)) {
                    intent.toString();
                }
                return intent;
            case 3:
                // Mode 3 returns the intent held in field a of the e input.
                return ((com.yandex.passport.api.exception.e) obj).a;
            case 4:
                Checks.verify(obj);
                throw null;
            case 5:
                com.yandex.passport.internal.properties.j props = (com.yandex.passport.internal.properties.j) obj;
                int esiaRequestCode = EsiaBindActivity.j;
                // Mode 5 converts the j input with d.A and then d.a, and hands the result to o.p.
                return com.yandex.passport.internal.properties.o.p(context, com.yandex.passport.common.util.d.a(com.yandex.passport.common.util.d.A(props)));
            case 6:
                Checks.verify(obj);
                throw null;
            case 7:
                Unit unitInput = (Unit) obj;
                int credentialRequestCode = RequestCredentialManagerActivity.i;
                // Mode 7 ignores its Unit input and gets the intent from o.o.
                return com.yandex.passport.internal.properties.o.o(context);
            case 8:
                String vpnInput = (String) obj;
                boolean vpnChallengeFlag = VpnChallengeActivity.i;
                // Mode 8 passes the string input to c.w along with the context.
                return com.yandex.passport.internal.ui.bouncer.loading.c.w(context, vpnInput);
            case 9:
                com.yandex.passport.internal.properties.i props2 = (com.yandex.passport.internal.properties.i) obj;
                Intent intent3 = new Intent(context, BiometricVerificationActivity.class);
                // Each launch gets a fresh random UUID, passed with the converted properties into
                // the bundle built by b.L(...).Q().
                String uuid = UUID.randomUUID().toString();
                intent3.putExtras(com.yandex.passport.internal.ui.b.L(com.yandex.passport.common.util.d.z(props2), uuid).Q());
                return intent3;
            case 10:
                com.yandex.passport.internal.properties.n props3 = (com.yandex.passport.internal.properties.n) obj;
                // Modes 10 and 11 put the same extras, built by G(props).Q(), on intents for two
                // different activities.
                Intent intent4 = new Intent(context, ManagingPlusDevicesActivity.class);
                intent4.putExtras(com.yandex.passport.internal.properties.o.G(props3).Q());
                return intent4;
            case 11:
                com.yandex.passport.internal.properties.n props4 = (com.yandex.passport.internal.properties.n) obj;
                Intent intent5 = new Intent(context, ManagingPlusDevicesHelperActivity.class);
                intent5.putExtras(com.yandex.passport.internal.properties.o.G(props4).Q());
                return intent5;
            default:
                com.yandex.passport.internal.properties.y props5 = (com.yandex.passport.internal.properties.y) obj;
                Intent intent6 = new Intent(context, RegisterWebAuthNActivity.class);
                // The default mode wraps o.K of the y input with b.Q and puts the resulting bundle
                // on a RegisterWebAuthNActivity intent.
                intent6.putExtras(com.yandex.passport.internal.ui.b.Q(com.yandex.passport.internal.properties.o.K(props5)).Q());
                return intent6;
        }
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        switch (this.mode) {
            case 0:
                // Mode 0 needs RESULT_OK, non-null data and both arrays. Otherwise, a cancel
                // included, the result is EmptyMapHolder.INSTANCE.
                if (resultCode == -1 && intent != null) {
                    String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                    int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    if (intArrayExtra != null && stringArrayExtra != null) {
                        ArrayList arrayList = new ArrayList(intArrayExtra.length);
                        // A grant code becomes true only when it is 0
                        // (PackageManager.PERMISSION_GRANTED). For example, names [A, B] with
                        // codes [0, -1] give A=true and B=false once ListOps.zip and
                        // MapConversions.toMap pair them.
                        for (int grantResult : intArrayExtra) {
                            arrayList.add(Boolean.valueOf(grantResult == 0));
                        }
                        return MapConversions.toMap(ListOps.zip(ArrayOps.asList(stringArrayExtra), arrayList));
                    }
                }
                return EmptyMapHolder.INSTANCE;
            case 1:
                // Modes 1 and 2 return the data and code together, unparsed, for the caller to
                // read.
                return new ActivityOutcome(intent, resultCode);
            case 2:
                return new ActivityOutcome(intent, resultCode);
            case 3:
                Object autoLoginResult;
                // Every path in mode 3 ends in a ResultWrapper. RESULT_OK turns the extras into a
                // result through d.d. Code 13 uses an Exception stored under the exception key. A
                // missing intent, any other code or a missing exception all fall back to a
                // FailureResult holding the same d exception.
                if (intent == null) {
                    autoLoginResult = new FailureResult(new com.yandex.passport.api.exception.d("Accounts for auto login with provided filter not found"));
                } else if (resultCode == -1) {
                    autoLoginResult = com.yandex.passport.common.util.d.d(intent.getExtras());
                } else if (resultCode == 13) {
                    Bundle extras = intent.getExtras();
                    Serializable serializable = extras != null ? extras.getSerializable("exception") : null;
                    Exception exc = serializable instanceof Exception ? (Exception) serializable : null;
                    if (exc != null) {
                        autoLoginResult = new FailureResult(exc);
                    } else {
                        autoLoginResult = new FailureResult(new com.yandex.passport.api.exception.d("Accounts for auto login with provided filter not found"));
                    }
                } else {
                    autoLoginResult = new FailureResult(new com.yandex.passport.api.exception.d("Accounts for auto login with provided filter not found"));
                }
                return new ResultWrapper(autoLoginResult);
            case 4:
                // Modes 4 and 6 both delegate to s.c, while mode 5 uses s.f.
                return com.yandex.passport.api.s.c(intent, resultCode);
            case 5:
                return com.yandex.passport.api.s.f(intent, resultCode);
            case 6:
                return com.yandex.passport.api.s.c(intent, resultCode);
            case 7:
                Object credentialResult = null;
                // Mode 7 returns a response only for RESULT_OK when o.s yields a b instance; every
                // other case returns null.
                if (resultCode == -1) {
                    com.yandex.passport.internal.sloth.credentialmanager.d response = com.yandex.passport.internal.properties.o.s(intent);
                    if (response instanceof com.yandex.passport.internal.sloth.credentialmanager.b) {
                        credentialResult = response;
                    }
                }
                return credentialResult;
            case 8:
                // Mode 8 returns Unit whatever the code or data.
                return Unit.INSTANCE;
            case 9:
                // In mode 9, RESULT_OK needs a non-null track_id extra to produce a b0; without it
                // the result is an a0 failure.
                if (resultCode == -1) {
                    if (intent != null) {
                        String trackId = intent.getStringExtra("track_id");
                        if (trackId != null) {
                            return new com.yandex.passport.api.b0(trackId);
                        }
                    }
                    return new com.yandex.passport.api.a0(new com.yandex.passport.api.exception.q("No track_id value in intent"));
                }
                if (resultCode == 0) {
                    // A cancel maps to the shared z.a value.
                    return com.yandex.passport.api.z.a;
                }
                if (resultCode == 13) {
                    // Code 13 wraps the exception read by b.B in a q, or uses an Unknown error q
                    // when b.B returns null.
                    Exception biometricError = com.yandex.passport.internal.ui.b.B(intent);
                    return new com.yandex.passport.api.a0(biometricError != null ? new com.yandex.passport.api.exception.q(biometricError) : new com.yandex.passport.api.exception.q("Unknown error"));
                }
                // Of the remaining codes, 401 gives an a0 with a, 601 gives an a0 with a
                // no-argument q, and anything else gives an Unexpected error q.
                return resultCode != 401 ? resultCode != 601 ? new com.yandex.passport.api.a0(new com.yandex.passport.api.exception.q("Unexpected error")) : new com.yandex.passport.api.a0(new com.yandex.passport.api.exception.q()) : new com.yandex.passport.api.a0(new com.yandex.passport.api.exception.a());
            case 10:
                // Read the nested ternaries from the outside in: -1 gives b1.b, 0 gives b1.a, 401
                // gives a c1 with a, and 1111 gives a c1 with i((byte) 2). Anything else gives a
                // c1 with an Unexpected error q. Mode 11 repeats this mapping exactly.
                return resultCode != -1 ? resultCode != 0 ? resultCode != 401 ? resultCode != 1111 ? new com.yandex.passport.api.c1(new com.yandex.passport.api.exception.q("Unexpected error")) : new com.yandex.passport.api.c1(new com.yandex.passport.api.exception.i((byte) 2)) : new com.yandex.passport.api.c1(new com.yandex.passport.api.exception.a()) : com.yandex.passport.api.b1.a : com.yandex.passport.api.b1.b;
            case 11:
                return resultCode != -1 ? resultCode != 0 ? resultCode != 401 ? resultCode != 1111 ? new com.yandex.passport.api.c1(new com.yandex.passport.api.exception.q("Unexpected error")) : new com.yandex.passport.api.c1(new com.yandex.passport.api.exception.i((byte) 2)) : new com.yandex.passport.api.c1(new com.yandex.passport.api.exception.a()) : com.yandex.passport.api.b1.a : com.yandex.passport.api.b1.b;
            default:
                // The default mode maps RESULT_OK to p1.a and a cancel to n1.a. Codes 13 and 401
                // are handled as in mode 9 but wrapped in o1.
                if (resultCode == -1) {
                    return com.yandex.passport.api.p1.a;
                }
                if (resultCode == 0) {
                    return com.yandex.passport.api.n1.a;
                }
                if (resultCode == 13) {
                    Exception webAuthNError = com.yandex.passport.internal.ui.b.B(intent);
                    return new com.yandex.passport.api.o1(webAuthNError != null ? new com.yandex.passport.api.exception.q(webAuthNError) : new com.yandex.passport.api.exception.q("Unknown error"));
                }
                if (resultCode == 401) {
                    return new com.yandex.passport.api.o1(new com.yandex.passport.api.exception.a());
                }
                // Code 501 builds a b from the extras through c.z when the intent has extras, and
                // otherwise a q naming the missing account.
                if (resultCode == 501) {
                    Bundle uidExtras;
                    com.yandex.passport.api.exception.h uidError;
                    if (intent != null && (uidExtras = intent.getExtras()) != null) {
                        uidError = new com.yandex.passport.api.exception.b(com.yandex.passport.internal.ui.bouncer.loading.c.z(uidExtras));
                    } else {
                        uidError = new com.yandex.passport.api.exception.q("Account with uid not found");
                    }
                    return new com.yandex.passport.api.o1(uidError);
                }
                // Code 601 puts the webauthn_errors string into g((byte) 7, text) only when that
                // string is present. A missing intent, extras or string gives an Unknown error q.
                if (resultCode == 601) {
                    BaseBundle errorExtras;
                    String errorsText;
                    com.yandex.passport.api.exception.h registrationError;
                    if (intent != null && (errorExtras = intent.getExtras()) != null
                            && (errorsText = errorExtras.getString("webauthn_errors", null)) != null) {
                        registrationError = new com.yandex.passport.api.exception.g((byte) 7, errorsText);
                    } else {
                        registrationError = new com.yandex.passport.api.exception.q("Unknown error");
                    }
                    return new com.yandex.passport.api.o1(registrationError);
                }
                // Any other code, including 1111, which modes 10 and 11 handle, ends as an
                // Unexpected error.
                return new com.yandex.passport.api.o1(new com.yandex.passport.api.exception.q("Unexpected error"));
        }
    }
}
