/*
 * Passes a notification tap on to SplashActivity. It copies the INDEX extra (0 when absent), marks
 * the launch FROM_NOTIF, then finishes itself at once, so this screen never stays on the back
 * stack.
 */
package com.belvavio.livecricketscores;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

public class AlarmNotification extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        int index = getIntent().getIntExtra("INDEX", 0);

        Intent in = new Intent(this, SplashActivity.class);
        in.putExtra("INDEX", index);
        in.putExtra("FROM_NOTIF", true);
        startActivity(in);

        finish();
    }
}
