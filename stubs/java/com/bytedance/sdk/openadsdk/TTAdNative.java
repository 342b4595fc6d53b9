// Stand-in for the Pangle ads SDK's TTAdNative: only the type of a field ReadActivity never fills; it
// loads no ad.
package com.bytedance.sdk.openadsdk;

public interface TTAdNative {
}
