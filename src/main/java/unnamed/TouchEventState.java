/*
 * Takes a snapshot of a motion event's classification, button state and meta state. It also
 * derives a numeric action type from the masked action and gesture classification, or from the
 * given handles when there is no event.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.List;

public final class TouchEventState {
   public byte actionType;
   public final EventHolder currentEventHolder;
   public final int buttonState;
   public final int metaState;
   public final int classification;
   public final List pointers;

   /**
    * Every read goes through currentEvent, so a null holder leaves classification, button and meta
    * state at 0.
    */
   public TouchEventState(List pointers, EventHolder eventHolder) {
      this.pointers = pointers;
      this.currentEventHolder = eventHolder;
      MotionEvent evt = this.currentEvent();
      this.classification = evt != null ? evt.getClassification() : 0;
      evt = this.currentEvent();
      this.buttonState = evt != null ? evt.getButtonState() : 0;
      evt = this.currentEvent();
      this.metaState = evt != null ? evt.getMetaState() : 0;
      evt = this.currentEvent();
      int type = 0;
      if (evt != null) {
         // Classification 3 is a two-finger swipe, 5 a pinch
         boolean isTwoFingerSwipe = evt.getClassification() == 3;
         boolean isPinch = evt.getClassification() == 5;
         // Swipe classification wins over pinch. Plain down, up and move map to 1, 2 and 3, and
         // unlisted actions keep 0.
         switch (evt.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
               type = isTwoFingerSwipe ? 10 : 1;
               break;
            case MotionEvent.ACTION_POINTER_DOWN:
               type = isTwoFingerSwipe ? 10 : isPinch ? 7 : 1;
               break;
            case MotionEvent.ACTION_UP:
               type = isTwoFingerSwipe ? 12 : 2;
               break;
            case MotionEvent.ACTION_POINTER_UP:
               type = isTwoFingerSwipe ? 12 : isPinch ? 9 : 2;
               break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_HOVER_MOVE:
               type = isTwoFingerSwipe ? 11 : isPinch ? 8 : 3;
               break;
            case MotionEvent.ACTION_SCROLL:
               type = 6;
               break;
            case MotionEvent.ACTION_HOVER_ENTER:
               type = 4;
               break;
            case MotionEvent.ACTION_HOVER_EXIT:
               type = 5;
               break;
            default:
               break;
         }
      } else {
         // With no event the type starts at 3. The scan stops at the first handle that is visible
         // (2) or, failing that, is an end handle (1).
         type = 3;
         int size = pointers.size();
         for (int i = 0; i < size; i++) {
            SelectionHandle pointer = (SelectionHandle) pointers.get(i);
            if (DiagnosticsScreenKt.isHandleVisible(pointer)) {
               type = 2;
               break;
            }
            if (DiagnosticsScreenKt.isEndHandle(pointer)) {
               type = 1;
               break;
            }
         }
      }
      this.actionType = (byte) type;
   }

   /**
    * Unwraps two holder levels to reach the event; returns null when no holder was given.
    */
   public final MotionEvent currentEvent() {
      EventHolder holder = this.currentEventHolder;
      if (holder != null) {
         return (MotionEvent) ((EventHolder) holder.value).value;
      }
      return null;
   }

}
