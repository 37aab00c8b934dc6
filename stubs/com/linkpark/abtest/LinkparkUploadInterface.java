// Stand-in for the linkpark abtest SDK's uploader base class (com.linkpark.abtest.LinkparkUploadInterface).
package com.linkpark.abtest;

import android.app.Activity;

public abstract class LinkparkUploadInterface {
    public abstract void init(Activity activity, String network, String campaign, String host, LinkparkUploadLogInterface uploadLogInterface);
}
