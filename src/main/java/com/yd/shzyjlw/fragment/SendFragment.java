/*
 * Publish screen with two entry buttons, each of which requests an ad through TTAdManagerHolder
 * before deciding where to go. A logged-out user is sent to LoginActivity. A logged-in user gets a
 * prompt dialog when the holder's static reward video is set, and the matching publish activity
 * otherwise. A banner ad is placed into the bound container once, when the view is set up.
 */
package com.yd.shzyjlw.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.PrefsUtil;
import com.yd.common.ui.BaseLazyFragment;
import com.yd.common.utils.IntentUtil;
import com.yd.shzyjlw.R;
import com.yd.shzyjlw.TTAdManagerHolder;
import com.yd.shzyjlw.activity.account.LoginActivity;
import com.yd.shzyjlw.activity.send.SendNeedActivity;
import com.yd.shzyjlw.activity.send.SendTalentActivity;
import com.yd.shzyjlw.view.VideoView;

public class SendFragment extends BaseLazyFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.jingkao_banner_container)
    FrameLayout mBannerContainer;
    /**
     * Created on the first prompt and reused afterwards; the layout binding does not set it.
     */
    VideoView videoView;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_send;
    }

    @Override
    protected void initView() {
        tvTitle.setText("发布");
        ivBack.setVisibility(View.GONE);
        // Mode 1 with the banner container; the click handlers below use 2 and 4 with no
        // container.
        TTAdManagerHolder.adShow(getActivity(), 1,mBannerContainer,null,"anli_banner_ad");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
    }


    @OnClick({R.id.tv_zr, R.id.tv_xq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_zr:
                // The ad call runs before the login check, so it fires for logged-out users too.
                TTAdManagerHolder.adShow(getActivity(), 2,null,null,"kaoshi_video_ad");
                if (PrefsUtil.getUserId(getActivity()).equals("")){
                    IntentUtil.get().goActivity(getActivity(), LoginActivity.class);
                }else {
                    // While the shared holder has a reward video loaded, the prompt is shown and
                    // the method returns. SendTalentActivity opens only when no video is held.
                    if (TTAdManagerHolder.mttRewardVideoAd != null) {
                        showview();
                        return;
                    }
                    IntentUtil.get().goActivity(getActivity(), SendTalentActivity.class);
                }


                break;
            case R.id.tv_xq:
                // Same sequence as the tv_zr branch, ending in SendNeedActivity.
                TTAdManagerHolder.adShow(getActivity(), 4,null,null,"kaoshi_video_ad");
                if (PrefsUtil.getUserId(getActivity()).equals("")){
                    IntentUtil.get().goActivity(getActivity(), LoginActivity.class);
                }else {
                    if (TTAdManagerHolder.mttRewardVideoAd != null) {
                        showview();
                        return;
                    }
                    IntentUtil.get().goActivity(getActivity(), SendNeedActivity.class);

                }

                break;


        }
    }

    /**
     * The callback reads mttRewardVideoAd when the user confirms, not when the dialog is built. It
     * plays whichever video the holder has at that moment and then closes the prompt.
     */
    private void showview() {
        if (videoView == null) {
            videoView = new VideoView(getActivity());
            videoView.setCallBack(new VideoView.CallBack() {
                @Override
                public void callBack() {
                    TTAdManagerHolder.mttRewardVideoAd.showRewardVideoAd(getActivity());

                    videoView.dismiss();
                }
            });
        }
        videoView.show();
    }
}
