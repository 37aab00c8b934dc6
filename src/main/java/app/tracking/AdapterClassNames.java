package app.tracking;

import com.braronor.base.util.WestworldStrings;

/**
 * Public, mutable array of adapter class names, tried in order. The hidden name does not name a
 * class of this build, so the MAX adapter follows it by its own name.
 */
public class AdapterClassNames {
    public static  String[] adapterClassNames = {
            WestworldStrings.adapter_interface_class,
            "com.braronor.westworldmax.WestworldMaxAdapter",
    };
}
