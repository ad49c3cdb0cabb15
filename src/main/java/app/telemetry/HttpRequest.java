package app.telemetry;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One HTTP request to url. requestMethod 2 is POST, any other value GET.
 */
public class HttpRequest {
    public interface Callback {
    }

    public Callback callback;
    public TimerController timerController = new TimerController(this);
    public String url;
    public int requestMethod;
    public HttpURLConnection connection;

    public void execute() {
        try {
            sendRequest();
        } catch (IOException e) {
            Logger.logThrowable(5, "Request to " + url + " failed.", e);
        } finally {
            timerController.cancelTimer();
            finish();
        }
    }

    public void sendRequest() throws IOException {
        connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(requestMethod == 2 ? "POST" : "GET");
        connection.getResponseCode();
    }

    public void finish() {
        if (connection != null) {
            connection.disconnect();
        }
    }
}
