// Stand-in for the Pangle ads SDK's TTNativeExpressAd: the type of a field ReadActivity never
// fills (no ad is loaded); destroy() is what it calls on it.
package com.bytedance.sdk.openadsdk;

public interface TTNativeExpressAd {
    void destroy();
}
