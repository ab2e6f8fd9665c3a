/*
 * Settings screen with two toggles and a language row. initData seeds the toggles from PrefUtil,
 * parses the supported-language array into code/label pairs and shows the label for the saved
 * language. onCheckedChanged writes each toggle back to PrefUtil and reports the change, and the
 * language row opens SelectLanguageActivity. An event of type 4 re-runs the label lookup, and the
 * back control finishes the activity.
 */
package com.dallevex.kolornumber.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.base.BaseActivity;
import com.dallevex.kolornumber.model.entity.CommonEvent;
import com.dallevex.kolornumber.presenter.AbsBasePresenter;
import com.dallevex.kolornumber.presenter.ColorPresenter;
import com.dallevex.kolornumber.ui.login.user.BasePrefUtils;
import com.dallevex.kolornumber.ui.setting.SelectLanguageActivity;
import com.dallevex.kolornumber.util.PrefUtil;
import com.dallevex.kolornumber.util.StringUtil;
import com.dallevex.kolornumber.util.report.ReportUtil;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseActivity
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    @Bind(R.id.tb_preview_windows)
    ToggleButton tbPreviewWindows;

    @Bind(R.id.tb_vibration)
    ToggleButton tbVibration;

    @Bind(R.id.title)
    TextView tvTitle;

    @Bind(R.id.language_layout)
    View language_layout;

    @Bind(R.id.language)
    TextView language;

    /**
     * Code/label pairs, filled once in initData and searched by updateLanguageText.
     */
    private List<SelectLanguageActivity.LanguageInfo> languages = new ArrayList<>();

    @Override
    public AbsBasePresenter createPresenter() {
        return getColorPresenter();
    }

    @Override
    public void onEventMainThread(CommonEvent e) {
        super.onEventMainThread(e);
        // Type 4 re-reads the stored language name so the shown label follows the stored value.
        if (e.eventType == 4) {
            updateLanguageText();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.setting_title);
        tbVibration.setChecked(PrefUtil.getInstance().isVibrationHitsEnabled());
        tbPreviewWindows.setChecked(PrefUtil.getInstance().isPreviewSmallWindows());
        language_layout.setOnClickListener(v -> openLanguageSelect(v));
        // Entries are read as "code|label"; empty entries and entries without a bar are skipped.
        // Example: "en|English" gives code "en" and label "English".
        String[] lanList = getResources().getStringArray(R.array.supported_languages);
        for (String s : lanList) {
            if (StringUtil.isEmptyOrNull(s)) {
                continue;
            }
            if (s.contains("|")) {
                // The bar is escaped because split takes a regex, in which a bare | would match
                // the empty string between every character.
                String[] split = s.split("\\|");
                languages.add(new SelectLanguageActivity.LanguageInfo(split[0], split[1]));
            }
        }
        updateLanguageText();
    }

    private void openLanguageSelect(View v) {
        Intent intent = new Intent(this,SelectLanguageActivity.class);
        startActivity(intent);
    }

    private void updateLanguageText() {
        String name = BasePrefUtils.getLanguageName(this);
        // If there is no saved name or no parsed languages, the label is left as it is.
        if (name == null || languages == null || languages.size() < 1) {
            return;
        }
        for (SelectLanguageActivity.LanguageInfo languageInfo : languages) {
            // The stored name is compared with the code, not the label; if nothing matches, the
            // text stays unchanged.
            if (name.equals(languageInfo.code)) {
                language.setText(languageInfo.label);
                return;
            }
        }
    }

    @Override
    @OnCheckedChanged({R.id.tb_vibration, R.id.tb_preview_windows})
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each toggle saves its state under its own key, then reports an on/off event named after
        // that setting.
        switch (buttonView.getId()) {
            case R.id.tb_vibration:
                PrefUtil.getInstance().putBoolean2("PREF_VIBRATION_HITS_ENABLE", isChecked);
                ReportUtil.getInstance().logEventWithDescription("shock", isChecked ? "on" : "off");
                break;
            case R.id.tb_preview_windows:
                PrefUtil.getInstance().putBoolean2("PREF_PREVIEW_SMALL_WINDOWS", isChecked);
                ReportUtil.getInstance().logEventWithDescription("smallwindow", isChecked ? "on" : "off");
                break;
        }
    }

    public void gotoBack(View view) {
        finish();
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    @OnClick({R.id.iv_back})
    public void onClick(View v) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void showData(Object data) {

    }

    public ColorPresenter getColorPresenter() {
        return null;
    }

}
