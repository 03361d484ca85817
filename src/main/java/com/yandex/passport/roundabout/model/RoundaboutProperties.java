/*
 * Immutable settings for the roundabout screen: the show mode, a branding, several boolean
 * switches and an optional delete-account message. Equality compares all nine fields. hashCode
 * chains them in declaration order with multiplier 31. toString prints showMode by name rather
 * than as a number.
 */
package com.yandex.passport.roundabout.model;

import unnamed.Analytics;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HashCodes;

public final class RoundaboutProperties {
    /**
     * Int code: 1 prints as BOTTOM_SHEET, 2 as FULLSCREEN, and any other value as the text null.
     */
    public final int showMode;
    public final Branding branding;
    public final boolean showCloseButton;
    public final boolean markPlusUsers;
    public final String deleteAccountMessage;
    public final boolean isWhiteLabel;
    public final boolean isShowMasterMembers;
    public final boolean isCreateProfileInMaster;
    public final boolean blockBackButton;

    public RoundaboutProperties(int showMode, Branding branding, boolean showCloseButton, boolean markPlusUsers,
            String deleteAccountMessage, boolean isWhiteLabel, boolean isShowMasterMembers,
            boolean isCreateProfileInMaster, boolean blockBackButton) {
        this.showMode = showMode;
        this.branding = branding;
        this.showCloseButton = showCloseButton;
        this.markPlusUsers = markPlusUsers;
        this.deleteAccountMessage = deleteAccountMessage;
        this.isWhiteLabel = isWhiteLabel;
        this.isShowMasterMembers = isShowMasterMembers;
        this.isCreateProfileInMaster = isCreateProfileInMaster;
        this.blockBackButton = blockBackButton;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RoundaboutProperties) {
                RoundaboutProperties properties = (RoundaboutProperties) obj;
                // branding is compared with equals on this side, so it must be non-null.
                // deleteAccountMessage is compared null-tolerantly.
                if (this.showMode == properties.showMode && this.branding.equals(properties.branding)
                        && this.showCloseButton == properties.showCloseButton
                        && this.markPlusUsers == properties.markPlusUsers
                        && Intrinsics.areEqual(this.deleteAccountMessage, properties.deleteAccountMessage)
                        && this.isWhiteLabel == properties.isWhiteLabel
                        && this.isShowMasterMembers == properties.isShowMasterMembers
                        && this.isCreateProfileInMaster == properties.isCreateProfileInMaster
                        && this.blockBackButton == properties.blockBackButton) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The running hash takes each field's hash in declaration order and multiplies by 31
        // between fields. blockBackButton is added last, with no further multiply.
        int hashCode = Analytics.hash(this.showMode) * 31;
        int withFlags = HashCodes.combine(HashCodes.combine((this.branding.hashCode() + hashCode) * 31, 31, this.showCloseButton), 31, this.markPlusUsers);
        // A null message contributes 0 to the hash.
        String message = this.deleteAccountMessage;
        int withMessage = HashCodes.combine(HashCodes.combine(HashCodes.combine((withFlags + (message == null ? 0 : message.hashCode())) * 31, 31, this.isWhiteLabel), 31, this.isShowMasterMembers), 31, this.isCreateProfileInMaster);
        return Boolean.hashCode(this.blockBackButton) + withMessage;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RoundaboutProperties(showMode=");
        int i = this.showMode;
        // For example, showMode 2 prints FULLSCREEN, while 0 or 3 print the literal text null.
        sb.append(i != 1 ? i != 2 ? "null" : "FULLSCREEN" : "BOTTOM_SHEET");
        sb.append(", branding=");
        sb.append(this.branding);
        sb.append(", showCloseButton=");
        sb.append(this.showCloseButton);
        sb.append(", markPlusUsers=");
        sb.append(this.markPlusUsers);
        sb.append(", deleteAccountMessage=");
        sb.append(this.deleteAccountMessage);
        sb.append(", isWhiteLabel=");
        sb.append(this.isWhiteLabel);
        sb.append(", isShowMasterMembers=");
        sb.append(this.isShowMasterMembers);
        sb.append(", isCreateProfileInMaster=");
        sb.append(this.isCreateProfileInMaster);
        sb.append(", blockBackButton=");
        sb.append(this.blockBackButton);
        sb.append(')');
        return sb.toString();
    }
}
