// Stand-in for the cocos2d-x engine's activity: a plain Activity, with no engine behind it.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class Cocos2dxActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("Cocos2dxActivity", "onCreate");
    }
}
