/*
 * Passes a row click to the adapter's item listener, with the position fixed when the row was
 * bound.
 */
package com.melrilia.cn.mvp.personalcenter.mycollection;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
	final CollectionAdapter adapter;
	final int position;
	ItemClickListener(CollectionAdapter adapter, int position){
		this.adapter = adapter;
		this.position = position;
	}
	@Override
	public void onClick(View v) {
		// The call is skipped when no listener is set or when the stored position is past the end
		// of the current list.
		if (adapter.itemClickListener != null && position < adapter.items.size()) {
			adapter.itemClickListener.onItemClick(v, position);
		}
	}
}
