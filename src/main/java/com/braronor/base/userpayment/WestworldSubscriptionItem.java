package com.braronor.base.userpayment;

/**
 * One subscription as the server reports it; the client passes it on unread.
 */
public class WestworldSubscriptionItem {
}
