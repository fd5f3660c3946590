package trade.juniu.stub;

// Stand-in for the app's backend, which can't be had here: it answers each API path from a JSON
// file under stubs/server/data (or from what a test gives it) and prints every request it gets.

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import trade.juniu.R;

public class StubServer {

    /** The folder of the seed data: one file per API path, holding the `data` part of the answer. */
    public static final File DATA = new File(System.getProperty("stub.data", "stubs/server/data"));

    private final MockWebServer mServer = new MockWebServer();
    private final Map<String, String> mAnswers = new HashMap<>();
    private final List<Request> mRequests = new ArrayList<>();

    /** One request the app sent: method, path without the leading slash and the query, query, body. */
    public static class Request {
        public final String method;
        public final String path;
        public final String query;
        public final String body;
        public final RecordedRequest raw;

        Request(RecordedRequest r) {
            URI uri = URI.create(r.getPath());
            this.method = r.getMethod();
            this.path = uri.getPath().replaceFirst("^/", "");
            this.query = uri.getRawQuery() == null ? "" : uri.getRawQuery();
            this.body = r.getBody().readUtf8();
            this.raw = r;
        }

        @Override
        public String toString() {
            return method + " " + path + (query.isEmpty() ? "" : "?" + query) + (body.isEmpty() ? "" : " " + body);
        }
    }

    /** Starts the server on the port that R.string.network_host names (this machine). */
    public static StubServer start() {
        URI host = URI.create(RuntimeEnvironment.getApplication().getString(R.string.network_host));
        StubServer stub = new StubServer();
        try {
            stub.mServer.start(InetAddress.getByName(host.getHost()), host.getPort());
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server can't listen on " + host, e);
        }
        return stub;
    }

    private StubServer() {
        mServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest recorded) {
                Request request = new Request(recorded);
                synchronized (mRequests) {
                    mRequests.add(request);
                }
                System.out.println("[server] " + request);
                return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                        .setBody(answerFor(request));
            }
        });
    }

    private String answerFor(Request request) {
        String answer;
        synchronized (mAnswers) {
            answer = mAnswers.get(request.method + " " + request.path);
            if (answer == null) answer = mAnswers.get(request.path);
        }
        if (answer != null) return answer;
        return envelope(0, "", readData(request.path));
    }

    private static String readData(String path) {
        File file = new File(DATA, path + ".json");
        if (!file.isFile()) return "null";
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String envelope(int code, String msg, String data) {
        return "{\"code\":" + code + ",\"msg\":" + com.alibaba.fastjson.JSON.toJSONString(msg) + ",\"data\":" + data + "}";
    }

    /** From now on the path (e.g. "v1/user/login", or "POST v1/user/login") answers with this data. */
    public StubServer answer(String path, String dataJson) {
        synchronized (mAnswers) {
            mAnswers.put(path, envelope(0, "", dataJson));
        }
        return this;
    }

    /** From now on the path answers with an error envelope (code 1) carrying this message. */
    public StubServer fail(String path, String msg) {
        synchronized (mAnswers) {
            mAnswers.put(path, envelope(1, msg, "null"));
        }
        return this;
    }

    /** The last request sent to the path, or null. */
    public Request takeRequest(String path) {
        synchronized (mRequests) {
            for (int i = mRequests.size() - 1; i >= 0; i--) {
                if (mRequests.get(i).path.equals(path)) return mRequests.get(i);
            }
        }
        return null;
    }

    /** Every request so far, oldest first. */
    public List<Request> requests() {
        synchronized (mRequests) {
            return new ArrayList<>(mRequests);
        }
    }

    public void shutdown() {
        try {
            mServer.shutdown();
        } catch (IOException ignored) {
        }
    }
}
