/*
 * Defines the payment backend that PaymentChannelFactory hands out. Callers set it up with an
 * Activity and the shop item result, can ask hasInitFinish, and then start a purchase for a game
 * order id, a shop item and a product id.
 */
package com.braronor.westworlduserpayment.inter;

import android.app.Activity;

import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldShopItem;
import com.braronor.base.userpayment.WestworldShopItemResult;
import com.braronor.base.userpayment.WestworldStartPaymentResult;

/**
 * A payment backend. It is set up with an Activity through init, and startPayment reports its
 * outcome only through the callback.
 */
public interface PaymentChannel {
    void init(Activity activity, WestworldShopItemResult shopItems);

    boolean hasInitFinish();

    void startPayment(long gameOrderId, WestworldShopItem shopItem, String productId, final BraroNorCallback<WestworldStartPaymentResult> callback);
}
