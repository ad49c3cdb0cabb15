/*
 * Pipeline stage that forwards each report to its parent and keeps copies by frame type: the
 * newest report for each session type, and every report for origin attributes. When a FLUSH_FRAME
 * report arrives, all kept reports are forwarded again, so the next stage gets the current session
 * picture after each flush. Each report is stored inside a task passed to submit, not on the
 * caller's thread.
 */
package app.telemetry;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class SessionDataStore extends FrameProcessor {
    /**
     * Types kept as growing lists, with every report appended.
     */
    public static final FrameType[] originFrameTypes = {FrameType.ORIGIN_ATTRIBUTE};
    /**
     * Types for which only the latest report is kept; a newer report replaces the older one.
     */
    public static final FrameType[] sessionFrameTypes = {
            FrameType.SESSION_INFO,
            FrameType.APP_INFO,
            FrameType.REPORTED_ID,
            FrameType.DEVICE_PROPERTIES,

            FrameType.NOTIFICATION,
            FrameType.REFERRER,
            FrameType.LAUNCH_OPTIONS,
            FrameType.CONSENT,

            FrameType.APP_STATE,
            FrameType.NETWORK,
            FrameType.LOCALE,
            FrameType.TIMEZONE,

            FrameType.APP_ORIENTATION,
            FrameType.DYNAMIC_SESSION_INFO,
            FrameType.LOCATION,
            FrameType.USER_ID,

            FrameType.BIRTHDATE,
            FrameType.GENDER
    };
    /**
     * Map keys are registered with null values in the constructor. containsKey on these maps
     * decides whether a type is kept, so a type in neither array is forwarded but never stored.
     */
    public final EnumMap<FrameType, List<ReportSource>> listsByType;
    public final EnumMap<FrameType, ReportSource> latestByType;

    public SessionDataStore(Pipeline pipeline) {
        super(pipeline);
        this.latestByType = new EnumMap(FrameType.class);
        this.listsByType = new EnumMap(FrameType.class);
        // Seeding null values registers the tracked types before any report arrives.
        for (FrameType frameType : sessionFrameTypes) {
            this.latestByType.put(frameType, null);
        }
        for (FrameType frameType : originFrameTypes) {
            this.listsByType.put(frameType, null);
        }
    }

    public final void handle(final ReportSource report) {
        submit(new SafeTask() {
            public final void execute() {
                SessionDataStore sessionDataStore = SessionDataStore.this;
                // Each report goes downstream before it is stored, so a flush frame itself is
                // forwarded before the replay it triggers.
                sessionDataStore.forward(report);

                FrameType type = report.getType();
                // The new list is used only while the type's entry is still null; after that,
                // reports are appended to the existing list in place.
                List list = new ArrayList();

                if (SessionDataStore.this.latestByType.containsKey(type)) {
                    SessionDataStore.this.latestByType.put(type, report);
                }
                if (SessionDataStore.this.listsByType.containsKey(type)) {
                    if (SessionDataStore.this.listsByType.get(type) != null) {
                        list = (List) SessionDataStore.this.listsByType.get(type);
                    }
                    list.add(report);
                    SessionDataStore.this.listsByType.put(type, list);
                }

                // a flush frame replays every retained frame downstream
                if (FrameType.FLUSH_FRAME.equals(report.getType())) {
                    // The latest-per-type reports are replayed first, in EnumMap key order,
                    // followed by each origin list in arrival order. For example, after one
                    // SESSION_INFO and two ORIGIN_ATTRIBUTE reports, a flush forwards the session
                    // info and then both origin reports. Nothing is cleared, so every later flush
                    // replays them again.
                    for (Map.Entry entry1 : latestByType.entrySet()) {
                        ReportSource value = (ReportSource) entry1.getValue();
                        if (value != null) {
                            SessionDataStore.this.forward(value);
                        }
                    }
                    for (Map.Entry entry : listsByType.entrySet()) {
                        List list1 = (List) entry.getValue();
                        if (list1 != null) {
                            int size = list1.size();
                            if (size != 0) {
                                for (int i = 0; i < size; i++) {
                                    ReportSource event = (ReportSource) list1.get(i);
                                    forward(event);
                                }
                            }
                        }
                    }
                }
            }
        });
    }
}
