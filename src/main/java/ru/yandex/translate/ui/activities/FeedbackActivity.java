/*
 * Shows the feedback start screen. onCreate inflates and binds the layout, sets the toolbar title
 * and back action, and hides the keyboard. The rate and feedback click handlers pass this activity
 * to a FeedbackPresenter. Bound fields stay null until setupViews has run.
 */
package ru.yandex.translate.ui.activities;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.yandex.translate.R;
import ru.yandex.translate.presenters.FeedbackPresenter;
import ru.yandex.translate.ui.widgets.YaToolBar;
import ru.yandex.translate.utils.KeyboardUtils;
import ru.yandex.translate.views.IFeedbackView;

public class FeedbackActivity extends BaseAppCompatActivity implements IFeedbackView {

    @BindView(R.id.feedback_root)
    View activityRoot;

    @BindView(R.id.layout_tool_bar)
    YaToolBar header;

    /**
     * Created with this activity as its view while the object is constructed, before onCreate, so
     * no views are bound yet at that point.
     */
    private final FeedbackPresenter presenter = new FeedbackPresenter(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applied on every resume so the window keeps resizing around the soft keyboard.
        KeyboardUtils.setAdjustResizeMode(getWindow());
    }

    @Override
    public void finish() {
        super.finish();
        // Below API 21 a custom slide exit animation is used; overridePendingTransition has to
        // follow super.finish to affect this transition.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            overridePendingTransition(R.anim.slide_in_back, R.anim.slide_out_right);
        }
    }

    void setupViews() {
        setContentView(R.layout.activity_feedback);
        // Has to come after setContentView, since the binding looks up its required views in the
        // layout that was just set.
        ButterKnife.bind(this);

        header.setTitleText(getString(R.string.feedback_title));
        header.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        KeyboardUtils.hideKeyboard(activityRoot);
    }

    /**
     * The annotation carries no id; the binding class attaches this handler to tv_rate and
     * onClickFeedback to tv_feedback.
     */
    @OnClick
    public void onClickRate() {
        presenter.sendFeedbackEmail(this);
    }

    @OnClick
    public void onClickFeedback() {
        presenter.openFeedbackFlow(this);
    }
}
