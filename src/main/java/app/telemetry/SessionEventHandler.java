/*
 * Maps session state events to report frames. States 1 and 2 send a session state frame at index
 * 2, false for 1 and true for 2. State 3 sends a report-extras frame at index 0, and any other
 * state sends nothing.
 */
package app.telemetry;

public final class SessionEventHandler implements ValueCallback<SessionStateEvent> {

    @Override
    public final void accept(SessionStateEvent value) {
        switch (value.state) {
            case 1: {
                SessionStateFrame stateFrame = new SessionStateFrame(false, 0);
                IndexedReportType report = new IndexedReportType(stateFrame, 2);
                FrameReporter.getInstance().send(report);
                break;
            }
            case 2: {
                SessionStateFrame stateFrame = new SessionStateFrame(true, 0);
                IndexedReportType report = new IndexedReportType(stateFrame, 2);
                FrameReporter.getInstance().send(report);
                break;
            }
            case 3: {
                IndexedReportType report =
                        new IndexedReportType(new ReportExtras(), 0);

                FrameReporter.getInstance().send(report);
                break;
            }
        }
    }
}
