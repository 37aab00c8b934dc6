// Stand-in for the linkpark abtest SDK entry point (com.linkpark.abtest.LinkparkUpload).
package com.linkpark.abtest;

import android.app.Activity;
import android.util.Log;

import app.abtest.AbTestUploader;

public class LinkparkUpload {
    /** Log tag. */
    public static String a = "LinkparkUpload";

    /** Creates the uploaders and starts each with the attribution and the app's log sink. */
    public static void init(Activity activity, String host, String network, String campaign,
                            String packageName, String packageVersion, LinkparkUploadLogInterface uploadLogInterface) {
        Log.i(a, "init " + packageName + " " + packageVersion);
        LinkparkUploadInterface[] uploaders = {new AbTestUploader()};
        for (LinkparkUploadInterface uploader : uploaders) {
            uploader.init(activity, network, campaign, host, uploadLogInterface);
        }
    }
}
