/*
 * Binds ProductItem rows, each holding up to two products, to item_product rows with two cells.
 * getView fills cell 1 from the first product and cell 2 from the second. bindCell loads the
 * picture through the shared loader, sets title and price, and shows either the discount or the
 * original price in the extra field. The adapter is every cell's click listener and reads the
 * product back from the cell's tag to open ProductItemActivity.
 */
package com.galvelor.womenswear.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvelor.womenswear.ProductItemActivity;
import com.galvelor.womenswear.R;
import com.galvelor.womenswear.model.Product;
import com.galvelor.womenswear.model.ProductItem;
import com.galvelor.womenswear.parse.SplashAdDialog;

import java.util.List;

/**
 * Shows product rows two products wide; a tap on a product opens its detail screen. Type 1 marks
 * rows that carry no discount, which show the original price instead.
 */
public class ProductGridAdapter extends BaseAdapter implements View.OnClickListener {
	private final Activity activity;
	private final List<ProductItem> items;
	/**
	 * 1 selects original-price text for the extra field; any other value selects discount text.
	 */
	private final int type;
	private final SplashAdDialog imageLoader;

	public ProductGridAdapter(Activity activity, List<ProductItem> items) {
		this(activity, items, 0);
	}
	public ProductGridAdapter(Activity activity, List<ProductItem> items, int type) {
		this.activity = activity;
		this.items = items;
		this.type = type;
		// One loader per adapter, shared by every cell.
		this.imageLoader = new SplashAdDialog(activity);
	}
	@Override
	public int getCount() {
		return items.size();
	}
	@Override
	public Object getItem(int position) {
		return items.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView != null ? convertView
				: activity.getLayoutInflater().inflate(R.layout.item_product, parent, false);
		ProductItem item = items.get(position);
		bindCell(row, R.id.cell1, R.id.image1, R.id.title1, R.id.price1, R.id.extra1, item.getFirst());
		bindCell(row, R.id.cell2, R.id.image2, R.id.title2, R.id.price2, R.id.extra2, item.getSecond());
		return row;
	}
	private void bindCell(View row, int cellId, int imageId, int titleId, int priceId, int extraId,
			Product product) {
		View cell = row.findViewById(cellId);
		// A missing second product hides its cell but keeps its space, so the first cell stays in
		// its column.
		if (product == null) {
			cell.setVisibility(View.INVISIBLE);
			return;
		}
		cell.setVisibility(View.VISIBLE);
		cell.setTag(product);
		cell.setOnClickListener(this);
		imageLoader.loadImage(product.getPicUrl(), activity, (ImageView) row.findViewById(imageId),
				300, R.drawable.stub_largehight);
		((TextView) row.findViewById(titleId)).setText(product.getTitle());
		((TextView) row.findViewById(priceId)).setText("￥" + product.getPrice());
		TextView extra = (TextView) row.findViewById(extraId);
		String text = type == 1 ? product.getOriginalPrice() : product.getDiscount();
		// Null or "no" hides the field; e.g. type 1 with "199" shows 原价:199, and type 0 with "8.5"
		// shows 8.5折.
		if (text == null || "no".equals(text)) {
			extra.setVisibility(View.GONE);
		} else {
			extra.setVisibility(View.VISIBLE);
			extra.setText(type == 1 ? "原价:" + text : text + "折");
		}
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, ProductItemActivity.class);
		// Product is Serializable, which lets it travel as the "bean" extra.
		intent.putExtra("bean", (Product) v.getTag());
		activity.startActivity(intent);
	}
}
