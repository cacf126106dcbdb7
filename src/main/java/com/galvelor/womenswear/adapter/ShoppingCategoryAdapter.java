/*
 * Binds ShoppingCategory entries to item_shopping rows, showing each category's name and a line of
 * its leading tag names.
 */
package com.galvelor.womenswear.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvelor.womenswear.R;
import com.galvelor.womenswear.model.ShoppingCategory;
import com.galvelor.womenswear.model.ShoppingSubCategory;

import java.util.List;

/**
 * Shows each shopping category with the names of its first count tags.
 */
public class ShoppingCategoryAdapter extends BaseAdapter {
	private final Activity activity;
	private final List<ShoppingCategory> categories;

	public ShoppingCategoryAdapter(Activity activity, List<ShoppingCategory> categories) {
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
		View row = convertView != null ? convertView
				: activity.getLayoutInflater().inflate(R.layout.item_shopping, parent, false);
		ShoppingCategory category = categories.get(position);
		// Built fresh on every bind, so a recycled row never keeps the tags of its earlier
		// category.
		StringBuilder tags = new StringBuilder();
		List<ShoppingSubCategory> subCategories = category.getSubCategories();
		// Stops at the smaller of the list size and count; a null list or a count of 0 gives an
		// empty line. E.g. five tags with count 3 show only the first three.
		for (int i = 0; subCategories != null && i < subCategories.size() && i < category.getCount(); i++) {
			// Two spaces go between names, none before the first.
			tags.append(i == 0 ? "" : "  ").append(subCategories.get(i).getName());
		}
		((TextView) row.findViewById(R.id.name)).setText(category.getName());
		((TextView) row.findViewById(R.id.tags)).setText(tags);
		return row;
	}
}
