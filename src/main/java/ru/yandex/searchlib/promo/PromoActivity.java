/*
 * Displays one promo passed in the promo_data extra and forwards user actions to a
 * PromoViewPresenterImpl. onCreate builds the presenter from the promo manager and the data,
 * onResume attaches this activity so the presenter binds the promo, and onPause detaches it. The
 * not-interested button and the back key dismiss, and the positive button starts the install. The
 * presenter calls close, showMarketNotFound or bindPromo back on this view.
 */
package ru.yandex.searchlib.promo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import ru.yandex.searchlib.R;
import ru.yandex.searchlib.SearchLibInternal;
import ru.yandex.searchlib.util.ViewUtils;

public class PromoActivity extends AppCompatActivity implements PromoView {
    private static final String TAG = PromoActivity.class.getSimpleName();
    PromoViewPresenter presenter;

    @Override
    public void showMarketNotFound() {
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(this, R.string.android_market_not_found, 1).show();
    }

    @Override
    public void bindPromo(PromoData data) {
        // Image resource 0 means no image, so the view is removed with GONE; an empty description
        // likewise hides the sub text.
        ImageView imageView = (ImageView) ViewUtils.findView(this, R.id.promo_image);
        if (data.getImageResource() != 0) {
            imageView.setImageResource(data.getImageResource());
        } else {
            imageView.setVisibility(8);
        }
        ((TextView) ViewUtils.findView(this, R.id.head_text)).setText(data.getHeadText());
        TextView textView = (TextView) ViewUtils.findView(this, R.id.sub_text);
        if (!TextUtils.isEmpty(data.getDescription())) {
            textView.setText(data.getDescription());
        } else {
            textView.setVisibility(8);
        }
        // bindPromo runs on every resume; once the stub is inflated it leaves the hierarchy, and
        // the null check skips inflating again.
        ViewStub buttons = (ViewStub) findViewById(R.id.opt_mode_buttons);
        if (buttons != null) {
            buttons.setLayoutResource(R.layout.searchlib_splashscreen_opt_in_buttons);
            buttons.inflate();
        }
        ViewUtils.findView(this, R.id.button_not_interested).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PromoActivity.this.presenter.dismiss(false);
            }
        });
        // The positive button text is set to the download label whatever the inflated layout
        // holds.
        Button button = (Button) ViewUtils.findView(this, R.id.button_positive);
        button.setText(getString(R.string.searchlib_promo_download_button));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PromoActivity.this.presenter.install();
            }
        });
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity before the dismissal is recorded as a back
        // tap; the presenter's close then calls finish again.
        super.onBackPressed();
        this.presenter.dismiss(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.searchlib_promo_activity);
        Bundle bundle = getIntent().getExtras();
        // Without a usable promo the activity finishes before creating a presenter; a finish
        // inside onCreate goes straight to onDestroy, so onResume and onPause, which use the
        // presenter, do not run.
        if (bundle == null || !bundle.containsKey("promo_data")) {
            finish();
            return;
        }
        PromoData promoData = (PromoData) bundle.getParcelable("promo_data");
        if (promoData == null) {
            finish();
        } else {
            this.presenter = new PromoViewPresenterImpl(SearchLibInternal.getPromoManager(), promoData);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.presenter.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.presenter.resume(this);
    }
}
