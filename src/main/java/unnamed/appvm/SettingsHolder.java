package unnamed.appvm;

/**
 * ContextProvider's settings part: what the app component's Equality.EXTRA gives (ProviderSwitch2
 * kind 1 casts it to SettingsHolder). Its readers only keep it; its members are not shown. Not the
 * tree's other SettingsHolders.
 */
public final class SettingsHolder {
}
