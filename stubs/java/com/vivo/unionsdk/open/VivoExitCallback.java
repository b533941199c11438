package com.vivo.unionsdk.open;

/**
 * Stand-in for the vivo union SDK's exit callback (a game service, not rebuilt).
 */
public interface VivoExitCallback {
    void onExitConfirm();

    void onExitCancel();
}
