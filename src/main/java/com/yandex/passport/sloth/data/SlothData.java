package com.yandex.passport.sloth.data;

/**
 * What a sloth screen opens with. variant is the code each kind passes up: 1 Login, 2
 * Registration, 3 PhoneConfirm, 5 Phonish, 6 Relogin, 10 PicturePush, 16 PayUrl, 17
 * ManagingPlusDevices, 18 SwitchMasterMember, 20 RegisterWebAuthN.
 */
public abstract class SlothData {
    public final int variant;

    public SlothData(int variant) {
        this.variant = variant;
    }
}
