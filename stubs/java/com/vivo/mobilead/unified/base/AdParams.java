package com.vivo.mobilead.unified.base;

/**
 * Stand-in for the vivo ad SDK's ad parameters (an ad service, not rebuilt): the position id that
 * an ad is asked for. The ad kinds' own params extend it with their settings.
 */
public class AdParams {
    private final String positionId;

    protected AdParams(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public static class Builder {
        protected final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public AdParams build() {
            return new AdParams(positionId);
        }
    }
}
