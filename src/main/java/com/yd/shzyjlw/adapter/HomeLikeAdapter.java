/*
 * Binds each goods model to a card row: the image through Glide with a placeholder, the name, and
 * the price after a yuan sign.
 */
package com.yd.shzyjlw.adapter;

import android.content.Context;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.ImageUtils;
import com.yd.shzyjlw.R;
import com.yd.shzyjlw.model.HomeGoodsModel;

import java.util.List;

/** Goods cards: image, name and price. */
public class HomeLikeAdapter extends CommonAdapter<HomeGoodsModel> {

    public HomeLikeAdapter(Context context, List<HomeGoodsModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, HomeGoodsModel goods) {
        ImageUtils.setImageUrlDefaultPlaceholder(mContext, holder.getView(R.id.iv_goods), goods.getImage());
        holder.setText(R.id.tv_goods_name, goods.getName());
        // The price is joined as its plain string form, with no rounding or fixed decimals; 12.5
        // shows as ¥12.5.
        holder.setText(R.id.tv_goods_price, "¥" + goods.getPrice());
    }
}
