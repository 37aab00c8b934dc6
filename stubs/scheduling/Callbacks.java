// Stand-in for Google datatransport's scheduling callbacks (named by storage.Scheduler only).
package scheduling;

public class Callbacks {
    public interface Callback2 {
    }
}
