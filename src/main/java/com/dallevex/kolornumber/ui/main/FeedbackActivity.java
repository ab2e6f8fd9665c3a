/*
 * Screen where the user writes feedback text and posts it through MainPresenter.reportEvent.
 * initData restores an unsent draft from preferences and hooks up the back and commit buttons.
 * onCommitClick checks the trimmed text from getFeedbackText, hides the keyboard and posts it.
 * finish, which the back icon also reaches, saves the current text as a draft unless a post has
 * succeeded. feedbackPosted and lastPostedFeedback are the state shared between the commit
 * callback and that exit path.
 */
package com.dallevex.kolornumber.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.base.BaseActivity;
import com.dallevex.kolornumber.model.entity.BaseRespone;
import com.dallevex.kolornumber.model.rxjava.CustomObserver;
import com.dallevex.kolornumber.presenter.AbsBasePresenter;
import com.dallevex.kolornumber.presenter.MainPresenter;
import com.dallevex.kolornumber.util.LinkUtil;
import com.dallevex.kolornumber.util.PreferencesUtil;
import com.dallevex.kolornumber.util.ToastUitl;

public class FeedbackActivity extends BaseActivity  {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.txt_title)
    TextView txtTitle;
    @Bind(R.id.btnCommit)
    Button btnCommit;
    @Bind(R.id.editText)
    EditText editText;
    /**
     * Set only by a successful post; once it is true, finish stops saving drafts.
     */
    boolean feedbackPosted;
    /**
     * Last text the server accepted, used to refuse posting the same text twice in a row.
     */
    String lastPostedFeedback;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }


    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public AbsBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ivBack.setOnClickListener(this::onBackClick);
        txtTitle.setText("Feedback");
        String feedback = PreferencesUtil.getInstance().getString("feedback");
        // finish stores the draft trimmed; putting the cursor at its end lets the user keep typing
        // after it.
        if (feedback != null) {
            editText.setText(feedback);
            editText.setSelection(feedback.length());
        }
        btnCommit.setOnClickListener(this::onCommitClick);
    }

    private void onCommitClick(View view) {
        String text = getFeedbackText();
        if (text == null) {
            ToastUitl.showToast("Please enter your feedback.");
            return;
        }
        // The length is that of the trimmed text, so "  hello  " counts as 5 chars and is
        // rejected.
        if (text.length() < 10) {
            ToastUitl.showToast("Please enter 10 chars at least.");
            return;
        }
        if (text.equals(lastPostedFeedback)) {
            ToastUitl.showToast("Please don't post the same feedback!");
            return;
        }
        configureWindow();
        MainPresenter.reportEvent(this, text, new CustomObserver<BaseRespone>() {
            @Override
            public void onSuccess(BaseRespone respone) {
                // Only an ok response records the post; any other response leaves both fields
                // unchanged and shows no toast.
                if(respone.isOk()){
                    feedbackPosted = true;
                    lastPostedFeedback = text;
                    ToastUitl.showToast("Post success");
                }
            }
        });
    }

    private void configureWindow() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.
                hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    private String getFeedbackText() {
        // Returns null for missing or whitespace-only input, otherwise the text with outer
        // whitespace trimmed; every caller treats null as no feedback.
        if (editText.getText() == null || "".equals(editText.getText().toString().trim())) {
            return null;
        }
        String text = editText.getText().toString().trim();
        return text;
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void finish() {
        if (!feedbackPosted) {
            String feedback = getFeedbackText();
            if (feedback != null) {
                PreferencesUtil.getInstance().putString2("feedback", feedback.trim());
            }
        }
        super.finish();
    }

    public void clickFacebookLink(View v) {
        LinkUtil.openFacebookPage(this, "https://www.facebook.com/examplepage/");
    }
}
