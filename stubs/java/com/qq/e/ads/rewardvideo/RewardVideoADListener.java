// Stand-in for the GDT ads SDK's RewardVideoADListener, with the one callback the stand-in
// RewardVideoAD makes: there is never an ad to load, show or reward.
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

public interface RewardVideoADListener {
    void onError(AdError error);
}
