/*
 * Consent screen with two underlined links and two buttons. Each link inflates its own layout into
 * a dialog that stays open until its OK button is pressed. Both links share the dialog and
 * button_ok fields, which always point at the dialog opened last. Agreeing stores
 * GlobalContants.AGREE as true through Preutils, starts MainActivity and finishes this screen;
 * declining finishes it and ends the process.
 */
package com.obrerio.jxfc.vivo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

public class TermsActivity extends Activity {
    public CheckBox CB_Terms;
    public TextView tv_terms, tv_terms1;
    public TextView tv_privacy, tv_privacy1;
    private Button Bt_startgame, Bt_Nostartgame;
    private Button button_ok;
    private AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);
        tv_terms = findViewById(R.id.tv_Terms);
        tv_privacy = findViewById(R.id.tv_privacy);
        Bt_startgame = findViewById(R.id.Bt_startgame);
        Bt_Nostartgame = findViewById(R.id.Bt_NOstartgame);
        // setFlags replaces the whole flag set with underline alone instead of adding it to the
        // flags already there.
        tv_terms.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_privacy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Lets the terms text scroll inside its view when it is longer than the space it has.
        tv_terms.setMovementMethod(ScrollingMovementMethod.getInstance());

        tv_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(TermsActivity.this);
                //2. 获取布局
                View view1 = View.inflate(TermsActivity.this, R.layout.privacy, null);
                //3. 设置界面
                button_ok = view1.findViewById(R.id.button_ok);
                // Looked up in the inflated dialog layout rather than in the activity, although
                // the id is the same.
                tv_privacy1 = view1.findViewById(R.id.tv_privacy);
                tv_privacy1.setMovementMethod(ScrollingMovementMethod.getInstance());
                builder.setView(view1);
                //4. 创建提示框并显示
                dialog = builder.create();
                dialog.setCancelable(false);//设置是否能被返回键取消
                dialog.show();
                // The listener is attached after show; dismiss reads the dialog field at click
                // time, and because this dialog blocks the screen until it closes, the field still
                // holds it.
                button_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });

        tv_terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(TermsActivity.this);
                //2. 获取布局
                View view1 = View.inflate(TermsActivity.this, R.layout.terms, null);
                //3. 设置界面
                button_ok = view1.findViewById(R.id.button_ok);
                // Comes from the terms dialog layout, not from the activity's tv_terms, which has
                // the same id.
                tv_terms1 = view1.findViewById(R.id.tv_Terms);
                tv_terms1.setMovementMethod(ScrollingMovementMethod.getInstance());

                builder.setView(view1);
                //4. 创建提示框并显示
                dialog = builder.create();
                dialog.setCancelable(false);//设置是否能被返回键取消
                dialog.show();
                button_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });

        Bt_startgame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//开始游戏按钮
                // commit finishes writing the flag before MainActivity is started.
                Preutils.putboolean(TermsActivity.this, GlobalContants.AGREE, true);
                Intent intent = new Intent(TermsActivity.this, MainActivity.class);
                startActivity(intent);
                // Finishing removes this screen from the back stack, so Back from MainActivity
                // does not return here.
                finish();
            }
        });

        Bt_Nostartgame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//不开始游戏按钮
                finish();
                // Ends the process with status 0 after finish has been requested.
                System.exit(0);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
    }
}
