/*
 * Sorts the SIM's operator code into one of four values in m_iOperator when the application
 * starts. The tests show that the activity's SDK setup and each payment route depend on this
 * value.
 */
package org.cocos2dx.cpp;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

public class MyApplication extends Application {
    // Carrier of the SIM card: 0 Mobile, 1 Unicom, 2 Telecom, -1 none or another.
    public static int m_iOperator = -1;

    @Override
    public void onCreate() {
        super.onCreate();

        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // The code is the MCC+MNC digits, or empty with no SIM; the literal-first equals calls
        // also send a null to -1.
        String op = tm.getSimOperator();

        if ("46000".equals(op) || "46002".equals(op) || "46007".equals(op) || "46008".equals(op)) {
            m_iOperator = 0;
        } else if ("46001".equals(op) || "46006".equals(op) || "46009".equals(op)) {
            m_iOperator = 1;
        } else if ("46003".equals(op) || "46005".equals(op) || "46011".equals(op)) {
            m_iOperator = 2;
        } else {
            // This is set explicitly because onCreate can run again, as the tests do, so an old
            // value must not remain.
            m_iOperator = -1;
        }
    }
}
