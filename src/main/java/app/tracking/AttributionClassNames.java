package app.tracking;

import com.braronor.base.util.WestworldStrings;

public class AttributionClassNames {
    /**
     * Public, mutable array of attribution class names holding one entry.
     */
    public static String [] attributionClassNames = {
            WestworldStrings.attribution_interface_class
    };
}
