/*
 * Click listener for one list row that forwards to the adapter's item listener, but only when a
 * listener is set and the captured position is still inside items.
 */
package com.melrilia.cn.mvp.qualityshop;

import android.view.View;

class ItemClickForwarder implements View.OnClickListener {
		 final int position;
		 final MerchantAdapter adapter;
		 
		 ItemClickForwarder(MerchantAdapter adapter, int position){
			 this.adapter = adapter;
			 this.position = position;
		 }
		 
		@Override
		public void onClick(View v) {
			if(adapter.itemClickListener != null && position < adapter.items.size()){
				adapter.itemClickListener.onItemClick(v, position);
			}
		}
	}
