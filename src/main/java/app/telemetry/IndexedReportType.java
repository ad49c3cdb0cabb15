/*
 * Frame event whose type is chosen by a fixed index: 0 to 4 map to five specific types, and any
 * other value, negative ones included, gives REFERRER.
 */
package app.telemetry;

public final class IndexedReportType extends FrameEvent {
   public final int index;

   public IndexedReportType(BaseParams params, int index) {
      super(params);
      this.index = index;
   }

   @Override
   public final FrameType getType() {
      switch(this.index) {
      case 0:
         return FrameType.CCPA_DELETION;
      case 1:
         return FrameType.APP_STATE;
      case 2:
         return FrameType.CCPA_OPTOUT;
      case 3:
         return FrameType.CONSENT;
      case 4:
         return FrameType.PREVIOUS_SUCCESSFUL_REPORT;
      default:
         return FrameType.REFERRER;
      }
   }
}
