/*
 * Keeps its own item list and leaves holder creation to newViewHolder. Each bind calls bindItem
 * and sets a click listener that reports the bound item and position.
 */
package com.dallevex.kolornumber.base.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over one list of items of one view type.
 */
public abstract class SingleBaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * The adapter's own list. setItems and addItems copy the elements in, so later changes to the
     * caller's list do not show here.
     */
    private final List<T> items = new ArrayList<>();
    private OnItemClickListener<T> itemClickListener;

    public abstract BaseViewHolder newViewHolder(ViewGroup parent, int viewType);

    public void setItemClickListener(OnItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * A null list just empties the adapter. None of the changing methods notify RecyclerView, so
     * the caller must call a notify method afterwards.
     */
    public void setItems(List<T> list) {
        items.clear();
        addItems(list);
    }

    public void addItems(List<T> list) {
        if (list != null) {
            items.addAll(list);
        }
    }

    public void removeItem(T item) {
        items.remove(item);
    }

    public int size() {
        return items.size();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        final T item = items.get(position);
        holder.bindItem(position, item);
        // The item and position are fixed when the row is bound. The listener is read when the
        // click happens, so a listener set after binding still gets clicks.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(item, position, holder);
            }
        });
    }
}
