package com.vivo.mobilead.banner;

import com.vivo.mobilead.unified.base.AdParams;

/**
 * Stand-in for the vivo ad SDK's banner parameters (an ad service, not rebuilt).
 */
public class BannerAdParams extends AdParams {
    private final int refreshIntervalSeconds;

    BannerAdParams(String positionId, int refreshIntervalSeconds) {
        super(positionId);
        this.refreshIntervalSeconds = refreshIntervalSeconds;
    }

    public int getRefreshIntervalSeconds() {
        return refreshIntervalSeconds;
    }

    public static class Builder extends AdParams.Builder {
        private int refreshIntervalSeconds;

        public Builder(String positionId) {
            super(positionId);
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            refreshIntervalSeconds = seconds;
            return this;
        }

        @Override
        public BannerAdParams build() {
            return new BannerAdParams(positionId, refreshIntervalSeconds);
        }
    }
}
