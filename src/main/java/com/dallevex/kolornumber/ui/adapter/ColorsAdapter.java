/*
 * RecyclerView adapter for the palette of numbered colours, with one cell per entry of colorHexes
 * keyed by position. Each cell shows the colour, its number (position plus one) and whether it is
 * finished. Finished flags live in finishedMap, which must be supplied through setFinishedMap or
 * setComplete before use, because onBindViewHolder, setFinished, selectNextUnfinished and
 * isAllFinished read it without a null check. A click that reaches the listener sets
 * pendingAnimation, so the next bind of the selected cell plays the cell and text animations once.
 * release cancels the animations and clears the maps and the listener.
 */
package com.dallevex.kolornumber.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.util.CalcLab;
import com.dallevex.kolornumber.view.custom.ColorImageView;
import com.dallevex.kolornumber.view.util.BounceInterpolator;

import java.util.HashMap;
import java.util.Map;

public class ColorsAdapter
        extends RecyclerView.Adapter<ColorsAdapter.ViewHolder> {

    private Context context;
    private Map<Integer, String> colorHexes;
    private int selectedPosition;
    /**
     * Static, so one listener is shared by every ColorsAdapter instance; setting or releasing it
     * on one adapter affects all of them.
     */
    private static ClickListener clickListener;

    private Animation cellAnimation;
    private Animation textAnimation;

    private boolean pendingAnimation;
    private BounceInterpolator interpolator;

    private Map<Integer,Boolean> finishedMap;

    public ColorsAdapter(Context context, Map<Integer, String> colorHexes, int selectedPosition) {
        this.context = context;
        this.colorHexes = colorHexes;
        this.selectedPosition = selectedPosition;
        pendingAnimation = false;
        // A single interpolator drives both the cell and the text animation.
        interpolator = new BounceInterpolator(0.4, 20);
        cellAnimation = AnimationUtils.loadAnimation(context, R.anim.cell_animation_in_position);
        cellAnimation.setInterpolator(interpolator);
        textAnimation = AnimationUtils.loadAnimation(context, R.anim.cell_text_animation);
        textAnimation.setInterpolator(interpolator);
    }

    /**
     * 立刻响应
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public boolean isSelectedFinal() {
        // A missing map or a missing entry counts as not final.
        if (finishedMap != null && finishedMap.get(selectedPosition) != null) {
            return finishedMap.get(selectedPosition);
        }
        return false;
    }

    /**
     * Only a change to not-final refreshes the list; marking a colour final leaves bound cells as
     * they are until something else rebinds them.
     */
    public void setFinished(int position, boolean isFinal) {
        finishedMap.put(position, isFinal);
        if (!isFinal) {
            notifyDataSetChanged();
        }
    }

    /**
     * Searches forward from position+1 up to colorHexes.size() inclusive, then backward to 0. A
     * forward hit is also selected, but a backward hit is only returned. For example, with keys
     * 0..4, position 2, 3 finished and 4 not, it selects and returns 4. With nothing unfinished,
     * position comes back unchanged. Every colour key met must have a finishedMap entry, since its
     * flag is unboxed.
     */
    public int selectNextUnfinished(int position) {
        for (int i = position + 1; i <= colorHexes.size(); i ++) {
            if (colorHexes.get(i) != null && !finishedMap.get(i)) {
                setSelectedPosition(i);
                return i;
            }
        }

        for (int i = position - 1; i >= 0; i --) {
            if (colorHexes.get(i) != null && !finishedMap.get(i)) {
                return i;
            }
        }
        return position;
    }

    public void setFinishedMap(Map<Integer, Boolean> finishedMap) {
        this.finishedMap = finishedMap;
    }

    /** The online board's finished work: every colour shows as final. */
    public void setComplete(boolean complete) {
        // Passing false leaves the current map as it is.
        if (complete) {
            finishedMap = new HashMap<>();
            for (Integer id : colorHexes.keySet()) {
                finishedMap.put(id, true);
            }
        }
    }

    /**
     * An empty map counts as all finished.
     */
    public boolean isAllFinished() {
        for (Map.Entry<Integer, Boolean> entry : finishedMap.entrySet()) {
            if (!entry.getValue()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_color_index, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        // The bound index is stored so the click handler and ColorImageView get the same position.
        viewHolder.position = i;

        // Entries are stored without the '#', so a value such as "FF8800" is parsed as #FF8800.
        String hex = "#" + colorHexes.get(i);

        // 颜色
        int rgb = Color.parseColor(hex);

        viewHolder.text.setVisibility(View.VISIBLE);

        // This gray level decides both the text colour below and whether the cell gets a border.
        int color = CalcLab.toGray(Color.red(rgb), Color.green(rgb), Color.blue(rgb));

        int textColor = Color.BLACK;
        // Gray below 208 uses the index text color; lighter colors keep textColor black, so their
        // text is drawn black.
        if (color < 208) {
            textColor = context.getResources().getColor(R.color.color_index_text_color);
        }

        // A gray of 251 or more draws a border; 250 or less does not.
        if (color < 251) {
            viewHolder.colorImage.setIsBorder(false);
        } else {
            viewHolder.colorImage.setIsBorder(true);
        }

        if (i == selectedPosition) {
            viewHolder.text.setTextSize(19);
        } else {
            viewHolder.text.setTextSize(16);
        }

        boolean isFinal = false;
        // This assumes keys run from 0 to size-1: with 3 entries, positions 0 to 2 are read and
        // position 3 shows as not final.
        if (finishedMap.size() > i) {
            isFinal = finishedMap.get(i);
        }
        final boolean isFinalFinal = isFinal;

        viewHolder.text.setTextColor(textColor);
        // Numbers shown start at 1, so position 0 shows "1".
        viewHolder.text.setText(Integer.toString(i + 1));

        viewHolder.colorImage.setIsFinal(isFinalFinal);
        viewHolder.colorImage.setColor(rgb);
        viewHolder.colorImage.setCurrentStatus(selectedPosition == viewHolder.position);
        viewHolder.colorImage.setPosition(viewHolder.position);

        // 展现动画
        if (i == selectedPosition && pendingAnimation) {
            // Only the first bind of the selected cell after a click animates, because the flag is
            // reset right after; the number of position 0 is never animated.
            viewHolder.colorImage.startAnimation(cellAnimation);
            if (i > 0) viewHolder.text.startAnimation(textAnimation);
            pendingAnimation = false;
        }

        // Finished colours hide their number, overriding the VISIBLE set at the top of the bind.
        if (isFinalFinal) {
            viewHolder.text.setVisibility(View.GONE);
        } else {
            viewHolder.text.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return colorHexes.size();
    }

    public class ViewHolder
            extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView text;
        private ColorImageView colorImage;
        private int position;

        public ViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            text = view.findViewById(R.id.index);
            colorImage = view.findViewById(R.id.cell_color);
        }

        @Override
        public void onClick(View v) {
            if (clickListener == null) {
                return;
            }
            // Sends both the adapter position and the position saved at bind time; the animation
            // flag is set only after the listener returns.
            clickListener.onItemClick(getAdapterPosition(), v, position);
            pendingAnimation = true;
        }
    }


    public void setClickListener(ClickListener clickListener) {
        ColorsAdapter.clickListener = clickListener;
    }

    public interface ClickListener {
        void onItemClick(int adapterPosition, View v, int position);
    }

    public void release() {
        // The listener is static, so this also removes it for every other instance.
        clickListener = null;

        if (cellAnimation != null) {
            cellAnimation.cancel();
        }

        if (textAnimation != null) {
            textAnimation.cancel();
        }

        cellAnimation = null;
        textAnimation = null;

        if (finishedMap != null) finishedMap.clear();
        // The maps given by the caller are cleared in place, and getItemCount drops to 0.
        colorHexes.clear();
        context = null;
    }

}
