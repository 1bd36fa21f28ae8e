/*
 * Runs each of the app's request classes against a local StubServer through a real Volley queue
 * under Robolectric. start() boots the server and builds ApiUrls over a context whose base_url
 * names the server's port, then starts a cache-less queue; stop() tears both down. Each test goes
 * through send(), which queues the request and pumps the main looper until onAnswer or onError
 * stores its value in answer, then casts that value to the type it expects.
 */
package app.network2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Looper;

import app.dashboard.callbacks.ApiUrls;
import app.data.BearerJsonRequest;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.evravex.renlavex.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/** The app's request classes sent to the stand-in server through a Volley queue. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestsTest {
    private StubServer server;
    private RequestQueue queue;
    private ApiUrls urls;
    /**
     * Written by whichever listener fires first; JUnit makes a fresh instance per test, so it
     * starts null and send() uses null to mean no answer yet.
     */
    private Object answer;
    private final Response.Listener<Object> onAnswer = value -> answer = value;
    private final Response.ErrorListener onError = error -> answer = error;

    @Before
    public void start() {
        server = StubServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        String base = "http://localhost:" + server.port();
        // The URL helpers read base_url from the context they are given: this one names the server's port.
        Resources resources = new Resources(app.getAssets(), app.getResources().getDisplayMetrics(), app.getResources().getConfiguration()) {
            @Override
            public String getString(int id) {
                // Only base_url is redirected; every other string id still comes from the app's
                // own resources.
                return id == R.string.base_url ? base : super.getString(id);
            }
        };
        urls = new ApiUrls(new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return resources;
            }
        });
        // NoCache makes every send reach the server, and HurlStack sends over HttpURLConnection;
        // without start() the dispatcher threads never run and no callback comes.
        queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
        queue.start();
    }

    @After
    public void stop() {
        // The queue's dispatchers stop first, then the server.
        queue.stop();
        server.stop();
    }

    /** Sends the request and runs the main looper until one of its callbacks has been called. */
    private Object send(Request<?> request) throws InterruptedException {
        queue.add(request);
        // The deadline is 10 s; if no callback fires by then, send returns null and the test fails
        // on the null result.
        long end = System.currentTimeMillis() + 10000;
        while (answer == null && System.currentTimeMillis() < end) {
            // Volley delivers answers through a handler on the main looper, which Robolectric runs
            // only when idled, so the listeners fire here.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return answer;
    }

    @Test
    public void jsonRequestPostsItsBodyAndDeliversTheParsedAnswer() throws Exception {
        JSONObject body = new JSONObject().put("username", "holder@acme.example").put("password", "Passw0rd!").put("bankName", "demobank");
        // Method 1 is Volley's POST.
        JSONObject result = (JSONObject) send(new JsonRequest2(1, urls.baseUrl() + "/auth/password", body, onAnswer, onError));
        assertEquals("OTP", result.getString("authMethod"));
        assertTrue(!result.getString("requestId").isEmpty());
    }

    @Test
    public void stringRequestDeliversTheBodyText() throws Exception {
        String result = (String) send(new StringRequest(urls.baseUrl() + "/meta/:getResetPwdQuestionnaire", onAnswer, onError));
        // The body text is the failure message, so a miss shows what the server sent.
        assertTrue(result, result.contains("SECURITY_QUESTIONS"));
    }

    @Test
    public void bearerRequestWithoutALiveTokenReachesTheErrorListenerWith401() throws Exception {
        JSONObject body = new JSONObject().put("newPassword", "N3wPassw0rd!").put("email", "holder@acme.example");
        // For a non-2xx status Volley calls the ErrorListener, and networkResponse carries the
        // status and body read below.
        VolleyError error = (VolleyError) send(new BearerJsonRequest(urls.apiV2Url() + "/userAuth/changepwd", body, onAnswer, onError, "stale"));
        assertEquals(401, error.networkResponse.statusCode);
        // The token went out as a Bearer header: the server names it expired rather than missing.
        String message = new JSONObject(new String(error.networkResponse.data, StandardCharsets.UTF_8)).getString("message");
        assertTrue(message, message.contains("expired"));
    }
}
