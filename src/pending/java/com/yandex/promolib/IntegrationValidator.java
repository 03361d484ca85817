/*
 * Checks, in debuggable builds only, that the host app's manifest sets up the library's services,
 * provider, activity and permissions as expected, and throws a RuntimeException subclass with a
 * readable message at the first problem it meets. validate runs the checks in a fixed order, and
 * each one reads package data through the given Context's PackageManager. Service and receiver
 * lookups share matchAllComponents, which applies a ComponentChecker to every resolved component;
 * those checkers report problems by throwing, not by returning false. The static collections hold
 * the action that must resolve, the component class names that must not resolve, and the
 * permission names the permission checks compare against.
 */
package com.yandex.promolib;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.yandex.promolib.activities.FakeDefaultActivity;
import com.yandex.promolib.contentprovider.YPLContentProvider;
import com.yandex.promolib.impl.PromoUtils;
import com.yandex.promolib.service.YPLCommandsService;
import com.yandex.promolib.service.YPLService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

class IntegrationValidator {

    /**
     * Actions that must resolve to a service in the app's own package; checkActionsAndServices
     * reports a miss against YPLCommandsService.
     */
    private static final HashSet<String> actions = new HashSet<String>() {
        {
            add("com.yandex.promolib.ACTION_UPDATE");
        }
    };

    /**
     * Service class names that must not be declared; checkActionsAndServices throws as soon as any
     * of them resolves in the app's package.
     */
    private static final HashSet<String> components = new HashSet<String>() {
        {
            add("com.yandex.promolib.service_stuff.YPLGetPromoListService");
            add("com.yandex.promolib.service_stuff.YPLGetPromoBodyService");
            add("com.yandex.promolib.service_stuff.YPLGetRedirectsService");
            add("com.yandex.promolib.service_stuff.YPLTrackRedirectsService");
            add("com.yandex.promolib.service_stuff.YPLTrackBannerEventsService");
            add("com.yandex.promolib.service_stuff.YPLCleanupCommandsQueueService");
        }
    };

    /**
     * Permission names used by two opposite checks: checkNoRedundantPermissions throws if the app
     * defines one of them, and checkNoForbiddenPermissionsRequested throws if the app does not
     * request all of them.
     */
    private static final List<String> redundantPermissions = new ArrayList<String>() {
        {
            add("android.permission.ACCESS_FINE_LOCATION");
            add("android.permission.ACCESS_COARSE_LOCATION");
        }
    };

    /**
     * Every entry must appear among the app's requested permissions, or
     * checkRequiredPermissionsRequested throws.
     */
    private static final List<String> requiredPermissions = new ArrayList<String>() {
        {
            add("android.permission.INTERNET");
            add("android.permission.ACCESS_NETWORK_STATE");
        }
    };

    /**
     * Static and independent of any Context, so it can run before validate; it only checks that
     * the configuration class can be loaded by name.
     */
    public static void ensureConfigurationPresent() throws IllegalStateException {
        if (!isClassPresent("com.yandex.promolib.YPLConfiguration")) {
            throw new IllegalStateException("\n" +
                    "Class com.yandex.promolib.YPLConfiguration isn't found.\n" +
                    "Perhaps this is due to obfuscation.\n" +
                    "If you build your application with ProGuard,\n" +
                    "you need to keep the YPLConfiguration class.\n" +
                    "Please try to use the following lines of code:\n" +
                    "##########################################\n" +
                    "-keep public class com.yandex.promolib.YPLConfiguration {\n" +
                    "   public <methods>;\n" +
                    "}\n" +
                    "##########################################");
        }
    }

    /**
     * Throws unless hasService finds at least one matching service in the app's package; any found
     * service must also pass the process and permission checks inside hasService.
     */
    private void ensureActionDeclared(final Context context, Intent intent, final String simpleName) {
        if (!hasService(context, intent)) {
            throw new IntegrationException(
                    simpleName,
                    "Add action " + intent.getAction() + " to " + simpleName + " in your manifest!");
        }
    }

    /**
     * Resolves broadcast receivers for the intent, limited to the app's own package, and requires
     * each match to run in the library process and declare no permission.
     */
    private boolean hasReceiver(final Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        // setPackage changes the passed intent itself and returns it, so the caller's intent is
        // limited to this package from here on.
        List<ResolveInfo> resolveInfos = packageManager.queryBroadcastReceivers(intent.setPackage(context.getPackageName()), 0);

        return matchAllComponents(context, resolveInfos, new ComponentChecker() {
            @Override
            public boolean check(Context context, ResolveInfo info) {
                String componentName = info.activityInfo.name;

                return  checkHostProcess(info.activityInfo.processName, componentName) &&
                        ensureNoPermission(info.activityInfo.permission, componentName);
            }
        });
    }

    /**
     * Runs the checker on every resolved component and ignores what it returns; the result is true
     * exactly when the list is non-empty, so a failing component is only reported through the
     * exception its checker throws.
     */
    private boolean matchAllComponents(Context context, List<ResolveInfo> resolveInfos, ComponentChecker componentChecker) {
        boolean hasHit = resolveInfos.size() > 0;
        if (hasHit) {
            for (ResolveInfo info : resolveInfos) {
                componentChecker.check(context, info);
            }
        }
        return hasHit;
    }

    public static boolean isClassPresent(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns true only when the component declares no permission; any non-null permission string
     * ends validation with an exception.
     */
    private boolean ensureNoPermission(String permission, String componentName) {
        if (permission != null) {
            throw new IntegrationException("Remove permissions from " + componentName + " description.");
        }
        return true;
    }

    /**
     * The reverse of ensureActionDeclared: a resolved service here is an error. Because hasService
     * runs its checks first, a declared component in the wrong process throws
     * WrongHostProcessException before this message.
     */
    private void ensureNotDeclared(Context context, Intent intent, String componentName) {
        if (hasService(context, intent)) {
            throw new IntegrationException(componentName, "Remove " + componentName + " from your manifest!");
        }
    }

    /**
     * Same flow as hasReceiver but queries services, so the process and permission rules apply to
     * every service that matches the intent.
     */
    private boolean hasService(final Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> resolveInfos = packageManager.queryIntentServices(intent.setPackage(context.getPackageName()), 0);

        return matchAllComponents(context, resolveInfos, new ComponentChecker() {
            @Override
            public boolean check(Context context, ResolveInfo info) {
                String serviceName = info.serviceInfo.name;

                return  checkHostProcess(info.serviceInfo.processName, serviceName) &&
                        ensureNoPermission(info.serviceInfo.permission, serviceName);
            }
        });
    }

    /**
     * Accepts only process names ending in ":yandexplib", so "app.pkg:yandexplib" passes while a
     * component in the default process "app.pkg" throws; it never returns false.
     */
    private boolean checkHostProcess(String processName, String serviceName) {
        if (!(processName.endsWith(":yandexplib"))) {
            throw new WrongHostProcessException(serviceName);
        }
        return true;
    }

    /**
     * Reads YPLService's manifest entry with its meta-data and requires: no permission, not
     * exported, and both meta-data keys present with values matching the global configuration.
     */
    private void checkServiceConfig(Context context) {
        try {
            ComponentName lib = new ComponentName(context, YPLService.class);
            ServiceInfo serviceInfo = context.getPackageManager().getServiceInfo(lib,
                    PackageManager.GET_META_DATA);

            // Thrown exceptions here are caught by the catch below and wrapped again, so the final
            // message nests the first one.
            ensureNoPermission(serviceInfo.permission, serviceInfo.name);
            if (serviceInfo.exported) {
                throw new IntegrationException(
                        YPLService.class.getName(),
                        "You should set service 'android:exported' parameter to false.");
            }

            Bundle metaData = serviceInfo.metaData;
            if (metaData == null) {
                throw new IntegrationException(
                        YPLService.class.getName(),
                        "You should set promolib:API:LEVEL and promolib:BUILD_TYPE in service metadata");
            }

            if (!metaData.containsKey("promolib:API:LEVEL")) {
                throw new IntegrationException(
                        lib.toString(),
                        "You should set promolib:API:LEVEL");
            }

            int apiLevel = metaData.getInt("promolib:API:LEVEL");
            // The stored value must be the negative of the library API level: with a library level
            // of 3, the manifest must hold -3, and both 3 and a missing sign fail.
            if (apiLevel != (-YPLGlobalConfiguration.getLibraryApiLevel())) {
                throw new WrongApiLevelException(String.valueOf(apiLevel));
            }

            if (!metaData.containsKey("promolib:BUILD_TYPE")) {
                throw new IntegrationException(
                        lib.toString(),
                        "You should set promolib:BUILD_TYPE");
            }

            int buildType = metaData.getInt("promolib:BUILD_TYPE");
            // Compared with YPLGlobalConfiguration.getBuildType(); WrongBuildTypeException renders
            // the expected value as "live" when that equals the live enum's ordinal and as "test"
            // otherwise.
            if (buildType != YPLGlobalConfiguration.getBuildType()) {
                throw new WrongBuildTypeException(String.valueOf(buildType));
            }

        } catch (Exception e) {
            // Catches everything thrown above, including a NameNotFoundException when YPLService
            // is not in the manifest, and rethrows it as a single IntegrationException naming
            // YPLService.
            throw new IntegrationException(YPLService.class.getName(), e.getMessage());
        }
    }

    /**
     * Looks up the provider by the authority the library derives from the package name; a provider
     * registered under any other authority is not found and is reported as a wrong
     * android:authorities value.
     */
    private void checkProviderConfig(Context context) {
        String providerAuthorities = YPLContentProvider.getContentUri(context.getPackageName()).getAuthority();
        ProviderInfo providerInfo = context.getPackageManager()
                .resolveContentProvider(providerAuthorities, 0);

        if (providerInfo == null) {
            throw new IntegrationException("Invalid android:authorities for YPLContentProvider. " +
                "Please set android:authorities value to ${applicationId}.YPLContentProvider");
        }

        // Read and write permissions are checked separately so the message names which attribute
        // to remove.
        if (providerInfo.readPermission != null) {
            throw new IntegrationException("Remove readPermissions from content provider description.");
        }
        if (providerInfo.writePermission != null) {
            throw new IntegrationException("Remove writePermissions from content provider description.");
        }

        // The provider must share the library process, under the same ":yandexplib" suffix rule as
        // the services.
        checkHostProcess(providerInfo.processName, providerInfo.name);
    }

    /**
     * Fails when a receiver with this class name resolves in the app's package; hasReceiver's own
     * checks run first, so a wrongly placed receiver throws a process or permission error instead.
     */
    private void checkSyncReceiverAbsent(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.yandex.promolib.sync.YPLSyncReceiver");
        if (hasReceiver(context, intent)) {
            throw new IntegrationException(
                    "com.yandex.promolib.sync.YPLSyncReceiver",
                    "Remove this component from your manifest!");
        }
    }

    /**
     * Requires each listed action to resolve to a service, then requires each listed component to
     * resolve to none.
     */
    private void checkActionsAndServices(Context context) {
        for (String action: actions) {
            Intent intent = new Intent(action);
            ensureActionDeclared(context, intent, YPLCommandsService.class.getSimpleName());
        }
        for (String component: components) {
            Intent intent = new Intent();
            intent.setClassName(context, component);
            ensureNotDeclared(context, intent, component);
        }
    }

    /**
     * PackageInfo.permissions holds the permissions the app itself defines with permission tags,
     * not those it requests; a package lookup failure skips the check.
     */
    private void checkNoRedundantPermissions(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
            if (packageInfo.permissions != null) {
                for (PermissionInfo permission : packageInfo.permissions) {
                    if (redundantPermissions.contains(permission.name)) {
                        throw new RedundantPermissionException(permission.name);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            //fail silently
        }
    }

    /**
     * Despite the name, this throws when the app does not request every entry of
     * redundantPermissions; an app with no requested permissions at all has a null array and
     * passes.
     */
    private void checkNoForbiddenPermissionsRequested(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
            if (packageInfo.requestedPermissions != null) {
                ArrayList<String> forbiddenPermissions = new ArrayList<>(redundantPermissions);

                // Removing everything the app requests leaves the listed permissions it does not
                // request; requesting only ACCESS_FINE_LOCATION leaves [ACCESS_COARSE_LOCATION],
                // which is put in the message.
                forbiddenPermissions.removeAll(Arrays.asList(packageInfo.requestedPermissions));

                if (forbiddenPermissions.size() > 0) {
                    throw new NotUsesNecessaryPermissions(forbiddenPermissions.toString());
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            //fail silently
        }
    }

    /**
     * Scans all activities, including disabled ones, for FakeDefaultActivity by full class name; a
     * failed package lookup leaves the flag false, so this check then throws.
     */
    private void checkFakeDefaultActivity(Context context) {
        boolean isActivityDeclared = false;
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName,
                    PackageManager.GET_ACTIVITIES | PackageManager.GET_INTENT_FILTERS |
                                                    PackageManager.GET_DISABLED_COMPONENTS);

            if ((packageInfo.activities != null)) {
                for (ActivityInfo activityInfo : packageInfo.activities) {
                    if (FakeDefaultActivity.class.getName().equals(activityInfo.name)) {
                        isActivityDeclared = true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            //fail silently
        }

        if (!isActivityDeclared) {
            // The empty message still yields the standard text naming FakeDefaultActivity through
            // the two-argument constructor.
            throw new IntegrationException(FakeDefaultActivity.class.getSimpleName(), "");
        }
    }

    /**
     * Does nothing in non-debuggable builds; otherwise the checks run in this order and the first
     * failure propagates, so later checks are skipped.
     */
    public void validate(Context context) {
        if (PromoUtils.isDebuggable(context)) {
            ensureConfigurationPresent();
            checkServiceConfig(context);
            checkSyncReceiverAbsent(context);
            checkProviderConfig(context);
            checkActionsAndServices(context);
            checkNoRedundantPermissions(context);
            checkNoForbiddenPermissionsRequested(context);
            checkRequiredPermissionsRequested(context);
            checkFakeDefaultActivity(context);
        }
    }

    /**
     * An app that requests no permissions at all has a null requestedPermissions array and is
     * treated as missing every required permission.
     */
    void checkRequiredPermissionsRequested(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
            List<String> requested = packageInfo.requestedPermissions != null
                    ? Arrays.asList(packageInfo.requestedPermissions) : new ArrayList<String>();

            // Reports only the first missing entry in list order: with INTERNET requested but not
            // ACCESS_NETWORK_STATE, the exception names ACCESS_NETWORK_STATE.
            for (String required : requiredPermissions) {
                if (!requested.contains(required)) {
                    throw new PermissionRequiredException(required);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            //fail silently
        }
    }

    /**
     * Returns true on success and throws on failure; matchAllComponents does not use the returned
     * value.
     */
    private interface ComponentChecker {
        boolean check(Context context, ResolveInfo info);
    }

    /**
     * The one-argument form uses the message as is; the two-argument form wraps it in the standard
     * text that names the component to fix.
     */
    private static class IntegrationException extends RuntimeException {
        IntegrationException(String errorMessage) {
            super(errorMessage);
        }

        IntegrationException(String componentWithError, String errorMessage) {
            super("\n" +
                    "While including Example.Advertising library we encountered an error while validating your configuration.\n" +
                    "Please fix error on " + componentWithError + "\n" +
                    "Error message:" + errorMessage + "\n" +
                    "https://docs.example/mobile_sdk/doc/dg/android_premium_integration_step_1-docpage/\n");
        }
    }

    private static class PermissionRequiredException extends RuntimeException {
        public PermissionRequiredException(String permission) {
            super(String.format(Locale.US, "Required users-permission not declared in AndroidManifest:\n" +
                            "<uses-permission android:name=\"%s\"/>", permission));
        }
    }

    /**
     * Used by checkHostProcess for services, receivers and the provider alike, whatever the
     * parameter name says.
     */
    private static class WrongHostProcessException extends IntegrationException {
        WrongHostProcessException(String serviceName) {
            super(serviceName, "You should set 'android:process' parameter to:\n" +
                                "'.yandexplib' or ':yandexplib'");
        }
    }

    /**
     * Shows the expected value as the negated library level, matching the comparison in
     * checkServiceConfig.
     */
    private static class WrongApiLevelException extends IntegrationException {
        public WrongApiLevelException(String apiLevel) {
            super(YPLService.class.getName(),
                    "Attribute promolib:API:LEVEL " +
                    "should be equal to " + (-YPLGlobalConfiguration.getLibraryApiLevel()) +
                    ".\n" +
                    "Actual value is " + apiLevel);
        }
    }

    private static class WrongBuildTypeException extends IntegrationException {
        WrongBuildTypeException(String buildType) {
            super(YPLService.class.getName(),
                    "Attribute promolib:BUILD_TYPE " +
                    "should be equal to " +
                        (YPLGlobalConfiguration.getBuildType() == YPLConfiguration.BuildType.live.ordinal() ?
                            "live" : "test") +
                    ".\n" +
                    "Actual value is " + buildType);
        }
    }

    /**
     * Thrown by checkNoRedundantPermissions for the first listed permission the app defines.
     */
    private static class RedundantPermissionException extends RuntimeException {
        public RedundantPermissionException(String permissionName) {
            super("Example Library doesn't require special permissions. Revoke " + permissionName + ".");
        }
    }

    /**
     * Receives the list of missing permissions as one string, e.g.
     * "[android.permission.ACCESS_FINE_LOCATION]".
     */
    private static class NotUsesNecessaryPermissions extends RuntimeException {
        public NotUsesNecessaryPermissions(String permissionName) {
            super("You are revoking permissions which Example Library requires. It breaks library heuristics.\n" +
                    "Allowing " + permissionName + " may considerably increase revenue.");
        }
    }
}
