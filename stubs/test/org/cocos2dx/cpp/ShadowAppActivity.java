// Stand-in for the game's C++ side: the natives of AppActivity, which only log what the game was told.
package org.cocos2dx.cpp;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(AppActivity.class)
public class ShadowAppActivity extends ShadowActivity {

    @Implementation
    protected static void paySuccess() {
        Log.i("ShadowAppActivity", "paySuccess");
    }

    @Implementation
    protected static void payFail() {
        Log.i("ShadowAppActivity", "payFail");
    }

    @Implementation
    protected static void showSelfExit() {
        Log.i("ShadowAppActivity", "showSelfExit");
    }
}
