// Stand-in for the linkpark abtest SDK's log sink (com.linkpark.abtest.LinkparkUploadLogInterface), which the app implements.
package com.linkpark.abtest;

import java.util.Map;

public interface LinkparkUploadLogInterface {
    void onLog(String event, Map<String, String> values);
}
