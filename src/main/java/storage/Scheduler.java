/*
 * Contract for starting a scheduler and queueing named, delayed Callback2 jobs.
 */
package storage;

import scheduling.Callbacks;
import scheduling.ExecutorConfig;

public interface Scheduler {
  void start();

  ExecutorConfig getExecutor();

  void schedule(long delay, Callbacks.Callback2 job, String name);
}
