/*
 * Starts the game on Android and keeps its services in step with the activity lifecycle. onCreate
 * builds the purchase, Play Games, analytics, ad and sound objects, sets up the framework back
 * ends and their static Gdx references, and puts the game view and a banner ad view into one
 * RelativeLayout. It also builds the Google sign-in client. onPause, onResume, onStop and
 * onDestroy then pause, resume or tear down the ads, billing, IronSource and sign-in state.
 * onActivityResult turns sign-in intents into connected or disconnected Play Games state and opens
 * a chosen saved-game snapshot. The public fields are shared by all of these methods, and the
 * later methods cast them back to the concrete classes created in onCreate, so onCreate must run
 * first.
 */
package com.fennorio.dtp2.android;

import android.accounts.Account;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import c.a.a.a.BillingClient;
import c.a.a.a.BillingClientImpl;
import c.a.a.a.q;
import c.b.c.Gdx;
import c.c.a.o.a.AndroidApplication;
import c.c.a.o.a.AndroidApplicationConfiguration;
import c.c.a.o.a.AndroidApplicationLogger;
import c.c.a.o.a.AndroidAudio;
import c.c.a.o.a.AndroidFiles;
import c.c.a.o.a.AndroidGraphics;
import c.c.a.o.a.AndroidNet;
import c.c.a.o.a.AndroidVisibilityListener;
import c.c.a.o.a.t;
import c.c.a.o.a.y.FillResolutionStrategy;
import c.d.b.b.a.a.d.GoogleSignInClient;
import c.d.b.b.a.a.d.GoogleSignInResult;
import c.d.b.b.c.m.ApiException;
import c.d.b.b.c.o.f0;
import c.d.b.b.c.p.Logger;
import c.d.b.b.g.o.e_2;
import c.d.b.b.h.h.k;
import c.d.b.b.h.h.n;
import c.d.b.b.l.Task;
import c.d.b.b.l.TaskCompletionSource;
import c.d.b.b.l.e0;
import app.game.GameContext;
import game.haptics.Haptics;
import app.ads.AdContainer;
import app.ads.AdVisibilityTask;
import app.ads.BannerAdHolder;
import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseTracker;
import app.billing.purchase.PurchaseCallback;
import app.billing.purchase.PurchaseController;
import app.billing.purchase.manager.BillingManager;
import app.billing.purchase.manager.InventoryRefreshTask;
import app.playservices.GooglePlayGamesService;
import app.playservices.SignInResultListener;
import app.playservices.SignInSilentListener;
import app.playservices.SnapshotDataReader;
import app.playservices.SnapshotLoadListener;
import app.playservices.SnapshotOpenFailListener;
import ads.ironsource.AdController;
import ads.ironsource.AdSource;
import ads.sharing.ScreenshotSharer;
import audio.sound.SoundSystem;
import audio.sound.SoundThread;
import app.store.StoreLauncher;
import app.version.VersionInfo;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ironsource.mediationsdk.IronSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

public class AndroidLauncher extends AndroidApplication {

    /**
     * Each of these fields is set in onCreate to a specific implementation. The other lifecycle
     * methods cast them back to that implementation, so assigning a different class breaks those
     * casts.
     */
    public PurchaseCallback purchaseManager;
    public SignInResultListener gameplayService;
    public AnalyticsTracker analyticsTracker;
    public AdSource adSource;
    public AdContainer adContainer;
    public SoundSystem soundSystem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
        this.soundSystem = new SoundThread();

        purchaseManager = new PurchaseController(this);
        gameplayService = new GooglePlayGamesService(this);
        analyticsTracker = new FirebaseTracker(this);
        adSource = new AdController(this);
        adContainer = new BannerAdHolder(this, getString(R.string.admob_ad_unit));

        // config.f and config.h are read again further down, the first to decide on an extra
        // window flag and the second to decide whether the visibility listener is installed.
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.f = true;
        config.d = false;
        config.e = false;
        config.h = true;
        config.a = 8;
        config.b = 8;
        config.c = 8;

        // A single context object gives the game code every service created above. It is stored in
        // the field f below, next to the framework back ends.
        GameContext context = new GameContext(purchaseManager, adContainer, analyticsTracker, gameplayService, new StoreLauncher(this), new VersionInfo(this), new Haptics(), new ScreenshotSharer(this), adSource, soundSystem);

        RelativeLayout layout = new RelativeLayout(this);

        // The title and fullscreen window features are requested here, before setContentView runs
        // at the end of onCreate, because Android accepts requestWindowFeature only before content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        // The back ends are built here one by one. Graphics falls back to a FillResolutionStrategy
        // when config.g is null, and the audio, files and net objects all take the same config.
        this.x = new AndroidApplicationLogger();
        this.a = new AndroidGraphics(this, config, config.g == null ? new FillResolutionStrategy() : config.g);
        this.b = this.l(config);
        this.c_4 = new AndroidAudio(this, config);
        // touch the files directory before the file handles are created
        getFilesDir();
        this.d = new AndroidFiles(getAssets(), this, true);
        this.e = new AndroidNet(this, config);
        this.f = context;
        this.q = new Handler();
        this.y = config.h;
        ClipboardManager manager = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
        // Add a specialized lifecycle listener
        c.c.a.o.a.a_2 lifecycleListener = new c.c.a.o.a.a_2(this);
        // The lifecycle listener is added while holding the lock on u, so the list is not changed
        // while another thread holds that same lock.
        synchronized (u) {
            u.a(lifecycleListener);
        }
        // The static Gdx references are filled only after every back end above exists, so game
        // code that reads them never sees an unset one.
        Gdx.a = this;
        Gdx.d = this.b;
        Gdx.c_4 = this.c_4;
        Gdx.e = this.d;
        Gdx.b = this.a;
        Gdx.f = this.e;
        // config.f was set to true above, so with this configuration the flag is always added.
        if (config.f) {
            this.getWindow().addFlags(128);
        }
        this.m(this.y);
        // this.y was copied from config.h, which is true, so the listener is always attempted. If
        // installing it throws, the error is logged only when w is at least 2, and the game
        // carries on without the listener.
        if (this.y) {
            AndroidVisibilityListener visibilityListener = new AndroidVisibilityListener();
            try {
                this.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new t(visibilityListener, this));
            } catch (Throwable throwable) {
                if (w >= 2) {
                    Log.i("AndroidApplication", "Can't create OnSystemUiVisibilityChangeListener, unable to use immersive mode.", throwable);
                }
            }
        }
        // The game's view comes from the graphics back end, so this line must come after that back
        // end is created.
        View gameView = this.a.b;
        BannerAdHolder bannerAds = (BannerAdHolder) adContainer;
        // These ids are registered with MobileAds before the banner view is created, so ad
        // requests from those devices are handled as test requests.
        List<String> testDeviceIds = Arrays.asList("9C93AE32A7A3BA38D013A4463E5D26F5", "A69C31AA6CBCD0A187264220526FE72C",
                "D017AB813AD8398F14BD2664A54AF337", "E05C76A4F374097F68D8467B2F08CC70",
                "91628E49789A0E22C93A7F8B88F2BEA2", "A003A52F2C8993EBD9FC7D2937DD6DED");
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());
        bannerAds.adView = new AdView(bannerAds.activity);
        bannerAds.adView.setAdSize(AdSize.SMART_BANNER);
        bannerAds.adView.setAdUnitId(bannerAds.adUnitId);
        bannerAds.adView.setId(View.generateViewId());
        // wrap content, aligned to the bottom and centered horizontally
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
        params.addRule(12, -1);
        params.addRule(14, -1);
        bannerAds.adView.setLayoutParams(params);
        // An alpha of 0 makes the banner's background transparent while no ad is shown.
        bannerAds.adView.setBackgroundColor(Color.argb(0, 1, 1, 1));
        View adView = bannerAds.adView;
        // RelativeLayout draws its children in the order they are added, so the banner added
        // second sits on top of the game view.
        layout.addView(gameView);
        layout.addView(adView);
        setContentView(layout);

        FirebaseTracker tracker = (FirebaseTracker) analyticsTracker;
        // The analytics instance is attached here rather than in the tracker's constructor, so it
        // exists only after onCreate reaches this line.
        tracker.analytics = FirebaseAnalytics.getInstance(tracker.activity);

        // build the sign-in options from the default ones plus an extra scope
        GooglePlayGamesService service = (GooglePlayGamesService) gameplayService;
        // The sign-in options are rebuilt by copying every field of the default options and adding
        // one extra scope. One scope is dropped when another is present, and the id-token scope is
        // added when needed.
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.f;
        new HashSet<>();
        new HashMap<>();
        Objects.requireNonNull(defaultOptions, "null reference");
        HashSet<Scope> scopes = new HashSet<>(defaultOptions.s);
        boolean serverAuthCodeRequested = defaultOptions.v;
        boolean forceCodeForRefreshToken = defaultOptions.w;
        boolean idTokenRequested = defaultOptions.u;
        String serverClientId = defaultOptions.x;
        Account account = defaultOptions.t;
        String hostedDomain = defaultOptions.y;
        Map<Integer, c.d.b.b.a.a.d.c.a_2> extensions = GoogleSignInOptions.s0(defaultOptions.z);
        String logSessionId = defaultOptions.A;
        Scope extraScope = c.d.b.b.d.b_2.e;
        // moreScopes is empty, so addAll below leaves the set unchanged.
        Scope[] moreScopes = new Scope[0];
        scopes.add(extraScope);
        scopes.addAll(Arrays.asList(moreScopes));
        if (scopes.contains(GoogleSignInOptions.d)) {
            Scope supersededScope = GoogleSignInOptions.c_4;
            if (scopes.contains(supersededScope)) {
                scopes.remove(supersededScope);
            }
        }
        // With an id token requested, the extra scope is added when there is no account or when
        // the scope set is not empty.
        if (idTokenRequested && (account == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.b);
        }
        GoogleSignInOptions options = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, idTokenRequested,
                serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId);
        Activity activity = service.activity;
        service.signInClient = new GoogleSignInClient(activity, options);

        // The first ad request is sent after the banner view has been sized, given its unit id and
        // placed in the layout. AdVisibilityTask then runs on the UI thread with both of its flags
        // false.
        bannerAds.adView.loadAd(new AdRequest.Builder().build());
        bannerAds.activity.runOnUiThread(new AdVisibilityTask(bannerAds, false, false));

        ((AdController) adSource).appKey = getString(R.string.irsrc_app_key);

    }

    @Override
    public void onDestroy() {
        Gdx.a.i("DtP2", "onDestroy()");
        // The billing connection is released first, then the banner is destroyed and the sound
        // thread is stopped, and the framework's own teardown runs last.
        BillingManager billingManager = ((PurchaseController) purchaseManager).billingManager;
        if (billingManager != null) {
            Log.d("BillingManager", "Destroying the manager.");
            BillingClient billingClient = billingManager.billingClient;
            // Teardown runs only when a billing client exists and its a() check returns true.
            if (billingClient != null && billingClient.a()) {
                BillingClientImpl clientImpl = (BillingClientImpl) billingManager.billingClient;
                try {
                    clientImpl.d.a();
                    q connection = clientImpl.g;
                    if (connection != null) {
                        // Both fields are changed while holding the connection's own lock, so code
                        // that takes the same lock sees either both changes or neither.
                        synchronized (connection.a) {
                            connection.c_4 = null;
                            connection.b = true;
                        }
                    }
                    // The service is unbound only when both g and f are set. g is then cleared, so
                    // a second pass does not unbind it again.
                    if (clientImpl.g != null && clientImpl.f != null) {
                        c.d.b.b.h.j.a_2.a("BillingClient", "Unbinding from service.");
                        clientImpl.e.unbindService(clientImpl.g);
                        clientImpl.g = null;
                    }
                    clientImpl.f = null;
                    // shutdownNow interrupts any running billing tasks and drops the queued ones,
                    // and the executor reference is cleared afterwards.
                    ExecutorService executor = clientImpl.r_2;
                    if (executor != null) {
                        executor.shutdownNow();
                        clientImpl.r_2 = null;
                    }
                } catch (Exception exception) {
                    String description = String.valueOf(exception);
                    c.d.b.b.h.j.a_2.b("BillingClient",
                            "There was an exception while ending connection: " + description);
                } finally {
                    clientImpl.a = 3;
                }
                // Clearing the reference makes a repeated call skip the billing teardown.
                billingManager.billingClient = null;
            }
        }
        BaseAdView adView = ((BannerAdHolder) adContainer).adView;
        if (adView != null) {
            adView.destroy();
        }
        ((SoundThread) soundSystem).thread.quit();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        Gdx.a.i("DtP2", "onPause()");
        // The banner and IronSource are paused before the framework pauses the game.
        BaseAdView adView = ((BannerAdHolder) adContainer).adView;
        if (adView != null) {
            adView.pause();
        }
        IronSource.onPause(((AdController) adSource).activity);
        super.onPause();
    }

    @Override
    public void onResume() {
        Gdx.a.i("DtP2", "onResume()");
        // The framework resumes first, then the banner, the billing inventory, IronSource and the
        // silent sign-in, in that order.
        super.onResume();
        BaseAdView adView = ((BannerAdHolder) adContainer).adView;
        if (adView != null) {
            adView.resume();
        }
        BillingManager billingManager = ((PurchaseController) purchaseManager).billingManager;
        // Inventory is refreshed only when the last billing response code was 0. If the service is
        // not connected, the task goes to startSetup instead of running now.
        if (billingManager != null && billingManager.lastResponseCode == 0) {
            InventoryRefreshTask refreshTask = new InventoryRefreshTask(billingManager);
            if (billingManager.setupComplete) {
                refreshTask.run();
            } else {
                billingManager.startSetup(refreshTask);
            }
        }
        // IronSource.onResume receives the same activity that onPause passed to
        // IronSource.onPause.
        IronSource.onResume(((AdController) adSource).activity);

        // sign in silently, reusing a saved sign-in result while it is still valid
        GooglePlayGamesService service = (GooglePlayGamesService) gameplayService;
        // The saved sign-in options are compared with the client's options, and a saved account is
        // reused when everything matches. Otherwise the result is either failed at once or a
        // silent sign-in call is queued.
        Log.d("GPGS", "signInSilently()");
        c.d.b.b.a.a.d.a_2 signInClient = service.signInClient;
        app.common.api.GoogleApiClient apiClient = signInClient.h;
        Context context = signInClient.a;
        GoogleSignInOptions options = signInClient.d;
        boolean signInUnavailable = signInClient.f() == 3;
        Logger logger = c.d.b.b.a.a.d.c.o.a;
        logger.a("silentSignIn()");
        logger.a("getEligibleSavedSignInResult()");
        Objects.requireNonNull(options, "null reference");
        c.d.b.b.a.a.d.c.p optionsStorage = c.d.b.b.a.a.d.c.p.a(context);
        GoogleSignInOptions savedOptions;
        // The saved options are read while holding the storage object's lock, and the account is
        // read under the same lock below.
        synchronized (optionsStorage) {
            savedOptions = optionsStorage.d;
        }
        GoogleSignInResult savedResult = null;
        if (savedOptions != null) {
            Account savedAccount = savedOptions.t;
            Account requestedAccount = options.t;
            // A saved result is reused only when all of these hold: the saved account equals the
            // requested one (two nulls count as equal); no server auth code is requested; any
            // requested id token was also saved, with the same server client id; and the saved
            // q0() set contains the requested q0() set.
            if ((savedAccount == null ? requestedAccount == null : savedAccount.equals(requestedAccount)) && !options.v
                    && ((!options.u || savedOptions.u && c.d.b.b.b.a_2.s(options.x, savedOptions.x))
                    && new HashSet<>(savedOptions.q0()).containsAll(new HashSet<>(options.q0())))) {
                c.d.b.b.a.a.d.c.p accountStorage = c.d.b.b.a.a.d.c.p.a(context);
                GoogleSignInAccount savedSignInAccount;
                synchronized (accountStorage) {
                    savedSignInAccount = accountStorage.c_4;
                }
                // the saved account must not expire within the next five minutes
                if (savedSignInAccount != null && System.currentTimeMillis() / 1000L < savedSignInAccount.r - 300L) {
                    savedResult = new GoogleSignInResult(savedSignInAccount, Status.a);
                }
            }
        }
        c.d.b.b.c.m.n.m pendingResult;
        // There are three outcomes. A usable saved result is delivered at once. When sign-in is
        // unavailable, a result with no account and status code 4 is delivered at once. Otherwise
        // a silent sign-in call is queued on the API client.
        if (savedResult != null) {
            logger.a("Eligible saved sign in result found");
            c.d.b.b.c.o.n.i(savedResult, "Result must not be null");
            BasePendingResult result = new c.d.b.b.c.m.g<>(apiClient);
            result.g(savedResult);
            pendingResult = new c.d.b.b.c.m.n.m<>(result);
        } else if (signInUnavailable) {
            GoogleSignInResult failedResult = new GoogleSignInResult(null, new Status(4, null));
            c.d.b.b.c.o.n.i(failedResult, "Result must not be null");
            BasePendingResult result = new c.d.b.b.c.m.g<>(apiClient);
            result.g(failedResult);
            pendingResult = new c.d.b.b.c.m.n.m<>(result);
        } else {
            logger.a("trySilentSignIn()");
            c.d.b.b.c.m.n.d_2 signInCall = apiClient.a(new c.d.b.b.a.a.d.c.i(apiClient, context, options));
            pendingResult = new c.d.b.b.c.m.n.m<>(signInCall);
        }
        c.d.b.b.a.a.d.h resultConverter = GoogleSignInClient.k;
        c.d.b.b.c.o.m.b_2 exceptionConverter = c.d.b.b.c.o.m.a;
        TaskCompletionSource completionSource = new TaskCompletionSource<>();
        // The pending result completes the task source through the two converters, and
        // SignInSilentListener receives the task's outcome on service.activity.
        pendingResult.c(new f0(pendingResult, completionSource, resultConverter, exceptionConverter));
        completionSource.a.b(service.activity, new SignInSilentListener(service));
    }

    @Override
    public void onStart() {
        // Only logs the event before the framework's onStart.
        Gdx.a.i("DtP2", "onStart()");
        super.onStart();
    }

    @Override
    public void onStop() {
        Gdx.a.i("DtP2", "onStop()");
        // A dialog still showing is dismissed and the reference is cleared, so the next snapshot
        // load in onActivityResult creates a new dialog.
        GooglePlayGamesService service = (GooglePlayGamesService) gameplayService;
        ProgressDialog progressDialog = service.progressDialog;
        if (progressDialog != null && progressDialog.isShowing()) {
            service.progressDialog.dismiss();
            service.progressDialog = null;
        }
        AdController adController = (AdController) adSource;
        try {
            // An IllegalArgumentException here is swallowed, so super.onStop always runs.
            IronSource.shouldTrackNetworkState(adController.activity, false);
        } catch (IllegalArgumentException ignored) {
            // network state tracking could not be changed
        }
        super.onStop();
    }

    @Override
    public void onActivityResult(int request, int response, Intent data) {
        // The framework handles the result first. The reconnect check, the sign-in handling and
        // the snapshot handling below are separate checks, so one result can trigger more than one
        // of them.
        super.onActivityResult(request, response, data);
        GooglePlayGamesService service = (GooglePlayGamesService) gameplayService;
        // reconnect required
        if (response == 10001) {
            service.onReconnectRequired();
        }
        // results of the sign-in requests
        if (request == 9001 || request == 9002 || request == 9003 || request == 9004) {
            Logger signInLogger = c.d.b.b.a.a.d.c.o.a;
            GoogleSignInResult result;
            // Only an intent that carries an account counts as success. A missing intent, or one
            // without an account, gives a result with no account and a failure status, using the
            // intent's own status when there is one.
            if (data == null) {
                result = new GoogleSignInResult(null, Status.c_4);
            } else {
                Status status = (Status) data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount account = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                if (account == null) {
                    result = new GoogleSignInResult(null, status == null ? Status.c_4 : status);
                } else {
                    result = new GoogleSignInResult(account, Status.a);
                }
            }
            GoogleSignInAccount signedInAccount = result.b;
            // The task succeeds only when the status's q0() is true and an account is present.
            // Otherwise it is a failed task built from the status, which k(ApiException.class)
            // raises into the catch below.
            Task<GoogleSignInAccount> signInTask = result.a.q0() && signedInAccount != null
                    ? c.d.b.b.b.a_2.u(signedInAccount)
                    : c.d.b.b.b.a_2.t(c.d.b.b.b.a_2.w(result.a));
            try {
                service.onConnected(signInTask.k(ApiException.class));
                // After connecting, request 9002 resumes achievements, 9003 resumes leaderboards
                // and 9004 resumes saved games, while 9001 only connects.
                if (request == 9002) {
                    service.resumeAchievements();
                } else if (request == 9003) {
                    service.resumeLeaderboards();
                } else if (request == 9004) {
                    service.resumeSavedGames();
                }
            } catch (ApiException apiException) {
                Gdx.a.k("NewApiAndroidGameplayService",
                        "There was an issue with sign in: " + apiException.getMessage() + ":" + apiException.a.q);
                Log.d("GPGS", "onDisconnected()");
                // On failure all three game clients are cleared, and the error dialog is shown for
                // every status code except the one checked below.
                service.achievementsClient = null;
                service.leaderboardsClient = null;
                service.snapshotsClient = null;
                // 12501: sign-in cancelled by the user
                if (apiException.a.q != 12501) {
                    new AlertDialog.Builder(service.activity).setMessage(service.activity.getString(R.string.signin_other_error))
                            .setNeutralButton(android.R.string.ok, null).show();
                }
            }
        }
        // This runs for any result that carries snapshot metadata, whatever the request code was.
        // The snapshot's unique name is opened, with one progress dialog created the first time
        // and reused afterwards.
        if (data != null && data.hasExtra("com.google.android.gms.games.SNAPSHOT_METADATA")) {
            String uniqueName = ((e_2) data.getParcelableExtra("com.google.android.gms.games.SNAPSHOT_METADATA")).j0();
            if (service.progressDialog == null) {
                service.progressDialog = new ProgressDialog(service.activity);
                service.progressDialog.setMessage(service.activity.getString(R.string.loading_from_cloud));
            }
            service.progressDialog.show();
            Task openTask = ((k) service.snapshotsClient).f(new n(uniqueName, true, 3));
            SnapshotLoadListener loadListener = new SnapshotLoadListener(service);
            e0 openTaskImpl = (e0) openTask;
            // An open failure goes to SnapshotOpenFailListener. On success, SnapshotDataReader
            // handles the opened snapshot and SnapshotLoadListener receives the result of that
            // step.
            openTaskImpl.d(c.d.b.b.l.k.a, new SnapshotOpenFailListener(service));
            openTaskImpl.f(new SnapshotDataReader(service)).c(loadListener);
        }
    }

}
