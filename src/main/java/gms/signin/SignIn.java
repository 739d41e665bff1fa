package gms.signin;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.h_2;
import com.google.android.gms.common.api.i_2;

public abstract class SignIn {
    public static final SignInClientBuilder CLIENT_BUILDER;
    public static final i_2 API;

    static {
        h_2 key = new h_2();
        CLIENT_BUILDER = new SignInClientBuilder(0);
        // These scopes are built and discarded; nothing keeps them.
        new Scope(1, "profile");
        new Scope(1, "email");
        // API is built from CLIENT_BUILDER, so that field must be assigned before this line.
        API = new i_2("SignIn.API", CLIENT_BUILDER, key);
    }
}
