/*
 * Adapter for the list of online pictures. Each row inflates item_online_work, and its holder
 * loads the gray image by image id and work id. The holder then shows either a completion mark or
 * a percent label, taken from the entity's percent string.
 */
package com.dallevex.kolornumber.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.base.adapter.BaseViewHolder;
import com.dallevex.kolornumber.base.adapter.SingleBaseAdapter;
import com.dallevex.kolornumber.model.entity.ImageOnlineEntity;
import com.dallevex.kolornumber.view.IImageView;

/**
 * 网络图片adapter
 */
public class OnlineAdapter extends SingleBaseAdapter<ImageOnlineEntity> {


    @Override
    public BaseViewHolder newViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_online_work, parent, false);

        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<ImageOnlineEntity> {
        IImageView imageView;
        TextView tvPercent;
        ImageView ivComplete;
        ImageView ivBadge;

        public ViewHolder(View view) {
            super(view);
            imageView = (IImageView) view.findViewById(R.id.image);
            ivBadge = (ImageView) view.findViewById(R.id.iv_badge);
            ivComplete = (ImageView) view.findViewById(R.id.iv_complete);
            tvPercent = (TextView) view.findViewById(R.id.tv_percent);
        }

        @Override
        public void bindItem(int position, ImageOnlineEntity model) {
            // Items lacking a pixel image or a color URL are skipped entirely, so a recycled
            // holder keeps whatever it showed for its previous item.
            if (model == null || model.pixelImage == null || model.pixelImage.colorImageUrl == null) {
                return;
            }
            imageView.setVisibility(View.VISIBLE);
            imageView.loadImage(model.imageId, model.workId, model.pixelImage.grayImageUrl);
            // The percent string is parsed as a decimal and truncated toward zero: "99.7" gives 99
            // and keeps the label, "100.0" gives 100 and shows the mark, and a null or empty
            // string gives 0. A non-numeric string throws NumberFormatException.
            int progress = TextUtils.isEmpty(model.percent) ? 0 : (int) Double.parseDouble(model.percent);
            if (100 == progress) {
                ivComplete.setVisibility(View.VISIBLE);
                tvPercent.setVisibility(View.INVISIBLE);
            } else {
                ivComplete.setVisibility(View.INVISIBLE);
                tvPercent.setVisibility(View.VISIBLE);
                // The doubled percent sign prints a literal '%', so a progress of 42 shows as
                // "42%".
                tvPercent.setText(String.format("%d%%", progress));
            }
        }
    }
}
