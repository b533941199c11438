/*
 * Shows a dialog built from an inflated layout as soon as the activity is created; its OK button
 * dismisses the dialog, opens MainActivity and finishes this activity.
 */
package com.obrerio.jxfc.vivo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class DialogActivity extends Activity {
    private TextView text1;
    private Button button_ok;
    private AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlertDialog.Builder mybuilder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.dialog, null);
        button_ok = view.findViewById(R.id.button_ok);
        text1 = view.findViewById(R.id.textVie1);
        mybuilder.setView(view);
        dialog = mybuilder.create();
        // With cancelation off, back and outside touches leave the dialog up, so the button is the
        // only way onward.
        dialog.setCancelable(false);
        dialog.show();
        button_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(DialogActivity.this, MainActivity.class);
                startActivity(intent);
                // Finishing keeps this screen off the back stack once MainActivity is open.
                finish();
            }
        });
    }
}
