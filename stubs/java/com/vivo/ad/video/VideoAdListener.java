package com.vivo.ad.video;

/**
 * Stand-in for the vivo ad SDK's video listener (an ad service, not rebuilt).
 */
public interface VideoAdListener {
    void onAdLoad();

    void onRequestLimit();

    void onAdFailed(String s);

    void onVideoStart();

    void onVideoCompletion();

    void onVideoClose(int i);

    void onVideoCloseAfterComplete();

    void onVideoError(String s);

    void onVideoCached();

    void onFrequency();

    void onNetError(String s);

    void onRewardVerify();
}
