package com.xiaomi.ad;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for Xiaomi's ad SDK, which no registry serves. It has no ad for an empty id.
 */
public class AdSdk {
    public static View loadAd(Context context, String posId) {
        if (posId.isEmpty()) {
            return null;
        }
        TextView ad = new TextView(context);
        ad.setText(posId);
        ad.setBackgroundColor(0xFF000000 | posId.hashCode() & 0x7F7F7F);
        return ad;
    }
}
