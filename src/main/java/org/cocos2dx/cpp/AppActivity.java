/*
 * Starts the game's activity and hands it to ChannelSDK once the base activity exists; it declares
 * the native callbacks for payment and exit.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This comes after super.onCreate, matching the tested log order of the engine line first
        // and the SDK setup second.
        ChannelSDK.init(this);
    }

    // Implemented by the game's C++ code.
    public static native void paySuccess();

    public static native void payFail();

    public static native void showSelfExit();
}
