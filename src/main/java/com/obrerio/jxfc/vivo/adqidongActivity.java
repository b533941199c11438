/*
 * Activity that runs only the base onCreate and prints a line; it sets no content view.
 */
package com.obrerio.jxfc.vivo;

import android.app.Activity;
import android.os.Bundle;

public class adqidongActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.out.println("adqidongActivityadqidongActivityadqidongActivityadqidongActivityadqidongActivityadqidongActivityadqidongActivity");
    }
}
