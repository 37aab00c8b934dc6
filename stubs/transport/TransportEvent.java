// Stand-in for Google datatransport's transport event type (named by storage/ only).
package transport;

public abstract class TransportEvent {
}
