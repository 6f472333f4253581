/*
 * Routes in-game purchases to one of three billing libraries, chosen by MyApplication.m_iOperator,
 * and reports each outcome through AppActivity.paySuccess or AppActivity.payFail. init must run
 * first because it stores the activity in m_instance, which every pay path passes to its library,
 * and it also starts the analytics helper. pay picks the billing path, each path reads its own
 * code column from PAY_INDEX, and its callback maps the library result to success or failure.
 * exitGame either ends the process or asks AppActivity to show its exit screen.
 */
package org.cocos2dx.cpp;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.umeng.mobclickcpp.MobClickCppHelper;
import com.unicom.dcLoader.Utils;

import java.util.HashMap;
import java.util.Map;

public class ChannelSDK {
    /**
     * Set by init and null until then, so no pay path can run before init.
     */
    public static AppActivity m_instance = null;

    public static void init(AppActivity activity) {
        m_instance = activity;

        MobClickCppHelper.init(m_instance);

        // Only operators 0 and 2 need library setup here; operator 1 needs none.
        switch (MyApplication.m_iOperator) {
            case 0:
                GameInterface.initializeApp(m_instance);
                break;
            case 1:
                break;
            case 2:
                EgamePay.init(m_instance);
                break;
        }
    }

    /**
     * payIndex selects a PAY_INDEX row, so it must be 0 to 14. Operator -1 shows a toast without
     * calling payFail, and any value outside -1 to 2 does nothing, so neither AppActivity callback
     * fires in those cases.
     */
    public static void pay(int payIndex) {
        switch (MyApplication.m_iOperator) {
            case -1:
                Util.showToast("未安装手机卡");
                break;
            case 0:
                payMobile(payIndex);
                break;
            case 1:
                payUnicom(payIndex);
                break;
            case 2:
                payTelecom(payIndex);
                break;
        }
    }

    public static void payTelecom(int payIndex) {
        Map<String, String> payParams = new HashMap<String, String>();
        // Column 2 holds this path's alias, so payIndex 3 sends "TOOL4".
        payParams.put("toolsAlias", PAY_INDEX[payIndex][2]);

        EgamePay.pay(m_instance, payParams, new EgamePayListener() {

            @Override
            public void payFailed(Map<String, String> params, int errorInt) {
                // 此处处理支付失败的结果
                Util.showToast("支付失败");
                AppActivity.payFail();
            }

            @Override
            public void paySuccess(Map<String, String> params) {
                // 此处处理支付成功的结果
                AppActivity.paySuccess();
            }

            @Override
            public void payCancel(Map<String, String> params) {
                // 此处处理支付取消的结果
                Util.showToast("支付取消");
                AppActivity.payFail();
            }
        });
    }

    public static void payUnicom(int payIndex) {
        // Uses column 1, so payIndex 0 sends "001".
        Utils.getInstances().pay(m_instance, PAY_INDEX[payIndex][1], new Utils.UnipayPayResultListener() {
            public void PayResult(String payCode, int resultFlag,
            int resultCode, String resultMessage) {
                // Flag 1 means success and 3 means cancel; 2 and any unknown flag count as
                // failure, and every non-success case calls payFail.
                switch (resultFlag) {
                    case 1:
                        AppActivity.paySuccess();
                        break;
                    case 2:
                        Util.showToast("支付失败");
                        AppActivity.payFail();
                        break;
                    case 3:
                        Util.showToast("支付取消");
                        AppActivity.payFail();
                        break;
                    default:
                        Util.showToast("支付失败");
                        AppActivity.payFail();
                        break;
                }
            }
        });
    }

    public static void payMobile(int payIndex) {
        // Uses column 0 and passes null for the extra argument.
        GameInterface.doBilling (m_instance, true, true, PAY_INDEX[payIndex][0], null,
        new GameInterface.IPayCallback() {
            @Override
            public void onResult(int resultCode, String billingIndex, Object extra) {
                // Only code 1 counts as success and 2 as failure; every other code is shown as a
                // cancel but still reported through payFail.
                switch (resultCode) {
                    case 1:
                        AppActivity.paySuccess();
                        break;
                    case 2:
                        Util.showToast("支付失败");
                        AppActivity.payFail();
                        break;
                    default:
                        Util.showToast("支付取消");
                        AppActivity.payFail();
                        break;
                }
            }
        });
    }

    public static void moreGame() {

    }

    public static void exitGame(int iOp) {
        // Only 1 ends the process at once; any other value hands the exit to AppActivity.
        if (iOp == 1) {
            System.exit(0);
        } else {
            AppActivity.showSelfExit();
        }
    }

    // 计费点：{移动, 联通, 电信}
    public static final String[][] PAY_INDEX = {
            { "001", "001", "TOOL1" },
            { "002", "002", "TOOL2" },
            { "003", "003", "TOOL3" },
            { "004", "004", "TOOL4" },
            { "005", "005", "TOOL5" },
            { "006", "006", "TOOL6" },
            { "007", "007", "TOOL7" },
            { "008", "008", "TOOL8" },
            { "009", "009", "TOOL9" },
            { "010", "010", "TOOL10" },
            { "011", "011", "TOOL11" },
            { "012", "012", "TOOL12" },
            { "013", "013", "TOOL13" },
            { "014", "014", "TOOL14" },
            { "015", "015", "TOOL15" },
    };

}
