/*
 * Asks the bind-phone repository for an SMS code for a phone number. On success it posts a request
 * to show the SMS-code screen built from the returned track. On failure it posts an error code
 * instead. In both cases the progress flag is cleared afterwards.
 */
package com.yandex.strannik.internal.ui.bind_phone.phone_number;

import com.yandex.strannik.internal.analytics.EventReporter;
import com.yandex.strannik.internal.ui.base.FragmentRequest;
import com.yandex.strannik.internal.ui.base.FragmentRequest$AnimationType;
import com.yandex.strannik.internal.ui.bind_phone.BindPhoneRepository;
import com.yandex.strannik.internal.ui.bind_phone.BindPhoneTrack;
import com.yandex.strannik.internal.ui.bind_phone.sms.BindPhoneSmsFragment;
import com.yandex.strannik.internal.ui.domik.base.BaseDomikViewModel;

class BindPhoneNumberViewModel extends BaseDomikViewModel {

    final BindPhoneRepository bindPhoneRepository;
    private static final String TAG = "BindPhoneNumberViewModel";

    BindPhoneNumberViewModel(EventReporter eventReporter, BindPhoneRepository bindPhoneRepository) {
        super(eventReporter);
        this.bindPhoneRepository = bindPhoneRepository;
    }

    void requestSmsCode(BindPhoneTrack track, String phoneNumber, String countryCode) {
        try {
            BindPhoneTrack result = bindPhoneRepository.requestSmsCode(track, phoneNumber, countryCode);
            // The lambda defers creating the SMS fragment until the request is acted on, and it
            // captures the track returned by the repository rather than the one passed in.
            showFragmentEvent.postValue(new FragmentRequest(() -> BindPhoneSmsFragment.newInstance(result), BindPhoneSmsFragment.FRAGMENT_TAG, true, FragmentRequest$AnimationType.DIALOG));
        } catch (Exception e) {
            // Any exception from the repository, checked or unchecked, is turned into an error
            // code instead of reaching the caller.
            errorCodeEvent.postValue(errors.toErrorCode(e));
        }
        // Runs after both the success and the error path, so progress is always cleared.
        showProgressData.postValue(Boolean.FALSE);
    }
}
