/*
 * Produces the HTML explanation of a dictionary entry and hands it to a
 * DictLookup.ExplainCallback. A network response body goes through parseExplain, which renders the
 * JSON via JniApi; if that does not end with statusCode 1, the entry is rendered from local data
 * instead. loadExplain also renders locally, but passes no sections. If local rendering returns
 * the decoded error marker, a built-in error page replaces it and the callback gets success false.
 * dbIndex, type, sections and callback are fixed in the constructor and shared by every path, and
 * every delivery goes through AppExecutor.instance.post.
 */
package app.search2;

import android.content.Context;
import android.text.TextUtils;

import com.altatro.dict.DBIndex;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.dict.util.JniApi;

import app.env.EuApplication;
import app.codec.Decryptor;
import app.util.AppExecutor;
import app.callback.DictLookup;

import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;

import org.json.JSONObject;

import app.net.Request;

public class ExplainLoader extends Request {

    public DictLookup.ExplainCallback callback;
    public boolean cgEnabled;
    public int type;
    public DBIndex dbIndex;
    public int[] sections;

    public ExplainLoader(Context mContext, final DBIndex dbIndex,
    final int type, final int[] sections, DictLookup.ExplainCallback callback) {
        this.dbIndex = dbIndex;
        this.type = type;
        this.callback = callback;
        this.sections = sections;

        // Bit mask 8 of the tag sets cgEnabled: tag 9 gives 9 & 8 = 8, so true; tag 7 gives 0 and
        // the field stays false.
        if ((dbIndex.tag & 8) != 0) {
            cgEnabled = true;
        }
    }

    /**
     * Returns an explain with statusCode 1 once JSON or local rendering has finished. Any
     * exception, such as a missing JSON key, is swallowed and the partly filled object is
     * returned, which onResponse then treats as a format error.
     */
    private static HtmlExplain parseExplain(DBIndex dbIndex, String responseBody, int type, int[] sections) {
        HtmlExplain explain = new HtmlExplain();
        try {
            if (!TextUtils.isEmpty(responseBody)) {
                JSONObject dataObject = new JSONObject(responseBody);
                explain.word = dataObject.getString(
                        Decryptor.decrypt(
                                new byte[]{},
                                new byte[]{}
                        ));
                int dict_found = dataObject.getInt(
                        Decryptor.decrypt(
                                new byte[]{},
                                new byte[]{}
                        ));
                // A non-zero match count marks success. CG indexes use the CG renderer; others use
                // the full renderer with type, sections and the negation of a boolean preference
                // that defaults to true.
                if (dict_found != 0) {
                    explain.statusCode = 1;
                    if (dbIndex.isCg()) {
                        explain.html = JniApi.getCGExplainJson(responseBody,
                                explain.word, JniApi.isCht, false);
                    } else {
                        explain.html = JniApi.getHTMLExplainJson(JniApi.ptr_DicLib(), JniApi.ptr_cg(), JniApi.ptr_Customize(),
                                dbIndex, explain, responseBody, explain.expSection, explain.olnData, JniApi.isCht, type, sections,
                                !EuApplication.preferences.getBoolean(Decryptor.decrypt(
                                        new byte[]{},
                                        new byte[]{}
                                ), true));
                    }
                }

            }
            // JSON 分析失败 或者 JSON解析单词没找到.
            if (explain.statusCode != 1) {
                // Reached for an empty body or a zero match. The local renderer gets the same
                // sections, and its output is accepted as shown with no error-marker check.
                explain.html = JniApi.getHTMLExplain(JniApi.ptr_DicLib(), JniApi.ptr_cg(), JniApi.ptr_Customize(),
                        dbIndex, explain, explain.expSection, explain.olnData, JniApi.isCht, type, sections,
                        !EuApplication.preferences.getBoolean(Decryptor.decrypt(
                                new byte[]{},
                                new byte[]{}
                        ), true));
                explain.statusCode = 1; // 只要不出错那么显示就是正常的.
            }
        } catch (Exception ignore) {
        }
        return explain;
    }

    public void loadExplain(boolean shouldSubCount) {
        // Callers that pass true, as the retry button does, raise the shared static
        // DictLookup.failureCount; both internal fallbacks pass false.
        if (shouldSubCount)
            DictLookup.failureCount++;
        HtmlExplain explain = new HtmlExplain();
        // Passes null instead of sections, unlike parseExplain.
        explain.html = JniApi.getHTMLExplain(
                JniApi.ptr_DicLib(), JniApi.ptr_cg(), JniApi.ptr_Customize(),
                dbIndex, explain, explain.expSection, explain.olnData, JniApi.isCht,
                type, null,
                !EuApplication.preferences.getBoolean(Decryptor.decrypt(
                        new byte[]{},
                        new byte[]{}
                ), true));
        // An exact match with the decoded marker string is the only local failure signal here.
        boolean localError = explain.html.equals(Decryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ));
        // Without a callback the rendering still runs, but nothing is delivered.
        if (callback == null)
            return;
        if (!localError) {
            AppExecutor.instance.post(() -> callback.onResult(true, dbIndex, explain));
        } else {
            explain.statusCode = -1;
            explain.html = "<!doctype html><html><head>\t<title>error</title>" +
                    "\t<meta charset=\"utf-8\">" +
                    "\t<meta name=\"viewport\" content=\"width=device-width, minimum-scale=1.0, " +
                    "initial-scale=1.0, user-scalable=no\">" +
                    "\t<style type=\"text/css\">" +
                    "\tbody{text-align: center; padding:170px 20px 0 20px; }" +
                    "\tp{color:#484848; }" +
                    "\ta{font-size:15px; color:#3c78e7; }" +
                    "\t</style></head><body>" +
                    "\t<p>获取单词内容失败，可能是网络异常或无法连接服务器。</p>" +
                    "\t<a onclick='window.location=\"cmd://dict/refresh\"'>刷新页面</a> " +
                    "<br><p>您也可以下载离线词库。</p> " +
                    "<a onclick='window.location=\"cmd://install_dict\"'>下载离线词库</a></body></html>";
            AppExecutor.instance.post(() -> callback.onResult(false, dbIndex, explain));
        }
    }

    @Override
    public void onResponse(Response response) {
        HtmlExplain explain;
        try {
            // An IOException while reading the body is only printed, so the callback hears nothing
            // for this request.
            String responseBody = response.body().string();
            explain = parseExplain(dbIndex, responseBody, type, sections);
            // Any other status, including one left by a swallowed parse exception, falls back to
            // local rendering.
            if (explain.statusCode == 1) {
                if (callback != null) {
                    AppExecutor.instance.post(() -> callback.onResult(true, dbIndex, explain));
                }
            } else {
                //数据格式出错
                loadExplain(false);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call chain, IOException e) {
        // The local fallback is posted to AppExecutor rather than run inline in this callback.
        AppExecutor.instance.post(() -> loadExplain(false));
    }
}
