// Stand-in for Google datatransport's scheduler executor configuration (named by storage.Scheduler only).
package scheduling;

public abstract class ExecutorConfig {
}
