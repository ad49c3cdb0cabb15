/*
 * Frame event wrapping an orientation payload with type APP_ORIENTATION; orientation is static, so
 * one value is shared by the whole class.
 */
package app.telemetry;

public final class AppOrientationEvent extends FrameEvent {
   public static int orientation;

   public AppOrientationEvent(OrientationPayload payload) {
      super(payload);
   }

   @Override
   public final FrameType getType() {
      return FrameType.APP_ORIENTATION;
   }
}
