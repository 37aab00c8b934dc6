package com.braronor.base.userpayment;

/**
 * Handed to the game on success. It has no fields, so it keeps nothing of the server answer.
 */
public class WestworldGetBindTransferCodeResult {
}
