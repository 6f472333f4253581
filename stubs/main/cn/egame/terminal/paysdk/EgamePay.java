// Stand-in for China Telecom's billing SDK: it bills nothing and answers at once, unpaid.
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

public class EgamePay {
    // The answer pay gives: "paySuccess", "payFailed" or "payCancel". Only tests change it.
    public static String m_sAnswer = "payFailed";

    public static void init(Activity activity) {
        Log.i("EgamePay", "init");
    }

    public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
        Log.i("EgamePay", "pay " + params);
        if (m_sAnswer.equals("paySuccess")) {
            listener.paySuccess(params);
        } else if (m_sAnswer.equals("payCancel")) {
            listener.payCancel(params);
        } else {
            listener.payFailed(params, -1);
        }
    }
}
