package com.obrerio.jxfc.vivo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;

/**
 * Start screen that opens gameActivity after 3000 ms.
 */
public class qdyActivity extends Activity {
    /**
     * The handler is created with the activity on the main thread, so startGame runs there.
     */
    private Handler mhandler = new Handler(){
        public void handleMessage(Message msg){
            super.handleMessage(msg);
            startGame();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qdy);
        mhandler.sendEmptyMessageDelayed(0, 3000);
    }
    private void startGame(){
        Intent intent = new Intent(qdyActivity.this, gameActivity.class);
        startActivity(intent);
        // Finishing keeps this screen out of the back stack.
        finish();
    }

    @Override
    protected void onDestroy() {
        // A screen left before the delay ends drops the pending message, so no game opens.
        mhandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
