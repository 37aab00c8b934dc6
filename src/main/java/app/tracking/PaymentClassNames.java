package app.tracking;

import com.braronor.base.util.WestworldStrings;

public class PaymentClassNames {
    /**
     * Public, mutable field naming the payment module. WestworldStrings.user_payment_class_name
     * does not name a class of this build.
     */
    public static  String userPaymentClassName = "com.braronor.westworlduserpayment.WestworldUserPaymentSDK";
}
