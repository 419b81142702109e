/*
 * onCreate makes the ad helper, registers it as the event stat sink, then starts ad init with five
 * slot names and a callback.
 */
package flc.ast;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ad.BaseAdHelper;
import app.ad.StandInAdHelper;

import stark.common.basic.event.EventStatProxy;
import stark.common.core.appconfig.AppConfigManager;

/**
 * The launcher: sets up the ad helper, then opens the home screen once the ads are initialised.
 */
public class SplashActivity extends AppCompatActivity {
    private BaseAdHelper adHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adHelper = new StandInAdHelper();
        EventStatProxy.getInstance().setEventStat(adHelper);
        adHelper.initAndCheck(this, new AppConfigManager.ADConfig("banner", "express", "interstitial",
                "fullVideo", "rewardVideo"), new AdInitCallback());
    }

    public class AdInitCallback implements BaseAdHelper.SplashFinishCallback {
        /**
         * success is not checked: once init reports back, whatever the result, the launch is
         * recorded, home opens and finish() removes the splash from the back stack.
         */
        public void onInitDone(boolean success) {
            adHelper.statLaunch(SplashActivity.this);
            startActivity(new Intent(SplashActivity.this, HomeActivity.class));
            finish();
        }
    }
}
