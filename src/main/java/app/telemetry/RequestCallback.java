/*
 * Holds a reference to the NetworkRequest that installs it as its HTTP callback.
 */
package app.telemetry;

public final class RequestCallback implements HttpRequest.Callback {
    public final NetworkRequest networkRequest;

    public RequestCallback(final NetworkRequest networkRequest) {
        this.networkRequest = networkRequest;
    }
}
