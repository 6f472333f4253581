package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: puts the SIM of -Dsim= in place, starts the app, then does what the C++ game would:
 * ChannelSDK.pay for each row of -Dpay= (comma-separated) and ChannelSDK.exitGame(-Dexit=).
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

    @Test
    public void play() {
        ShadowLog.stream = System.out;

        // Robolectric made the application before the SIM was known: run its onCreate again.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
                .setSimOperator(System.getProperty("sim", ""));
        app.onCreate();
        System.out.println("SIM \"" + System.getProperty("sim", "") + "\": operator " + MyApplication.m_iOperator);
        Robolectric.buildActivity(AppActivity.class).setup();

        for (String row : System.getProperty("pay", "").split(",")) {
            if (row.trim().length() > 0) {
                int toasts = ShadowToast.shownToastCount();
                System.out.println("pay(" + row.trim() + ")");
                ChannelSDK.pay(Integer.parseInt(row.trim()));
                if (ShadowToast.shownToastCount() > toasts) {
                    System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
                }
            }
        }

        String exit = System.getProperty("exit", "");
        if (exit.length() > 0) {
            System.out.println("exitGame(" + exit + ")");
            ChannelSDK.exitGame(Integer.parseInt(exit));
        }
    }
}
