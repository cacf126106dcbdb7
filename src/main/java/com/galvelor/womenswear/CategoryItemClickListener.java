package com.galvelor.womenswear;

import android.view.View;
import android.widget.AdapterView;

import com.umeng.analytics.MobclickAgent;

/**
 * Switches the selected category and reloads its products from page 1.
 */
class CategoryItemClickListener implements AdapterView.OnItemClickListener {

	final MainProductActivity activity;

	CategoryItemClickListener(MainProductActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

		this.activity.queryParams = this.activity.categories.get(position)
				.getQueryParams();

		MobclickAgent.onEvent(this.activity, "main_cat", this.activity.categories
				.get(position).getName());

		// Clears the old mark before setting the new one; if position equals selectedCategory, the
		// item ends up selected.
		this.activity.categories.get(this.activity.selectedCategory).setSelected(0);
		this.activity.categories.get(position).setSelected(1);

		this.activity.selectedCategory = position;
		// Resets paging so the new category starts at its first page, and keeps paging off until
		// that page is handled.
		this.activity.pageNo = 1;
		this.activity.loading = false;

		this.activity.bindAdapter();

		this.activity.reloadData();
	}

}
