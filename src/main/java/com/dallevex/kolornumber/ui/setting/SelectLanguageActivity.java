/*
 * Lets the user pick an app language from a list and saves the choice. loadLanguages parses the
 * supported_languages string array into LanguageInfo entries and reads the stored language code
 * into selectedLanguage. initData then shows the entries through LanguageAdapter, with vertical
 * dividers. Tapping a row only changes selectedLanguage and moves the check mark. The save icon
 * writes the choice to BasePrefUtils, posts an event and calls LocaleUtil.initLocale, but only
 * when the choice differs from the stored value.
 */
package com.dallevex.kolornumber.ui.setting;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.base.BaseActivity;
import com.dallevex.kolornumber.presenter.AbsBasePresenter;
import com.dallevex.kolornumber.ui.login.user.BasePrefUtils;
import com.dallevex.kolornumber.util.EventBusUtil;
import com.dallevex.kolornumber.util.LocaleUtil;
import com.dallevex.kolornumber.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectLanguageActivity extends BaseActivity {

    RecyclerView recyclerView;
    @Bind(R.id.language_save)
    ImageView iv_save;
    @Bind(R.id.toolbar_leftView)
    View iv_back;
    LanguageAdapter adapter;
    /**
     * Code of the highlighted row. It starts as the stored language and changes on each row tap,
     * but only onSaveClick persists it.
     */
    String selectedLanguage;
    private List<LanguageInfo> languages = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        // Runs before the adapter is created, so the list and selectedLanguage are filled by the
        // time the first row is bound.
        loadLanguages();
        recyclerView = (RecyclerView) findViewById(R.id.language_recyclerview);
        adapter = new LanguageAdapter(languages);
        recyclerView.setAdapter(adapter);
        CustomItemDecoration itemDecoration = new CustomItemDecoration(this, LinearLayoutManager.VERTICAL,
                ContextCompat.getDrawable(this,R.drawable.zm_divider),0);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        iv_save.setOnClickListener(this::onSaveClick);
        iv_back.setOnClickListener(this::onBackClick);
    }

    private void onSaveClick(View view) {
        // Skipped when nothing is selected or the choice equals the stored one, so saving an
        // unchanged language just closes the screen.
        if(selectedLanguage!=null && !selectedLanguage.equals(BasePrefUtils.getLanguageName(this))) {
            BasePrefUtils.setLanguageName(this, selectedLanguage);
            EventBusUtil.postEvent(4);
            LocaleUtil.initLocale(this);
        }
        finish();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void loadLanguages() {
        // Each entry has the form "code|label"
        String[] array = getResources().getStringArray(R.array.supported_languages);
        for(String lan: array) {
            // Entries that are null, empty or lack a pipe are skipped rather than added.
            if(StringUtil.isEmptyOrNull(lan) || !lan.contains("|")) continue;
            // split takes a regular expression, so the pipe must be escaped; for example,
            // "en|English" yields code "en" and label "English".
            String[] split = lan.split("\\|");
            languages.add(new LanguageInfo(split[0],split[1]));
        }
        selectedLanguage = BasePrefUtils.getLanguageName(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_language;
    }

    @Override
    public void showMessage(String error) { }

    @Override
    public AbsBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void showData(Object result) { }


    class LanguageAdapter extends RecyclerView.Adapter {

        List<LanguageInfo> items;

        public LanguageAdapter(List<LanguageInfo> items){
            this.items = items;
        }

        @NonNull
        public LanguageHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(SelectLanguageActivity.this).inflate(R.layout.item_select_language, parent,
                    false);
            return new LanguageHolder(itemView);
        }

        public void bindHolder(@NonNull LanguageHolder holder, int position) {
            LanguageInfo info = items.get(position);
            holder.nameView.setText(info.label);
            // Rows are compared by code, so only the row matching selectedLanguage shows the check
            // icon and the highlight text color; every other row hides the icon and uses the other
            // color.
            if(info.code.equals(selectedLanguage)){
                holder.checkView.setVisibility(View.VISIBLE);
                holder.nameView.setTextColor(0xFFB105FF);
            } else {
                holder.checkView.setVisibility(View.GONE);
                holder.nameView.setTextColor(0xFF8D8D8D);
            }
            // The listener is set on every bind because recycled holders are reused for other
            // rows.
            holder.itemView.setOnClickListener(view -> onItemClick(info,view));
        }

        private void onItemClick(LanguageInfo info, View view) {
            // Tapping the row that is already selected does nothing. Otherwise
            // notifyDataSetChanged rebinds every row, so the old check mark disappears and the new
            // one shows.
            if(info.code.equals(selectedLanguage)) return;
            selectedLanguage = info.code;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindHolder((LanguageHolder)holder,position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }
    }

    class LanguageHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        ImageView checkView;

        public LanguageHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.item_language_name);
            checkView = (ImageView) itemView.findViewById(R.id.item_language_selected);
        }
    }

    /**
     * Holds one parsed entry: code is matched against selectedLanguage and stored in preferences,
     * and label is the text shown in the row.
     */
    public static class LanguageInfo{
        public LanguageInfo(){}

        public LanguageInfo(String code,String label){
            this.code = code;
            this.label = label;
        }

        public String label;
        public String code;
    }

}
