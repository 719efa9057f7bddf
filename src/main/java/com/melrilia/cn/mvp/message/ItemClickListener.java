/*
 * Row click handler that forwards its view and bound position to the adapter's click listener.
 */
package com.melrilia.cn.mvp.message;

import android.view.View;

class ItemClickListener implements View.OnClickListener {

        final MessageListAdapter adapter;
        final int position;
        ItemClickListener(MessageListAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Skipped if no listener is set or the list shrank below the bound position.
            if (adapter.clickListener != null && position < adapter.items.size()) {
                adapter.clickListener.onItemClick(v, position);
            }
        }
    }
