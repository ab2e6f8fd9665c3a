/*
 * A row of single-character EditText boxes for typing a code. The constructor reads styled
 * attributes, then initViews builds codeLength boxes, adds each as a child and to editTexts, and
 * registers this view as every box's TextWatcher and key listener. Typing moves currentIndex and
 * focus to the next box, and delete in an empty box steps back and clears the previous one. Once
 * every box holds text, the joined string goes to the Listener and the boxes are disabled.
 * onMeasure and onLayout size and place the boxes from the first child's measured size.
 */
package com.dallevex.kolornumber.ui.login.user;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dallevex.kolornumber.R;

import java.util.ArrayList;
import java.util.List;

public class VerificationCodeInput extends LinearLayout implements TextWatcher,View.OnKeyListener {

    /**
     * Number of boxes; the constructor replaces it with the styled value, which defaults to 4.
     */
    private int codeLength = 4;

    /**
     * Box size in pixels; 120 is only the fallback passed to getDimension when the attribute is
     * absent.
     */
    private int itemWidth =120;

    private int itemHeight =120;

    /**
     * Margin and padding fall back to 0 rather than these initializers, because the constructor
     * passes 0.0F as their default.
     */
    private int itemMargin =14;

    private int verticalPadding=14;

    /**
     * One of number, password, text or phone. Any other value, or null when the attribute is
     * absent, leaves the boxes at TYPE_CLASS_PHONE.
     */
    private String inputType="number";

    /**
     * A null drawable leaves a box's background unchanged in setItemBackground.
     */
    private Drawable focusBackground=null;

    private Drawable normalBackground=null;

    private int textColor=Color.BLACK;

    private Listener listener;

    private boolean submitted = false;

    private List<EditText> editTexts = new ArrayList<EditText>();

    /**
     * Index in editTexts of the box treated as active. Only onTextChanged and onKey move it, and
     * both keep it within 0 to codeLength-1.
     */
    private int currentIndex = 0;

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index into this styleable array, so the indices must follow the
        // attribute order declared for it.
        TypedArray typedArray = context
                .obtainStyledAttributes(attrs, R.styleable.vericationCodeInput);

        codeLength = typedArray.getInt(0,4);
        itemMargin = (int) typedArray.getDimension(3, 0.0F);
        verticalPadding =(int) typedArray.getDimension(6, 0.0F);
        focusBackground = typedArray.getDrawable(1);
        normalBackground = typedArray.getDrawable(2);
        inputType = typedArray.getString(8);
        textColor= typedArray.getColor(5,Color.BLACK);
        itemWidth = (int)typedArray.getDimension(7,itemWidth);
        itemHeight = (int)typedArray.getDimension(4,itemHeight);
        // Recycling before initViews works because every value has already been copied into
        // fields.
        typedArray.recycle();

        initViews();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private void initViews(){
        EditText editText=null;
        LayoutParams layoutParams=null;
        for (int i = 0; i < codeLength; i++) {
            editText = new EditText(getContext());
            layoutParams=new LayoutParams(itemWidth,itemHeight);
            layoutParams.leftMargin=itemMargin;
            layoutParams.rightMargin=itemMargin;
            layoutParams.gravity=Gravity.CENTER;
            editText.setOnKeyListener(this);
            // Only the first box starts with the focus background, matching currentIndex 0. The
            // outer margins of the first and last boxes are zeroed.
            if (i==0){
                setItemBackground(editText, true);
                layoutParams.leftMargin=0;
            }else {
                setItemBackground(editText, false);
            }
            if (i==codeLength-1){
                layoutParams.rightMargin=0;
            }
            editText.setTextColor(textColor);
            editText.setLayoutParams(layoutParams);
            editText.setGravity(Gravity.CENTER);
            // Phone is the default class. Password keeps it and only masks the text, while number,
            // text and phone set their own class.
            editText.setInputType(InputType.TYPE_CLASS_PHONE);
            // Each box holds one character, so each keystroke fills exactly one box.
            editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(1) });
            if ("number".equals(inputType)){
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            }else if("password".equals(inputType)){
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }else if("text".equals(inputType)){
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
            }else if("phone".equals(inputType)){
                editText.setInputType(InputType.TYPE_CLASS_PHONE);
            }
            // Ids equal the box index, from 0 to codeLength-1.
            editText.setId(i);
            editText.setEms(1);
            editText.addTextChangedListener(this);
            addView(editText, i);
            editTexts.add(editText);
        }
    }

    /**
     * Focuses the leftmost empty child; if no box is empty, focus stays put. Every child is cast
     * to EditText, so only the boxes from initViews may be children.
     */
    private void focusEmptyItem() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            EditText child = (EditText) getChildAt(i);
            if (child.getText().length() < 1) {
                child.requestFocus();
                return;
            }
        }
    }

    /**
     * If the matching drawable is null nothing changes, and the box keeps its previous background.
     */
    private void setItemBackground(EditText editText,boolean isFocus){
        if (normalBackground!=null&&!isFocus){
            editText.setBackground(normalBackground);
        }else if(focusBackground!=null&&isFocus){
            editText.setBackground(focusBackground);
        }
    }

    /**
     * Joins the boxes' text left to right, stopping at the first empty one; boxes 1, 2, 3, 4 give
     * "1234". The callback fires only when all boxes are filled and a listener is set, and then
     * every box is disabled.
     */
    private void submitIfComplete() {
        final int count = codeLength;
        StringBuilder code = new StringBuilder();

        boolean complete = true;
        for (int i = 0; i < count; i++) {
            EditText et = (EditText) getChildAt(i);
            String text = et.getText().toString();
            if (text.length() == 0) {
                complete = false;
                break;
            }
            code.append(text);
        }

        if (complete && null != listener) {
            listener.onComplete(code.toString());
            setEnabled(false);
        }
    }

    /**
     * Only passes the flag on to each child box.
     */
    @Override
    public void setEnabled(boolean enabled) {
        final int count = getChildCount();
        for (int n = 0; n < count; n++) {
            View child = getChildAt(n);
            child.setEnabled(enabled);
        }
    }

    public void setOnCompleteListener(Listener listener) {
        this.listener = listener;
    }


    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    /**
     * Sizes the row from the first box. Width is codeLength boxes with one itemMargin between
     * neighbours, and height adds verticalPadding above and below. With 120-pixel boxes, margin
     * 14, padding 14 and 4 boxes, that is (120+14)*4-14 = 522 wide and 120+2*14 = 148 high, then
     * resolveSize fits both into the parent's spec.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int count = getChildCount();
        for (int i = 0; i < count; ++i) {
            View view = getChildAt(i);
            measureChild(view, widthMeasureSpec, heightMeasureSpec);
        }

        // With no children, the measurement from super stands.
        if(count > 0){
            View view = getChildAt(0);
            final int childHeight = view.getMeasuredHeight();
            final int childWidth = view.getMeasuredWidth();

            final int h = childHeight + verticalPadding * 2;
            final int w = (childWidth + itemMargin) * codeLength - itemMargin;

            setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
        }
    }

    /**
     * Places box i at x = (width+itemMargin)*i and y = verticalPadding, ignoring the per-box
     * layout margins. With 120-pixel boxes and margin 14, box 2 spans 268 to 388, matching the
     * width from onMeasure.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        final int count = getChildCount();
        for (int i = 0; i < count; ++i) {
            View view = getChildAt(i);
            // Every layout pass forces each child visible.
            view.setVisibility(View.VISIBLE);
            final int childWidth = view.getMeasuredWidth();
            final int childHeight = view.getMeasuredHeight();

            final int l = (childWidth + itemMargin)  * i;
            final int t = verticalPadding;
            final int r = l + childWidth ;
            final int b = t + childHeight;

            view.layout(l, t, r, b);
        }
    }

    /**
     * All boxes share this watcher, so it cannot tell which box changed. An insert at position 0
     * with count of at least 1 advances currentIndex, unless it is already on the last box, and
     * swaps the two backgrounds. The clear in onKey reports count 0, so it does not advance.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (start==0&&count>=1&&currentIndex!=editTexts.size()-1){
            currentIndex++;
            editTexts.get(currentIndex).requestFocus();
            setItemBackground(editTexts.get(currentIndex),true);
            setItemBackground(editTexts.get(currentIndex-1),false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Runs after onTextChanged. For non-empty text it moves focus to the leftmost empty box, which
     * can override the focus just set, then checks for completion.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() != 0) {
            focusEmptyItem();
            submitIfComplete();
        }

    }

    /**
     * Handles delete in an already empty box, on ACTION_DOWN only, so one press steps back once.
     * It moves currentIndex back, swaps backgrounds and clears the previous box. With "1" and "2"
     * typed and box 2 empty, delete focuses box 1 and empties it. At index 0 nothing happens.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        final EditText et = (EditText) v;
        if (keyCode== KeyEvent.KEYCODE_DEL&&et.getText().length()==0){
            final int action = event.getAction();
            if (currentIndex!=0){
                if (KeyEvent.ACTION_DOWN == action) {
                    currentIndex--;
                    editTexts.get(currentIndex).requestFocus();
                    setItemBackground(editTexts.get(currentIndex),true);
                    setItemBackground(editTexts.get(currentIndex+1),false);
                    editTexts.get(currentIndex).setText("");
                }
            }
        }
        // Returning false leaves the key event to the box's default handling.
        return false;
    }


    /**
     * Receives the joined code once every box is filled.
     */
    public interface Listener {
        void onComplete(String content);
    }
}
