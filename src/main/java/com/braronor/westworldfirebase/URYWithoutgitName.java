/*
 * An empty FirebaseMessagingService subclass, so every callback keeps the inherited default
 * behavior.
 */
package com.braronor.westworldfirebase;

import com.google.firebase.messaging.FirebaseMessagingService;

public class URYWithoutgitName extends FirebaseMessagingService {


}
