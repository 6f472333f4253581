// Stand-in for China Unicom's billing SDK: it bills nothing and answers at once, unpaid.
package com.unicom.dcLoader;

import android.content.Context;
import android.util.Log;

public class Utils {
    // The flag pay answers with: 1 paid, 2 failed, 3 cancelled. Only tests change it.
    public static int m_iFlag = 2;

    private static Utils m_instance = new Utils();

    public interface UnipayPayResultListener {
        void PayResult(String payCode, int resultFlag, int resultCode, String resultMessage);
    }

    public static Utils getInstances() {
        return m_instance;
    }

    public void pay(Context context, String payCode, UnipayPayResultListener listener) {
        Log.i("Utils", "pay " + payCode);
        listener.PayResult(payCode, m_iFlag, 0, "");
    }
}
