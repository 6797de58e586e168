/*
 * Runs the main menu screen: buttons for play, level select, sound toggle, rating, info and
 * privacy policy, a score label and an adaptive banner ad. onCreate loads the layout and binds the
 * views. It then reads the stored sound setting to pick the mute state and the visible sound
 * button, sets up sign-in and Play Games, starts the ads SDK and defers the banner until the
 * container can be laid out. onResume refreshes the score from GameStorage and tries a silent
 * sign-in each time the screen comes back. Level select opens only when signed in; otherwise it
 * starts a sign-in, and onActivityResult passes every result to handleSignInResult.
 */
package com.obvevan.wordgame;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obvevan.wordgame.custom_view.AbImageButton;
import com.obvevan.wordgame.pages.AboutActivityV1;
import com.obvevan.wordgame.pages.HTMLViewerActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.storage.GameStorage;
import sound.SoundPlayer;
import util.RandomUtil;

public class MenuActivity extends BaseActivity{
    private TextView scoreText;
    private AbImageButton settingButton, settingOffButton;
    /**
     * This default is overwritten in onCreate from the stored setting.
     */
    private boolean soundOn = true;
    private Handler handler = new Handler();
    private GameStorage gameStorage;
    private FrameLayout adContainerView;
    private AdView adView;
    protected AdView adView2;


    /**
     * Both sound buttons toggle the same flag, and the click sound plays after the action. When
     * sound has just been switched off the player is already muted, so that click is silent; when
     * it is switched on, the click is heard.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btnPlay:
                    startMainGame();
                    break;
                case R.id.btnLevel:
                    openLevelSelect();
                    break;
                case R.id.btnSetting:
                case R.id.btnSettingOff:
                    soundOn = !soundOn;
                    toggleSound();
                    break;
                case R.id.btnRate:
                    rateApp();
                    break;
                case R.id.btnInfo:
                    openAboutPage();
                    break;
                case R.id.btnPolicy:
                    openPrivacyPolicy();
                    break;
            }
            SoundPlayer.getInstance(MenuActivity.this).play(R.raw.click);
        }
    };

    /**
     * Returns the ad width in dp: the container width in pixels divided by the display density.
     * For example, 1080 px at density 3.0 gives 360 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // The width is still 0 if the container has not been laid out yet.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // The cast truncates, so a fractional dp width is rounded down.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void openAboutPage() {
        Intent intent = new Intent(this, AboutActivityV1.class);
        intent.putExtra("FILENAME", "app_info.txt");
        intent.putExtra("TITLE", "Info Aplikasi");
        startActivity(intent);
    }

    /**
     * Initialization runs asynchronously and its completion callback does nothing, so banner
     * loading does not wait for it.
     */
    private void initAds() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adContainerView = findViewById(R.id.ad_view_container);

        // Posting queues the load behind the pending layout pass, so the container normally has a
        // real width when getAdSize reads it; the full-screen fallback covers the case where it
        // does not.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                loadBannerAd();
            }
        });
    }

    private void bindViews() {
        scoreText = (TextView) findViewById(R.id.tvScore);
        AbImageButton btnPlay = (AbImageButton) findViewById(R.id.btnPlay),
                btnLevel = (AbImageButton) findViewById(R.id.btnLevel),
                btnRate = (AbImageButton) findViewById(R.id.btnRate),
                btnInfo = (AbImageButton) findViewById(R.id.btnInfo),
                btnPolicy = (AbImageButton) findViewById(R.id.btnPolicy);
        settingButton = (AbImageButton) findViewById(R.id.btnSetting);
        settingOffButton = (AbImageButton) findViewById(R.id.btnSettingOff);
        btnPlay.setOnClickListener(clickListener);
        btnLevel.setOnClickListener(clickListener);
        btnRate.setOnClickListener(clickListener);
        btnInfo.setOnClickListener(clickListener);
        btnPolicy.setOnClickListener(clickListener);
        settingButton.setOnClickListener(clickListener);
        settingOffButton.setOnClickListener(clickListener);
    }

    /**
     * The container is cleared first, so repeated loads never stack banners. The ad size and unit
     * id must both be set before loadAd, which is why the size is applied right after the view is
     * added.
     */
    private void loadBannerAd() {
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.word_game_banner_ad_unit_id));
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // Set the adaptive size after the view has been added to the container
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    private void updateScoreText() {
        int score = gameStorage.getScore();
        // The score is passed as the format argument of the your_score string resource.
        scoreText.setText(getString(R.string.your_score, score));
    }

    private void openLevelSelect() {
        if(isSignedIn()){
            showLevels();
        }else{
            signIn();
        }
    }

    private void startMainGame() {
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
        // Called right after startActivity so that the fade animations replace the default
        // transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private void openPrivacyPolicy() {
        Intent intent = new Intent(this, HTMLViewerActivity.class);
        intent.putExtra("FILENAME", "privacy_policy.txt");
        intent.putExtra("TITLE", "Privacy Policy");
        startActivity(intent);
    }

    private void rateApp() {
        RandomUtil.openStorePage("com.obvevan.wordgame");
    }

    /**
     * Exactly one of the two sound buttons is visible at a time, and the SoundPlayer instance is
     * muted whenever sound is off.
     */
    private void updateSoundButtons() {
        if(soundOn) {
            settingButton.setVisibility(View.VISIBLE);
            settingOffButton.setVisibility(View.GONE);
        }else{
            settingButton.setVisibility(View.GONE);
            settingOffButton.setVisibility(View.VISIBLE);
        }

        SoundPlayer.getInstance(this).setMuted(!soundOn);
    }

    /**
     * Stores 1 for on and 0 for off; onCreate treats only 1 as on.
     */
    private void toggleSound() {
        updateSoundButtons();
        gameStorage.setSoundSetting(soundOn?1:0);
    }

    /**
     * Ads load after sign-in either way, success or failure, as long as adView2 is still null.
     */
    @Override
    protected void onGoogleSignIn(GoogleSignInAccount googleSignInAccount) {
        super.onGoogleSignIn(googleSignInAccount);
        if (adView2 == null) {
            loadAdsAfterSignIn();
        }
    }

    @Override
    protected void onSignInFailed() {
        super.onSignInFailed();
        if (adView2 == null) {
            loadAdsAfterSignIn();
        }
    }

    /**
     * Does nothing in this class; because it is protected, a subclass can supply the behaviour.
     */
    protected void loadAdsAfterSignIn() {}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on without filtering on the request code here.
        handleSignInResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        RandomUtil.init(this);
        setupSignIn();

        // Bind views
        bindViews();

        // The cast requires the app's Application class to be AsyncApplication, otherwise it
        // throws ClassCastException.
        AsyncApplication app = (AsyncApplication) getApplication();
        // gameStorage has to exist before updateSoundButtons below and before onResume calls
        // updateScoreText.
        gameStorage = new GameStorage(app);
        // Any stored value other than 1 turns sound off.
        soundOn = gameStorage.getSoundSetting() == 1;
        updateSoundButtons();

        setupPlayGames();

        initAds();
    }

    /**
     * The banner is destroyed before the superclass teardown.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause; in onResume it resumes only after
        // super.onResume.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }

        signInSilently();
        // The score is refreshed on every resume, so coming back from a game shows the updated
        // value.
        updateScoreText();
    }
}
