/*
 * Contract for a report frame: type, version, timing, name, enabled flag and payload.
 */
package app.telemetry;

public interface ReportSource {
   FrameType getType();

   byte getVersion();

   long getTimestamp();

   long getDuration();

   String getName();

   boolean isEnabled();

   BaseParams getPayload();
}
