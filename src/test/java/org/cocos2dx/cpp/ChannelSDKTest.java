/*
 * Runs the app under Robolectric with a chosen SIM operator. It checks which billing SDK is set up
 * and called, and what result and toast reach the game, by reading INFO log lines. The helpers
 * clear earlier logs, so each returned string covers only one step. The @After method puts the
 * static answers back to unpaid, so a success or cancel answer set in one test does not carry into
 * the next.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;

import com.unicom.dcLoader.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChannelSDKTest {

    @After
    public void unpaid() {
        GameInterface.m_iResult = 2;
        Utils.m_iFlag = 2;
        EgamePay.m_sAnswer = "payFailed";
    }

    // Puts the SIM in place and runs the application's onCreate again, as on a phone with that SIM.
    private void sim(String operator) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(operator);
        // The application was already created with no SIM, so calling onCreate directly works out
        // m_iOperator again.
        app.onCreate();
    }

    // Starts AppActivity as Android does; returns what the stand-ins logged.
    private String start(String operator) {
        sim(operator);
        // Clearing here drops earlier lines, so the result begins with the activity's own onCreate
        // line.
        ShadowLog.clear();
        // setup drives create, start and resume, so AppActivity.onCreate runs and ChannelSDK.init
        // gets the activity.
        Robolectric.buildActivity(AppActivity.class).setup();
        return logged();
    }

    // Pays a PAY_INDEX row; returns what was billed and told to the game, then the toast.
    private String pay(int row) {
        ShadowLog.clear();
        // This reset stops a toast from an earlier pay being read as this one's. With no toast,
        // the suffix is empty.
        ShadowToast.reset();
        ChannelSDK.pay(row);
        String toast = ShadowToast.getTextOfLatestToast();
        return logged() + (toast == null ? "" : toast);
    }

    private String logged() {
        StringBuilder s = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Only INFO lines count, each written as "tag msg;", so a whole sequence compares as
            // one string.
            if (item.type == Log.INFO) {
                s.append(item.tag).append(' ').append(item.msg).append(';');
            }
        }
        return s.toString();
    }

    @Test
    public void startReadsTheOperatorAndSetsUpItsSdk() {
        String[] sims = { "46000", "46002", "46007", "46008", "46001", "46006", "46009", "46003", "46005",
                "46011", "46004", "310260", "" };
        // Each value is the expected operator for the SIM code at the same position. Unlisted
        // codes and the empty string give -1.
        int[] operators = { 0, 0, 0, 0, 1, 1, 1, 2, 2, 2, -1, -1, -1 };
        for (int i = 0; i < sims.length; i++) {
            sim(sims[i]);
            assertEquals(sims[i], operators[i], MyApplication.m_iOperator);
        }

        // Every start logs these two lines first, followed by the operator's setup line if there
        // is one.
        String engine = "Cocos2dxActivity onCreate;MobClickCppHelper init;";
        assertEquals(engine + "GameInterface initializeApp;", start("46000"));
        assertEquals(engine, start("46001"));
        assertEquals(engine + "EgamePay init;", start("46003"));
        assertEquals(engine, start(""));
    }

    @Test
    public void payOnMobile() {
        start("46000");
        // Row 14 is billed as "015" and row 0 as "001". With the default result 2, the game gets
        // payFail and the failure toast.
        assertEquals("GameInterface doBilling 015;ShadowAppActivity payFail;支付失败", pay(14));
        GameInterface.m_iResult = 1;
        assertEquals("GameInterface doBilling 001;ShadowAppActivity paySuccess;", pay(0));
        GameInterface.m_iResult = 0;
        // Result 0 takes the cancel branch, giving payFail plus the cancel toast.
        assertEquals("GameInterface doBilling 001;ShadowAppActivity payFail;支付取消", pay(0));
    }

    @Test
    public void payOnUnicom() {
        start("46001");
        assertEquals("Utils pay 015;ShadowAppActivity payFail;支付失败", pay(14));
        Utils.m_iFlag = 1;
        assertEquals("Utils pay 001;ShadowAppActivity paySuccess;", pay(0));
        Utils.m_iFlag = 3;
        assertEquals("Utils pay 001;ShadowAppActivity payFail;支付取消", pay(0));
        // Flag 9 is neither paid nor cancelled, so it is handled as a failure.
        Utils.m_iFlag = 9;
        assertEquals("Utils pay 001;ShadowAppActivity payFail;支付失败", pay(0));
    }

    @Test
    public void payOnTelecom() {
        start("46003");
        // Row 14 becomes the alias TOOL15, and row 0 becomes TOOL1.
        assertEquals("EgamePay pay {toolsAlias=TOOL15};ShadowAppActivity payFail;支付失败", pay(14));
        EgamePay.m_sAnswer = "paySuccess";
        assertEquals("EgamePay pay {toolsAlias=TOOL1};ShadowAppActivity paySuccess;", pay(0));
        EgamePay.m_sAnswer = "payCancel";
        assertEquals("EgamePay pay {toolsAlias=TOOL1};ShadowAppActivity payFail;支付取消", pay(0));
    }

    @Test
    public void payWithNoSimOnlyToasts() {
        start("");
        // Nothing is billed and no result reaches the game; only the toast appears.
        assertEquals("未安装手机卡", pay(0));
    }

    @Test
    public void exitGameZeroShowsTheGamesExitPrompt() {
        start("46000");
        ShadowLog.clear();
        // With operator 0 active, code 0 still reaches only the game's showSelfExit.
        ChannelSDK.exitGame(0);
        assertEquals("ShadowAppActivity showSelfExit;", logged());
    }
}
