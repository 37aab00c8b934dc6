// Stand-in for the linkpark abtest SDK entry point (com.linkpark.abtest.LinkparkUpload): only its log tag, which AbTestUploader uses.
package com.linkpark.abtest;

public class LinkparkUpload {
    /** Log tag. */
    public static String a = "LinkparkUpload";
}
