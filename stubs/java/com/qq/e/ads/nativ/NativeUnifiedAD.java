// Stand-in for the GDT ads SDK's NativeUnifiedAD: only the type of a field ReadActivity never
// fills; it loads no ad.
package com.qq.e.ads.nativ;

public class NativeUnifiedAD {
}
