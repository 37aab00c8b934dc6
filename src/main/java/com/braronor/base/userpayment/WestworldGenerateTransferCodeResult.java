/*
 * Carries the generated transfer code in a public field that the game reads directly.
 */
package com.braronor.base.userpayment;

/**
 * The transfer code the server generated for this account.
 */
public class WestworldGenerateTransferCodeResult {
    public String transferCode;

    public WestworldGenerateTransferCodeResult(String transferCode) {
        this.transferCode = transferCode;
    }
}
