/*
 * Builder collects a position id plus fetch timeout, app title, app description and orientation;
 * build hands the builder itself to the params, which read those fields from it on each call.
 */
package com.vivo.mobilead.splash;

import com.vivo.mobilead.unified.base.AdParams;

/**
 * Stand-in for the vivo ad SDK's splash parameters (an ad service, not rebuilt).
 */
public class SplashAdParams extends AdParams {
    private final Builder settings;

    SplashAdParams(String positionId, Builder settings) {
        super(positionId);
        this.settings = settings;
    }

    public String getAppTitle() {
        return settings.appTitle;
    }

    public String getAppDesc() {
        return settings.appDesc;
    }

    @Override
    public String toString() {
        return getPositionId() + " timeout " + settings.fetchTimeout + " ms, orientation "
                + settings.splashOrientation;
    }

    public static class Builder extends AdParams.Builder {
        private int fetchTimeout;
        private String appTitle = "";
        private String appDesc = "";
        private int splashOrientation;

        public Builder(String positionId) {
            super(positionId);
        }

        public Builder setFetchTimeout(int fetchTimeout) {
            this.fetchTimeout = fetchTimeout;
            return this;
        }

        public Builder setAppTitle(String appTitle) {
            this.appTitle = appTitle;
            return this;
        }

        public Builder setAppDesc(String appDesc) {
            this.appDesc = appDesc;
            return this;
        }

        public Builder setSplashOrientation(int splashOrientation) {
            this.splashOrientation = splashOrientation;
            return this;
        }

        @Override
        public SplashAdParams build() {
            return new SplashAdParams(positionId, this);
        }
    }
}
