/*
 * Handles a tap in NineActivity's category list. It rebuilds the request URL, updates the title,
 * logs a Umeng "nine" event, moves the selection mark, closes the panel and reloads products. The
 * old category is unmarked before selectedCategory moves to the new position.
 */
package com.galvelor.womenswear;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.galvelor.womenswear.util.Urls;

class NineCategoryItemClickListener implements OnItemClickListener {

	final NineActivity activity;
	
	NineCategoryItemClickListener(NineActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Position 0 uses the bare list URL with no filter. Any other position appends its
		// category id, so id 5 gives listApiUrl + "?cid=5".
		if (position == 0) {
			activity.requestUrl = Urls.listApiUrl;
		} else activity.requestUrl = Urls.listApiUrl + "?cid=" + activity.categories.get(position).getId();
		activity.titleText.setText(activity.categories.get(position).getName());
		com.umeng.analytics.MobclickAgent.onEvent(activity, "nine", activity.categories.get(position).getName());
		activity.categories.get(activity.selectedCategory).setSelected(0);
		activity.categories.get(position).setSelected(1);
		activity.selectedCategory = position;
		// panelState is reset to 0 to match the closed panel, so the next toggle click opens
		// it.
		activity.closeCategory();
		activity.panelState = 0;
		// The adapter is rebound so the new selection marks show, and then products load from the
		// new requestUrl.
		activity.bindCategoryAdapter();
		activity.loadProducts();
	}

}
