/*
 * Opens the store for a package named in the launching intent's LINK extra, then closes itself as
 * soon as it leaves the foreground.
 */
package com.belvavio.livecricketscores;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

public class PushNotification extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Intent intent = getIntent();
        String packageName = intent.getStringExtra("LINK");
        if (!TextUtils.isEmpty(packageName))
            Constants.openStore(this, packageName);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on pause keeps this activity out of the back stack once the store or any other
        // screen takes over.
        finish();
    }
}
