/*
 * Stateless helpers for a book reader, exposed through a single shared instance. Most methods
 * classify a path by its case-insensitive file suffix, and isEpub can also look inside a zip
 * container for an EPUB mimetype entry. The rest are small one-shot utilities: a native unzip
 * call, date formatting from a seconds timestamp, a text share chooser, Rect-to-JSON conversion, a
 * mapping from highlight names to colours, and loading and saving reader settings as JSON under
 * the "config" preference key. Only those two config methods share state, and that state is the
 * stored preference string.
 */
package app.reader2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;

import com.altatro.teltano.Config;
import com.altatro.teltano.R;
import com.altatro.teltano.util.JniApi;

import annotations.NonNull;
import annotations.Nullable2;

import kotlin.io.ByteStreamsKt;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import runtime.Metadata;

import org.json.JSONException;
import org.json.JSONObject;

import compat.ContextCompat;

@Metadata("SMAP\nEpubUtil.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EpubUtil.kt\ncom/altatro/teltano/util/EpubUtil\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,144:1\n1#2:145\n*E\n")
public final class FileTypes {
    /**
     * The one shared instance; the private constructor below stops any other from being created,
     * and the methods keep no fields, so any caller can use it.
     */
    @NonNull
    public static final FileTypes INSTANCE = new FileTypes();

    private FileTypes() {
    }

    /**
     * Every isXxx check follows the same steps: lower-case the path using the default locale, then
     * test the suffix, including its dot. For example, "Book.TXT" becomes "book.txt" and returns
     * true; "book.txt.bak" returns false.
     */
    public final boolean isTxt(@NonNull String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        String lowerCase = path.toLowerCase(Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return StringsKt.endsWith(lowerCase, ".txt", false);
    }

    public final boolean isMobi(@NonNull String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        String lowerCase = path.toLowerCase(Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return StringsKt.endsWith(lowerCase, ".mobi", false);
    }

    public final boolean isAzw3(@NonNull String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        String lowerCase = path.toLowerCase(Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return StringsKt.endsWith(lowerCase, ".azw3", false);
    }

    public final boolean isFb2(@NonNull String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        String lowerCase = path.toLowerCase(Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return StringsKt.endsWith(lowerCase, ".fb2", false);
    }

    public final boolean isChm(@NonNull String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        String lowerCase = path.toLowerCase(Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return StringsKt.endsWith(lowerCase, ".chm", false);
    }

    public final boolean isUmd(@NonNull String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        String lowerCase = path.toLowerCase(Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return StringsKt.endsWith(lowerCase, ".umd", false);
    }

    public final boolean isPdf(@NonNull String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        String lowerCase = path.toLowerCase(Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return StringsKt.endsWith(lowerCase, ".pdf", false);
    }

    public final boolean isDocx(@NonNull String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        String lowerCase = path.toLowerCase(Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return StringsKt.endsWith(lowerCase, ".docx", false);
    }

    public final boolean isCbz(@NonNull String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        String lowerCase = path.toLowerCase(Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return StringsKt.endsWith(lowerCase, ".cbz", false);
    }

    public final boolean isDjvu(@NonNull String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        String lowerCase = path.toLowerCase(Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return StringsKt.endsWith(lowerCase, ".djvu", false);
    }

    /**
     * Matches only the short ".md" suffix, so a longer ending such as ".markdown" returns false.
     */
    public final boolean isMarkdown(@NonNull String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        String lowerCase = path.toLowerCase(Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return StringsKt.endsWith(lowerCase, ".md", false);
    }

    /**
     * Checks the name first, which costs nothing; it opens the file only when checkZip is true and
     * the name does not match.
     */
    public final boolean isEpub(@NonNull String path, boolean checkZip) {
        Intrinsics.checkNotNullParameter(path, "path");
        String lowerCase = path.toLowerCase(Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // Unlike the other suffix checks, this one tests "epub" with no leading dot, so any
        // lower-cased path ending in those four letters is accepted.
        if (StringsKt.endsWith(lowerCase, "epub", false)) {
            return true;
        }
        if (!checkZip) {
            return false;
        }
        File file = new File(path);
        // A missing path, an empty file or a directory returns false before any zip reading is
        // attempted.
        if (!file.exists() || file.length() == 0 || !file.isFile()) {
            return false;
        }
        // Otherwise look for the EPUB "mimetype" entry inside the zip container
        boolean isEpubMime = false;
        try {
            ZipInputStream zin = new ZipInputStream(new FileInputStream(path));
            // Entries are read in order until the first one named exactly "mimetype"; if the
            // archive has no such entry, the loop ends at the null entry and the result stays
            // false.
            while (true) {
                ZipEntry entry = zin.getNextEntry();
                if (entry == null) {
                    break;
                }
                String entryName = entry.getName();
                Intrinsics.checkNotNullExpressionValue(entryName, "getName(...)");
                if (Intrinsics.areEqual(entryName, "mimetype")) {
                    // readBytes consumes the rest of the current entry. Its whole UTF-8 content
                    // must equal the string exactly, so any extra character, such as a trailing
                    // newline, gives false.
                    isEpubMime = Intrinsics.areEqual("application/epub+zip", new String(ByteStreamsKt.readBytes(zin), Charsets.UTF_8));
                    break;
                }
            }
            zin.close();
            return isEpubMime;
        } catch (Exception e) {
            e.printStackTrace();
            return isEpubMime;
        }
    }

    /**
     * Passes both paths straight to the native unzip routine along with the fixed false and
     * empty-string arguments, and returns the boolean it reports.
     */
    public final boolean unzip(@NonNull String zipFileString, @NonNull String outPathString) {
        Intrinsics.checkNotNullParameter(zipFileString, "zipFileString");
        Intrinsics.checkNotNullParameter(outPathString, "outPathString");
        return JniApi.unZipFile(zipFileString, outPathString, false, "");
    }

    @SuppressLint({"SimpleDateFormat"})
    @NonNull
    public final String formatDate(@NonNull String dataFormat, long timeStampSeconds) {
        Intrinsics.checkNotNullParameter(dataFormat, "dataFormat");
        // A zero timestamp is treated as "no date" and yields an empty string instead of the 1970
        // epoch date.
        if (timeStampSeconds == 0) {
            return "";
        }
        // The argument is in seconds and Date needs milliseconds, so it is multiplied by 1000:
        // 86400 becomes 86,400,000 ms, one day after the epoch. That instant is then rendered in
        // the default time zone. An invalid pattern makes SimpleDateFormat throw
        // IllegalArgumentException.
        String format = new SimpleDateFormat(dataFormat).format(new Date(timeStampSeconds * 1000));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public final void shareText(@NonNull Context context, @Nullable2 String shareText) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Builds an ACTION_SEND intent of type text/plain that carries the text as EXTRA_TEXT.
        // Wrapping it in a chooser makes the user pick the target app, and the chooser title comes
        // from a string resource.
        Intent shareIntent = new Intent();
        shareIntent.setAction("android.intent.action.SEND");
        shareIntent.putExtra("android.intent.extra.TEXT", shareText);
        shareIntent.setType("text/plain");
        context.startActivity(Intent.createChooser(shareIntent, context.getResources().getText(R.string.stringRes2131822928)));
    }

    @NonNull
    public final String rectToJson(@NonNull Rect rect) throws JSONException {
        Intrinsics.checkNotNullParameter(rect, "rect");
        JSONObject obj = new JSONObject();
        obj.put("x", rect.left);
        obj.put("y", rect.top);
        obj.put("width", rect.width());
        obj.put("height", rect.height());
        String jSONObject = obj.toString();
        Intrinsics.checkNotNullExpressionValue(jSONObject, "toString(...)");
        return jSONObject;
    }

    @NonNull
    public final Config loadConfig(@Nullable2 Context context) {
        // Reads the JSON string that saveConfig writes. When nothing is stored or the text is not
        // valid JSON, a default Config is returned instead, so callers always get a non-null
        // value.
        String jsonText = PreferenceStore.getString(context, "config", null);
        if (jsonText != null) {
            try {
                JSONObject obj = new JSONObject(jsonText);
                return new Config(obj);
            } catch (JSONException e) {
                e.printStackTrace();
                return new Config();
            }
        }
        return new Config();
    }

    public final void saveConfig(@Nullable2 Context context, @NonNull Config config) {
        Intrinsics.checkNotNullParameter(config, "config");
        // Writes five fields: the font name, font size, night-mode flag, and both direction values
        // as their toString() text. The result replaces the single "config" preference. If a JSON
        // error occurs, it is printed and nothing is stored.
        JSONObject obj = new JSONObject();
        try {
            obj.put("font", config.getFontName());
            obj.put("font_size", config.getFontSize());
            obj.put("is_night_mode", config.isNightMode());
            obj.put("allowed_direction", config.getAllowedDirection().toString());
            obj.put("direction", config.getDirection().toString());
            PreferenceStore.putString(context, "config", obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final int getHighlightColor(@NonNull Context context, @NonNull String type, boolean isNightMode) {
        int colorId;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(type, "type");
        // Each plain colour name and its "highlight-" prefixed form select the same day/night pair
        // of colour resources; for example, "blue" and "highlight-blue" resolve to the same
        // colour. The isNightMode flag picks one resource of the pair.
        switch (type) {
            case "orange":
                colorId = isNightMode ? R.color.colorId2131100030 : R.color.colorId2131100029;
                break;
            case "violet":
                colorId = isNightMode ? R.color.colorId2131100036 : R.color.colorId2131100035;
                break;
            case "yellow":
                colorId = isNightMode ? R.color.colorId2131100038 : R.color.colorId2131100037;
                break;
            case "red":
                colorId = isNightMode ? R.color.colorId2131100034 : R.color.colorId2131100033;
                break;
            case "blue":
                colorId = isNightMode ? R.color.colorId2131100026 : R.color.colorId2131100025;
                break;
            case "pink":
                colorId = isNightMode ? R.color.colorId2131100032 : R.color.colorId2131100031;
                break;
            case "green":
                colorId = isNightMode ? R.color.colorId2131100028 : R.color.colorId2131100027;
                break;
            case "highlight-blue":
                colorId = isNightMode ? R.color.colorId2131100026 : R.color.colorId2131100025;
                break;
            case "highlight-pink":
                colorId = isNightMode ? R.color.colorId2131100032 : R.color.colorId2131100031;
                break;
            case "highlight-orange":
                colorId = isNightMode ? R.color.colorId2131100030 : R.color.colorId2131100029;
                break;
            case "highlight-violet":
                colorId = isNightMode ? R.color.colorId2131100036 : R.color.colorId2131100035;
                break;
            case "highlight-yellow":
                colorId = isNightMode ? R.color.colorId2131100038 : R.color.colorId2131100037;
                break;
            case "highlight-red":
                colorId = isNightMode ? R.color.colorId2131100034 : R.color.colorId2131100033;
                break;
            case "highlight-green":
                colorId = isNightMode ? R.color.colorId2131100028 : R.color.colorId2131100027;
                break;
            // Any other name, including an empty one, falls back to the same pair as "yellow".
            default:
                colorId = isNightMode ? R.color.colorId2131100038 : R.color.colorId2131100037;
                break;
        }
        return ContextCompat.getColor(context, colorId);
    }
}
