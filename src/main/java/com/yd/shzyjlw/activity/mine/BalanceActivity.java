/*
 * Shows an account-balance screen whose layout comes from getContentLayout. initView sets the page
 * title and builds the transaction list: it fills modelList with 27 default-constructed
 * TransactionDetailModel items and shows them through a TransactionDetailAdapter in a vertically
 * scrolling RecyclerView. The back button closes the activity.
 */
package com.yd.shzyjlw.activity.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.ui.BaseActivity;
import com.yd.shzyjlw.R;
import com.yd.shzyjlw.adapter.TransactionDetailAdapter;
import com.yd.shzyjlw.model.TransactionDetailModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述: 账户余额
 */
public class BalanceActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.rv_transaction_detail)
    RecyclerView rvTransactionDetail;

    private TransactionDetailAdapter mAdapter;
    /**
     * Rows shown in the transaction list; it starts empty and is filled only by initAdapter, so
     * each call appends 27 more items.
     */
    List<TransactionDetailModel> modelList = new ArrayList<>();

    @Override
    protected int getContentLayout() {
        return R.layout.activity_my_balance;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("账户余额");
        // rvTransactionDetail must already be bound here, because initAdapter sets its layout
        // manager and adapter.
        initAdapter();
    }

    /**
     * Appends 27 entries, then creates the adapter with the item_transaction_detail row layout and
     * attaches it to the list.
     */
    void initAdapter() {
        modelList.add(new TransactionDetailModel());
        modelList.add(new TransactionDetailModel());
        modelList.add(new TransactionDetailModel());
        modelList.add(new TransactionDetailModel());
        modelList.add(new TransactionDetailModel());
        modelList.add(new TransactionDetailModel());
        modelList.add(new TransactionDetailModel());
        modelList.add(new TransactionDetailModel());
        modelList.add(new TransactionDetailModel());
        modelList.add(new TransactionDetailModel());
        modelList.add(new TransactionDetailModel());
        modelList.add(new TransactionDetailModel());
        modelList.add(new TransactionDetailModel());
        modelList.add(new TransactionDetailModel());
        modelList.add(new TransactionDetailModel());
        modelList.add(new TransactionDetailModel());
        modelList.add(new TransactionDetailModel());
        modelList.add(new TransactionDetailModel());
        modelList.add(new TransactionDetailModel());
        modelList.add(new TransactionDetailModel());
        modelList.add(new TransactionDetailModel());
        modelList.add(new TransactionDetailModel());
        modelList.add(new TransactionDetailModel());
        modelList.add(new TransactionDetailModel());
        modelList.add(new TransactionDetailModel());
        modelList.add(new TransactionDetailModel());
        modelList.add(new TransactionDetailModel());
        // The adapter is created after the list is filled, so the first layout already shows all
        // 27 rows.
        mAdapter = new TransactionDetailAdapter(this, modelList, R.layout.item_transaction_detail);
        // LinearLayoutManager built with only a context lays the rows out vertically, one per
        // line.
        rvTransactionDetail.setLayoutManager(new LinearLayoutManager(this));
        rvTransactionDetail.setAdapter(mAdapter);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * This is bound to iv_back and takes no view argument, because it has a single source; it ends
     * the screen without setting a result.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }



}
