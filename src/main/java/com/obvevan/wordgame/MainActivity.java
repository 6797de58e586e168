/*
 * Runs one word-unscramble round at a time: it reads a "word:clue" entry, shows its letters
 * shuffled in a draggable grid, counts down the stored time and finishes the round once the
 * adapter reports the word solved or the time runs out. Solving sets roundFinished, and the next
 * timer tick sees it, stops the timer and runs onRoundComplete, which saves progress and shows the
 * win dialog. InfoDialog's choice then starts the next round, either directly or after a rewarded
 * ad. Coins from CoinWallet pay for letter hints, and banner, interstitial and rewarded ads are
 * set up after the first round starts.
 */
package com.obvevan.wordgame;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obvevan.wordgame.custom_view.AbImageButton;
import com.obvevan.wordgame.dynamicgrid.DynamicGridView;
import com.obvevan.wordgame.pages.OutOfWordsActivity;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import ads.AdDialogFragment;
import ads.AdManager;
import app.calendar.SignatureHasher;
import app.io.ConfigReader;
import app.db.ProgressStore;
import dialog.HelpDialog;
import app.storage.GameStorage;
import scoring.ScoreCalculator;
import sound.SoundPlayer;
import util.RandomUtil;
import wallet.CoinWallet;
import app.wordcache.WordProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivity extends BaseActivity implements WordGridAdapter.SolvedListener, DynamicGridView.OnTouchEndListener, InfoDialog.Listener, LoadingHintDialog.Callback {
    private TextView headerText;//獲得主畫面上的文字內容，可修改內容
    private TextView timerText;//獲得畫面上的計時器文字內容，可修改內容
    private TextView hintText;//獲得畫面上的提示文字內容，可修改內容
    private TextView helpText;//獲得畫面上的小幫助文字，可修改內容
    private TextView hintCountText;//獲得畫面上的提示數量文字，可修改內容

    private WordGridAdapter wordAdapter;//必定是WordGridAdapter
    DynamicGridView wordGrid;//主畫面上的輸入字母的格子功能

    private AdManager adManager;
    private WordProvider roundManager;//管理單字與提示的讀取
    private FrameLayout adContainer;
    private AdView bannerAd;
    private int maxHints;//得到該關最大的提示字數
    private CoinWallet coinWallet;//金幣功能與提示字元的功能都是這類別
    private boolean rewardLoading;
    private RewardedInterstitialAd rewardedAd;

    private boolean roundFinished = false;//Gameover用的判斷變數
    /**
     * Makes sure onTimeUp runs once per round even though the timer task keeps running after the
     * time reaches zero.
     */
    private boolean timeUpHandled = false;
    /**
     * Set when onSolved arrives while the grid is still in edit mode, so onGridSettled can finish
     * the round once the drag ends.
     */
    private boolean pendingTouch = false;
    private boolean timerRunning = true; // 用於追蹤計時器是否應繼續運行
    private final Handler handler = new Handler(); // 用於在UI線程上更新UI
    /**
     * Wall-clock time of the last one-second tick; resetRoundState sets it to 0 so the first run
     * of the task counts a second at once.
     */
    private long lastTickTime = 0L;
    private int remainingSeconds = 0;
    private int secondsPart = 60; // 這是從0-59之間
    private int minutesPart = 2;// 共120秒均從此做為賦予給TextView階層變數
    private int hoursPart = 0;
    private ProgressStore progressStore = null;
    private GameStorage gameStorage = null;
    private ScoreCalculator scoreCalculator = null;
    private int gameNumber = 0;
    /**
     * Letters revealed this round; it is also the index of the next answer letter to reveal.
     */
    private int hintsUsed = 0;
    private String typedText = "";
    /**
     * Set by useHint and cleared by onHintFinished, so each hint dialog reveals at most one
     * letter.
     */
    private boolean hintPending = false;
    private int wordLength = 0;
    private final View.OnClickListener buttonClickListener = (View v) -> onButtonClick(v);
    /**
     * Ticks the countdown, reposting itself as long as timerRunning is true. A tick decrements
     * remainingSeconds and redraws the MM : SS text. Example with 120 stored seconds:
     * resetRoundState gives minutesPart 2 and secondsPart 0; the first tick makes remainingSeconds
     * 119, secondsPart -1, then wraps to 59 with minutesPart 1, showing "01 : 59".
     */
    private final Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            if (timerRunning) { // 檢查計時器是否應繼續運行
                // Polls every millisecond; the elapsed-time check below limits real ticks to one
                // per second.
                handler.postDelayed(this, 1); // 重新安排下一次執行

                if (!roundFinished) {
                    long now = System.currentTimeMillis();
                    if (now - lastTickTime >= 1000L) {
                        lastTickTime = System.currentTimeMillis();
                        remainingSeconds--;

                        // At zero the task returns before redrawing but has already reposted
                        // itself, so it keeps polling until timerRunning is cleared.
                        if (remainingSeconds <= 0) {
                            if (!timeUpHandled) {
                                timeUpHandled = true;
                                onTimeUp();
                            }
                            return;
                        }

                        secondsPart--;
                        if (secondsPart < 0) {
                            // Remaining time is stored only when a minute boundary is crossed with
                            // more than 10 seconds left.
                            if (remainingSeconds > 10) {
                                gameStorage.saveRemainingTime(remainingSeconds);//存檔剩餘時間
                            }
                            secondsPart = 59;
                            minutesPart--;
                            if (minutesPart < 0) {
                                minutesPart = 0;
                                hoursPart--;
                            }
                        }

                        String showText = minutesPart < 10 ? ("0" + String.valueOf(minutesPart)) : String.valueOf(minutesPart);

                        showText += " : ";
                        showText += secondsPart < 10 ? ("0" + String.valueOf(secondsPart)) : String.valueOf(secondsPart);
                        timerText.setText(showText);//把值寫入TextView的物件裡
                    }
                } else {
                    // 若回合已結束，立即停止計時器
                    timerRunning = false;
                    // Round completion runs from here on the next tick after roundFinished is set,
                    // not directly from onSolved or onGridSettled.
                    onRoundComplete();
                }
            }
        }
    };

    /**
     * Reward amount and type read from the last loaded rewarded ad; onChoice offers the reward
     * dialog only when both are set, and a failed load clears them.
     */
    private int rewardAmount = 0;
    private String rewardType = "";
    /**
     * Upper-cases the word and removes spaces, so "ice cream" becomes "ICECREAM" and the grid gets
     * one cell per letter.
     */
    private String normalizeWord(String value) {
        return value.toUpperCase().replace(" ", "");
    }

    /**
     * Asks for an adaptive banner as wide as the container in dp. If the container has not been
     * laid out yet (width 0), the screen width is used; for example 1080 px at density 2.75 gives
     * 392 dp.
     */
    private AdSize createAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        float density = displayMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0f) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (adWidthPixels / density));
    }

    /**
     * Bonus coins after a win, larger for players with fewer coins: below 15 coins gives 2, 15 to
     * 19 gives 1, and 20 or more gives none.
     */
    private int getBonusLevel() {
        int coins = coinWallet != null ? coinWallet.getCoins() : 0;
        if (coins < 15) return 2;
        if (coins < 20) return 1;
        return 0;
    }

    /**
     * Returns the 1-based positions 1..size as strings after swapCount random swaps. If the result
     * is still in the original order, it tries again with size * 3 swaps, so the returned order is
     * never 1, 2, ..., size.
     */
    private String[] shuffledNumbers(int size, int swapCount) {
        String[] numbers = new String[size];
        String[] oldNumbers = new String[size];
        for (int i = 0; i < size; i++) {
            numbers[i] = String.valueOf(i + 1);
            oldNumbers[i] = String.valueOf(i + 1);
        }

        for (int i = 0; i < swapCount; i++) {
            int rn1 = RandomUtil.randomInt(0, size - 1);
            int rn2 = RandomUtil.randomInt(0, size - 1);
            String temp = numbers[rn1];
            numbers[rn1] = numbers[rn2];
            numbers[rn2] = temp;
        }
        boolean checkSame = true;
        for (int i = 0; i < size; i++) {
            if (!numbers[i].equals(oldNumbers[i])) {
                checkSame = false;
                break;
            }
        }
        if (checkSame) {
            return shuffledNumbers(size, size * 3);
        }
        return numbers;
    }

    private void hideAds() {
        setAdsVisibility(View.INVISIBLE);
    }

    private void showAds() {
        setAdsVisibility(View.VISIBLE);
    }

    private void initBannerContainer() {
        adContainer = findViewById(R.id.ad_view_container);
        // Posting defers loading until the container has been laid out, so createAdSize can read a
        // real width.
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                loadBannerAd();
            }
        });
    }

    private void initAds() {
        // Rewarded ads start loading only once the SDK reports it is initialised.
        MobileAds.initialize(this, (InitializationStatus status) -> onAdsInitialized(status));
        final List<String> testDeviceIds = Arrays.asList("TEST_DEVICE_ID_PLACEHOLDER");
        RequestConfiguration configuration = new RequestConfiguration.Builder()
                .setTestDeviceIds(testDeviceIds)
                .build();
        MobileAds.setRequestConfiguration(configuration);
        initBannerContainer();
        adManager = new AdManager();
        adManager.init(this);
    }

    private void bindButtons() {
//定義按鍵的物件作為送出消息的依據
        AbImageButton btnBack = findViewById(R.id.btnBack);
        AbImageButton btnHint = findViewById(R.id.btnHint);
//以下物件被按下時會執行共用的監聽器
        btnBack.setOnClickListener(buttonClickListener);
        btnHint.setOnClickListener(buttonClickListener);
    }

    private void startRound() {
        resetRoundState();

        // More than 30 files read ends the game on the out-of-words page instead of loading a
        // word.
        if (roundManager.loadLastFileNumber() > 30) {
            openOutOfWords();
            return;
        }

        String wordData = roundManager.getWord();//讀取單字與提示
        // Entries have the form "word:clue". The part after the first ':' is read as the clue, so
        // every entry needs a colon; an empty entry means the words have run out.
        String[] parts = wordData.split(":");
        String word = normalizeWord(parts[0]);
        if (word.equals("")) {
            openOutOfWords();
            return;
        }
        // Read after the empty-word check, so an exhausted word list returns before the clue index
        // is used.
        String clue = parts[1];

        int length = word.length();
        wordLength = word.length();
        // The hint limit is fixed when the round starts. With 3 coins and a 5-letter word only 3
        // hints are allowed, even if coins are earned later in the round.
        maxHints = Math.min(coinWallet.getCoins(), wordLength);

        String[] numbers;
        String scrambledWord;
        // A non-identity order can still spell the answer when letters repeat. For "ABA", the
        // order 3, 2, 1 gives "ABA" again, so the loop draws a new order.
        do {
            numbers = shuffledNumbers(length, 50);
            scrambledWord = "";
            for (int i = 0; i < numbers.length; i++) {
                scrambledWord += String.valueOf(word.charAt(Integer.parseInt(numbers[i]) - 1));
            }
        } while (scrambledWord.equals(word)); //如果與原字相同則重抽，確保亂碼後與答案不同

        wordGrid = findViewById(R.id.dynamic_grid);

        wordGrid.setNumColumns(length);//設定畫面格子的列會出現的數量
        // The adapter receives the shuffled positions plus the answer, and it decides when the
        // grid spells the word; it reports this through onSolved.
        wordAdapter = new WordGridAdapter(this, new ArrayList<>(Arrays.asList(numbers)), length, word, MainActivity.this);
        wordGrid.setAdapter(wordAdapter);
        wordGrid.setCallbackTouchEnd(MainActivity.this);//這行在setAdapter之後
        wordGrid.startEditMode(0);
        hintText.setText(clue);
        // Starting the timer runs the first tick at once, which also writes the timer text for the
        // new round.
        startTimer();
        YoYo.with(Techniques.SlideInDown).duration(600).playOn(findViewById(R.id.dynamic_grid));
    }

    @Override
    protected void onGoogleSignIn(GoogleSignInAccount account) {
        super.onGoogleSignIn(account);
    }

    @Override
    protected void onSignInFailed() {
        super.onSignInFailed();
    }

    private void initCoinWallet() {
        // The wallet is built with the hashed app ad id string; coins are shown as the hint count
        // immediately.
        String hashedKey = SignatureHasher.sha1Hex(getString(R.string.word_game_app_ads_id).getBytes());
        coinWallet = new CoinWallet(this, hashedKey);
        updateHintCount();
    }

    /**
     * Restores the countdown from storage and clears the per-round flags. For example, 95 stored
     * seconds become minutesPart 1 and secondsPart 35.
     */
    private void resetRoundState() {
        hintsUsed = 0;
        remainingSeconds = gameStorage.getRemainingTime();
        lastTickTime = 0L;
        secondsPart = remainingSeconds % 60;
        minutesPart = remainingSeconds / 60;
        hoursPart = 0;
        roundFinished = false;
        timeUpHandled = false;
        pendingTouch = false;
        typedText = "";
        helpText.setText("");
    }

    private void initGridView() {
        wordGrid = findViewById(R.id.dynamic_grid);
        bindButtons();
    }

    private void initRoundManager() {
        AsyncApplication application = (AsyncApplication) getApplication();
        // The word provider is configured from entry 17 of the application's config list.
        ConfigReader config = new ConfigReader(application.getConfig().get(17));
        roundManager = new WordProvider(this, gameStorage, config);
    }

    /**
     * Both buttons lead to nextRound: skipping calls it directly, and watching calls it from the
     * rewarded ad's dismiss or show-failure callback.
     */
    private void showRewardDialog(int rewardType, String description) {
        AdDialogFragment dialog = AdDialogFragment.newInstance(rewardType, description);
        dialog.setCallback(new AdDialogFragment.Callback() {
            @Override
            public void onWatchAd() {
                showRewardedAd();
            }

            @Override
            public void onSkip() {
                nextRound();
            }
        });
        dialog.show(getSupportFragmentManager(), "SK_AdDialogFrag");
    }

    /**
     * Rewarded ads are neither loaded nor offered until more than five games have been played.
     */
    private boolean canShowRewardAd() {
        return gameNumber > 5;
    }

    private void onAdsInitialized(InitializationStatus status) {
        loadRewardedAd();
    }

    private void onButtonClick(View v) {
        SoundPlayer.getInstance(this).play(R.raw.click);
        int id = v.getId();
        if (id == R.id.btnBack) {
            onBackPressed();
        } else if (id == R.id.btnHint) {
            useHint();
        }
    }

    /**
     * Appends the next answer letter to typedText and pads the shown text with ".▓" for each
     * letter still hidden. For "APPLE", the first hint shows "A.▓.▓.▓.▓". Each revealed letter
     * costs one coin.
     */
    private void revealNextLetter() {
        hideSystemUi();
        String answer = wordAdapter.getAnswer();
        if (hintsUsed < answer.length()) {
            char letter = answer.charAt(hintsUsed);
            typedText += letter;
            String display = typedText;
            for (int i = typedText.length() - 1; i < answer.length() - 1; i++) {
                display += ".▓";
            }
            helpText.setText(display);
            hintsUsed++;
            coinWallet.addCoins(this, -1);
            updateHintCount();
            YoYo.with(Techniques.ZoomIn).duration(400).playOn(findViewById(R.id.tvTextHelp));
        }
    }

    private void onRewardEarned(RewardItem item) {
        if (coinWallet != null) {
            int amount = item.getAmount();
            coinWallet.addCoins(this, amount);
            updateHintCount();
            Toast.makeText(this, getString(R.string.reward_user_info, amount), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Replaces any existing banner in the container with a new one sized for the current container
     * width.
     */
    private void loadBannerAd() {
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.word_game_banner_ad_unit_id));
        adContainer.removeAllViews();
        adContainer.addView(bannerAd);
        AdSize adSize = createAdSize();
        bannerAd.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
    }

    /**
     * Loads only when no rewarded ad is held, so one loaded ad is kept until it is shown.
     */
    private void loadRewardedAd() {
        if (!canShowRewardAd()) return;

        if (rewardedAd == null) {
            rewardLoading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedInterstitialAd.load(
                    this,
                    getString(R.string.word_game_app_rewarded_ad_unit),
                    adRequest,
                    new RewardedInterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            rewardAmount = 0;
                            rewardType = "";
                            rewardedAd = null;
                            rewardLoading = false;
                        }

                        @Override
                        public void onAdLoaded(RewardedInterstitialAd ad) {
                            rewardedAd = ad;
                            rewardLoading = false;
                            // The ad's reward amount and type are cached here so onChoice can
                            // decide whether to offer the reward dialog.
                            RewardItem rewardItem = rewardedAd.getRewardItem();
                            rewardAmount = rewardItem.getAmount();
                            rewardType = rewardItem.getType();
                        }
                    });
        }
    }

    /**
     * The score penalty of 1 is applied as soon as the loading dialog opens, before the letter is
     * shown. Once the limit is reached, one message is shown when every letter has been revealed
     * and another when coins capped the limit.
     */
    private void useHint() {
        if (hintsUsed < maxHints) {
            hintPending = true;
            new LoadingHintDialog(this, this).show();
            scoreCalculator.applyPenalty(gameStorage, 1);
        } else {
            Toast.makeText(this, hintsUsed == wordLength ? R.string.info_empty_hint_1 : R.string.info_empty_hint_2, Toast.LENGTH_SHORT).show();
        }
    }

    private void playFailSound() {
        // Game-number parity picks the sound, so consecutive games alternate between the two fail
        // sounds.
        int soundIndex = gameNumber % 2;
        int[] failSounds = {R.raw.fail, R.raw.fail2};
        SoundPlayer.getInstance(this).play(failSounds[soundIndex]);
    }

    private void playSuccessSound() {
        int soundIndex = gameNumber % 2;
        int[] successSounds = {R.raw.succeed, R.raw.succeed2};
        SoundPlayer.getInstance(this).play(successSounds[soundIndex]);
    }

    private void openOutOfWords() {
        Intent intent = new Intent(this, OutOfWordsActivity.class);
        startActivity(intent);
        // Finishing this activity means going back from the out-of-words page does not return to a
        // round.
        finish();
    }

    /**
     * Increments the stored use count, treating a negative stored value as 0, and saves it.
     */
    private void saveProgress() {
        if (progressStore != null) {
            int completedCount = progressStore.getUseCount();
            if (completedCount < 0) {
                completedCount = 0;
            }
            progressStore.setUseCount(completedCount + 1);
            progressStore.save();
        }
    }

    private void setAdsVisibility(int visibility) {
        if (adContainer != null) {
            adContainer.setVisibility(visibility);
        }

        if (bannerAd != null) {
            bannerAd.setVisibility(visibility);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        handleSignInResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Stopping the timer first ends the countdown loop before the activity is left.
        timerRunning = false;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        hideSystemUi();
        headerText = findViewById(R.id.tvTextHeader);
        timerText = findViewById(R.id.tvTimer);
        hintText = findViewById(R.id.tvHintText);
        helpText = findViewById(R.id.tvTextHelp);
        hintCountText = findViewById(R.id.tvHintCount);
        AsyncApplication application = (AsyncApplication) getApplication();
        // Storage has to exist before startRound, because resetRoundState reads the remaining time
        // and the word provider is built from it.
        gameStorage = new GameStorage(application);
        progressStore = gameStorage.loadProgressStore();
        scoreCalculator = new ScoreCalculator();
        gameNumber = gameStorage.getGameNumber();

        updateRoundText();
        initGridView();
        // Coins are needed before startRound because the round's hint limit is taken from them.
        initCoinWallet();
        initRoundManager();
        startRound();
        showHelpOnce();
        setupSignIn();
        // Ads are set up after the first round has started; the ad manager is used only later,
        // from hint and next-round handling.
        initAds();
    }

    /**
     * Shows the help dialog on the first launch only, using a flag kept in private shared
     * preferences.
     */
    private void showHelpOnce() {
        String prefName = "PREF_SHOW_HELP";
        SharedPreferences prefs = getSharedPreferences(prefName, MODE_PRIVATE);
        boolean hasShown = prefs.getBoolean("HAS_SHOW_HELP", false);
        if (!hasShown) {
            new HelpDialog(this).show();
            prefs.edit().putBoolean("HAS_SHOW_HELP", true).apply();
        }
    }

    //========Dialog's callback========
    @Override
    public void onHintFinished(int result) {
        // The flag ignores extra finish callbacks, so a single hint request reveals only one
        // letter and shows at most one interstitial.
        if (hintPending) {
            hintPending = false;
            runOnUiThread(() -> revealNextLetter());
            showInterstitialAd();
        }
    }

    private void showInterstitialAd() {
        adManager.showInterstitial(this);
    }

    private void showRewardedAd() {
        // With no loaded ad this returns without changing rounds.
        if (rewardedAd == null) {
            return;
        }
        rewardedAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // 廣告關閉後重載新的獎勵廣告
                        rewardedAd = null;
                        // The shown ad is dropped and a new load is started before the next round
                        // begins.
                        loadRewardedAd();
                        nextRound();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        rewardedAd = null;
                        loadRewardedAd();
                        nextRound();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                    }
                });
        rewardedAd.show(this, (RewardItem rewardItem) -> onRewardEarned(rewardItem));
    }

    @Override
    public void onGridSettled() {
        // Finishes the round only if a solve came in during the drag and the adapter still reports
        // the word as solved once the grid settles.
        if (pendingTouch) {
            pendingTouch = false;
            if (wordAdapter.isSolved()) {
                wordGrid.stopEditMode();
                roundFinished = true;
            }
        }
    }

    @Override
    public void onDestroy() {
        if (timerRunning) {
            // Leaving mid-round stores at least 10 seconds, so a round resumed with 4 seconds left
            // starts again from 10.
            if (remainingSeconds < 10) remainingSeconds = 10;//防止時間被碰穿
            gameStorage.saveRemainingTime(remainingSeconds);//存檔剩餘時間
        }
        timerRunning = false; // 在銷毀活動時停止計時器
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (bannerAd != null) {
            bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
        signInSilently();
    }

    private void onTimeUp() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                playFailSound();
                wordGrid.stopEditMode();
                // The next attempt gets the full 120 seconds.
                gameStorage.saveRemainingTime(120);
                timerText.setText("00 : 00");
                showLoseDialog();
            }
        });
    }

    private void showLoseDialog() {
        hideAds();
        // Timing out takes 5 points through the score calculator, and its return value is what
        // gets submitted.
        int penalty = scoreCalculator.applyPenalty(gameStorage, 5);
        InfoDialog infoDialog = new InfoDialog(this, this);
        infoDialog.setNextGameText(getString(R.string.try_again));//設定Dialog的訊息內容
        infoDialog.setContent1(getString(R.string.time_out));
        infoDialog.setContent2(getString(R.string.score_min_five));
        infoDialog.setContent3(getString(R.string.score_total_s, scoreCalculator.formatTotal(gameStorage)));
        infoDialog.setContent4("");
        infoDialog.setContent2Color(Color.RED);
        infoDialog.show();
        submitScore(penalty);//提交分數
    }

    @Override
    public void onSolved() {
        // Outside edit mode the round ends at once; during a drag it waits for onGridSettled.
        if (!wordGrid.isEditMode()) {
            wordGrid.stopEditMode();
            roundFinished = true;
        } else {
            pendingTouch = true;
        }
    }

    private void showWinDialogDelayed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showWinDialog();
            }
        });
    }

    private void showWinDialog() {
        hideAds();
        // Scored from the seconds left when the round finished; remainingSeconds is not reset
        // until the next round starts.
        int roundScore = scoreCalculator.calculateRoundScore(remainingSeconds, 0);
        int total = scoreCalculator.addScore(gameStorage, roundScore);
        int bonus = getBonusLevel();
        InfoDialog infoDialog = new InfoDialog(this, this);
        infoDialog.setContent1(getString(R.string.game_complete));
        infoDialog.setContent2(getString(R.string.score_n, roundScore));
        infoDialog.setContent3(getString(R.string.score_total, total));
        infoDialog.setContent4((bonus != 0) ? getString(R.string.bonus_hint, bonus) : "");
        infoDialog.setContent2Color(Color.GREEN);
        infoDialog.show();
        submitScore(total);
        // The bonus coins are added after the dialog and score submission, and only when the
        // wallet exists and the bonus is not zero.
        if (coinWallet == null || bonus == 0) return;
        coinWallet.addCoins(this, bonus);
        updateHintCount();
    }

    @Override
    public void onChoice(int choice) {
        showAds();
        // Choice 0 continues: the reward dialog is offered only after five games and when a loaded
        // ad has reported a reward; otherwise the next round starts at once. Choice 1 leaves.
        if (choice == 0) {
            // goto next
            if (canShowRewardAd() && rewardAmount != 0 && !rewardType.equals("")) {
                showRewardDialog(rewardAmount, rewardType);
            } else {
                nextRound();
            }
        } else if (choice == 1) {
            onBackPressed();
        }
    }

    /**
     * Starts the next round, refreshes the game-number header, notifies the ad manager and starts
     * loading a rewarded ad if none is held.
     */
    private void nextRound() {
        hideSystemUi();
        startRound();
        updateRoundText();
        adManager.onNextRound(this);
        loadRewardedAd();
    }

    /**
     * Runs the first tick directly; each later tick comes from the task reposting itself through
     * the handler.
     */
    private void startTimer() {
        timerRunning = true;
        timerTask.run();
    }

    private void onRoundComplete() {
        // Advances the word provider, records the completed game and stores 120 seconds, so the
        // next round starts with full time.
        roundManager.next();
        playSuccessSound();
        saveProgress();
        gameStorage.setProgress(-1);
        gameNumber++;
        gameStorage.saveGameNumber(gameNumber);
        gameStorage.saveRemainingTime(120);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                YoYo.with(Techniques.StandUp).duration(400).playOn(findViewById(R.id.dynamic_grid));
            }
        });
        // The win dialog appears 700 ms later so the StandUp animation can play. The Timer thread
        // hands it back to the UI thread, then ends.
        final java.util.Timer winTimer = new java.util.Timer();
        winTimer.schedule(new java.util.TimerTask() {
            @Override
            public void run() {
                winTimer.cancel();
                showWinDialogDelayed();
            }
        }, 700);
    }

    private void updateHintCount() {
        int currentCoin = coinWallet.getCoins();
        hintCountText.setText(String.valueOf(currentCoin));
    }

    private void updateRoundText() {
        // The header shows the stored game number, which onRoundComplete increments after each
        // win.
        headerText.setText(getString(R.string.game_nth, gameNumber));
    }
}
