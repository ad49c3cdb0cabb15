/*
 * Turns values delivered through ValueCallback into report frames and sends them through the
 * FrameReporter singleton. The type fixed at construction picks how the incoming object is cast
 * and which frame is built. A sink must only receive the kind of value that matches its type: 0 a
 * consent, 1 a StringPair, 2 origin info, 3 a session snapshot, and any other type a time zone ID
 * string.
 */
package app.telemetry;

import java.util.HashMap;

public final class DataSink implements ValueCallback {

    public final int type;

    public DataSink(int key) {
        this.type = key;
    }

    // the type selects which kind of value this sink turns into a frame
    @Override
    public final void accept(Object p) {
        switch(type) {
            case 0: {
                app.privacy.Consent consent = (app.privacy.Consent) p;

                // A null consent sends nothing and is logged; only its presence is checked, not
                // its contents, before the screen view frame is sent.
                if (consent == null) {
                    Logger.log(2, "Consent is null, do not send the frame.");
                    return;
                }

                ScreenViewFrame screenView = new ScreenViewFrame();
                IndexedReportType report = new IndexedReportType(screenView, 3);
                FrameReporter.getInstance().send(report);
            }
            break;
            case 1: {
                StringPair map = (StringPair) p;

                // A pair is sent when at least one side is non-empty. Both null or empty drops it,
                // while key "a" with a null value is still sent.
                if ((map.key != null && !map.key.isEmpty()) ||
                        (map.value != null && !map.value.isEmpty())) {
                    KeyValueFrame keyValueFrame = new KeyValueFrame(map.key, map.value);
                    FramePayload httpsFramePayload =
                            new FramePayload(keyValueFrame, 1);
                    FrameReporter.getInstance().send(httpsFramePayload);
                }
            }
            break;
            case 2: {
                HashMap parameters;
                ((OriginInfo) p).getClass();

                // A fresh map is made per call, so no parameters carry over between frames.
                parameters = new HashMap();
                parameters.put("fl.origin.attribute.version", null);

                int paramNum = parameters.size();
                if (paramNum > 10) {
                    Logger.log(2,
                            "MaxOriginParams exceeded: " +
                                    String.valueOf(paramNum));
                    parameters.clear();
                    parameters.put("fl.parameter.limit.exceeded", String.valueOf(paramNum));
                }

                OriginParamsFrame originFrame = new OriginParamsFrame(parameters);
                FramePayload httpsFramePayload =
                        new FramePayload(originFrame, 11);
                FrameReporter.getInstance().send(httpsFramePayload);
            }
            break;
            case 3: {
                SessionSnapshot info = (SessionSnapshot) p;

                // A null snapshot is skipped without logging, unlike the consent case.
                if (info != null) {
                    ActivityState details = info.settings;
                    // Launch state is 3 only when settings exist and are active; null settings
                    // count as inactive and give 1.
                    int launchState = details != null && details.active ? 3 : 1;
                    SessionInfoFrame sessionInfoFrame =
                            new SessionInfoFrame(info.sessionId,
                                    launchState,
                                    info.isForeground,
                                    info.state);

                    SessionInfoPayload httpsFramePayload =
                            new SessionInfoPayload(sessionInfoFrame);
                    FrameReporter.getInstance().send(httpsFramePayload);
                }
                }
            break;
            default:
                // The cast expects an ID string, such as the one TimeZoneUpdate passes; any other
                // object type throws ClassCastException.
                String timeZone = (String) p;
                TimeZoneFrame timeZoneFrame = new TimeZoneFrame(timeZone);
                FramePayload httpsFramePayload =
                        new FramePayload(timeZoneFrame, 5);
                FrameReporter.getInstance().send(httpsFramePayload);
        }
        return;
    }
}
