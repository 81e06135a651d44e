/*
 * Balance envelope: data holds one amount as a string, such as "12.5", so callers either show it
 * as it is or parse it.
 */
package com.seldeno.app.networkrequest.model;

import java.io.Serializable;

/**
 * Balance of the user's account: {"code":1000,"data":{"amount":"12.5"}}.
 */
public class WalletBean extends BaseModel implements Serializable {
    private Wallet data;

    public Wallet getData() {
        return data;
    }

    public static class Wallet implements Serializable {
        private String amount;

        public String getAmount() {
            return amount;
        }
    }
}
