package com.yd.shzyjlw.adapter;

import android.content.Context;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.shzyjlw.model.TransactionDetailModel;

import java.util.List;

/** The balance screen's transaction rows; a row's layout holds all it shows. */
public class TransactionDetailAdapter extends CommonAdapter<TransactionDetailModel> {

    public TransactionDetailAdapter(Context context, List<TransactionDetailModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, TransactionDetailModel model) {
    }
}
