/*
 * Shows a titleless dialog built from a layout found by name and dismisses it when its close view
 * is tapped; Init must run first, since showCloseDialog reads both fields and they start null.
 */
package com.bralabex.demogame1;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

/**
 * The close dialog shown over a channel ad, with the layout "closeview_" + channel.
 */
public class MndjAds {

    private static Activity mActivity;
    private static String mChannel;

    public static void Init(Activity activity, String channel) {
        mActivity = activity;
        mChannel = channel;
    }

    public static void showCloseDialog() {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // getIdentifier gives 0 when no closeview_ layout matches the channel; the layout it finds
        // must hold a view with id close for the listener below.
        dialog.setContentView(mActivity.getResources().getIdentifier("closeview_" + mChannel, "layout",
                mActivity.getPackageName()));
        dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
