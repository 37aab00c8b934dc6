// Stand-in for Google datatransport's TransportContext (named by storage/ only).
package transport;

public abstract class TransportContext {
}
