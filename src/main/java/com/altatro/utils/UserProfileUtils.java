package com.altatro.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.altatro.dict.AccountService;

import app.util.AvatarManager;

/** The user's profile as the sign-in and profile screens refresh it: the account service's user and the avatar. */
public class UserProfileUtils {

    /** Reloads the signed-in user from the server into the session. */
    public static void refreshLoginStatus() {
        // Only asks the account service to refresh; whatever it loads arrives later, not by the
        // time this returns.
        AccountService.getInstance().refreshUserInfo();
    }

    /**
     * Hands both arguments to AvatarManager unchanged; shouldResize is not read here.
     */
    public static void refreshAvatar(ImageView imageView, boolean shouldResize) {
        AvatarManager.refreshAvatar(imageView, shouldResize);
    }

    /** Takes a new avatar with the camera. */
    public static void openCameraForAvatar(Activity activity) {
        AvatarManager.clearAvatar(activity);
    }

    /** Picks a new avatar from the gallery. */
    public static void openAlbum(Activity activity) {
        AvatarManager.pickAvatar(activity);
    }
}
