/*
 * Sizes a FrameLayout so that one side of its measured size comes from the other through a
 * width-to-height ratio. The mode and ratio come from XML attributes or from the two setters,
 * which request a new layout when they change something. onMeasure then forces the dependent side
 * to an exact size before the children are measured.
 */
package com.dallevex.kolornumber.view.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dallevex.kolornumber.R;

/**
 * this class used for autospace
 */
public class AutoAspectFrameLayout extends FrameLayout {

    /**
     * 0: no correction, 1: height follows width, 2: width follows height
     */
    private int aspectMode = 0;
    /**
     * Width divided by height; 1 keeps the frame square.
     */
    private float aspectRatio = 1;



    public AutoAspectFrameLayout(Context context) {
        super(context);
    }

    public AutoAspectFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public AutoAspectFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
    }

    private void loadAttributes(Context context, AttributeSet attrs){
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoAspectFrameLayout);

        // Index 1 of the styleable array supplies the mode and index 0 the ratio; without them the
        // frame stays in mode 0 with ratio 1.
        aspectMode = a.getInt(1, 0);
        aspectRatio = a.getFloat(0, 1);

        a.recycle();
    }

    public void setAutoAspec(int mode){
        if(aspectMode != mode){
            aspectMode = mode;
            requestLayout();
        }
    }

    /**
     * @param aspectRatio from image width/height;
     */
    public void setAspectRatio(float aspectRatio) {
        // The ratio is stored only while a mode is active, so a call made in mode 0 is dropped and
        // the mode has to be set first.
        if(aspectMode != 0){
            this.aspectRatio = aspectRatio;
            requestLayout();
        }
    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(aspectMode != 0){

            int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
            int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
            int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

            // Height follows an exact width: a width of 300 px with ratio 1.5 gives a height of
            // 200 px.
            if(widthSpecMode == MeasureSpec.EXACTLY && aspectMode== 1){

                int correctHeight = (int) (widthSpecSize/aspectRatio);
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(correctHeight, MeasureSpec.EXACTLY));
                return;
            }

            if(heightSpecMode == MeasureSpec.EXACTLY && aspectMode == 2){

                // Width follows an exact height: 200 px at ratio 1.5 gives 300 px.
                int correctWidth = (int) (heightSpecSize*aspectRatio);

                super.onMeasure(MeasureSpec.makeMeasureSpec(correctWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
                return;
            }

            // When the driving side is not exact, a first pass lets the content decide it, and a
            // second pass below fixes the other side from that measured size.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int currentWidth = getMeasuredWidth();
            int currentHeight = getMeasuredHeight();

            if(aspectMode == 1){
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (currentWidth/aspectRatio), MeasureSpec.EXACTLY));
                return;
            }

            if(aspectMode == 2){
                super.onMeasure(MeasureSpec.makeMeasureSpec((int) (currentHeight*aspectRatio), MeasureSpec.EXACTLY),
                        heightMeasureSpec);
                return;
            }
        }else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
