/*
 * Immutable value holder that pairs a storage id with the context and event it belongs to. The
 * constructor rejects a null context or event, and equality compares against any EventRecord using
 * all three fields.
 */
package storage;

import transport.TransportContext;
import transport.TransportEvent;

final class PersistedEvent extends EventRecord {
  private final long eventId;
  private final TransportContext transportContext;
  private final TransportEvent event;

  PersistedEvent(long id, TransportContext transportContext, TransportEvent event) {
    this.eventId = id;
    if (transportContext == null) {
      throw new NullPointerException("Null transportContext");
    }
    this.transportContext = transportContext;
    if (event == null) {
      throw new NullPointerException("Null event");
    }
    this.event = event;
  }

  @Override
  public TransportEvent getEvent() {
    return event;
  }

  @Override
  public long getId() {
    return eventId;
  }

  @Override
  public TransportContext getTransportContext() {
    return transportContext;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any EventRecord, not only a PersistedEvent, so records from other subclasses with
    // the same id, context and event compare equal.
    if (o instanceof EventRecord) {
      EventRecord that = (EventRecord) o;
      return (this.eventId == that.getId())
          && (this.transportContext.equals(that.getTransportContext()))
          && (this.event.equals(that.getEvent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field in turn. The long id is folded to an int by
    // XORing its high and low halves, so the hash uses the same fields as equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((eventId >>> 32) ^ eventId);
    h$ *= 1000003;
    h$ ^= transportContext.hashCode();
    h$ *= 1000003;
    h$ ^= event.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "PersistedEvent{"
        + "id="
        + eventId
        + ", "
            + "transportContext="
            + transportContext + ", "
        + "event="
        + event
        + "}";
  }
}
