/*
 * Row handler that forwards its view and bound position to the adapter's delete listener.
 */
package com.melrilia.cn.mvp.message;

import android.view.View;

class ItemDeleteListener implements View.OnClickListener {

        final MessageListAdapter adapter;
        final int position;
        ItemDeleteListener(MessageListAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Skipped if no listener is set or the list has shrunk below the bound position.
            if (adapter.deleteListener != null && position < adapter.items.size()) {
                adapter.deleteListener.onItemDelete(v, position);
            }
        }
    }
