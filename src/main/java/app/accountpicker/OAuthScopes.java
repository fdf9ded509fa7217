/*
 * Holds OAuth scope strings as public compile-time constants; the class has only a private
 * constructor and no methods. The profile, email and openid values are bare scope names, and the
 * rest are full-form scope strings that share one prefix. Because these are constant strings, the
 * compiler copies their values into calling code, so a changed value reaches callers only after
 * they are recompiled.
 */
package app.accountpicker;

import app.annotation.InternalApi;
import app.meta.NonNull;

public final class OAuthScopes {
    @NonNull
    public static final String profileScope = "profile";

    @NonNull
    public static final String emailScope = "email";

    /**
     * Deprecated, but it still holds a full-form scope string that callers can read.
     */
    @Deprecated
    @NonNull
    public static final String plusLoginScope = "https://www.googleapis.com/auth/plus.login";

    @NonNull
    public static final String plusMeScope = "https://www.googleapis.com/auth/plus.me";

    @NonNull
    public static final String gamesScope = "https://www.googleapis.com/auth/games";

    @NonNull
    @InternalApi
    public static final String gamesLiteScope = "https://www.googleapis.com/auth/games_lite";

    @NonNull
    public static final String datastoreMobileScope = "https://www.googleapis.com/auth/datastoremobile";

    @NonNull
    public static final String appstateScope = "https://www.googleapis.com/auth/appstate";

    @NonNull
    public static final String driveScope = "https://www.googleapis.com/auth/drive.file";

    @NonNull
    @InternalApi
    public static final String driveFileScope = "https://www.googleapis.com/auth/drive";

    @NonNull
    public static final String driveAppfolderScope = "https://www.googleapis.com/auth/drive.appdata";

    @NonNull
    @InternalApi
    public static final String driveAppdataScope = "https://www.googleapis.com/auth/drive.apps";

    @NonNull
    @InternalApi
    public static final String userinfoProfileScope = "https://www.googleapis.com/auth/userinfo.profile";

    @NonNull
    @InternalApi
    public static final String userinfoEmailScope = "https://www.googleapis.com/auth/userinfo.email";

    @NonNull
    @InternalApi
    public static final String openidScope = "openid";

    /**
     * The private constructor means the class is used only for its constants.
     */
    private OAuthScopes() {
    }
}
