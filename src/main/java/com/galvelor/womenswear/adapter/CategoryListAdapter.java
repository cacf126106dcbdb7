/*
 * Binds a list of CategoryItem entries to rows inflated from item_category, one TextView per row;
 * getView reuses a recycled row and recolours it from the item's selected flag.
 */
package com.galvelor.womenswear.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvelor.womenswear.R;
import com.galvelor.womenswear.model.CategoryItem;

import java.util.List;

/**
 * Shows category or tag names; the selected one is drawn white on pink.
 */
public class CategoryListAdapter extends BaseAdapter {
	private final Activity activity;
	private final List<CategoryItem> categories;

	public CategoryListAdapter(Activity activity, List<CategoryItem> categories) {
		this.activity = activity;
		this.categories = categories;
	}
	@Override
	public int getCount() {
		return categories.size();
	}
	@Override
	public Object getItem(int position) {
		return categories.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The row layout's root must be a TextView, since both the recycled and the inflated view
		// are cast to it.
		TextView view = (TextView) (convertView != null ? convertView
				: activity.getLayoutInflater().inflate(R.layout.item_category, parent, false));
		CategoryItem category = categories.get(position);
		boolean selected = category.getSelected() == 1;
		view.setText(category.getName());
		// Both colours are set on every bind, so a recycled row that was selected goes back to
		// dark text on a transparent background.
		view.setTextColor(selected ? 0xFFFFFFFF : 0xFF212121);
		view.setBackgroundColor(selected ? 0xFFD81B60 : 0x00000000);
		return view;
	}
}
