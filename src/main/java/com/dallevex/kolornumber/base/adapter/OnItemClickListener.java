/*
 * Hears row clicks from SingleBaseAdapter, with the item, its position and its holder.
 */
package com.dallevex.kolornumber.base.adapter;

public interface OnItemClickListener<T> {

    void onItemClick(T item, int position, BaseViewHolder holder);
}
