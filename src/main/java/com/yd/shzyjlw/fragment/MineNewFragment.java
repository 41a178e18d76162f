/*
 * Shows the signed-in user's profile header and routes taps on the profile screen to other
 * screens. init looks up the header views by id and fills them from preferences through
 * initUserInfo. When a user id is stored, init also calls getMyInfo, whose success handler saves
 * the returned user and repaints the same views. The VIP label and the badge beside the nickname
 * both follow the cached "is_vip" preference, which getMyInfo refreshes. onViewClicked sends a
 * user with no stored id to LoginActivity before it looks at which view was tapped.
 */
package com.yd.shzyjlw.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.yd.common.PrefsUtil;
import com.yd.common.custom.CircleImageView;
import com.yd.common.ui.BaseActivity;
import com.yd.common.ui.newfragment.BaseNewFragment;
import com.yd.common.utils.ImageUtils;
import com.yd.common.utils.IntentUtil;
import com.yd.shzyjlw.R;
import com.yd.shzyjlw.activity.account.LoginActivity;
import com.yd.shzyjlw.activity.mine.MyOrderActivity;
import com.yd.shzyjlw.activity.mine.MyPersonnelActivity;
import com.yd.shzyjlw.activity.mine.MyPurchaseActivity;
import com.yd.shzyjlw.activity.mine.RechargeVipActivity;
import com.yd.shzyjlw.activity.mine.SettingActivity;
import com.yd.shzyjlw.api.APIManager;
import com.yd.shzyjlw.model.UserBean;
import com.yd.shzyjlw.model.VipDateModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The header views are found with findViewById in init rather than through bound fields, so the
 * generated binding class only attaches click listeners.
 */
public class MineNewFragment extends BaseNewFragment {


    CircleImageView civHeader;
    TextView tvNickName;
    TextView tvVip;
    /**
     * Badge drawn to the right of the nickname for VIP users. init assigns it on every path, and
     * getMyInfo's success handler reuses it.
     */
    private Drawable drawable;
    List<VipDateModel> vipDateModels = new ArrayList<>();

    /**
     * Returns a new instance on each call; nothing is cached.
     */
    public static MineNewFragment getInstance() {
        return new MineNewFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void init(View view) {
        civHeader = view.findViewById(R.id.civ_header);
        tvNickName = view.findViewById(R.id.tv_nick_name);
        tvVip = view.findViewById(R.id.tv_vip);
        initUserInfo();
        // An empty stored user id is the logged-out state everywhere in this class. Only a
        // logged-in user triggers the network refresh.
        if (!PrefsUtil.getUserId(getContext()).equals("")) {
            getMyInfo();
        }else {
            tvNickName.setText("未登录");
            civHeader.setImageResource(R.mipmap.personalcenter_avatar);
             drawable = getResources().getDrawable(R.mipmap.my_vip);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvNickName.setCompoundDrawables(null, null, null, null);
            tvVip.setVisibility(View.GONE);
        }
         // The drawable takes its intrinsic size as bounds, because setCompoundDrawables draws
         // nothing for a drawable whose bounds were never set.
         drawable = getResources().getDrawable(R.mipmap.my_vip);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Only "1" counts as VIP: it shows the renew label and the badge. Any other value shows
        // the join label with no badge.
        if (PrefsUtil.getString(getContext(), "is_vip").equals("1")) {
            tvVip.setText("续费会员");
            tvNickName.setCompoundDrawables(null, null, drawable, null);
        } else {
            tvVip.setText("开通会员");
            tvNickName.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * This method and the two below forward to the host activity only when it is a BaseActivity.
     * Under any other host, or when detached and getActivity returns null, the instanceof test
     * fails and the call does nothing.
     */
    protected void showDialogLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showDialogLoading();
        }
    }

    protected void hideProgressDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideProgressDialog();
        }
    }

    protected void backgroundAlpha(float bgAlpha) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).backgroundAlpha(bgAlpha);
        }
    }

    /**
     * With no stored user id, this shows the logged-out name and the default avatar. Otherwise it
     * reads the nickname and avatar from preferences, which getMyInfo's success handler overwrites
     * before calling this again.
     */
    void initUserInfo() {
        if (PrefsUtil.getUserId(getContext()).equals("")) {
            tvNickName.setText("未登录");
            civHeader.setImageResource(R.mipmap.personalcenter_avatar);
        } else {
            tvNickName.setText(PrefsUtil.getString(getContext(), "nickname"));
            ImageUtils.setHeaderImage(getContext(), civHeader, PrefsUtil.getString(getContext(), "avatar"));
        }
    }

    void getMyInfo() {
        // The user is stored before initUserInfo and the is_vip check run, so both read the fresh
        // values. On failure the cached display stays as it is.
        APIManager.getInstance().getMyInfo(getContext(), new APIManager.APIManagerInterface.common_object<UserBean>() {
            @Override
            public void Success(Context context, UserBean data) {
                PrefsUtil.setUser(context, data);
                // The reply can arrive after the fragment has left its activity.
                if (getContext() == null) {
                    return;
                }
                initUserInfo();
                if (PrefsUtil.getString(getContext(), "is_vip").equals("1")) {
                    tvVip.setText("续费会员");
                    tvNickName.setCompoundDrawables(null, null, drawable, null);
                } else {
                    tvVip.setText("开通会员");
                    tvNickName.setCompoundDrawables(null, null, null, null);
                }
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {

            }
        });
    }

    /**
     * Every bound view passes through the login gate first, so a logged-out tap on any of them
     * opens LoginActivity and nothing else.
     */
    @OnClick({R.id.tv_wdzr, R.id.iv_setting, R.id.civ_header, R.id.tv_more, R.id.tv_dfk, R.id.tv_dsh, R.id.tv_dpj, R.id.tv_sh, R.id.tv_wddp, R.id.tv_wdcg,R.id.tv_vip})
    public void onViewClicked(View view) {
        if (PrefsUtil.getUserId(getContext()).equals("")) {
            IntentUtil.get().goActivity(getContext(), LoginActivity.class);
            return;
        }
        switch (view.getId()) {
            case R.id.tv_wdzr:
                IntentUtil.get().goActivity(getContext(), MyPersonnelActivity.class);
                break;
            // The settings icon and the avatar open the same screen.
            case R.id.iv_setting:
                IntentUtil.get().goActivity(getContext(), SettingActivity.class);
                break;
            case R.id.civ_header:
                IntentUtil.get().goActivity(getContext(), SettingActivity.class);
                break;

            // Each order shortcut passes a fixed index to MyOrderActivity: tv_more 0, tv_dfk 1,
            // tv_dsh 3, tv_dpj 4, tv_sh 6. The sequence skips 2 and 5.
            case R.id.tv_more:
                MyOrderActivity.newInstance(getActivity(), 0);
                break;
            case R.id.tv_dfk:
                MyOrderActivity.newInstance(getActivity(), 1);
                break;
            case R.id.tv_dsh:
                MyOrderActivity.newInstance(getActivity(), 3);
                break;
            case R.id.tv_dpj:
                MyOrderActivity.newInstance(getActivity(), 4);
                break;
            case R.id.tv_sh:
                MyOrderActivity.newInstance(getActivity(), 6);
                break;
            case R.id.tv_wdcg:
                IntentUtil.get().goActivity(getContext(), MyPurchaseActivity.class);
                break;
            case R.id.tv_vip:
                IntentUtil.get().goActivity(getActivity(), RechargeVipActivity.class);
                break;
        }
    }
}
