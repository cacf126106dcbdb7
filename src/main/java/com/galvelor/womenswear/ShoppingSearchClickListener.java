/*
 * Submits a search. The input box is hidden first. A non-empty keyword opens WebActivity with flag
 * "search", searchUrl followed by the URL-encoded keyword, and a title built from the keyword; an
 * empty keyword only shows a toast.
 */
package com.galvelor.womenswear;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.galvelor.womenswear.util.AppUtils;
import com.galvelor.womenswear.util.Urls;

class ShoppingSearchClickListener implements OnClickListener {

	final ShoppingActivity activity;
	
	ShoppingSearchClickListener(ShoppingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.inputLayout.setVisibility(View.GONE);
		String keyword = activity.searchInput.getText().toString();
		// Only the exact empty string goes to the toast, so a keyword of only spaces is still
		// searched.
		if (keyword != null && !"".equals(keyword)) {
			Intent intent = new Intent(activity, WebActivity.class);
			intent.putExtra("flag", "search");
			intent.putExtra("url", Urls.searchUrl + AppUtils.urlEncode(keyword));
			intent.putExtra("titleContent", "搜索：" + keyword);
			activity.startActivity(intent);
		} else {
			Toast.makeText(activity, "请输入要搜索的内容！", Toast.LENGTH_SHORT).show();
		}
	}

}
