/*
 * Reports a boolean result together with a list of BossCompanyInfo entries.
 */
package cn.ixtavel.cashregister.listener;

import cn.ixtavel.cashregister.bean.BossCompanyInfo;

import java.util.ArrayList;

public interface VerifyCodeListener {
    void verifyCodeListener(boolean boo, ArrayList<BossCompanyInfo> bossCompanyInfos);
}
