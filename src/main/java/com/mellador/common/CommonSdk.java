/*
 * Keeps one shared instance that holds an Activity and shows the privacy text on it in a dialog.
 * init must run before showPrivacyContent, because the dialog is built from the stored activity.
 */
package com.mellador.common;

import android.app.Activity;
import android.app.AlertDialog;

import com.mellador.shyz.mi.R;

public class CommonSdk {
    private static final CommonSdk instance = new CommonSdk();
    private Activity activity;

    public static CommonSdk getInstance() {
        return instance;
    }

    public void init(Activity activity) {
        this.activity = activity;
    }

    public void showPrivacyContent() {
        // Posted to the UI thread so it can be called from any thread; the OK button has no
        // listener, so tapping it only dismisses the dialog.
        activity.runOnUiThread(() -> new AlertDialog.Builder(activity)
                .setTitle(R.string.privacy_title)
                .setMessage(R.string.privacy_content)
                .setPositiveButton(android.R.string.ok, null)
                .show());
    }
}
