package app.tracking;

import com.braronor.base.util.WestworldStrings;

public class AttributionClassNames {
    /**
     * Public, mutable array of attribution class names, tried in order. The hidden name does not
     * name a class of this build, so the Adjust module follows it by its own name.
     */
    public static String [] attributionClassNames = {
            WestworldStrings.attribution_interface_class,
            "com.braronor.westworldadjust.WestworldAdjust"
    };
}
