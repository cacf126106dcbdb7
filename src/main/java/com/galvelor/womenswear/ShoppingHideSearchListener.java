/*
 * Closes the search box. It asks the input method manager to hide the soft keyboard for the search
 * field's window, using flag 0 for no special hide option, and then hides inputLayout.
 */
package com.galvelor.womenswear;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;

class ShoppingHideSearchListener implements OnClickListener {

	final ShoppingActivity activity;
	
	ShoppingHideSearchListener(ShoppingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		InputMethodManager inputManager = (InputMethodManager)activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(activity.searchInput.getWindowToken(), 0);
		activity.inputLayout.setVisibility(View.GONE);
	}

}
