/*
 * Thin wrappers over one private SharedPreferences file named config, which every method fetches
 * again. The writers use commit, which saves before returning and so blocks the calling thread;
 * its success result is dropped. The getters return defValue when the key is absent, but throw
 * ClassCastException if the key was stored with another type, so each key must keep one type.
 */
package com.obrerio.jxfc.vivo;

import android.content.Context;
import android.content.SharedPreferences;

public class Preutils {

    /**
     * 存储boolean类型的值
     *
     * @param ctx
     * @param key  存储的键
     * @param val  存储的值
     */
    public static void  putboolean(Context ctx, String key, boolean val){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("config",Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean(key,val).commit();
    }

    /**
     * For example, before putboolean has stored a key, this returns the given default.
     */
    public static boolean getboolean(Context ctx,String key,boolean defValue){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("config",Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key,defValue);
    }


    public static void  putstring(Context ctx,String key,String val){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("config",Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(key, val).commit();
    }


    public static String getstring(Context ctx,String key,String defValue){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("config",Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, defValue);
    }

    public static void  putint(Context ctx,String key,int val){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("config",Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt(key, val).commit();
    }

    public static int getint(Context ctx,String key,int defValue){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("config",Context.MODE_PRIVATE);
        return sharedPreferences.getInt(key, defValue);
    }

    public static void remove(Context ctx, String key) {
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("config",Context.MODE_PRIVATE);
        // Removing a key that is not present changes nothing.
        sharedPreferences.edit().remove(key).commit();
    }
}
