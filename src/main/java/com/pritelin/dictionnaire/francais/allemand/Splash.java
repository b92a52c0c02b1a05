/*
 * Shows a full-screen splash, checks consent without showing a form, and after seven seconds hands
 * the list intent to the ad helper. The helper opens the list after an app open ad when one is
 * ready and consent allows it, and otherwise opens it at once.
 */
package com.pritelin.dictionnaire.francais.allemand;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pritelin.dictionnaire.francais.allemand.ads.AdmobAds;
import com.pritelin.dictionnaire.francais.allemand.databinding.SplashScreenBinding;

public class Splash extends Activity {

    SplashScreenBinding splashBinding;
    AdmobAds admobAds;
    Intent i;
    Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splashBinding = SplashScreenBinding.inflate(getLayoutInflater());
        setContentView(splashBinding.getRoot());

        settbcolor();
        i = new Intent(Splash.this, Dic_List.class);

        // No banner view is passed, and this activity is not the list, so the helper hides no
        // banner and registers no foreground observer.
        admobAds = new AdmobAds(this, null);
        admobAds.CheckEea(false);

        handler.postDelayed(() -> {
            admobAds.ShowOpenAds(i);
        }, 7000);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A splash left before the delay ends opens no list.
        handler.removeCallbacksAndMessages(null);
    }

    public void settbcolor() {
        // Lets content draw under the status bar, which is then made transparent so the splash
        // background shows through.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
