package ru.yandex.translate.activities;

import android.text.TextUtils;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yandex.metrica.YandexMetricaInternal;

import ru.yandex.translate.R;
import ru.yandex.translate.ui.HeaderAB;
import ru.yandex.translate.ui.MessageToast;

import ru.yandex.translate.utils.FontUtils;
import unnamed.Navigator;
import unnamed.Statistics;
import unnamed.SystemUtils;
import unnamed.ViewUtils;

public class AboutActivity extends BaseAppCompatActivity {

    @BindView(R.id.header) HeaderAB header;
    @BindView(R.id.appLogo) ImageView appLogo;
    @BindView(R.id.tvAppTitle) TextView tvAppTitle;
    @BindView(R.id.tv_build_num) TextView tv_build_num;
    @BindView(R.id.tv_build_version) TextView tv_build_version;
    @BindView(R.id.tv_copyright) TextView tv_copyright;
    @BindView(R.id.btn_another_apps) TextView btn_another_apps;
    @BindView(R.id.btn_licenseAgreement) TextView btn_licenseAgreement;

    /**
     * Created on the first logo tap and reused afterwards, so repeated taps do not build a new
     * toast each time.
     */
    MessageToast toast;

    /*
        События жизненного цикла
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();

        Statistics.reportAboutScreen();
    }

    @Override
    public void finish() {
        super.finish();

        // анимация закрытия активити
        if (Build.VERSION.SDK_INT < 21) {
            // Below API 21 the closing transition is set by hand. The two values are the enter and
            // exit animation resources, and they are passed after super.finish so they apply to
            // this closing.
            overridePendingTransition(2131034147, 2131034129);
        }
    }

    /*
        Инициализация
     */
    void initViews() {

        setContentView(R.layout.activity_about);

        // Must follow setContentView, because binding looks the annotated views up in the layout
        // just set; bound earlier, the fields would stay null.
        ButterKnife.bind(this);

        header.setTitleText(getString(R.string.about_app_title));

        // заголовок в два цвета
        String text = getString(R.string.about_app_name);
        ViewUtils.setTwoColorTitle(this, tvAppTitle, text);
        FontUtils.setYandexSansFont(tvAppTitle);

        //version info
        final int buildNum = 284;
        String buildVersion = "2.80";
        String buildDate = "07.09.2016";

        // Each formatted string is also set as the content description, so accessibility services
        // read the same text that is shown.
        text = String.format(getString(R.string.ya_trnsl_build_num_f), buildNum);
        tv_build_num.setText(text);
        tv_build_num.setContentDescription(text);

        text = String.format(getString(R.string.ya_trnsl_build_version_f), buildVersion, buildDate);
        tv_build_version.setText(text);
        tv_build_version.setContentDescription(text);

        text = String.format(getString(R.string.ya_trnsl_copyright_f), 2016);
        tv_copyright.setText(text);
        tv_copyright.setContentDescription(text);
    }

    /*
        Обработчики кнопок
     */
    @OnClick void onClickAnotherApps() {
        Statistics.reportAnotherAppsClick();
        Navigator.openDeveloperApps(this, "YOUR_DEVELOPER_ID");
    }

    @OnClick void onClickAgreement() {
        Navigator.openActivity(this, AgreementActivity.class);
    }

    @OnClick void onClickLogo() {
        String uuid = YandexMetricaInternal.getUuid(this);

        // A null or empty UUID is skipped entirely, so nothing is copied and no toast appears.
        if(!TextUtils.isEmpty((CharSequence) uuid)) {
            SystemUtils.copyToClipboard(this, uuid);

            if (toast == null)
                toast = new MessageToast(this);
            toast.show(R.string.uuid_copied);
        }
    }
}
