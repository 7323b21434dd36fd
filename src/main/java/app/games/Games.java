/*
 * Entry point for the games client API. Static fields hold the client key, two client builders and
 * the deprecated api object, which the static initializer builds from the first builder and the
 * key. createOptions and GamesOptions.Builder produce immutable GamesOptions values.
 * ClientBuilder.buildClient takes such options, substitutes defaults for null and constructs a
 * GamesClientImpl. GamesOptions defines value equality over all fourteen fields, so options built
 * with the same settings compare and hash equal.
 */
package app.games;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.RecentlyNonNull;

import app.common.api.Api;
import app.common.api.GoogleApiClient;
import app.common.internal.ClientSettings;
import c.d.b.b.c.o.n;
import app.games.internal.GamesClientImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class Games {

    /**
     * Key typed to GamesClientImpl; the static initializer hands this same instance to api.
     */
    public static final Api.ClientKey<GamesClientImpl> clientKey = new Api.ClientKey<>();
    /**
     * This builder backs api. The V2 builder below is passed only to a check in the static
     * initializer and to no Api here.
     */
    public static final Api.AbstractClientBuilder<GamesClientImpl, GamesOptions> clientBuilder = new ClientBuilderV1();
    public static final Api.AbstractClientBuilder<GamesClientImpl, GamesOptions> clientBuilderV2 = new ClientBuilderV2();
    @Deprecated
    @RecentlyNonNull
    public static final Api<GamesOptions> api;

    static {
        new Scope("https://www.googleapis.com/auth/games");
        new Scope("https://www.googleapis.com/auth/games_lite");
        new Scope("https://www.googleapis.com/auth/drive.appdata");
        // api needs clientBuilder and clientKey. They are initialized first because static
        // initializers run in textual order and both are declared above this block.
        api = new Api<>("Games.API", clientBuilder, clientKey);
        new Scope("https://www.googleapis.com/auth/games.firstparty");
        n.i(clientBuilderV2, "Cannot construct an Api with a null ClientBuilder");
        n.i(clientKey, "Cannot construct an Api with a null ClientKey");
    }

    /**
     * Starts from the Builder defaults, because the two-argument constructor ignores both null
     * arguments. It then sets the given account and replaces popupGravity's default 4368 with
     * 1052947, and every other field keeps its default.
     */
    public static GamesOptions createOptions(GoogleSignInAccount googleSignInAccount) {
        GamesOptions.Builder builder = new GamesOptions.Builder(null, null);
        builder.signInAccount = googleSignInAccount;
        builder.popupGravity = 1052947;
        return builder.build();
    }

    public static class ClientBuilder extends Api.AbstractClientBuilder {
        public ClientBuilder(ClientBuilderV1 marker) {}

        @Override
        public Api.Client buildClient(
                Context context,
                Looper looper,
                ClientSettings clientSettings,
                Object options,
                GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
            // A non-GamesOptions value fails the cast with ClassCastException. null is allowed and
            // is replaced by a default-built GamesOptions.
            GamesOptions givenOptions = (GamesOptions) options;
            GamesOptions gamesOptions = givenOptions == null ? new GamesOptions.Builder(null).build() : givenOptions;
            return new GamesClientImpl(context, looper, clientSettings, gamesOptions, connectionCallbacks, connectionFailedListener);
        }
    }

    /**
     * Immutable client settings: every field is final and set only in the constructor, usually
     * through Builder.build. requestedScopes is the builder's own list, so later changes to that
     * list show through here.
     */
    public static final class GamesOptions
            implements Api.ApiOptions.HasGoogleSignInAccountOptions, Api.ApiOptions {

        public final boolean isSnapshotsEnabled;
        public final boolean isSearchEnabled;
        public final int  viewGravity;
        public final boolean isAchievementsEnabled;
        public final int  popupGravity;
        @RecentlyNonNull
        public final String accountName;
        @RecentlyNonNull
        public final ArrayList<String> requestedScopes;
        public final boolean isIdTokenRequested;
        public final boolean isOfflineAuthRequested;
        @RecentlyNonNull
        public final GoogleSignInAccount signInAccount;
        @RecentlyNonNull
        public final String gamePackageName;
        public final int maxConnectionResults;
        public final int rankingPriority;
        public final int resultPriority;

        public GamesOptions(
                boolean isSnapshotsEnabled,
                boolean isSearchEnabled,
                int viewGravity,
                boolean isAchievementsEnabled,
                int popupGravity,
                String accountName,
                ArrayList requestedScopes,
                boolean isIdTokenRequested,
                boolean isOfflineAuthRequested,
                GoogleSignInAccount signInAccount,
                String gamePackageName,
                int maxConnectionResults,
                int rankingPriority,
                int resultPriority,
                ClientBuilderV1 marker) {
            this.isSnapshotsEnabled = isSnapshotsEnabled;
            this.isSearchEnabled = isSearchEnabled;
            this.viewGravity = viewGravity;
            this.isAchievementsEnabled = isAchievementsEnabled;
            this.popupGravity = popupGravity;
            this.accountName = accountName;
            this.requestedScopes = requestedScopes;
            this.isIdTokenRequested = isIdTokenRequested;
            this.isOfflineAuthRequested = isOfflineAuthRequested;
            this.signInAccount = signInAccount;
            this.gamePackageName = gamePackageName;
            this.maxConnectionResults = maxConnectionResults;
            this.rankingPriority = rankingPriority;
            this.resultPriority = resultPriority;
        }

        /**
         * Value equality over all fourteen fields. accountName and signInAccount are compared
         * null-safely, gamePackageName through TextUtils.equals, which treats two nulls as equal,
         * and requestedScopes through ArrayList.equals, which compares elements in order.
         */
        @Override
        public final boolean equals(@RecentlyNonNull Object object) {
            if (object == this) {
                return true;
            }
            if (!(object instanceof GamesOptions)) {
                return false;
            }
            GamesOptions gamesOptions = (GamesOptions) object;
            if (this.isSnapshotsEnabled == gamesOptions.isSnapshotsEnabled && this.isSearchEnabled == gamesOptions.isSearchEnabled && this.viewGravity == gamesOptions.viewGravity && this.isAchievementsEnabled == gamesOptions.isAchievementsEnabled && this.popupGravity == gamesOptions.popupGravity && (this.accountName == null ? gamesOptions.accountName == null : this.accountName.equals(gamesOptions.accountName)) && this.requestedScopes.equals(gamesOptions.requestedScopes) && this.isIdTokenRequested == gamesOptions.isIdTokenRequested && this.isOfflineAuthRequested == gamesOptions.isOfflineAuthRequested && (this.signInAccount == null ? gamesOptions.signInAccount == null : this.signInAccount.equals(gamesOptions.signInAccount)) && TextUtils.equals(this.gamePackageName, gamesOptions.gamePackageName) && this.maxConnectionResults == gamesOptions.maxConnectionResults && this.rankingPriority == gamesOptions.rankingPriority && this.resultPriority == gamesOptions.resultPriority) {
                return true;
            }
            return false;
        }

        /**
         * Folds in the same fourteen fields that equals compares, so equal options hash equal.
         * Booleans count as 1 or 0 and null references as 0, and int overflow wraps. With
         * isSnapshotsEnabled false and isSearchEnabled true, the first steps give 0 + 527 = 527
         * (17 * 31), then 527 * 31 + 1 = 16338.
         */
        @Override
        public final int hashCode() {
            int result = ((((((this.isSnapshotsEnabled ? 1 : 0) + 527) * 31 + (this.isSearchEnabled ? 1 : 0)) * 31 + this.viewGravity) * 31 + (this.isAchievementsEnabled ? 1 : 0)) * 31 + this.popupGravity) * 31;
            String accountName = this.accountName;
            result = (result + (accountName == null ? 0 : accountName.hashCode())) * 31;
            result = (((this.requestedScopes.hashCode() + result) * 31 + (this.isIdTokenRequested ? 1 : 0)) * 31 + (this.isOfflineAuthRequested ? 1 : 0)) * 31;
            GoogleSignInAccount googleSignInAccount = this.signInAccount;
            result = (result + (googleSignInAccount == null ? 0 : googleSignInAccount.hashCode())) * 31;
            String gamePackageName = this.gamePackageName;
            return (((result + (gamePackageName != null ? gamePackageName.hashCode() : 0)) * 31 + this.maxConnectionResults) * 31 + this.rankingPriority) * 31 + this.resultPriority;
        }

        /**
         * Exposes the stored account as HasGoogleSignInAccountOptions requires.
         */
        @Override
        @RecentlyNonNull
        public final GoogleSignInAccount getGoogleSignInAccount() {
            return this.signInAccount;
        }

        /**
         * Mutable builder whose public fields are assigned directly before build, as createOptions
         * does. Fields left unset keep the defaults below, such as isSearchEnabled true,
         * viewGravity 17, popupGravity 4368, rankingPriority 8 and an empty scope list.
         */
        public static final class Builder {
            public boolean isSnapshotsEnabled = false;
            public boolean isSearchEnabled = true;
            public int viewGravity = 17;
            public boolean isAchievementsEnabled = false;
            public int popupGravity = 4368;
            public String accountName = null;
            public ArrayList<String> requestedScopes = new ArrayList<>();
            public boolean isIdTokenRequested = false;
            public boolean isOfflineAuthRequested = false;
            public GoogleSignInAccount signInAccount = null;
            public String gamePackageName = null;
            public int maxConnectionResults = 0;
            public int rankingPriority = 8;
            public int resultPriority = 0;

            static {
                new AtomicInteger(0);
            }

            public Builder(ClientBuilderV1 marker) {
            }

            @RecentlyNonNull
            public final GamesOptions build() {
                // Passes every field by position, so the order must match the GamesOptions
                // constructor exactly; ints or booleans swapped between slots would still compile.
                return new GamesOptions(this.isSnapshotsEnabled, this.isSearchEnabled, this.viewGravity, this.isAchievementsEnabled, this.popupGravity, this.accountName, this.requestedScopes, this.isIdTokenRequested, this.isOfflineAuthRequested, this.signInAccount, this.gamePackageName, this.maxConnectionResults, this.rankingPriority, this.resultPriority, null);
            }

            /**
             * Like the one-argument constructor, it copies nothing from options, so the builder
             * starts from the defaults.
             */
            public Builder(GamesOptions options, ClientBuilderV1 marker) {
            }
        }

    }

}
