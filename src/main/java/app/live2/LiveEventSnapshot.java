/*
 * Immutable record of one live event's id, paused flag, status, state and sequence; the
 * constructor takes status before sequence and state.
 */
package app.live2;

public final class LiveEventSnapshot {
   public final long id;
   public final boolean paused;
   public final String state;
   public final String status;
   public final Long sequence;

   public LiveEventSnapshot(long id, boolean paused, String status, Long sequence, String state) {
      this.id = id;
      this.paused = paused;
      this.status = status;
      this.sequence = sequence;
      this.state = state;
   }
}
