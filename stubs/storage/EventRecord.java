// Stand-in for the stored-event base type of Google's datatransport storage (named by storage/ only).
package storage;

import transport.TransportContext;
import transport.TransportEvent;

public abstract class EventRecord {
    public abstract long getId();

    public abstract TransportContext getTransportContext();

    public abstract TransportEvent getEvent();
}
