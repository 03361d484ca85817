/*
 * Handles the request_permissions directive. It parses a JSON payload with on_success, on_fail and
 * permissions arrays and maps each permission name to a known permission. It then asks
 * permissionRequester for the resulting list, passing the parsed arrays and a blocked flag to
 * PermissionResultHandler for the answer. A binary payload, or JSON that is malformed or missing a
 * required key, goes to sendError, which logs the text and sends it back in an update_form
 * server_action directive through dispatcher.
 */
package unnamed;

import kotlin.ranges.IntRange;

import kotlin.collections.IntIterator;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.yandex.alice.protos.api.alicekit.directives.platform.utils.TDirective;

public final class PermissionDirectiveHandler implements DirectiveHandler2 {
    public final Logger3 logger;
    public final PermissionStore permissionStore;
    public final PermissionRequester permissionRequester;
    public final AliceController fallbackDispatcher;
    public final AliceController dispatcher;
    /**
     * Holds only request_permissions. handle still checks the name itself, and it logs and ignores
     * any other directive.
     */
    public final Set supportedDirectives;

    public PermissionDirectiveHandler(Logger3 logger,
                                      AliceController dispatcher,
                                      AliceController fallbackDispatcher,
                                      PermissionRequester permissionRequester,
                                      PermissionStore permissionStore) {
        this.logger = logger;
        this.dispatcher = dispatcher;
        this.fallbackDispatcher = fallbackDispatcher;
        this.permissionRequester = permissionRequester;
        this.permissionStore = permissionStore;
        this.supportedDirectives = Collections.singleton(new DirectiveName("request_permissions"));
    }

    @Override
    public final Set getSupportedDirectives() {
        return this.supportedDirectives;
    }

    @Override
    public final void handle(Directive directive) {
        if (!Intrinsics.areEqual(directive.name, "request_permissions")) {
            this.logger.warn("PermissionDirectiveHandler",
                    "Unknown directive " + directive.name);
            return;
        }

        // Only BinaryPayload and JsonPayload5 are handled, and any other payload type reaches
        // ErrorReporter.unreachable.
        DirectivePayload payload = directive.payload;

        if (payload instanceof BinaryPayload) {
            this.sendError("request_permissions has unsupported binary format");
        } else if (payload instanceof JsonPayload5) {
            String json = ((JsonPayload5) payload).json;

            try {
                JSONObject jsonObject = new JSONObject(json);

                // getJSONArray throws JSONException when a key is missing or is not an array, so
                // all three keys are required. The catch below turns that exception into an error
                // directive.
                JSONArray onSuccess = jsonObject.getJSONArray("on_success");
                JSONArray onFail = jsonObject.getJSONArray("on_fail");
                JSONArray permissions = jsonObject.getJSONArray("permissions");

                // The arrays are passed with on_fail first and on_success second.
                PermissionArgs args = new PermissionArgs(onFail, onSuccess, permissions);

                // A mutable holder, so that PermissionResultHandler can later see whether a
                // ReadContacts request was skipped because of an override.
                BooleanRef blockedPermissionsMessage = new BooleanRef();

                IntRange permissionIndices = MathUtils.until(0, permissions.length());
                ArrayList permissionList = new ArrayList<>();

                Iterator iterator = permissionIndices.iterator();
                while (((IntIterator) iterator).hasNext()) {
                    int index = ((IntIterator) iterator).nextInt();

                    String permissionString = args.permissions.getString(index);

                    // Names missing from PermissionMapping.byName are logged and dropped.
                    // Duplicates are not filtered, so a name listed twice is requested twice.
                    PermissionMapping mapping = (PermissionMapping) PermissionMapping.byName.get(permissionString);
                    NamedItem permissionName = mapping != null ? mapping.permission : null;

                    if (permissionName == null) {
                        this.logger.warn("PermissionDirectiveHandler", "Unknown alice permission: " + permissionString);
                    }

                    // ReadContacts is skipped when the store holds an override for it. The
                    // overrides lookup synchronizes on the store itself.
                    if (Intrinsics.areEqual(permissionName, ReadContactsPermission.INSTANCE)) {
                        boolean value;
                        PermissionStore storeRef = this.permissionStore;
                        synchronized (storeRef) {
                            value = storeRef.overrides.containsKey(permissionName);
                        }

                        if (value) {
                            blockedPermissionsMessage.element = true;
                            this.logger.debug("PermissionDirectiveHandler",
                                    "Ignoring overridden ReadContacts permission request");

                            permissionName = null;
                        }
                    }

                    if (permissionName != null) {
                        permissionList.add(permissionName);
                    }
                }

                this.logger.debug("PermissionDirectiveHandler",
                        "requestPermissionList [" + CollectionsKt.joinToString(permissionList, ", ", "", "", -1, "...", new PermissionNameFormatter((byte) 28)) + ']');

                // The request goes ahead even when every name was dropped, and then an empty list
                // is passed.
                this.permissionRequester.request(permissionList, new PermissionResultHandler(
                        this,
                        blockedPermissionsMessage,
                        permissionList,
                        args
                ));
            } catch (JSONException e) {
                // A JSONException without a message produces an empty error text.
                String s = e.getMessage();

                this.sendError(s != null ? s : "");
            }
        } else {
            ErrorReporter.unreachable();
        }
    }

    @Override
    public final String getName_xuIL8F0() {
        return "PermissionDirectiveHandler";
    }

    /**
     * Logs the message, then merges it under the key error with DefaultParams through
     * ImmutableMaps.plus. It encodes a TDirective carrying those params and dispatches the bytes
     * through dispatcher. A Failure2 result with a non-null error is logged, and any other result
     * is ignored.
     */
    public final void sendError(String errorMessage) {
        this.logger.error("PermissionDirectiveHandler", errorMessage);

        Map errorParams = Collections.singletonMap("error", errorMessage);
        LinkedHashMap params = ImmutableMaps.plus(DefaultParams.INSTANCE, errorParams);

        Object directive = new TDirective(
                "server_action", "update_form", null, false,
                params, null, null,
                null, false, null,
                false, 0, null,
                null, null, null,
                false, null, null,
                null, 1048556, null);

        DeserializeResult result = this.dispatcher.dispatch(
                new RequestData(((Message) (TDirective) directive).encode(), null, null, 14)
        );

        Failure2 failure = (result instanceof Failure2) ? (Failure2) result : null;

        if (failure != null) {
            Object error = failure.error;
            if (error != null) {
                this.logger.error("PermissionDirectiveHandler", ((ErrorDetails) error).describe());
            }
        }
    }
}
