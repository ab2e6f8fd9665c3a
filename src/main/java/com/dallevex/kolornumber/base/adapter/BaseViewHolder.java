/*
 * A RecyclerView holder that SingleBaseAdapter fills by calling bindItem with each row's position
 * and item.
 */
package com.dallevex.kolornumber.base.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindItem(int position, T data);
}
