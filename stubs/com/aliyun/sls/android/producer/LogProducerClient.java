// Stand-in for the Aliyun SLS Android producer client (com.aliyun.sls.android.producer.LogProducerClient); it keeps the records instead of sending them.
package com.aliyun.sls.android.producer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LogProducerClient {
    public final LogProducerConfig config;
    /** Records in arrival order; logs come from several threads, so iterate it holding its lock. */
    public final List<Log> logs = Collections.synchronizedList(new ArrayList<>());

    public LogProducerClient(LogProducerConfig config) throws LogProducerException {
        if (config == null) {
            throw new LogProducerException("config is null");
        }
        this.config = config;
    }

    public void addLog(Log log, int flush) {
        // flush is ignored and nothing is returned, whereas the SLS producer's addLog returns a
        // LogProducerResult.
        logs.add(log);
    }
}
