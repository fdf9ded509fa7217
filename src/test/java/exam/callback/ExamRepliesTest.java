/*
 * Feeds hand-built OkHttp responses straight into the exam callbacks' onResponse, with no network
 * involved, and records what reaches an ExamDataHelper.ResultCallback. For the categories and
 * collected-list callbacks, a reply that fails, is empty or can't be parsed arrives as a success
 * carrying null. The upload callback instead turns an empty body or an error status into a
 * failure, and stamps a parsed result with the current time.
 */
package exam.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.altatro.dict.model.CategoriesModel;
import com.altatro.dict.model.CollectedListModel;
import com.altatro.dict.model.UploadResultModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.data.exam.ExamDataHelper;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The question bank's server replies as ExamDataHelper's requests hand them on: categories and a submitted exam. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExamRepliesTest {

    /**
     * Response.Builder needs a request, protocol, code and message even though nothing is ever
     * sent. The message text follows the code.
     */
    private static Response reply(int code, String body) {
        return new Response.Builder()
                .request(new Request.Builder().url("http://localhost/exam").build())
                .protocol(Protocol.HTTP_1_1).code(code).message(code == 200 ? "OK" : "Server Error")
                .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
    }

    /**
     * Keeps successes and failures in arrival order, so a test can count what each reply produced.
     */
    private static final class Recorder<T> implements ExamDataHelper.ResultCallback<T> {
        final List<T> results = new ArrayList<>();
        final List<IOException> failures = new ArrayList<>();

        @Override
        public void onSuccess(T result) {
            results.add(result);
        }

        @Override
        public void onFailure(Call chain, IOException e) {
            failures.add(e);
        }
    }

    @Test
    public void categoriesAreParsedAndAnEmptyBrokenOrFailedReplyGivesNull() {
        Context context = RuntimeEnvironment.getApplication();
        Recorder<CategoriesModel[]> recorder = new Recorder<>();
        CategoriesCallback callback = new CategoriesCallback(context, 4, recorder);

        callback.onResponse(reply(200, "[{\"id\":\"c1\",\"title\":\"Reading\",\"count\":12,"
                + "\"sub_categories\":[{\"id\":\"c11\",\"title\":\"Part A\"}]}]"));
        CategoriesModel[] models = recorder.results.get(0);
        assertEquals(1, models.length);
        assertEquals("Reading", models[0].title);
        assertEquals(12, models[0].count);
        assertEquals("c11", models[0].sub_categories[0].id);

        callback.onResponse(reply(200, "[]"));
        callback.onResponse(reply(200, "{not json"));
        callback.onResponse(reply(500, "[{\"id\":\"c1\"}]"));
        // An empty array, malformed JSON and status 500 each still call onSuccess, with null, so
        // the results grow from 1 to 4 and failures stays empty.
        assertEquals(4, recorder.results.size());
        assertNull(recorder.results.get(1));
        assertNull(recorder.results.get(2));
        assertNull(recorder.results.get(3));
        assertTrue(recorder.failures.isEmpty());
    }

    @Test
    public void aSubmittedExamIsStampedAndAnEmptyOrFailedReplyIsAFailure() {
        Context context = RuntimeEnvironment.getApplication();
        Recorder<UploadResultModel> recorder = new Recorder<>();
        UploadResultCallback callback = new UploadResultCallback(context, recorder, "exam-1");
        callback.saveResult = false;

        // Read before the reply, so a createtime at or after this time shows that the callback
        // stamped the model, since the body has no such field.
        long before = System.currentTimeMillis();
        callback.onResponse(reply(200, "{\"exam_id\":\"e9\",\"simulation\":\"s1\"}"));
        UploadResultModel model = recorder.results.get(0);
        assertEquals("e9", model.exam_id);
        assertTrue(model.createtime >= before);

        callback.onResponse(reply(200, ""));
        callback.onResponse(reply(503, "{}"));
        // The empty body and the 503 both go to onFailure, so results stays at 1 and failures
        // reaches 2; the 503 failure's message carries the code.
        assertEquals(1, recorder.results.size());
        assertEquals(2, recorder.failures.size());
        assertTrue(recorder.failures.get(1).getMessage().contains("503"));
    }

    @Test
    public void aBrokenFailedOrLostCollectedListReplyStillAnswers() {
        Recorder<ArrayList<CollectedListModel>> recorder = new Recorder<>();
        com.altatro.tiku.api.httprequest.CollectedListCallback callback =
                new com.altatro.tiku.api.httprequest.CollectedListCallback(RuntimeEnvironment.getApplication(), recorder);
        callback.onResponse(reply(200, "{not json"));
        callback.onResponse(reply(500, "[]"));
        // Malformed JSON and status 500 both give onSuccess with null, while a transport failure
        // hands on the same exception instance, even with a null Call.
        assertEquals(2, recorder.results.size());
        assertNull(recorder.results.get(0));
        assertNull(recorder.results.get(1));
        IOException lost = new IOException("offline");
        callback.onFailure(null, lost);
        assertEquals(List.of(lost), recorder.failures);
    }
}
