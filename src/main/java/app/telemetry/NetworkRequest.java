/*
 * Runs an HTTP request only when a URL is set and the network monitor reports a connection, and
 * otherwise does nothing. In every case it then cancels the request's timer and finishes the
 * request.
 */
package app.telemetry;

import android.util.Log;

import app.enums.FlagCodes;

public final class NetworkRequest<RequestObjectType, ResponseObjectType> extends HttpRequest {
    public Serializer requestInfo;
    public Serializer responseInfo;
    public byte[] body;
    public RequestListener listener;
    public ResponseObjectType response;

    @Override
    public final void execute() {
        final HttpRequest request = this;
        request.callback = new RequestCallback(this);
        final TimerController timerController = this.timerController;
        try {
            boolean canSend = (request.url != null) && NetworkStateMonitor.getInstance().networkState.connected;
            if (canSend) {
                // A method of 0, or one matching flag 1, is rewritten to 2 before sending.
                if (request.requestMethod == 0 || FlagCodes.matches(1, request.requestMethod)) {
                    request.requestMethod = 2;
                }
                sendRequest();
            }
        }
        catch (Exception ex) {
            // Errors are logged with their stack trace at level 6 instead of being thrown to the
            // caller.
            Logger.log(6, Log.getStackTraceString(ex));
            if (request.connection != null) {
                request.connection.getReadTimeout();
                request.connection.getConnectTimeout();
            }
            return;
        }
        finally {
            // The finally block runs after a send, a skipped send and the return in the catch
            // alike, so the timer cancel and finish always happen.
            timerController.cancelTimer();
            this.finish();
        }
    }
}
