/*
 * Plays the reward video as a plain dialog, and dismissing it calls the set listener's onAdClose.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Stand-in for the ad SDK's reward video: it "plays" as a plain dialog and reports its close.
 */
public class TTRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onAdClose();
    }

    private RewardAdInteractionListener listener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("视频广告")
                .setPositiveButton("关闭", null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (listener != null) {
                            listener.onAdClose();
                        }
                    }
                })
                .show();
    }
}
