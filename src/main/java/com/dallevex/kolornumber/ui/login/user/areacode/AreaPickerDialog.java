/*
 * Full-screen dialog that lists dialing codes from the areas string array, sorted by name and
 * grouped by first letter, with a letter strip beside the list. onActivityCreated loads the data
 * into both the AreaCode list and indexList, then initList passes that same indexList to IndexView
 * and the list to AreaAdapter. Letter touches come back through onLetterSelected, which scrolls
 * the list. Row clicks come back through onItemClick, which reports to OnAreaPickerListener and
 * then closes the dialog.
 */
package com.dallevex.kolornumber.ui.login.user.areacode;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dallevex.kolornumber.MyApplication;
import com.dallevex.kolornumber.R;
import com.dallevex.kolornumber.util.LocaleUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class AreaPickerDialog extends DialogFragment implements IndexView.OnSelectedListener, OnItemClickListener {

	OnAreaPickerListener listener;

	RecyclerView recyclerView;
	IndexView indexView;
	TextView centerTextView;
	AreaAdapter adapter;
	private Toolbar toolbar;
	private ImageView closeButton;
	private TextView titleView;

	/**
	 * IndexView shares this list by reference, so it is cleared and refilled in place rather than
	 * replaced.
	 */
	private List<String> indexList = new ArrayList<>();
	List<AreaCode> areaCodes;
	View rootView;

	public AreaPickerDialog() {

	}

	/**
	 * The framework re-creates fragments through the no-argument constructor, so after re-creation
	 * listener stays null until setOnAreaPickerListener is called; onItemClick allows for that.
	 */
	public AreaPickerDialog(OnAreaPickerListener l) {
		listener = l;
	}

	public static AreaPickerDialog newInstance() {
		return new AreaPickerDialog();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NORMAL, android.R.style.Theme_Holo_Light_NoActionBar_Fullscreen);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.dialog_area_list, null);

		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// The no-title feature must be requested before super.onActivityCreated gives the dialog
		// its content view, because requesting a window feature after content is set throws.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		super.onActivityCreated(savedInstanceState);
		getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

		if (areaCodes != null) {
			areaCodes.clear();
		}
		// This must run before initList, which hands indexList and this list to the views.
		areaCodes = loadAreaCodes();
		initList();
	}

	private void initList() {
		indexView = rootView.findViewById(R.id.index);
		centerTextView = rootView.findViewById(R.id.center_letter);

		indexView.setIndexList(indexList);
		indexView.setCenterTextView(centerTextView);
		indexView.setOnSelectedListener(AreaPickerDialog.this);
		centerTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Toast.makeText(getContext(), "拦截到了事件", Toast.LENGTH_LONG).show();
			}
		});

		recyclerView = rootView.findViewById(R.id.recyclerView);

		adapter = new AreaAdapter(getContext(), areaCodes, this);
		LinearLayoutManagerWithSmoothScroller layoutManager = new LinearLayoutManagerWithSmoothScroller(getContext()) ;
		GroupDecoration groupDecoration = new GroupDecoration(100, 0xf0f0f0, 32, Color.BLUE);
		recyclerView.addItemDecoration(groupDecoration);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(adapter);

		initToolbar();

	}

	private void initToolbar() {
		toolbar = rootView.findViewById(R.id.toolbar_area_list);
		titleView = rootView.findViewById(android.support.v4.R.id.title);
		titleView.setText(R.string.select_country_or_region);
		closeButton = rootView.findViewById(R.id.close_button);
		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onItemClick(AreaCode areaCode) {
		//选择后的回调
		if (listener != null) {
			listener.onSelectArea(areaCode);
		}
		dismiss();
	}

	public void setOnAreaPickerListener(OnAreaPickerListener l) {
		listener = l;
	}

	private List<AreaCode> loadAreaCodes() {
		if (indexList != null) {
			indexList.clear();
		}
		List<AreaCode> areaCodeList = new ArrayList<>();

		String[] rawData = getResources().getStringArray(R.array.areas);
		for (int i = 0; i < rawData.length; i++) {
			String[] info = rawData[i].split("\\s+");
			AreaCode areaCode;
			if (info.length == 2) {
				areaCode = new AreaCode(info[0], info[1]);
			} else {
				// When a name contains spaces, the last token is the code and the name is
				// everything before it. For example, "United Kingdom +44" has length 18 and code
				// "+44", so the name is substring(0, 15), which keeps the trailing space.
				String codes = info[info.length -1];
				int countryEndIndex = rawData[i].length() -codes.length();
				String countryNameEN = rawData[i].substring(0, countryEndIndex);
				areaCode = new AreaCode(countryNameEN, codes);
			}
			areaCodeList.add(areaCode);
		}

		Collections.sort(areaCodeList, new Comparator() {
			@Override
			public int compare(Object o1, Object o2) {
				return compareByName((AreaCode) o1, (AreaCode) o2);
			}

			public int compareByName(AreaCode areaCode1, AreaCode areaCode2) {
				// String.compareTo orders by UTF-16 code units, so uppercase sorts before
				// lowercase and non-Latin names come after Latin ones.
				return areaCode1.getCountryName().compareTo(areaCode2.getCountryName());
			}
		});

		String initialLetter = null;
		// Each entry whose first character differs from the one before it starts a group: it is
		// marked as the head and adds its character to indexList. For example, Albania, Algeria,
		// Belgium give heads at Albania and Belgium and indexList [A, B].
		for (int i = 0; i < areaCodeList.size(); i++) {
			final AreaCode areaCode = areaCodeList.get(i);
			String firstLetter = areaCode.getCountryName().substring(0, 1);
			areaCode.setIndexLetter(firstLetter);
			if (!TextUtils.equals(firstLetter, initialLetter)) {
				indexList.add(firstLetter);
				areaCode.setGroupHead(true);
			}
			initialLetter = firstLetter;
		}

		/**
		 * 如果是中文 去掉地区名称前面的特别字符
		 */
		Locale locale = LocaleUtil.getCurrentLocale(MyApplication.getInstance());
		// This runs after grouping, so the sort order and index letters still come from the
		// untrimmed first character; names shorter than two characters are left unchanged.
		if (locale != null && locale.getLanguage() != null && locale.getLanguage().contains("zh")){
			for (AreaCode item :areaCodeList){
				if (item != null  && item.getCountryName() != null && item.getCountryName().length() >= 2){
					item.setCountryName(item.getCountryName().substring(1,item.getCountryName().length()));
				}
			}
		}
		return areaCodeList;
	}

	@Override
	public void onLetterSelected(String letter) {
		// The first entry with the letter is that group's head; a letter with no entry does
		// nothing.
		int selectedPosition = -1;
		for (int i = 0; i < areaCodes.size(); i++) {
			if (areaCodes.get(i).getIndexLetter().equals(letter)) {
				selectedPosition = i;
				break;
			}
		}
		if (-1 == selectedPosition) {
			return;
		}

		// 当前显示的第一项的位置
		int firstVisibleItemPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
		// 当前显示的最后一项的位置
		int lastVisibleItemPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));

		// Targets outside the visible range go through smoothScrollToPosition, which
		// LinearLayoutManagerWithSmoothScroller snaps to the top. A visible target is scrolled by
		// its own top offset, so it also ends at the top edge.
		if (selectedPosition < firstVisibleItemPosition) {
			// 在视图上方
			recyclerView.smoothScrollToPosition(selectedPosition);
		} else if (selectedPosition <= lastVisibleItemPosition) {
			// 在视图内
			int movePosition = selectedPosition - firstVisibleItemPosition;
			// In a linear layout, children are ordered by layout position, so the offset from the
			// first visible position indexes the child directly.
			if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
				View child = recyclerView.getChildAt(movePosition);
				int top = child.getTop();
				recyclerView.smoothScrollBy(0, top);
			}
		} else {
			// 在视图下方
			recyclerView.smoothScrollToPosition(selectedPosition);
		}
	}
}
