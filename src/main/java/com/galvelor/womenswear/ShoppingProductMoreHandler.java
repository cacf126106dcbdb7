/*
 * Appends a fetched next page to the product grid. Its items join goodsList, loadedPage records
 * its page number, the adapter is notified, and page advances by one. isLoading is then set true,
 * which re-enables paging whether or not a page came back.
 */
package com.galvelor.womenswear;

import android.os.Handler;
import android.os.Message;

class ShoppingProductMoreHandler extends Handler {

	final ShoppingProductActivity activity;
	
	ShoppingProductMoreHandler(ShoppingProductActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if (activity.nextPage != null) {
			activity.goodsList.addAll(activity.nextPage.getItems());
			activity.loadedPage = activity.nextPage.getPage();
			activity.productAdapter.notifyDataSetChanged();
			activity.page ++;
			// With a page, the footer is removed only when the list has rows; with a null nextPage
			// it is removed in every case.
			if (activity.productList.getCount() > 0)
				activity.productList.removeFooterView(activity.footerView);
		} else activity.productList.removeFooterView(activity.footerView);
		activity.isLoading = true;
	}

}
