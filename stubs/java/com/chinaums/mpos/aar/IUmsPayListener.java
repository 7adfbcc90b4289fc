/*
 * Stand-in for the payment terminal SDK's listener (com.chinaums.mpos.aar.IUmsPayListener), which cannot
 * be had here. Written from the callers (utils/UnionPaymentUtils, fragment/OfflineCheckOutFragment,
 * fragment/StillPayFragment).
 */
package com.chinaums.mpos.aar;

import android.os.Bundle;

public interface IUmsPayListener {
    void onReturnResult(Bundle result);
}
