/*
 * Binds a list of AreaCode entries to rows that show the country name and dial code, with a single
 * view type. Each bound row carries its AreaCode as the view tag, which GroupDecoration reads to
 * place letter headers. Row clicks go to the OnItemClickListener passed to the constructor.
 */
package com.dallevex.kolornumber.ui.login.user.areacode;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallevex.kolornumber.R;

import java.util.List;

public class AreaAdapter extends RecyclerView.Adapter {

	private Context context;
	private List<AreaCode> areaCodes;
	/**
	 * Holds only the most recently inflated row view, because each call to inflateViewHolder
	 * overwrites it.
	 */
	private View inflatedView;

	private OnItemClickListener itemClickListener;

	public AreaAdapter(Context context, List<AreaCode> areaCodes, OnItemClickListener itemClickListener) {
		this.context = context;
		this.areaCodes = areaCodes;
		this.itemClickListener = itemClickListener;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup group, int i) {
		return inflateViewHolder(group, i);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
		// The cast holds because inflateViewHolder is the only place where holders are created.
		populateViewHolder((ViewHolder) viewHolder, position);
	}

	@NonNull
	public ViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
		inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area, parent, false);
		return new ViewHolder(inflatedView);
	}

	public void populateViewHolder(@NonNull ViewHolder viewHolder, int position) {

		final AreaCode areaCode = areaCodes.get(position);
		viewHolder.countryNameView.setText(areaCode.getCountryName());
		viewHolder.dialCodeView.setText(areaCode.getDialCode());

		// The tag must be set on every bind, since recycled views move between positions and
		// GroupDecoration decides header space from the tag.
		viewHolder.itemView.setTag(areaCode);
		// A new listener is made on each bind, so it captures this position's AreaCode and does
		// not look up the position at click time.
		viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				itemClickListener.onItemClick(areaCode);
			}
		});
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty, so the adapter can be built before any data exists.
		return areaCodes == null ? 0 : areaCodes.size();
	}

	public static class ViewHolder extends RecyclerView.ViewHolder  {

		private TextView countryNameView, dialCodeView;

		ViewHolder(View v) {
			super(v);
			countryNameView = v.findViewById(R.id.country_name);
			dialCodeView = v.findViewById(R.id.dial_code);
		}
	}
}
