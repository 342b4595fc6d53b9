// Stand-in for the Alipay SDK's PayTask (billing): there is no Alipay to pay with, so payV2
// always answers unpaid, as a payment that failed (resultStatus 4000).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "支付未完成：本机无法使用支付宝");
        result.put("result", "");
        return result;
    }
}
