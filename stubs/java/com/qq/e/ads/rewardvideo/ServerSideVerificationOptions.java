// Stand-in for the GDT ads SDK's ServerSideVerificationOptions: the reward-check data
// Rotary_TableActivity attaches; never sent anywhere.
package com.qq.e.ads.rewardvideo;

public class ServerSideVerificationOptions {
    private final String customData;
    private final String userId;

    private ServerSideVerificationOptions(String customData, String userId) {
        this.customData = customData;
        this.userId = userId;
    }

    public static class Builder {
        private String customData;
        private String userId;

        public Builder setCustomData(String data) {
            customData = data;
            return this;
        }

        public Builder setUserId(String id) {
            userId = id;
            return this;
        }

        public ServerSideVerificationOptions build() {
            return new ServerSideVerificationOptions(customData, userId);
        }
    }
}
