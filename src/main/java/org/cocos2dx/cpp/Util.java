package org.cocos2dx.cpp;

import android.widget.Toast;

public class Util {
    // The game and the SDKs call from their own threads, so the Toast is posted to the UI thread.
    public static void showToast(final String text) {
        ChannelSDK.m_instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ChannelSDK.m_instance, text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
