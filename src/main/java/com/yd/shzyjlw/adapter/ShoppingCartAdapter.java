/*
 * convert rebuilds each store row's goods rows from the model on every bind. The goods' checked
 * flags are therefore the one source of truth, and the tick boxes only mirror them. Every tick
 * path writes the flags first, then onCheckChanged redraws and posts the totals. Delete changes no
 * data here; it only posts the positions for a subscriber to act on.
 */
package com.yd.shzyjlw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.EventBusUtil;
import com.yd.shzyjlw.R;
import com.yd.shzyjlw.event.ShopPingCartSelAllEvent;
import com.yd.shzyjlw.event.ShoppingCartDeleteEvent;
import com.yd.shzyjlw.event.ShoppingCartEvent;
import com.yd.shzyjlw.model.ShoppingCartModel;

import java.math.BigDecimal;
import java.util.List;

/**
 * Cart stores, each with its tick box, name and goods rows. Every change of the ticks posts the
 * ticked count and total (ShoppingCartEvent) and whether all goods are ticked
 * (ShopPingCartSelAllEvent); a goods' delete button posts ShoppingCartDeleteEvent.
 */
public class ShoppingCartAdapter extends CommonAdapter<ShoppingCartModel> {

    public ShoppingCartAdapter(Context context, List<ShoppingCartModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final ShoppingCartModel store) {
        // indexOf finds the first equal entry; the positions are captured when the row is bound,
        // so a delete reports where things were at the last redraw.
        final int storePos = mDatas.indexOf(store);
        holder.setText(R.id.tv_store_name, store.getName());
        LinearLayout llGoods = holder.getView(R.id.ll_goods);
        // Rows are recycled, so the old goods views are cleared first; otherwise a reused row
        // would also show goods from an earlier store.
        llGoods.removeAllViews();
        // Starts true, so a store with no goods shows its box ticked.
        boolean allChecked = true;
        for (int i = 0; i < store.getGoods().size(); i++) {
            final ShoppingCartModel.Goods goods = store.getGoods().get(i);
            final int goodsPos = i;
            View row = LayoutInflater.from(mContext).inflate(R.layout.item_shopping_cart_goods, llGoods, false);
            CheckBox cbGoods = row.findViewById(R.id.cb_goods);
            cbGoods.setChecked(goods.checked);
            cbGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saves the box state into the model; the redraw in onCheckChanged then brings
                    // the store box into line.
                    goods.checked = ((CheckBox) v).isChecked();
                    onCheckChanged();
                }
            });
            ((TextView) row.findViewById(R.id.tv_price)).setText("¥" + goods.price);
            ((TextView) row.findViewById(R.id.tv_num)).setText("x" + goods.num);
            row.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBusUtil.post(new ShoppingCartDeleteEvent(storePos, goodsPos));
                }
            });
            llGoods.addView(row);
            // Stays true only if every goods in this store is checked.
            allChecked &= goods.checked;
        }
        CheckBox cbStore = holder.getView(R.id.cb_store);
        cbStore.setChecked(allChecked);
        cbStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ticking a store sets all of its goods to that same state.
                setChecked(store, ((CheckBox) v).isChecked());
                onCheckChanged();
            }
        });
    }

    /**
     * Sets every store, then posts the events once rather than once per store.
     */
    public void checkAllStore(boolean isChecked) {
        for (ShoppingCartModel store : mDatas) {
            setChecked(store, isChecked);
        }
        onCheckChanged();
    }

    private void setChecked(ShoppingCartModel store, boolean isChecked) {
        for (ShoppingCartModel.Goods goods : store.getGoods()) {
            goods.checked = isChecked;
        }
    }

    private void onCheckChanged() {
        // Redraws every row so the store tick boxes follow the new goods flags.
        notifyDataSetChanged();
        int num = 0;
        BigDecimal total = BigDecimal.ZERO;
        // With no goods at all this stays true, so an empty cart reports everything as selected.
        boolean allChecked = true;
        for (ShoppingCartModel store : mDatas) {
            for (ShoppingCartModel.Goods goods : store.getGoods()) {
                if (goods.checked) {
                    num++;
                    // BigDecimal.valueOf uses the double's decimal string, so 0.1 stays exactly
                    // 0.1. For example, checked goods 19.9 x 2 and 0.1 x 3 give 39.8 + 0.3 = 40.1,
                    // and num counts 2 goods lines, not 5 items.
                    total = total.add(BigDecimal.valueOf(goods.price).multiply(new BigDecimal(goods.num)));
                } else {
                    allChecked = false;
                }
            }
        }
        // The exact sum is converted to the nearest double for the event.
        EventBusUtil.post(new ShoppingCartEvent(num, total.doubleValue()));
        EventBusUtil.post(new ShopPingCartSelAllEvent(allChecked));
    }
}
