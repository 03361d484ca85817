/*
 * Feedback screen with two routes: an email to the developers or a separate feedback form screen.
 * onCreate inflates the layout through initViews, sets it as content and hands it to SystemUtils
 * for setup, and onResume sets up the window again on each return. One click listener dispatches
 * both rows by view id.
 */
package ru.yandex.translate.activities;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import ru.yandex.translate.R;
import ru.yandex.translate.ui.HeaderAB;

import unnamed.Navigator;
import unnamed.Statistics;
import unnamed.SystemUtils;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener {

    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        initViews();

        // initViews must run first, since it creates rootView.
        setContentView(rootView);

        SystemUtils.setupView(rootView);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        SystemUtils.setupWindow(getWindow());
    }

    @Override
    public void finish() {
        super.finish();

        // анимация закрытия активити
        if (Build.VERSION.SDK_INT < 21) {
            // Sets the closing transition below API 21, after super.finish; the two values are the
            // enter and exit animation resources.
            overridePendingTransition(2131034147, 2131034129);
        }
    }

    void initViews() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.activity_feedback, null);

        HeaderAB header = (HeaderAB) rootView.findViewById(R.id.ab_feedback);
        header.setTitleText(getString(R.string.message_to_developers_ws));

        rootView.findViewById(R.id.yt_feedbackEmail).setOnClickListener(this);
        rootView.findViewById(R.id.yt_feedbackForm).setOnClickListener(this);
    }

    private void openScreen(Class<?> cls) {
        Navigator.openActivity(this, cls);

        if (Build.VERSION.SDK_INT < 21) {
            // Below API 21 the opening transition is overridden right after the next screen is
            // started.
            overridePendingTransition(2131034128, 2131034147);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yt_feedbackEmail:
                Statistics.reportFeedbackEmailClick();
                // Only the email route reports to statistics; opening the form does not.
                Navigator.sendFeedbackEmail((Context) this);
                break;
            case R.id.yt_feedbackForm:
                openScreen(FeedbackFormActivity.class);
                break;
        }
    }
}
