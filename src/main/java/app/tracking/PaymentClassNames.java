package app.tracking;

import com.braronor.base.util.WestworldStrings;

public class PaymentClassNames {
    /**
     * Public, mutable field set from WestworldStrings.user_payment_class_name.
     */
    public static  String userPaymentClassName = WestworldStrings.user_payment_class_name;
}
