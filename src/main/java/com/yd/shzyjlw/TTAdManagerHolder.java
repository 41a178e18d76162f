package com.yd.shzyjlw;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * The app's ads. Type 1 loads a banner into the container; the other types load a reward video
 * into mttRewardVideoAd, which is cleared again once that video closes.
 */
public class TTAdManagerHolder {

    public static TTRewardVideoAd mttRewardVideoAd;

    public static void adShow(Activity activity, int type, FrameLayout container,
                              final TTRewardVideoAd.RewardAdInteractionListener listener, String codeId) {
        TTAdNative adNative = new TTAdNative(activity);
        if (type == 1) {
            adNative.loadBannerAd(codeId, container);
            return;
        }
        adNative.loadRewardVideoAd(codeId, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdClose() {
                        mttRewardVideoAd = null;
                        if (listener != null) {
                            listener.onAdClose();
                        }
                    }
                });
                mttRewardVideoAd = ad;
            }
        });
    }
}
