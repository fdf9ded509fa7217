/*
 * Carries one annotation: its text, an optional comment, a font style, a public status number and
 * lists of voice and image attachments. It moves between Android components as a Parcelable. The
 * protected constructor reads the fields in a fixed order, and the native writeToParcel must write
 * them in that same order.
 */
package com.altatro.dict.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.app.NativeUtil;

import java.util.List;

import app.codec.Decryptor;

public class AnnotateModel implements Parcelable {

    static {
        NativeUtil.classes3Ini0(595);
    }

    /**
     * Empty-string defaults mean a model built with the no-argument constructor starts with
     * non-null text and comment.
     */
    public String text = "";
    public String comment = "";
    public String font_style = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public int public_status = 0;
    public boolean has_comment;
    public List<CornerAttachment> voice_list;
    public List<CornerAttachment> image_list;

    public native boolean isPublic();

    //判断是否新建
    public native boolean isNew();

    public AnnotateModel() {
    }

    /**
     * Fields are read in this order: text, comment, voice_list, image_list, font_style,
     * has_comment as one byte, then public_status. Any change here must be mirrored in
     * writeToParcel, or every later field is read from the wrong position. A byte of 0 gives false
     * and any other value gives true.
     */
    protected AnnotateModel(Parcel in) {
        text = in.readString();
        comment = in.readString();
        voice_list = in.createTypedArrayList(CornerAttachment.CREATOR);
        image_list = in.createTypedArrayList(CornerAttachment.CREATOR);
        font_style = in.readString();
        has_comment = in.readByte() != 0;
        public_status = in.readInt();
    }

    @Override
    public native int describeContents();

    @Override
    public native void writeToParcel(Parcel dest, int flags);

    /**
     * Android finds this static CREATOR field by name when it rebuilds instances from a Parcel.
     */
    public static final Creator<AnnotateModel> CREATOR = new Creator<AnnotateModel>() {
        static {
            NativeUtil.classes3Ini0(516);
        }

        @Override
        public native AnnotateModel createFromParcel(Parcel in);

        @Override
        public native AnnotateModel[] newArray(int size);
    };
}
