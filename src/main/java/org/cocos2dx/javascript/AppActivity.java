/*
 * Hands the new activity to both SDK helpers, so their later ad and dialog calls have a window to
 * work on.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

import com.mellador.common.CommonSdk;
import com.mellador.xiaomi.XiaomiSdk;

/**
 * Stands where the game engine's activity would be.
 */
public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both inits must come before any ad or privacy call.
        CommonSdk.getInstance().init(this);
        XiaomiSdk.init(this);
    }
}
