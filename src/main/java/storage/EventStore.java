/*
 * Declares storage for transport events grouped by TransportContext, meant to be used from worker
 * threads. It covers storing one event or a batch, loading and deleting events, checking for
 * pending work, and keeping a per-context next-call time in milliseconds.
 */
package storage;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.io.Closeable;

import transport.TransportContext;
import transport.TransportEvent;

@WorkerThread
public interface EventStore extends Closeable {
  Iterable<TransportContext> getAllContexts();

  @Nullable
  EventRecord persist(TransportContext transportContext, TransportEvent event);

  void persistBatch(Iterable<EventRecord> transportContext);

  Iterable<EventRecord> loadEvents(TransportContext transportContext);

  void deleteEvents(Iterable<EventRecord> ids);

  boolean hasPendingEvents(TransportContext transportContext);

  long getNextCallTime(TransportContext transportContext);

  void setNextCallTime(TransportContext transportContext, long timestampMs);

  int cleanUp();
}
