/*
 * Toggles the shown product as a favorite. The collected flag picks the branch, which removes or
 * adds the product through favoriteDao, flips the flag, swaps the button icon between collect and
 * collect_s, and shows a toast.
 */
package com.galvelor.womenswear;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

class ProductItemCollectListener implements OnClickListener {

	final ProductItemActivity activity;
	
	ProductItemCollectListener(ProductItemActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (activity.collected) {
			activity.favoriteDao.deleteFavorite(activity.product.getId());
			activity.collected = false;
			activity.collectButton.setImageResource(R.drawable.collect);
			Toast.makeText(activity, "取消收藏成功", Toast.LENGTH_SHORT).show();
		} else {
			// Adding stores six product fields under the same product id that the delete branch
			// uses.
			activity.favoriteDao.addFavorite(activity.product.getId(), activity.product.getTitle(), activity.product.getPicUrl(),
					activity.product.getPrice(), activity.product.getOriginalPrice(), activity.product.getDetailUrl());
			activity.collected = true;
			activity.collectButton.setImageResource(R.drawable.collect_s);
			Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();
		}
	}

}
