package app.telemetry;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One HTTP request to url. requestMethod 2 is POST, any other value GET.
 */
public abstract class HttpRequest {
    public interface Callback {
    }

    public Callback callback;
    /**
     * Built during field initialization, before any subclass constructor has run.
     */
    public TimerController timerController = new TimerController(this);
    public String url;
    public int requestMethod;
    public HttpURLConnection connection;

    public abstract void execute();

    public void sendRequest() throws IOException {
        connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(requestMethod == 2 ? "POST" : "GET");
        // getResponseCode sends the request and waits for the status line; the response stays on
        // connection.
        connection.getResponseCode();
    }

    public void finish() {
        if (connection != null) {
            // Does nothing when sendRequest never opened a connection.
            connection.disconnect();
        }
    }
}
