// Stand-in for Play services' Api (ProGuard name c.d.b.b.c.m.a_2): a name, the builder of its clients, their key.
package app.common.api;

import android.content.Context;
import android.os.Looper;

import app.common.internal.ClientSettings;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Api<O> {
    public final String name;
    public final AbstractClientBuilder<?, O> clientBuilder;
    public final ClientKey<?> clientKey;

    public <C extends Client> Api(String name, AbstractClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
        // Takes a null builder or key unchecked, where Play services' Api throws on either.
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    public static final class ClientKey<C> {
    }

    public interface Client {
    }

    public interface ApiOptions {
        interface HasGoogleSignInAccountOptions {
            GoogleSignInAccount getGoogleSignInAccount();
        }
    }

    public abstract static class AbstractClientBuilder<C extends Client, O> {
        public abstract C buildClient(Context context, Looper looper, ClientSettings settings, O options,
                GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener);
    }
}
