/*
 * Stand-in for the proprietary bot-detection class com.akamai.botman.CYFMonitor, which cannot be
 * had. It keeps only the members the SDK calls (EciAccess, CloudAccessDataSourceImpl) and does no
 * bot detection: the sensor data is a plain marker string and every challenge is passed.
 */
package com.akamai.botman;

import android.app.Activity;
import android.app.Application;

public class CYFMonitor {

    /**
     * Callback of showChallengeAction.
     */
    public interface ChallengeActionCallback {
        void onChallengeActionSuccess();

        void onChallengeActionCancel();

        void onChallengeActionFailure(String challengeFrameUrl);
    }

    /**
     * Nothing to start in this stand-in.
     */
    public static void initializeSDK(Application application, String url) {
    }

    /**
     * Plain marker sent as the X-acf-sensor-data header value.
     */
    public static String getSensorData() {
        return "stub-sensor-data";
    }

    /**
     * No challenge is shown: the callback hears success at once.
     */
    public static void showChallengeAction(Activity activity, String challengeContext, String title, String message,
                                           String cancelButtonText, ChallengeActionCallback callback) {
        if (callback != null) {
            callback.onChallengeActionSuccess();
        }
    }
}
