package app.tracking;

import com.braronor.base.util.WestworldStrings;

/**
 * Public, mutable array of adapter class names holding one entry.
 */
public class AdapterClassNames {
    public static  String[] adapterClassNames = {
            WestworldStrings.adapter_interface_class,
    };
}
