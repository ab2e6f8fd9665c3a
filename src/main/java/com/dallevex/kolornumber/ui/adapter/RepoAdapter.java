package com.dallevex.kolornumber.ui.adapter;

import android.support.design.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dallevex.kolornumber.base.adapter.BaseViewHolder;
import com.dallevex.kolornumber.base.adapter.SingleBaseAdapter;
import com.dallevex.kolornumber.model.entity.ImageEntity;
import com.dallevex.kolornumber.util.imageloader.GlideImageLoader;
import com.dallevex.kolornumber.view.IImageView;

public class RepoAdapter extends SingleBaseAdapter<ImageEntity> {

    @Override
    public BaseViewHolder newViewHolder(ViewGroup parent, int viewType) {
       // android.support.design.R is imported as R, so the app's own resources must be written
       // fully qualified.
       View view = LayoutInflater.from(parent.getContext()).inflate(com.dallevex.kolornumber.R.layout.item_repo, parent, false);
       return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<ImageEntity> {
        IImageView imageView;
        ImageView markIcon;

        public ViewHolder(View view) {
            super(view);
            // R.id.image here comes from the design library's R, not the app's.
            imageView = (IImageView) view.findViewById(R.id.image);
            markIcon = view.findViewById(com.dallevex.kolornumber.R.id.mark);
        }

        @Override
        public void bindItem(final int position, final ImageEntity data) {
            if (data == null) {
                return;
            }

            imageView.loadImage(data);

            // Clears the mark when there is none, so a recycled holder does not keep the previous
            // item's icon.
            if (data.mark != null && data.mark.iconUrl != null) {
                GlideImageLoader.load(markIcon, data.mark.iconUrl);
            } else {
                markIcon.setImageBitmap(null);
            }
        }
    }

}
