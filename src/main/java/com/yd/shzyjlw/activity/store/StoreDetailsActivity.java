/*
 * Shows one store's details. initView reads the store id from the launching Intent and starts the
 * banner ad. It then requests the store info, which fills the header views, and the first page of
 * the store's goods, which fills a two-column grid. initEvent wires back navigation, an
 * AppBarLayout offset listener that tracks expanded, intermediate and collapsed states to show or
 * hide playButton, and refresh and load-more that move pageIndex before calling getGoodsList
 * again. The contact action opens a dialog with the store's phone number and, on Android M and
 * later, routes the call through a runtime CALL_PHONE request answered in
 * onRequestPermissionsResult.
 */
package com.yd.shzyjlw.activity.store;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.ButtonBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yd.common.custom.CircleImageView;
import com.yd.common.custom.MyRatingBar;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.ImageUtils;
import com.yd.common.utils.MyToast;
import com.yd.common.utils.ToastUtil;
import com.yd.shzyjlw.R;
import com.yd.shzyjlw.TTAdManagerHolder;
import com.yd.shzyjlw.activity.goods.GoodsDetailsActivity;
import com.yd.shzyjlw.adapter.HomeLikeAdapter;
import com.yd.shzyjlw.api.APIManager;
import com.yd.shzyjlw.model.HomeGoodsModel;
import com.yd.shzyjlw.model.StoreModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 商家详情
 */
public class StoreDetailsActivity extends BaseActivity {


    @BindView(R.id.civ_store_logo)
    CircleImageView civStoreLogo;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_store_score)
    TextView tvStoreScore;
    @BindView(R.id.playButton)
    ButtonBarLayout playButton;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ctl_title)
    CollapsingToolbarLayout ctlTitle;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.civ_small_icon)
    CircleImageView civSmallIcon;
    @BindView(R.id.tv_small_name)
    TextView tvSmallName;
    @BindView(R.id.iv_store)
    ImageView ivStore;
    @BindView(R.id.tv_all_classify)
    TextView tvAllClassify;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.cdl_content)
    CoordinatorLayout cdlContent;
    @BindView(R.id.rb)
    MyRatingBar rb;
    /**
     * Last collapse state seen by the offset listener; comparing against it means each visibility
     * change happens once per state change, not on every offset event.
     */
    private CollapsingToolbarLayoutState state;
    /**
     * Read from the "storeId" extra in initView and sent with both the store info and the goods
     * list requests.
     */
    private String storeId;
    /**
     * Null until getEnterInfo succeeds; setDialog and the introduction screen read it.
     */
    private StoreModel storeModel;
    @BindView(R.id.jingkao_banner_container)
    FrameLayout mBannerContainer;

    private HomeLikeAdapter homeLikeAdapter;
    /**
     * The list handed to homeLikeAdapter; getGoodsList clears it for page 1 and appends later
     * pages, and item clicks index into it by position.
     */
    List<HomeGoodsModel> homeGoodsModels = new ArrayList<>();

    /**
     * Dispatches on the clicked view's id: the introduction screen receives the current
     * storeModel, and customer service opens the call dialog.
     */
    @OnClick({R.id.tv_customer_service, R.id.tv_store_introduction, R.id.tv_all_classify,R.id.tv_rank,R.id.iv_store})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_store_introduction:
                StoreIntroductionActivity.newInstance(this, storeModel);
                break;
            case R.id.tv_customer_service:
                setDialog();
                break;
            case R.id.iv_store:
                break;
            case R.id.tv_all_classify:
                break;
            case R.id.tv_rank:
                break;
            default:
                break;
        }
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        hideState(true);
        // The key must match the one newInstance writes.
        storeId = getIntent().getStringExtra("storeId");
        TTAdManagerHolder.adShow(StoreDetailsActivity.this, 1, mBannerContainer, null, "kstm_banner_ad");
        getEnterInfo();
        // initAdapter runs before getGoodsList, so the adapter exists by the time the list
        // callback calls notifyDataSetChanged.
        initAdapter();
        getGoodsList();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Starting as EXPANDED means an offset of 0 on the first event changes nothing.
        state = CollapsingToolbarLayoutState.EXPANDED;
        //添加AppBarLayout移动监听
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset is 0 when fully expanded and grows negative as the bar scrolls up;
                // with a total scroll range of 300, for example, -300 counts as collapsed and -150
                // as intermediate.
                if (i == 0) {
                    if (state != CollapsingToolbarLayoutState.EXPANDED) {
                        state = CollapsingToolbarLayoutState.EXPANDED;
                    }
                } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                    if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                        // playButton appears on entering the collapsed state and is hidden again
                        // when the bar moves from collapsed into the intermediate range.
                        playButton.setVisibility(View.VISIBLE);
                        state = CollapsingToolbarLayoutState.COLLAPSED;
                    }
                } else {
                    if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                        if (state == CollapsingToolbarLayoutState.COLLAPSED) {
                            playButton.setVisibility(View.GONE);
                        }
                        state = CollapsingToolbarLayoutState.INTERNEDIATE;
                    }
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is advanced before the request; getGoodsList's Failure steps it
                // back for any page above 1.
                pageIndex++;
                getGoodsList();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the Success callback clear the list before adding, so
                // a refresh replaces the items instead of appending to them.
                pageIndex = 1;
                getGoodsList();
            }
        });
    }

    void getEnterInfo() {
        APIManager.getInstance().getEnterInfo(this, storeId, new APIManager.APIManagerInterface.common_object<StoreModel>() {
            @Override
            public void Success(Context context, StoreModel storeModel) {
                // The model is stored before the view check, so the dialog and introduction screen
                // can still use it when the views are gone.
                StoreDetailsActivity.this.storeModel = storeModel;
                // unbind sets the views to null, and the response can arrive after that.
                if (ivStore == null) {
                    return;
                }
                ImageUtils.setImageUrlDefaultPlaceholder(context, ivStore, storeModel.getMain());
                ImageUtils.setHeaderImage(context, civSmallIcon, storeModel.getImage());
                ImageUtils.setHeaderImage(context, civStoreLogo, storeModel.getImage());
                tvSmallName.setText(storeModel.getMerchant_name());
                tvStoreName.setText(storeModel.getMerchant_name());
                // Appending "" hands setText a String built from the score.
                tvStoreScore.setText(storeModel.getScore() + "");
                rb.setSelectedNumber(storeModel.getScore());

            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                // Shows the response's msg field; the header views keep whatever they showed
                // before.
                MyToast.showToast(context, jsonObject.optString("msg"));
            }
        });
    }

    /**
     * 获取商品列表
     */
    private void getGoodsList() {
        // The loading indicator shown here is closed with hideProgressDialog in both Success and
        // Failure.
        showBlackLoading();
        APIManager.getInstance().getProductList(this, pageIndex, "", "", "", storeId, new APIManager.APIManagerInterface.common_list<HomeGoodsModel>() {
            @Override
            public void Success(Context context, List<HomeGoodsModel> list) {
                // Example: page 1 with 10 items leaves 10 entries; a load-more for page 2 with 10
                // more leaves 20; a refresh then clears them and leaves page 1's 10 again.
                if (pageIndex == 1) {
                    homeGoodsModels.clear();
                }
                homeGoodsModels.addAll(list);
                // homeLikeAdapter is not a bound view, so it is used without a check;
                // refreshLayout is bound, and unbind may already have set it to null.
                homeLikeAdapter.notifyDataSetChanged();
                if (refreshLayout != null) {
                    // Both finish calls run whichever gesture started the request, so the active
                    // refresh or load-more indicator always stops.
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }

                hideProgressDialog();

            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                // A failed load-more asks for the same page next time.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
                hideProgressDialog();
            }
        });
    }

    void initAdapter() {
        homeLikeAdapter = new HomeLikeAdapter(this, homeGoodsModels, R.layout.item_home_recommend);
        // Items use item_home_recommend and are laid out two per row.
        rvRecommend.setLayoutManager(new GridLayoutManager(this, 2));
        rvRecommend.setAdapter(homeLikeAdapter);
        homeLikeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object object, int position) {
                // getId() + "" passes the goods id to GoodsDetailsActivity as a String.
                GoodsDetailsActivity.newInstance(StoreDetailsActivity.this, homeGoodsModels.get(position).getId() + "");
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object object, int position) {
                // Returning false leaves long clicks unconsumed.
                return false;
            }
        });
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_store_details;
    }


    public static void newInstance(Activity activity, String storeId) {
        Intent intent = new Intent(activity, StoreDetailsActivity.class);
        // Writes storeId under the "storeId" key that initView reads back.
        intent.putExtra("storeId", storeId);
        activity.startActivity(intent);
    }

    /**
     * AppBarLayout折叠状态枚举
     */
    private enum CollapsingToolbarLayoutState {
        EXPANDED,
        COLLAPSED,
        INTERNEDIATE
    }

    /**
     * The number shown in the contact dialog, kept as a field so doNext can dial it when the
     * permission result arrives after the dialog has closed.
     */
    String phone = "";

    // 联系商家
    void setDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);

        // show() comes before setContentView because AlertDialog installs its own content the
        // first time it is shown, which would replace a layout set earlier.
        window.setContentView(R.layout.dialog);

        final TextView tv_title = window.findViewById(R.id.tv_title);
        final TextView call_phone = window.findViewById(R.id.textView55);
        final Button btn_cancel = window.findViewById(R.id.btn_cancel);
        final Button btn_ok = window.findViewById(R.id.btn_ok);
        // storeModel stays null until the store info has arrived, and after it failed.
        phone = storeModel == null ? "" : storeModel.getLink_tel();
        call_phone.setText(phone);
        tv_title.setText("拨打电话");
        tv_title.setVisibility(View.VISIBLE);
        btn_cancel.setText("取消");
        btn_ok.setText("确定");
        //拨打
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty number only shows a toast and leaves the dialog open.
                if (!phone.equals("")) {
                    dialog.dismiss();
                    // Below Android M, CALL_PHONE is granted at install time and the call is
                    // placed at once; from M on it is checked at run time, and if it is missing it
                    // is requested with CALL_CODE and the call waits for doNext.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(StoreDetailsActivity.this,
                                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_CODE);
                            StoreDetailsActivity.this.shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE);
                        } else {
                            callPhone(phone);
                        }
                    } else {
                        callPhone(phone);
                    }
                } else {
                    MyToast.showToast(StoreDetailsActivity.this, "请选择要拨打的手机号码");
                }
            }

        });
        //取消
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }

    /**
     * The request code of the CALL_PHONE request in setDialog.
     */
    private static final int CALL_CODE = 1;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to doNext, which acts only on CALL_CODE.
        doNext(requestCode, grantResults);
    }

    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == CALL_CODE) {
            // grantResults can be empty when the request is interrupted, so the length is checked
            // before the first entry is read.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Dials the phone field as the last setDialog left it, since the dialog is already
                // dismissed.
                callPhone(phone);
            } else {
                // Permission Denied
                ToastUtil.ToastInfo(this, "请同意获取通话权限");
            }
        }
    }
}
