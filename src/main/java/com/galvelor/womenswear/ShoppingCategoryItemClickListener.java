/*
 * Opens ShoppingProductActivity for a tapped category. Its subcategories are flattened into two
 * parallel String arrays so they fit in Intent extras, and index i of names and cids describes the
 * same subcategory.
 */
package com.galvelor.womenswear;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class ShoppingCategoryItemClickListener implements OnItemClickListener {

	final ShoppingActivity activity;
	
	ShoppingCategoryItemClickListener(ShoppingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The list is also kept in the activity's subCategories field, which replaces the earlier
		// tap's list.
		activity.subCategories = activity.categories.get(position).getSubCategories();
		String[] names = new String[activity.subCategories.size()];
		String[] cids = new String[activity.subCategories.size()];
		for (int i = 0; i < activity.subCategories.size(); i ++) {
			names[i] = activity.subCategories.get(i).getName();
			cids[i] = activity.subCategories.get(i).getCid();
		}
		Intent intent = new Intent(activity, ShoppingProductActivity.class);
		intent.putExtra("names", names);
		intent.putExtra("cids", cids);
		// The category's own catId and name go along as cat_id and title. An empty subcategory
		// list sends two empty arrays.
		intent.putExtra("cat_id", activity.categories.get(position).getCatId());
		intent.putExtra("title", activity.categories.get(position).getName());
		activity.startActivity(intent);
	}

}
