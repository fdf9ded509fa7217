/*
 * Holds a reader's display settings (font, size, night mode, scroll direction) and carries them
 * between components as a Parcelable, or builds them from a JSON object. Direction values travel
 * as enum names and are turned back into enums by the parse methods, which fall back to defaults
 * for unrecognized text. The reader theme is kept apart from these fields: it lives in the default
 * SharedPreferences and is resolved to a colour through a static name-to-hex map. The order in
 * which writeToParcel writes fields must match the order the Parcel constructor reads them.
 */
package com.altatro.teltano;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.preference.PreferenceManager;

import java.util.HashMap;

import org.json.JSONObject;

public class Config implements Parcelable {
    public static final String PREFS_NAME = "config";
    private static final String CLASS_TAG = Config.class.getSimpleName();

    public static final String KEY_FONT_SIZE = "font_size";
    public static final String KEY_DIRECTION = "direction";
    public static final String KEY_IS_NIGHT_MODE = "is_night_mode";
    public static final String KEY_READER_THEME = "reader_theme";

    public static final String KEY_FONT = "font";
    public static final String KEY_ALLOWED_DIRECTION = "allowed_direction";

    private static final AllowedDirection DEFAULT_ALLOWED_DIRECTION = AllowedDirection.ONLY_VERTICAL;
    private static final Direction DEFAULT_DIRECTION = Direction.VERTICAL;
    /**
     * Theme name to hex colour; getThemeHex uses the "default" entry for any name missing from
     * this map.
     */
    private static HashMap<String, String> sThemeColors = new HashMap<>();
    static {
        sThemeColors.put("default", "#ffffff");
        sThemeColors.put("sepia", "#F7F1E4");
        sThemeColors.put("pink", "#F8B2BE");
        sThemeColors.put("green", "#CAEDCD");
        sThemeColors.put("night", "#141414");
        sThemeColors.put("black", "#000000");
        sThemeColors.put("skyblue", "#A7CCE4");
    }

    /**
     * These initial values only apply to the no-argument constructor; the Parcel and JSON
     * constructors overwrite all five fields.
     */
    private String fontName = "eudic-fontname-default";
    private int fontSize = 2;
    private boolean nightMode;
    private AllowedDirection allowedDirection = DEFAULT_ALLOWED_DIRECTION;
    private Direction direction = DEFAULT_DIRECTION;

    /**
     * The reads follow writeToParcel's order exactly: name, size, night-mode byte, allowed
     * direction, direction. Reordering either side shifts every later field.
     */
    protected Config(Parcel in) {
        this.fontName = in.readString();
        this.fontSize = in.readInt();
        this.nightMode = in.readByte() != 0;
        this.allowedDirection = parseAllowedDirection(CLASS_TAG, in.readString());
        this.direction = parseDirection(CLASS_TAG, in.readString());
    }

    /**
     * Writes only to the shared preferences, not to this object, so the theme is never part of the
     * parcel or the JSON form.
     */
    public static void saveReaderTheme(Context context, String theme) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(KEY_READER_THEME, theme).apply();
    }

    public String getFontName() {
        return fontName;
    }

    public AllowedDirection getAllowedDirection() {
        return allowedDirection;
    }

    public int getThemeColor(Context context) {
        // Color.parseColor turns the hex string into a packed ARGB int.
        return Color.parseColor(getThemeHex(context));
    }

    public Direction getDirection() {
        return direction;
    }

    public String getThemeHex(Context context) {
        // For example, a stored "sepia" returns its own entry, while a stored name absent from the
        // map returns the "default" entry.
        String key = getReaderTheme(context);
        if (sThemeColors.containsKey(key)) {
            return sThemeColors.get(key);
        } else {
            return sThemeColors.get("default");
        }
    }

    public int getFontSize() {
        return fontSize;
    }

    public boolean isNightMode() {
        return nightMode;
    }

    public String getReaderTheme(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_READER_THEME, "default");
    }

    /**
     * Both setters return this so that calls can be chained.
     */
    public Config setFontSize(int fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public Config setFontName(String fontName) {
        this.fontName = fontName;
        return this;
    }

    /**
     * The tag argument is not read. Unknown text, including an empty string, gives ONLY_VERTICAL,
     * and a null s makes the String switch throw NullPointerException.
     */
    public static AllowedDirection parseAllowedDirection(String tag, String s) {
        switch (s) {
            case "ONLY_VERTICAL":
                return AllowedDirection.ONLY_VERTICAL;
            case "ONLY_HORIZONTAL":
                return AllowedDirection.ONLY_HORIZONTAL;
            case "VERTICAL_AND_HORIZONTAL":
                return AllowedDirection.VERTICAL_AND_HORIZONTAL;
        }
        return DEFAULT_ALLOWED_DIRECTION;
    }

    /**
     * Same scheme as parseAllowedDirection: unknown text gives VERTICAL, and null throws
     * NullPointerException.
     */
    public static Direction parseDirection(String tag, String s) {
        switch (s) {
            case "VERTICAL":
                return Direction.VERTICAL;
            case "HORIZONTAL":
                return Direction.HORIZONTAL;
        }
        return DEFAULT_DIRECTION;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "Config{" +
                "font=" + fontName +
                ", fontSize=" + fontSize +
                ", nightMode=" + nightMode +
                ", allowedDirection=" + allowedDirection +
                ", direction=" + direction +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fontName);
        dest.writeInt(this.fontSize);
        dest.writeByte((byte) (nightMode ? 1 : 0));
        // The enums do not override toString, so these strings are the constant names the parse
        // methods match.
        dest.writeString(this.allowedDirection.toString());
        dest.writeString(this.direction.toString());
    }

    /**
     * The Parcelable machinery uses this to rebuild instances through the protected Parcel
     * constructor.
     */
    public static final Creator<Config> CREATOR = new Creator<Config>() {
        @Override
        public Config createFromParcel(Parcel in) {
            return new Config(in);
        }

        @Override
        public Config[] newArray(int size) {
            return new Config[size];
        }
    };

    public Config() {
    }

    /**
     * With org.json, a missing key gives "" from optString, 0 from optInt and false from
     * optBoolean. So an absent font yields an empty name rather than the field default, and absent
     * directions fall back to the default enums.
     */
    public Config(JSONObject object) {
        this.fontName = object.optString(KEY_FONT);
        this.fontSize = object.optInt(KEY_FONT_SIZE);
        this.nightMode = object.optBoolean(KEY_IS_NIGHT_MODE);
        this.allowedDirection = parseAllowedDirection(CLASS_TAG, object.optString(KEY_ALLOWED_DIRECTION));
        this.direction = parseDirection(CLASS_TAG, object.optString(KEY_DIRECTION));
    }


    /**
     * The constant names are the serialized form, so renaming one breaks reading values that were
     * stored earlier.
     */
    public enum Direction {
        VERTICAL,
        HORIZONTAL
    }

    public enum AllowedDirection {
        ONLY_VERTICAL,
        ONLY_HORIZONTAL,
        VERTICAL_AND_HORIZONTAL
    }
}
