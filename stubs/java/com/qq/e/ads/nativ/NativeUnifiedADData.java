// Stand-in for the GDT ads SDK's NativeUnifiedADData: the loaded-ad facts ReadActivity logs. The
// ad stand-ins never load an ad, so nothing implements it.
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
    int getPictureWidth();

    int getPictureHeight();

    int getECPMLevel();

    int getVideoDuration();
}
