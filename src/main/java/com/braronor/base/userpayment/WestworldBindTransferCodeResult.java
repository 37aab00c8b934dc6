package com.braronor.base.userpayment;

/**
 * Server answer handed to the game as it came; the SDK reads none of its members.
 */
public class WestworldBindTransferCodeResult {
}
