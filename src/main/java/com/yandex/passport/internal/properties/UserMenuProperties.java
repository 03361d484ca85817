package com.yandex.passport.internal.properties;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.api.Theme;
import com.yandex.passport.api.impl.Environment2;

import java.util.Map;

/**
 * What the user menu screen is opened with: its theme, the environment, the progress look and the
 * extra parameters (headers) for the page. TypedCreator kind 9 reads the parcel written here.
 */
public final class UserMenuProperties implements Parcelable {

    public static final Parcelable.Creator<UserMenuProperties> CREATOR = new TypedCreator((byte) 9);

    public final Theme theme;
    public final Environment2 environment;
    public final ProgressProperties progressProperties;
    public final Map<String, String> customParams;

    public UserMenuProperties(Theme theme, Environment2 environment, ProgressProperties progressProperties,
            Map<String, String> customParams) {
        this.theme = theme;
        this.environment = environment;
        this.progressProperties = progressProperties;
        this.customParams = customParams;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(theme.name());
        parcel.writeParcelable(environment, flags);
        progressProperties.writeToParcel(parcel, flags);
        parcel.writeInt(customParams.size());
        for (Map.Entry<String, String> entry : customParams.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeString(entry.getValue());
        }
    }
}
