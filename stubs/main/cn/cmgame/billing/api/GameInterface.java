// Stand-in for China Mobile's billing SDK: it bills nothing and answers at once, unpaid.
package cn.cmgame.billing.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class GameInterface {
    // The result doBilling answers with: 1 paid, 2 failed, others cancelled. Only tests change it.
    public static int m_iResult = 2;

    public interface IPayCallback {
        void onResult(int resultCode, String billingIndex, Object extra);
    }

    public static void initializeApp(Activity activity) {
        Log.i("GameInterface", "initializeApp");
    }

    public static void doBilling(Context context, boolean useSms, boolean isRepeated, String billingIndex,
            String cpParam, IPayCallback callback) {
        Log.i("GameInterface", "doBilling " + billingIndex);
        callback.onResult(m_iResult, billingIndex, null);
    }
}
