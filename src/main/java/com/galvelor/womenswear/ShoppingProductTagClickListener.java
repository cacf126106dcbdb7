package com.galvelor.womenswear;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.galvelor.womenswear.util.Urls;

class ShoppingProductTagClickListener implements OnItemClickListener {

	final ShoppingProductActivity activity;
	
	ShoppingProductTagClickListener(ShoppingProductActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Deselect the old tab before moving selectedTab so only one tab stays marked.
		activity.categoryTabs.get(activity.selectedTab).setSelected(0);
		activity.selectedTab = position;
		activity.categoryTabs.get(position).setSelected(1);
		activity.tagId = activity.categoryTabs.get(position).getId();
		// A new tag restarts paging at page 1, clears noMoreData and keeps paging off until its
		// first page is handled.
		activity.page = 1;
		activity.requestUrl = Urls.tagItemsUrl + activity.catId + 
				"&tag_id=" + activity.tagId;
		activity.noMoreData = false;
		activity.isLoading = false;
		com.umeng.analytics.MobclickAgent.onEvent(activity, "shoppingcat", 
				activity.categoryTabs.get(position).getName());
		activity.initTags();
		activity.loadData();
	}

}
