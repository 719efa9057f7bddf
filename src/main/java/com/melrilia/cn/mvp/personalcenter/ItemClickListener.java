/*
 * Forwards a row tap, along with the position bound at that time, to the adapter's
 * OnItemClickListener.
 */
package com.melrilia.cn.mvp.personalcenter;

import android.view.View;

class ItemClickListener implements View.OnClickListener {

	final CurrentSpellAdapter adapter;

	final int position;

	ItemClickListener(final CurrentSpellAdapter adapter, int p) {
		this.adapter = adapter;
		position = p;
	}

	@Override
	public void onClick(View view) {
		// The field is read at tap time, so a listener set after binding still gets the tap. The
		// position may exceed the list size and must be wrapped by the receiver.
		if (adapter.functionAdapter != null) {
			adapter.functionAdapter.onItemClick(view, position);
		}
	}
}
