/*
 * Describes a user's basic account info and is Parcelable, so it can travel in a Bundle or Intent.
 * The Parcel constructor reads seven strings in a fixed order, while writeToParcel, the CREATOR
 * methods and the getters are native. The constructor never reads huawei or simplename from the
 * parcel.
 */
package com.altatro.dict.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.app.NativeUtil;

public class EuUserSampleInfo implements Parcelable {
    private static final int OLD = -999;
    public String userId, userName, avatarUrl, weChat, huawei, mobile, email, creationTime;
    private String simplename;

    static {
        NativeUtil.classes3Ini0(234);
    }

    /**
     * Leaves every field null until it is filled in field by field.
     */
    public EuUserSampleInfo() {

    }


    public native String getEmail();

    public native String getMobile();

    native public String getSimpleName();

    /**
     * Reads userId, userName, avatarUrl, email, weChat, mobile and creationTime in that order.
     * Parcel data has no keys, so this order must match what writeToParcel writes, or values land
     * in the wrong fields.
     */
    protected EuUserSampleInfo(Parcel in) {
        userId = in.readString();
        userName = in.readString();
        avatarUrl = in.readString();
        email = in.readString();
        weChat = in.readString();
        mobile = in.readString();
        creationTime = in.readString();
    }

    public native boolean isWeChatUnBind();


    native public boolean isSelf(EuUserSampleInfo user);

    native public String getHuawei();

    native public String getWeChat();

    /**
     * The Android framework uses this Parcelable creator to rebuild instances. Its own static
     * block runs NativeUtil.classes3Ini0 with 514.
     */
    public static final Creator<EuUserSampleInfo> CREATOR = new Creator<EuUserSampleInfo>() {
        static {
            NativeUtil.classes3Ini0(514);
        }

        @Override
        native public EuUserSampleInfo createFromParcel(Parcel in);

        @Override
        native public EuUserSampleInfo[] newArray(int size);
    };

    @Override
    native public int describeContents();

    @Override
    native public void writeToParcel(Parcel dest, int flags);
}
