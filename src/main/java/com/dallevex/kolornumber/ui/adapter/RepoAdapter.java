/*
 * Adapter for a single list of ImageEntity items: each row inflates item_repo, hands the entity to
 * an IImageView to draw and loads the entity's mark icon through Glide when it has one.
 */
package com.dallevex.kolornumber.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.base.adapter.BaseViewHolder;
import com.dallevex.kolornumber.base.adapter.SingleBaseAdapter;
import com.dallevex.kolornumber.model.entity.ImageEntity;
import com.dallevex.kolornumber.util.imageloader.GlideImageLoader;
import com.dallevex.kolornumber.view.IImageView;

public class RepoAdapter extends SingleBaseAdapter<ImageEntity> {

    @Override
    public BaseViewHolder newViewHolder(ViewGroup parent, int viewType) {
       View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_repo, parent, false);
       return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<ImageEntity> {
        IImageView imageView;
        ImageView markIcon;

        public ViewHolder(View view) {
            super(view);
            imageView = (IImageView) view.findViewById(R.id.image);
            markIcon = view.findViewById(R.id.mark);
        }

        @Override
        public void bindItem(final int position, final ImageEntity data) {
            // A null item returns early without resetting any view, so the row keeps whatever it
            // showed before.
            if (data == null) {
                return;
            }

            imageView.loadImage(data);

            if (data.mark != null && data.mark.iconUrl != null) {
                GlideImageLoader.load(markIcon, data.mark.iconUrl);
            } else {
                // Without a mark icon the view is cleared, so a recycled row does not keep the
                // previous item's icon.
                markIcon.setImageBitmap(null);
            }
        }
    }

}
