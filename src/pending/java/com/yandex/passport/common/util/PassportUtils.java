/*
 * Converts passport account, environment, uid and settings objects between the public API types,
 * the core types and the internal types, and adds lookup helpers for stored accounts and parsing
 * helpers for bundles and JSON. toApiEnvironment, toImplEnvironment and getCredentials map the
 * core Environment by ordinal 0 to 4, in the order production, team production, testing, team
 * testing and RC. toCoreEnvironment maps the other way by comparing Environment2 values. Backend
 * results go through toAccountFromResult, which turns the first backend error into a typed
 * exception with throwBackendError. sneakyThrow lets that method and loginResultFromBundle throw
 * checked exceptions they do not declare. The only mutable shared state is the static basePackage.
 */
package com.yandex.passport.common.util;

import kotlin.collections.CollectionsKt;

import android.accounts.Account;
import android.os.Bundle;
import android.text.TextUtils;

import com.yandex.passport.api.AccountType;
import com.yandex.passport.api.ApiAccountProperties;
import com.yandex.passport.api.ApiAccountTypeRule;
import com.yandex.passport.api.ApiEnvironment;
import com.yandex.passport.api.ApiLoginProperties;
import com.yandex.passport.api.ApiPartition;
import com.yandex.passport.api.ApiSocialOption;
import com.yandex.passport.api.ApiTheme;
import com.yandex.passport.api.PassportUid;
import com.yandex.passport.api.exception.BiometricConnectionException;
import com.yandex.passport.api.exception.DeprecatedApiException;
import com.yandex.passport.api.impl.Environment2;
import com.yandex.passport.api.limited.LimitedLoginProperties;
import com.yandex.passport.common.account.Account2;
import com.yandex.passport.common.core.AccountInfo;
import com.yandex.passport.common.core.Environment;
import com.yandex.passport.common.core.LocalizedStrings;
import com.yandex.passport.common.core.ModernAccount;
import com.yandex.passport.common.core.Partition;
import com.yandex.passport.common.core.Stash;
import com.yandex.passport.common.core.Uid;
import com.yandex.passport.common.exception.BackendException;
import com.yandex.passport.common.exception.InvalidTokenException;
import com.yandex.passport.common.logger.LoggerHolder;
import com.yandex.passport.common.network.BackendError;
import com.yandex.passport.common.network.BackendErrorsBody;
import com.yandex.passport.common.network.BackendResult;
import com.yandex.passport.common.network.FailureResult;
import com.yandex.passport.common.network.SuccessResult;
import com.yandex.passport.common.time.Durations;
import com.yandex.passport.data.exceptions.AuthorizationPendingException;
import com.yandex.passport.data.exceptions.BackendErrorException;
import com.yandex.passport.data.exceptions.InvalidServiceException;
import com.yandex.passport.data.exceptions.InvalidTrackException;
import com.yandex.passport.data.models.AccountTypeRule;
import com.yandex.passport.data.models.LoginData;
import com.yandex.passport.internal.ExtendedFilter;
import com.yandex.passport.internal.StoredAccount;
import com.yandex.passport.internal.account.PassportAccountImpl;
import com.yandex.passport.internal.credentials.CredentialsImpl;
import com.yandex.passport.internal.entities.EnvironmentValues;
import com.yandex.passport.internal.entities.LoginResult;
import com.yandex.passport.internal.entities.Partitions;
import com.yandex.passport.internal.entities.UserCredentials;
import com.yandex.passport.internal.entities.UserEntity;
import com.yandex.passport.internal.network.mappers.AccountMapper;
import com.yandex.passport.internal.properties.AuthPayloadSettings;
import com.yandex.passport.internal.properties.CommonSettings;
import com.yandex.passport.internal.properties.CommonSettingsSource;
import com.yandex.passport.internal.properties.DebugSettings;
import com.yandex.passport.internal.properties.EsiaSettings;
import com.yandex.passport.internal.properties.FeatureSettings;
import com.yandex.passport.internal.properties.FeatureSettingsSource;
import com.yandex.passport.internal.properties.HostSettings;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.properties.PersonSettings;
import com.yandex.passport.internal.properties.PropertiesConverter;
import com.yandex.passport.internal.properties.SettingsKey;
import com.yandex.passport.internal.properties.UidSettings;
import com.yandex.passport.internal.social.esia.EsiaParams;
import com.yandex.passport.internal.stash.AccountStash;
import com.yandex.passport.internal.ui.UiConverters;
import com.yandex.passport.internal.util.DateFormats;
import com.yandex.passport.internal.util.FilterConverter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Analytics;
import unnamed.Checks;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ErrorReporter;
import unnamed.ThrowHelper;

/**
 * Various passport utilities
 */
public abstract class PassportUtils {
    /**
     * Process-wide mutable value read through getBasePackage and replaced through setBasePackage,
     * so every caller sees the most recent assignment.
     */
    public static String basePackage = "com.yandex.passport";

    /**
     * Rebuilds the settings with a uid whose environment is rebuilt through
     * Environment2.fromEnvironment, keeping the uid value and the theme, primary, secondary and
     * extra values unchanged.
     */
    public static final EsiaSettings copyWithImplEnvironment(EsiaSettings accountWithEnvironment) {
        PassportUid uid = accountWithEnvironment.uid;
        return new EsiaSettings(accountWithEnvironment.theme,
                new PassportUid(Environment2.fromEnvironment(uid.environment), uid.value),
                accountWithEnvironment.primaryValue,
                accountWithEnvironment.secondaryValue,
                accountWithEnvironment.extraValue);
    }

    /**
     * Narrows the API interface to LimitedLoginProperties before converting, so any other
     * ApiLoginProperties implementation fails here with a ClassCastException.
     */
    public static final LoginProperties toLoginPropertiesFromLimitedBase(ApiLoginProperties account) {
        return toLoginPropertiesFromLimited((LimitedLoginProperties) account);
    }

    /**
     * Maps by ordinal rather than by constant, so reordering the core Environment enum silently
     * changes the result; an ordinal above 4 reaches ErrorReporter.unreachable and, if that
     * returns, yields null.
     */
    public static final ApiEnvironment toApiEnvironment(Environment environment) {
        ApiEnvironment mapEnvironmentToApi;
        int ordinal = environment.ordinal();
        if (ordinal == 0) {
            mapEnvironmentToApi = ApiEnvironment.PRODUCTION;
        } else if (ordinal == 1) {
            mapEnvironmentToApi = ApiEnvironment.TEAM_PRODUCTION;
        } else if (ordinal == 2) {
            mapEnvironmentToApi = ApiEnvironment.TESTING;
        } else if (ordinal == 3) {
            mapEnvironmentToApi = ApiEnvironment.TEAM_TESTING;
        } else if (ordinal == 4) {
            mapEnvironmentToApi = ApiEnvironment.RC;
        } else {
            ErrorReporter.unreachable();
            mapEnvironmentToApi = null;
        }
        return mapEnvironmentToApi;
    }

    /**
     * Translates the stored login mode: null or any unlisted value gives 1, 1 gives 2 and 2 gives
     * 3; for example Long 2 returns 3 and Long 7 returns 1.
     */
    public static final int mapLoginMode(Long mapLoginMode) {
        if (mapLoginMode != null && mapLoginMode.longValue() == 1) {
            return 2;
        }
        if (mapLoginMode != null && mapLoginMode.longValue() == 2) {
            return 3;
        }
        return 1;
    }

    /**
     * Flattens a ModernAccount and its AccountInfo into the public account entity, deriving a few
     * flags instead of copying them.
     */
    public static final PassportAccountImpl toAccountEntity(ModernAccount account) {
        Date birthdayDate;
        AccountInfo accountInfo = account.info;
        PassportUid uid = toApiUid(account.uid);
        String name = account.name;
        String displayLogin = getDisplayLogin(account);
        String primaryEmail = accountInfo.primaryEmail;
        boolean isPdd = accountInfo.pdd;
        String infoDisplayLogin = accountInfo.displayLogin;
        String avatarUrlToCheck = accountInfo.avatarUrl;
        // An avatar counts as present only when the URL is non-null and non-empty, so an empty
        // string is treated like no avatar.
        boolean hasAvatarUrl = !(avatarUrlToCheck == null || avatarUrlToCheck.length() == 0);
        String avatarUrl = accountInfo.avatarUrl;
        boolean isAvatarEmpty = accountInfo.avatarEmpty;
        // The token flag reflects only whether a token value exists, not whether that token is
        // still valid.
        boolean hasToken = account.token.value != null;
        Stash stash = account.stash;
        // Wraps the stash's storage in a new AccountStash object for the public entity.
        AccountStash accountStash = new AccountStash(stash.storage);
        Account systemAccount = account.account;
        AccountType accountType = UiConverters.toAccountType(account.kind);
        String alias = account.getAlias();
        boolean lite = accountInfo.lite;
        String publicName = accountInfo.publicName;
        String displayName = accountInfo.displayName;
        String birthday = accountInfo.birthday;
        // The birthday is optional: a missing value and a value that birthdayFormat cannot parse
        // both end as a null date, and only the parse failure is logged.
        if (birthday != null) {
            try {
                birthdayDate = DateFormats.birthdayFormat.parse(birthday);
            } catch (ParseException e) {
                if (LoggerHolder.logger.isEnabled()) {
                    LoggerHolder.log(null, 2, 8, "Failed to parse birthday ".concat(birthday));
                }
                birthdayDate = null;
            }
        } else {
            birthdayDate = null;
        }
        String hint = accountInfo.hint;
        Iterable partitions = (Iterable) account.partitions;
        // Presizes the list from the partition count, or 10 when collectionSizeOrDefault cannot
        // tell the size of the iterable.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(partitions, 10));
        for (Partition partition : (Iterable<Partition>) partitions) {
            String tag = partition.name;
            // Each partition name is validated before it is wrapped, so a name that ApiPartition
            // rejects stops the whole conversion.
            ApiPartition.validate(tag);
            arrayList.add(new ApiPartition(tag));
        }
        // The entity takes an enabled flag, so the stored disabled flag is inverted here; every
        // other AccountInfo flag passes through unchanged.
        return new PassportAccountImpl(uid, name, displayLogin, primaryEmail, isPdd, infoDisplayLogin, hasAvatarUrl, avatarUrl, isAvatarEmpty, hasToken, accountStash, systemAccount, accountType, alias, lite, publicName, displayName, birthdayDate, hint, new Partitions(arrayList), accountInfo.defaultEmail, accountInfo.verified, accountInfo.confirmed, accountInfo.active, !accountInfo.disabled, accountInfo.child, accountInfo.completed, accountInfo.restricted);
    }

    /**
     * Uses the same ordinal order as toApiEnvironment. An unknown ordinal returns null, and
     * toApiUid then builds an PassportUid with a null environment.
     */
    public static final Environment2 toImplEnvironment(Environment environment) {
        int ordinal = environment.ordinal();
        if (ordinal == 0) {
            return Environment2.PRODUCTION;
        } else if (ordinal == 1) {
            return Environment2.TEAM_PRODUCTION;
        } else if (ordinal == 2) {
            return Environment2.TESTING;
        } else if (ordinal == 3) {
            return Environment2.TEAM_TESTING;
        } else if (ordinal == 4) {
            return Environment2.RC;
        }
        ErrorReporter.unreachable();
        return null;
    }

    /**
     * Only the environment is converted; the numeric uid value is copied as it is.
     */
    public static final PassportUid toApiUid(Uid uid) {
        return new PassportUid(toImplEnvironment(uid.environment), uid.value);
    }

    /**
     * Round-trips the API environment through its integer code with Environment2.fromInt, then
     * maps it to the core enum with toCoreEnvironment, which falls back to PRODUCTION.
     */
    public static final Uid toCoreUid(PassportUid uid) {
        Environment2 env = Environment2.fromInt(uid.environment.getInteger());
        Environment coreEnvironment = toCoreEnvironment(env);
        return new Uid(coreEnvironment, uid.value);
    }

    /**
     * Turns a backend login lookup into an Account2: a success carries a login or null, a failure
     * throws for its first error, and a failure with an empty error list returns null.
     */
    public static final Account2 toAccountFromResult(BackendResult result) {
        if (result instanceof SuccessResult) {
            String login = ((LoginData) ((SuccessResult) result).body).getLogin();
            boolean hasLogin = true;
            // Null, empty and the single dash all count as no login; for example a body login of
            // "-" produces new Account2(null).
            if (login == null || login.length() <= 0 || login.equals("-")) {
                hasLogin = false;
            }
            if (hasLogin) {
                return new Account2(login);
            }
            return new Account2(null);
        } else if (result instanceof FailureResult) {
            BackendErrorsBody bodyDto = (BackendErrorsBody) ((FailureResult) result).body;
            List backendErrors = bodyDto.errors;
            Iterator iterator = ((Iterable) backendErrors).iterator();
            if (iterator.hasNext()) {
                // Only the first error is used; any errors after it are ignored.
                BackendError first = (BackendError) iterator.next();
                throwBackendError(first);
                // throwBackendError always throws, so this line is never reached; it only ends the
                // branch for the compiler.
                throw null;
            }
            return null;
        } else {
            ErrorReporter.unreachable();
            return null;
        }
    }

    public static final EsiaParams toEsiaParams(EsiaSettings esiaParams) {
        return new EsiaParams(
                toCoreUid(esiaParams.uid),
                UiConverters.toUiTheme(esiaParams.theme),
                esiaParams.primaryValue,
                esiaParams.secondaryValue,
                esiaParams.extraValue);
    }

    /**
     * Searches stored accounts in list order: an exact Android account name match or a uid match
     * returns at once, while a match on the normalized exposed login is only remembered and
     * returned if the loop ends without an exact match.
     */
    public static StoredAccount findAccount(List accountMap, Account androidAccount, Uid uid, String exposedLogin, AccountMapper accountMapper) {
        String nameWithUnderscore;
        if (exposedLogin != null) {
            // Normalizes the login by replacing dots with dashes and lower-casing with Locale.US,
            // so "John.Doe" becomes "john-doe" and matches a stored name "john-doe" or "JOHN.DOE";
            // Locale.US keeps the casing independent of the device locale.
            nameWithUnderscore = exposedLogin.replace('.', '-').toLowerCase(Locale.US);
        } else {
            nameWithUnderscore = null;
        }
        StoredAccount byExposedLogin = null;
        for (StoredAccount storedAccount : (List<StoredAccount>) accountMap) {
            if (androidAccount != null && Intrinsics.areEqual(androidAccount.name, storedAccount.name)) {
                return storedAccount;
            }
            // When several stored names normalize to the same login, the last one in the list is
            // kept; a null exposed login never matches, because each stored name is non-null after
            // normalizing.
            if (TextUtils.equals(nameWithUnderscore, storedAccount.name.replace('.', '-').toLowerCase(Locale.US))) {
                byExposedLogin = storedAccount;
            }
            // Mapping happens for every account that did not match by Android name; an account
            // that cannot be mapped can still be found by name or exposed login, but not by uid.
            ModernAccount modernAccount = accountMapper.toModernAccount(storedAccount);
            if (modernAccount != null && uid != null && uid.equals(modernAccount.uid)) {
                return storedAccount;
            }
        }
        return byExposedLogin;
    }

    /**
     * Same search order as findAccount without the Android account step: a uid match returns at
     * once, and the last normalized exposed-login match is the fallback. Stored accounts that
     * cannot be mapped to a ModernAccount are skipped completely.
     */
    public static ModernAccount findModernAccount(List storedAccountList, Uid uid, String exposedLogin, AccountMapper accountMapper) {
        String exposedLoginString = null;
        if (exposedLogin != null) {
            exposedLoginString = exposedLogin.replace('.', '-').toLowerCase(Locale.US);
        }
        ModernAccount byExposedLogin = null;
        for (StoredAccount storedAccount : (List<StoredAccount>) storedAccountList) {
            ModernAccount modernAccount = accountMapper.toModernAccount(storedAccount);
            String exposedLoginFromAccount = storedAccount.name;
            if (modernAccount != null) {
                if (uid != null && uid.equals(modernAccount.uid)) {
                    return modernAccount;
                }
                if (TextUtils.equals(exposedLoginString, exposedLoginFromAccount.replace('.', '-').toLowerCase(Locale.US))) {
                    byExposedLogin = modernAccount;
                }
            }
        }
        // Logs only when the result is null, meaning there was neither a uid match nor a login
        // match.
        if (byExposedLogin == null) {
            if (LoggerHolder.logger.isEnabled()) {
                LoggerHolder.log(null, 5, 8, "ModernAccount not found for uid = " + uid);
            }
        }
        return byExposedLogin;
    }

    /**
     * Reads a login result that was written into a Bundle. It needs both the environment key and
     * the uid key. If they are missing, the exception thrown depends on whether the bundle holds
     * the URL result keys instead.
     */
    public static LoginResult loginResultFromBundle(Bundle bundle) {
        // The exceptions thrown here are checked but not declared
        try {
            LoginResult loginResult;
            String additionalAction = null;
            if (bundle == null || !bundle.containsKey("passport-login-result-environment") || !bundle.containsKey("passport-login-result-uid")) {
                loginResult = null;
            } else {
                int environment = bundle.getInt("passport-login-result-environment");
                long uid = bundle.getLong("passport-login-result-uid");
                // A missing action key reads as 0 from Bundle.getInt, so it picks the first entry
                // of the values array; an index outside that array throws
                // ArrayIndexOutOfBoundsException, which is passed on unchanged.
                int actionNumber = bundle.getInt("passport-login-action");
                String storedAction = bundle.getString("passport-login-additional-action");
                PassportUid resultUid = new PassportUid(Environment2.fromInt(environment), uid);
                int action = Analytics.values(15)[actionNumber];
                if (storedAction != null) {
                    additionalAction = storedAction;
                }
                loginResult = new LoginResult(resultUid, action, additionalAction);
            }
            if (loginResult != null) {
                return loginResult;
            }
            // A bundle with no login keys but with both URL and purpose keys holds the other
            // result kind, which this API reports as deprecated; any other bundle, null included,
            // is reported as a parse error.
            if (bundle == null || !bundle.containsKey("passport-result-url") || !bundle.containsKey("passport-result-purpose")) {
                throw new BiometricConnectionException("Error parsing LoginResult", 0);
            }
            throw new DeprecatedApiException((byte) 2, "PassportAuthorizationResult.OpenUrl");
        } catch (Throwable thrown) {
            // Passes every throwable on unwrapped, so callers receive the checked exceptions above
            // even though the method does not declare them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copies the values and rebuilds only the environment from its integer code.
     */
    public static EnvironmentValues copyEnvironmentValues(EnvironmentValues pick) {
        return new EnvironmentValues(Environment2.fromInt(pick.environment.getInteger()), pick.name, pick.value, pick.extra);
    }

    /**
     * Builds CommonSettings from the source with a copied uid and converted login properties,
     * passing null for the message, while toPropertiesFromAccount passes the source's message.
     */
    public static CommonSettings toLoginProperties(CommonSettingsSource commonSettings) {
        return new CommonSettings(UiConverters.copyUid(commonSettings.uid), commonSettings.title, null, toLoginPropertiesFromLimited((LimitedLoginProperties) commonSettings.loginProperties));
    }

    /**
     * Copies the uid with UiConverters.copyUid and passes the name, value and options through
     * unchanged.
     */
    public static FeatureSettings toFilterProperties(FeatureSettingsSource filterProperties) {
        return new FeatureSettings(UiConverters.copyUid(filterProperties.uid), filterProperties.name, filterProperties.value, filterProperties.options);
    }

    /**
     * Copies the uid, and the settings key when present; a null settings key stays null instead of
     * being copied.
     */
    public static HostSettings copyProperties(HostSettings hostSettings) {
        return new HostSettings(
                hostSettings.host,
                UiConverters.copyUid(hostSettings.uid),
                hostSettings.path,
                hostSettings.query,
                hostSettings.settingsKey == null ? null : PropertiesConverter.copySettingsKey(
                        hostSettings.settingsKey),
                hostSettings.secure,
                hostSettings.extra);
    }

    /**
     * Converts the limited login properties into full internal LoginProperties. It copies the
     * nested filter, uid, payload, host settings, credentials and settings key, and passes scalar
     * values through.
     */
    public static LoginProperties toLoginPropertiesFromLimited(LimitedLoginProperties limitedProperties) {
        String applicationPackageName = limitedProperties.getApplicationPackageName();
        UserEntity filter = FilterConverter.toUserEntity(limitedProperties.getFilter());
        ApiTheme theme = limitedProperties.getTheme();
        ExtendedFilter extendedFilter = limitedProperties.getExtendedFilter();
        // A new ExtendedFilter is built so the result does not share this object with the caller's
        // properties; null stays null.
        ExtendedFilter extendedFilterCopy = extendedFilter != null
                ? new ExtendedFilter(extendedFilter.kind, extendedFilter.scope, extendedFilter.source, extendedFilter.target, extendedFilter.tag, extendedFilter.extra)
                : null;
        PassportUid selectedUid = limitedProperties.getSelectedUid();
        PassportUid uid = selectedUid != null ? UiConverters.copyUid(selectedUid) : null;
        boolean additionOnly = limitedProperties.isAdditionOnlyRequired();
        boolean registrationOnly = limitedProperties.isRegistrationOnlyRequired();
        ApiSocialOption socialOption = limitedProperties.getSocialOption();
        String loginHint = limitedProperties.getLoginHint();
        AuthPayloadSettings authPayloadSettings = limitedProperties.getAuthPayloadSettings();
        // getAuthPayloadSettings is dereferenced without a null check, so this conversion needs
        // limited properties that always carry payload settings; only the payload uid inside it
        // may be null.
        PassportUid payloadUid = authPayloadSettings.getUid();
        AuthPayloadSettings narrow = new AuthPayloadSettings(payloadUid != null ? UiConverters.copyUid(payloadUid) : null, authPayloadSettings.getPayload());
        PersonSettings person = PropertiesConverter.toPersonSettings(limitedProperties.getPersonProperties());
        HostSettings hostLoginSettings = limitedProperties.getHostSettings();
        HostSettings hostSettings = hostLoginSettings != null ? copyPropertiesWithUid(hostLoginSettings) : null;
        String source = limitedProperties.getSource();
        Map analyticsParams = limitedProperties.getAnalyticsParams();
        UserCredentials userCredentials = limitedProperties.getUserCredentials();
        UserCredentials userCredentialsCopy = userCredentials != null ? new UserCredentials(userCredentials) : null;
        SettingsKey settingsKey = limitedProperties.getSettingsKey();
        SettingsKey key = settingsKey != null ? PropertiesConverter.copySettingsKey(settingsKey) : null;
        boolean forced = limitedProperties.isForced();
        String language = limitedProperties.getLanguage();
        Map extraParams = limitedProperties.getExtraParams();
        boolean compact = limitedProperties.isCompact();
        String label = limitedProperties.getLabel();
        String initialLogin = limitedProperties.getInitialLogin();
        boolean strict = limitedProperties.isStrict();
        int mode = limitedProperties.getMode();
        // The last argument is the mask of parameters left at their defaults
        return new LoginProperties(applicationPackageName, false, null, filter, theme, extendedFilterCopy, uid, additionOnly,
                registrationOnly, socialOption, loginHint, false, null, narrow, person, hostSettings, source,
                analyticsParams, userCredentialsCopy, key, forced, language, extraParams, compact, label, initialLogin,
                strict, mode, 402667526);
    }

    public static String getBasePackage() {
        return basePackage;
    }

    /**
     * Keeps the strings whose id is in the set, in list order, and caps the result at 5; for
     * example 8 matches out of 10 give the first 5 matches, and an empty set gives an empty list.
     */
    public static final List filterByIds(List list, Set set) {
        Iterable<LocalizedStrings> iterable = list;
        ArrayList destination = new ArrayList();
        for (LocalizedStrings localizedStrings : iterable) {
            LocalizedStrings matching = set.contains(localizedStrings.id) ? localizedStrings : null;
            if (matching != null) {
                destination.add(matching);
            }
        }
        return CollectionsKt.take(destination, 5);
    }

    /**
     * Uses the credentials configured in passportProperties for this environment when present;
     * otherwise it falls back to a built-in pair chosen by the environment's ordinal.
     */
    public static CredentialsImpl getCredentials(PassportProperties passportProperties, Environment environment) {
        CredentialsImpl credentialsImpl = (CredentialsImpl) passportProperties.credentialsMap.get(environment);
        if (credentialsImpl != null) {
            return credentialsImpl;
        }
        int ordinal = environment.ordinal();
        if (ordinal == 0) {
            return new CredentialsImpl("ixnjN8BEmi9OU0ifuyHE/ZiAlm37wI/2TrjUvOxE+sKGbcEOyOL9IxAvw7CWru/K", "iU22HYpAkbcAJLV6lf7Rn88TkDyl3p75/4+lBDT44hOpil36erxpPGmkTrRmttym");
        } else if (ordinal == 1) {
            return new CredentialsImpl("0Bq4TcSQfi2iF7Q2fwSBcKVWvhJCWwWCPHzavJBIRW+btGnEjNb8eqFhetj3JYs6", "jUy+IriOzS5qErnojdoK+lapyugOeQuGoh3b76HNNo/1abMto/z0mHWAAwZn8JIH");
        } else if (ordinal == 2) {
            return new CredentialsImpl("30ijQ8HRkf8fOch+o6dM+So9Fehlk2+ASN3yODd9zekCziVhTFSM/dTo7s0CpQTV", "3xG+FMWbiixHYFg0z0/I+1BkFIKCfkpwGRwL0uuZ7sxAc2I+CTGo7OY80zvM16j0");
        } else if (ordinal == 3) {
            return new CredentialsImpl("jR7vSfejmzeJSgBihajIb+Z3zN7XIrlPRKDQUgnzksgPMGM24JpbJkjbSh/tW2Cb", "iU/eUpTJ3EdWTol6msIFgYOUoQJ3pzSnAL+VCgm7FTgx3Hk/slKXuA+/ELIcSsBj");
        } else if (ordinal == 4) {
            // Ordinal 4 reuses the same pair as ordinal 0.
            return new CredentialsImpl("ixnjN8BEmi9OU0ifuyHE/ZiAlm37wI/2TrjUvOxE+sKGbcEOyOL9IxAvw7CWru/K", "iU22HYpAkbcAJLV6lf7Rn88TkDyl3p75/4+lBDT44hOpil36erxpPGmkTrRmttym");
        } else {
            // Any ordinal above 4 goes to ThrowHelper.throwIllegalStateWithMessage with the
            // environment and the message text; null is returned only if that call returns.
            ThrowHelper.throwIllegalStateWithMessage(environment, "Unknown environment ");
            return null;
        }
    }

    /**
     * Gives a login to show only when it differs from the plain login: never for team
     * environments, only for account types 1, 5 and 7, and a differing displayLogin wins over a
     * differing alternativeLogin.
     */
    public static final String getDisplayLogin(ModernAccount account) {
        if (isTeamEnvironment(account.uid.environment)) {
            return null;
        }
        AccountInfo info = account.info;
        int accountType = info.type;
        if (accountType == 1 || accountType == 5 || accountType == 7) {
            String login = info.login;
            String displayLogin = info.displayLogin;
            String alternativeLogin = info.alternativeLogin;
            // For example login "ivan" with displayLogin "ivan" and alternativeLogin "ivan2" skips
            // the first check and returns "ivan2"; if both equal the login, the result is null.
            if (displayLogin != null && !displayLogin.equals(login)) {
                return displayLogin;
            }
            if (alternativeLogin != null && !alternativeLogin.equals(login)) {
                return alternativeLogin;
            }
        }
        return null;
    }

    /**
     * Returns null for an absent key, a JSON null and an empty string, so callers only ever see a
     * non-empty value or null; a value that is present but not a string is converted by getString.
     */
    public static final String getNonEmptyString(String tag, JSONObject jsonObject) throws JSONException {
        if (!jsonObject.has(tag) || jsonObject.isNull(tag)) {
            return null;
        }
        String string = jsonObject.getString(tag);
        if (string == null || string.length() == 0) {
            return null;
        }
        return string;
    }

    public static final boolean isTeamEnvironment(Environment environment) {
        return environment == Environment.TEAM_PRODUCTION || environment == Environment.TEAM_TESTING;
    }

    /**
     * Joins the name and the environment suffix with an underscore, giving "name_" followed by the
     * suffix.
     */
    public static String appendEnvironmentSuffix(Environment environment, String name) {
        return new StringBuilder(name).append('_').append(environment.suffix).toString();
    }

    /**
     * Maps the rule type by ordinal, 0 to code 1 and 1 to code 2, and passes the value set to the
     * new rule as it is; other ordinals reach ErrorReporter.unreachable.
     */
    public static final ApiAccountTypeRule toApiAccountType(AccountTypeRule accountType) {
        Set clones = accountType.values;
        int ordinal = Analytics.ordinal(accountType.type);
        if (ordinal != 0) {
            if (ordinal == 1) {
                return new ApiAccountTypeRule(2, clones);
            }
            ErrorReporter.unreachable();
            return null;
        }
        return new ApiAccountTypeRule(1, clones);
    }

    /**
     * Mirror of toApiAccountType in the other direction, with the same 0 to 1 and 1 to 2 code
     * mapping and the same handling of the value set.
     */
    public static final AccountTypeRule toDataAccountType(ApiAccountTypeRule accountType) {
        Set clones = accountType.values;
        int ordinal = Analytics.ordinal(accountType.type);
        if (ordinal != 0) {
            if (ordinal == 1) {
                return new AccountTypeRule(2, clones);
            }
            ErrorReporter.unreachable();
            return null;
        }
        return new AccountTypeRule(1, clones);
    }

    public static void setBasePackage(String value) {
        basePackage = value;
    }

    /**
     * Always throws: it sorts the backend error into token, track, service or
     * pending-authorization failures, and every other error becomes a generic
     * BackendErrorException that carries the error.
     */
    public static final void throwBackendError(BackendError error) {
        // The exceptions thrown here are checked but not declared
        try {
            BackendException exception;
            switch (error) {
                case INVALID_GRANT:
                case YANDEX_TOKEN_INVALID:
                case OAUTH_TOKEN_INVALID:
                case BLACKBOX_EXPIRED_TOKEN:
                case WRONG_LOCATION:
                    exception = new InvalidTokenException();
                    break;
                case TRACK_ID_INVALID_ERROR1:
                case TRACK_ID_INVALID:
                case TRACK_NOT_FOUND:
                case TRACK_UNKNOWN_ERROR:
                case NODE_UNKNOWN_ERROR:
                    exception = new InvalidTrackException(error.toString());
                    break;
                case SERVICE_REQUIRED:
                case BRAND_REQUIRED:
                case BRAND_NOT_FOUND:
                case BILLING_OPTIONS_EMPTY:
                    // All four service and brand errors share one fixed message, so the specific
                    // error is not kept in this exception.
                    exception = new InvalidServiceException("not correct service or brand");
                    break;
                case AUTHORIZATION_PENDING:
                    exception = new AuthorizationPendingException(error.toString());
                    break;
                default:
                    exception = new BackendErrorException(error);
                    break;
            }
            // Throwing inside the try sends the exception through sneakyThrow, so callers receive
            // the BackendException subtype itself and not a wrapper.
            throw exception;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Adds up to three terms and passes the total to Durations.of: 744 unless mask bit 2 is set,
     * 24 unless bit 8 is set, and hours unless bit 16 is set. For example hours 3 with mask 0
     * gives 744 + 24 + 3 = 771, and mask 2 | 16 gives 24.
     */
    public static long computeStartOfPeriod(int hours, int defaultMask) {
        return Durations.of(((((defaultMask & 2) != 0 ? 0 : 1) * 744) + (((defaultMask & 8) != 0 ? 0 : 1) * 24)) + ((defaultMask & 16) != 0 ? 0 : hours), 0, 0);
    }

    /**
     * Maps by comparing Environment2 values, not by ordinal, and any value that matches none of
     * the five checks falls back to PRODUCTION instead of failing.
     */
    public static final Environment toCoreEnvironment(Environment2 environment) {
        boolean isProduction = environment.equals(Environment2.PRODUCTION);
        Environment production = Environment.PRODUCTION;
        if (isProduction) {
            return production;
        }
        if (environment.equals(Environment2.TESTING)) {
            return Environment.TESTING;
        }
        if (environment.equals(Environment2.RC)) {
            return Environment.RC;
        }
        if (environment.equals(Environment2.TEAM_PRODUCTION)) {
            return Environment.TEAM_PRODUCTION;
        }
        if (environment.equals(Environment2.TEAM_TESTING)) {
            return Environment.TEAM_TESTING;
        }
        return production;
    }

    /**
     * Like toLoginProperties, but reads the source through getters and keeps its message instead
     * of passing null.
     */
    public static final CommonSettings toPropertiesFromAccount(ApiAccountProperties passportAccount) {
        return new CommonSettings(UiConverters.copyUid(passportAccount.getUid()), passportAccount.getTitle(), passportAccount.getMessage(), toLoginPropertiesFromLimited((LimitedLoginProperties) passportAccount.getLoginProperties()));
    }

    /**
     * Copies every field and rebuilds only the environment from its integer code.
     */
    public static final DebugSettings copyWithApiEnvironment(DebugSettings settings) {
        return new DebugSettings(
                settings.theme,
                Environment2.fromInt(settings.environment.getInteger()),
                settings.enabled,
                settings.verbose,
                settings.logging,
                settings.width,
                settings.height,
                settings.strict,
                settings.label
        );
    }

    /**
     * Builds the same HostSettings copy as copyProperties; this is the one
     * toLoginPropertiesFromLimited uses for its host settings.
     */
    public static final HostSettings copyPropertiesWithUid(HostSettings hostSettings) {
        return new HostSettings(
                hostSettings.host,
                UiConverters.copyUid(hostSettings.uid),
                hostSettings.path,
                hostSettings.query,
                hostSettings.settingsKey == null ? null : PropertiesConverter.copySettingsKey(
                        hostSettings.settingsKey),
                hostSettings.secure,
                hostSettings.extra);
    }

    /**
     * Copies the uid and passes the name, value and theme through unchanged.
     */
    public static final UidSettings copyWithUid(UidSettings filterProperties) {
        String name = filterProperties.name;
        PassportUid uid = UiConverters.copyUid(filterProperties.uid);
        return new UidSettings(uid, name, filterProperties.value, filterProperties.theme);
    }

    /**
     * Rethrows any throwable without wrapping it. At the call site T is inferred as
     * RuntimeException, so the compiler asks for no throws clause, and the erased cast does
     * nothing at runtime. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...) so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
