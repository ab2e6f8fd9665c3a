/*
 * Compound input field that inflates a layout holding an EditText and a clear icon into this
 * RelativeLayout, then configures both from XML attributes read in the constructor. The
 * constructor must fill the fields before initView runs, because initView and setupEditText read
 * focusable, clearable, hint, maxLength and inputType. A text watcher hides the icon while the
 * field is empty and rolls back any edit whose measured width passes maxLength. getContentString
 * hands callers the trimmed text.
 */
package com.dallevex.kolornumber.ui.login.user;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.util.StringUtil;

public class ClearableLinearlayout extends RelativeLayout {

    private EditText editText;
    private ImageView clearButton;
    private String inputType = "phone";
    private String hint = "";
    private Integer maxLength = 20;
    private boolean focusable;
    private boolean clearable;
    /**
     * Text as it stood before the current edit, captured in beforeTextChanged so afterTextChanged
     * can restore it.
     */
    CharSequence lastText;

    public ClearableLinearlayout(Context context) {
        super(context);

        initView(context);
    }

    public ClearableLinearlayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // The numeric indexes address entries of the ClearableLinearLayout styleable array. When
        // an attribute is absent, the field is limited to 20 and is focusable and clearable; with
        // clearable false the icon is hidden and never shown.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClearableLinearLayout);
        inputType = typedArray.getString(1);
        hint = typedArray.getString(0);
        maxLength = typedArray.getInteger(4, 20);
        focusable = typedArray.getBoolean(3, true);
        clearable = typedArray.getBoolean(2, true);

        // Recycling returns the TypedArray to its pool, so it must come after every read above.
        typedArray.recycle();

        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.clearable_linearlayout, this, true);

        editText = (EditText) findViewById(R.id.edittext);
        editText.setFocusable(focusable);

        clearButton = (ImageView) findViewById(R.id.images_close);
        if (!clearable) {
            clearButton.setVisibility(View.GONE);
        }

        setupEditText();
    }

    private void setupEditText() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                lastText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (clearable) {
                    // INVISIBLE rather than GONE keeps the icon's space, so the layout does not
                    // shift as text appears.
                    clearButton.setVisibility(s.length() == 0 ? View.INVISIBLE : View.VISIBLE);
                }

                if (StringUtil.getCharWidth(s) > maxLength) {
                    // Restoring the earlier text fires this watcher again. For example, if a paste
                    // raises the width from 18 to 25 with maxLength 20, the 18-wide text is put
                    // back, which passes the check and ends the cycle.
                    editText.setText(lastText);
                }
            }
        });

        editText.setHint(hint);
        // A null or unknown inputType leaves the EditText's own input type. "password" only masks
        // the shown characters; it does not change the keyboard class.
        if ("number".equals(inputType)) {
            editText.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
        } else if ("password".equals(inputType)) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else if ("phone".equals(inputType)) {
            editText.setInputType(EditorInfo.TYPE_CLASS_PHONE);
        }

        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setText("");
            }
        });

    }

    public String getContentString() {
        return editText.getText().toString().trim();
    }

    public void setContentString(String content) {
        editText.setText(content);
    }

}
