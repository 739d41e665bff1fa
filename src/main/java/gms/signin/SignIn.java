/*
 * Builds the SignIn.API descriptor once when the class loads, from a new client key and a
 * SignInClientBuilder in mode 0.
 */
package gms.signin;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api.ClientKey;

public abstract class SignIn {
    public static final SignInClientBuilder CLIENT_BUILDER;
    public static final Api API;

    static {
        ClientKey key = new ClientKey();
        CLIENT_BUILDER = new SignInClientBuilder(0);
        new Scope(1, "profile");
        new Scope(1, "email");
        // CLIENT_BUILDER must already be assigned at this point, because the Api takes it as its
        // client builder.
        API = new Api("SignIn.API", CLIENT_BUILDER, key);
    }
}
