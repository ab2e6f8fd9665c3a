/*
 * EditText that draws a light grey line along its bottom edge on top of its normal rendering. Only
 * the two-argument constructor, used when inflating from XML, creates the paint.
 */
package com.dallevex.kolornumber.ui.login.user;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class LineEditText extends AppCompatEditText {
    public LineEditText(Context context) {
        super(context);
    }

    public LineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.parseColor("#d0d0d0"));/*线的颜色*/
    }

    public LineEditText(Context context, AttributeSet attrs,
                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);


    }

    private Paint mPaint;/*画笔*/

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            // The line sits 2 pixels above the bottom and stops 2 pixels short of the right edge;
            // for a 300x48 view it runs from (0,46) to (298,46).
            canvas.drawLine(0, getHeight() - 2, getWidth() - 2, getHeight() - 2, mPaint); /*绘制下划线*/
        } catch (Exception e) {

        }
    }

}
