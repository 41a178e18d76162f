/*
 * Shows a dialog with no title bar; its play button runs whichever callback was set last.
 */
package com.yd.shzyjlw.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.yd.shzyjlw.R;

/** The prompt before a reward video; its button hands over to the callback. */
public class VideoView extends Dialog {

    public interface CallBack {
        void callBack();
    }

    private CallBack callBack;

    public VideoView(Context context) {
        super(context);
        // Must come before setContentView, because a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_video);
        findViewById(R.id.tv_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback the tap does nothing. The tap never dismisses the dialog, so
                // closing it is left to the callback.
                if (callBack != null) {
                    callBack.callBack();
                }
            }
        });
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
}
