package com.mcxtzhang.commonadapter.rv;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for the common adapter library's item click listener. */
public interface OnItemClickListener {
    void onItemClick(ViewGroup parent, View view, Object object, int position);

    boolean onItemLongClick(ViewGroup parent, View view, Object object, int position);
}
