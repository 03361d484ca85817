/*
 * Exposes a rich view presenter as a SuggestController. reset clears the presenter's last query,
 * its results and the attached view. UserSessionParametersImpl writes session settings into the
 * presenter's SuggestState. Each setter compares the new value with the state first and calls
 * onStateChanged only when it differs, so repeating a call with the same value causes no update.
 * Every setter returns its own object so calls can be chained.
 */
package com.yandex.suggest.richview.view;

import com.yandex.suggest.UserIdentity;
import com.yandex.suggest.mvp.OmniboxMvpView;
import com.yandex.suggest.mvp.RichMvpView;
import com.yandex.suggest.mvp.RichViewPresenter;
import com.yandex.suggest.mvp.SuggestState;
import com.yandex.suggest.utils.Log;
import com.yandex.suggest.view.SuggestController;

import java.util.Objects;

public class RichViewController implements SuggestController {

    public final RichViewPresenter mPresenter;

    public final SuggestController.UserSessionParameters userSessionParameters;

    public static class UserSessionParametersImpl implements SuggestController.UserSessionParameters {

        public final RichViewPresenter presenter;

        public UserSessionParametersImpl(RichViewPresenter richViewPresenter) {
            this.presenter = richViewPresenter;
        }

        @Override
        public final SuggestController.UserSessionParameters setCustomParam(String str, String str2) {
            RichViewPresenter richViewPresenter = this.presenter;
            // A difference in either the token or the uid is enough to update. Objects.equals
            // treats two nulls as equal, so setting null on an identity that is already empty does
            // nothing.
            if (!Objects.equals(richViewPresenter.state.userIdentity.oauthToken, str) || !Objects.equals(richViewPresenter.state.userIdentity.uid, str2)) {
                SuggestState suggestState = richViewPresenter.state;
                Objects.requireNonNull(suggestState);
                // The token value itself is kept out of the log
                Log.d("[SSDK:SuggestState]", "STATE: oAuthToken = '%s uid = '%s'", str != null ? "<hidden>" : null, str2);
                // The identity is replaced by a newly built object, not edited, and the builder
                // starts from the current identity.
                UserIdentity.Builder builder = UserIdentity.Builder.from(suggestState.userIdentity);
                builder.oauthToken = str;
                builder.uid = str2;
                suggestState.userIdentity = builder.build();
                richViewPresenter.onStateChanged();
            }
            return this;
        }

        @Override
        public final SuggestController.UserSessionParameters setIncognito(boolean z) {
            RichViewPresenter richViewPresenter = this.presenter;
            if (richViewPresenter.state.incognito != z) {
                richViewPresenter.state.incognito = z;
                richViewPresenter.onStateChanged();
            }
            return this;
        }

        @Override
        public final SuggestController.UserSessionParameters setLocation(double d, double d2) {
            RichViewPresenter richViewPresenter = this.presenter;
            SuggestState suggestState = richViewPresenter.state;
            Double d3 = suggestState.latitude;
            Double d4 = suggestState.longitude;
            // A location counts as new when either coordinate was never set or differs by exact
            // comparison. So the first call always stores, and repeating the same doubles does
            // not.
            if (d3 == null || d4 == null || d3.doubleValue() != d || d4.doubleValue() != d2) {
                richViewPresenter.state.latitude = Double.valueOf(d);
                richViewPresenter.state.longitude = Double.valueOf(d2);
                richViewPresenter.onStateChanged();
            }
            return this;
        }

        @Override
        public final SuggestController.UserSessionParameters setPersonalized(boolean z) {
            RichViewPresenter richViewPresenter = this.presenter;
            // The interactor is told about a settings change on every call, even when personalized
            // already has this value.
            richViewPresenter.interactor.onSettingsChanged();
            if (richViewPresenter.state.personalized != z) {
                richViewPresenter.state.personalized = z;
                richViewPresenter.onStateChanged();
            }
            return this;
        }

        @Override
        public final SuggestController.UserSessionParameters setRegionId(Integer num) {
            RichViewPresenter richViewPresenter = this.presenter;
            // Objects.equals lets null clear the region, and it compares the boxed values by
            // value, not by identity.
            if (!Objects.equals(richViewPresenter.state.regionId, num)) {
                richViewPresenter.state.regionId = num;
                richViewPresenter.onStateChanged();
            }
            return this;
        }
    }

    public RichViewController(RichViewPresenter richViewPresenter) {
        this.mPresenter = richViewPresenter;
        this.userSessionParameters = new UserSessionParametersImpl(this.mPresenter);
    }

    @Override
    public final void reset() {
        RichViewPresenter richViewPresenter = this.mPresenter;
        // Forgets the last query and results before the view is cleared.
        richViewPresenter.lastQuery = null;
        richViewPresenter.lastSuggests = null;
        OmniboxMvpView view = (RichMvpView) richViewPresenter.view;
        // The view may be detached. In that case only the presenter state is reset, and
        // showSuggests and the event report still run.
        if (view != null) {
            view.clearSuggests();
            view.clearWordSuggests();
            view.clearFactSuggests();
            view.clearState();
        }
        richViewPresenter.showSuggests(null);
        richViewPresenter.reportEvent("reset");
    }
}
