/*
 * Cart screen that lists stores and their goods in a RecyclerView and keeps the bottom bar in step
 * with the adapter through EventBus. The adapter posts events for the selected count and price,
 * for whether every store is checked, and for a deleted item. In response the fragment updates the
 * settlement label, the total or the check-all box, or removes the item from the list and
 * refreshes. Events arrive only while the fragment is registered: initView starts the registration
 * and the visibility callbacks toggle it.
 */
package com.yd.shzyjlw.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yd.common.ui.BaseLazyFragment;
import com.yd.common.utils.EventBusUtil;
import com.yd.shzyjlw.R;
import com.yd.shzyjlw.adapter.ShoppingCartAdapter;
import com.yd.shzyjlw.event.ShopPingCartSelAllEvent;
import com.yd.shzyjlw.event.ShoppingCartDeleteEvent;
import com.yd.shzyjlw.event.ShoppingCartEvent;
import com.yd.shzyjlw.model.ShoppingCartModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShoppingCartFragment extends BaseLazyFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_settlement)
    TextView tv_settlement;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_shopping_car)
    RecyclerView rvShoppingCar;
    @BindView(R.id.cb_check_all)
    CheckBox cbCheckAll;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_heji)
    TextView tvHeji;
    private ShoppingCartAdapter shoppingCartAdapter;
    /**
     * Passed to the adapter in initAdapter and edited in place by the delete handler.
     */
    List<ShoppingCartModel> shoppingCartModels = new ArrayList<>();

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_shoppingcart;
    }

    @Override
    protected void initView() {
        tvTitle.setText("购物车");
        ivBack.setVisibility(View.GONE);
        initAdapter();
        // Registration comes after initAdapter, because the event handlers use
        // shoppingCartAdapter.
        EventBusUtil.register(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onFirstUserInvisible() {
        super.onFirstUserInvisible();
        // The isRegistered checks keep register and unregister paired across repeated visibility
        // changes. A hide that follows another hide, or a show while still registered, does
        // nothing.
        if (EventBusUtil.isRegistered(this)) {
            EventBusUtil.unregister(this);
        }
    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        if (EventBusUtil.isRegistered(this)) {
            EventBusUtil.unregister(this);
        }
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        if (!EventBusUtil.isRegistered(this)) {
            EventBusUtil.register(this);
        }
    }

    @Override
    protected void initEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

            }
        });

        cbCheckAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed is true only for a tap by the user. This keeps the setChecked call in
                // the select-all handler from looping back into checkAllStore.
                if(buttonView.isPressed()){
                    shoppingCartAdapter.checkAllStore(isChecked);
                }
            }
        });
    }

    private void initAdapter() {
        // The cart is filled with fixed goods in code: two stores, the first with three goods and
        // the second with one.
        List<ShoppingCartModel.Goods> list1 = new ArrayList<>();
        list1.add(new ShoppingCartModel.Goods(20.2, "1"));
        list1.add(new ShoppingCartModel.Goods(15.2, "65"));
        list1.add(new ShoppingCartModel.Goods(8.0, "32"));

        List<ShoppingCartModel.Goods> list2 = new ArrayList<>();
        list2.add(new ShoppingCartModel.Goods(5.0, "54"));

        shoppingCartModels.add(new ShoppingCartModel(list1, "开心小站"));
        shoppingCartModels.add(new ShoppingCartModel(list2, "摩登"));

        shoppingCartAdapter = new ShoppingCartAdapter(getContext(),
                shoppingCartModels, R.layout.item_shopping_cart_store);
        rvShoppingCar.setLayoutManager(new LinearLayoutManager(getContext()));
        rvShoppingCar.setAdapter(shoppingCartAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckedEvent(ShoppingCartEvent event) {
        // The label shows the count in parentheses; for example, a num of 2 gives 结算（2）.
        tv_settlement.setText("结算（" + event.num + "）");
        tvTotal.setText(event.price+"");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckedEvent(ShopPingCartSelAllEvent event) {
      cbCheckAll.setChecked(event.isSelAll);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckedEvent(ShoppingCartDeleteEvent event) {
        // Removes the child item, then removes the whole store once it has no goods left. For
        // example, deleting the single item of the second store (parentPos 1, childPos 0) leaves
        // list2 empty, so that store is dropped and one store remains. notifyDataSetChanged
        // redraws everything because store and item positions may both have shifted.
        shoppingCartModels.get(event.parentPos).getGoods().remove(event.childPos);
        if(shoppingCartModels.get(event.parentPos).getGoods().size() == 0){
            shoppingCartModels.remove(event.parentPos);
        }
        shoppingCartAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_settlement)
    public void onViewClicked() {
    }
}
