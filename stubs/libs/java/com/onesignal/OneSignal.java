// Stand-in for the OneSignal push service, which is not rebuilt here: no push message ever arrives.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public static void initWithContext(Context context) {
    }

    public static void setAppId(String appId) {
    }
}
