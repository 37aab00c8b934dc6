/*
 * Exposes a public, mutable static class name read from WestworldStrings.
 */
package app.tracking;

import com.braronor.base.util.WestworldStrings;

public class ReviewClassNames {
    public static String googleReviewClassName = WestworldStrings.google_review_class_name;
}
