/*
 * Builds ContentValues rows and content URIs for what are presumably upload, result and failure
 * tables behind a content provider. Every column name, path segment and URI piece comes from
 * StringDecoder.decode at call time. The table URIs are rebuilt on each call from the package name
 * held by LocalStorage. getBaseUri instead returns a URI cached by init from a Context's
 * application package, and it throws until init has run.
 */
package app.provider;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.altatro.dict.LocalStorage;
import com.altatro.dict.model.UploadResultModel;

import app.callback.StringDecoder;

import app.json.JsonCodec;

public class UploadContract
{
    /**
     * Set only by init; both fields stay null until then.
     */
    private static String packageName;
    private static Uri baseUri;

    public static ContentValues createNameValues(String value)
    {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        return values;
    }

    public static ContentValues createPairValues(String key, String value)
    {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        return values;
    }

    /**
     * Serializes resultModel with JsonCodec before any column is filled; if serialization throws,
     * the trace is printed and null is returned, so callers must check for null before inserting.
     */
    public static ContentValues createResultValues(String qid, String resultId, UploadResultModel resultModel)
    {
        ContentValues values = new ContentValues();
        String json = null;

        try
        {
            JsonCodec jsonCodec = new JsonCodec();
            json = jsonCodec.toJson(resultModel);
        } catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }

        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), resultId);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), qid);
        // createtime is boxed to Long so ContentValues keeps it as an integer value.
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Long.valueOf(resultModel.createtime));
        return values;
    }

    /**
     * Takes JSON that is already serialized, and stores status and failureTimes as given with no
     * range check.
     */
    public static ContentValues createUploadValues(String qid, String resultId, String json, int status, long failureTimes, long createTime)
    {
        ContentValues values = new ContentValues();

        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), qid);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), resultId);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), createTime);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), failureTimes);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), status);
        return values;
    }

    /**
     * Nothing is cached: each call rebuilds the base from the current package name, and the table
     * URIs differ only in the appended path segment.
     */
    public static Uri uploadTableUri()
    {
        String uri = buildBaseUri();
        return Uri.parse(uri).buildUpon().appendPath(StringDecoder.decode(new byte[]{}, new byte[]{})).build();
    }

    public static Uri resultTableUri()
    {
        String uri = buildBaseUri();
        return Uri.parse(uri).buildUpon().appendPath(StringDecoder.decode(new byte[]{}, new byte[]{})).build();
    }

    public static Uri failureTableUri()
    {
        String uri = buildBaseUri();
        return Uri.parse(uri).buildUpon().appendPath(StringDecoder.decode(new byte[]{}, new byte[]{})).build();
    }

    /**
     * Wraps LocalStorage's package name between two decoded pieces.
     */
    private static String buildBaseUri()
    {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + LocalStorage.sharedInstance().getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Throws NullPointerException rather than returning null when init has not been called yet.
     */
    public static Uri getBaseUri()
    {
        if (baseUri == null)
        {
            throw new NullPointerException();
        }
        return baseUri;
    }

    /**
     * Takes the package name from the application context, so the result is the same whichever
     * Context is passed; must run before getBaseUri.
     */
    public static void init(Context context)
    {
        packageName = context.getApplicationContext().getPackageName();
        baseUri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName);
    }
}
