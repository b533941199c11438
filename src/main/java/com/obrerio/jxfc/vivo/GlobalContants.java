/*
 * Holds one shared string, AGREE, which is public and not final.
 */
package com.obrerio.jxfc.vivo;

/**
 * Description: 全局常量
 */
public class GlobalContants {

    public static String AGREE = "agree";
}
