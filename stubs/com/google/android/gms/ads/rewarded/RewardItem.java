package com.google.android.gms.ads.rewarded;

/** Stand-in for the Google Mobile Ads SDK (no ad service here): the reward item. */
public class RewardItem {
    private final String type;
    private final int amount;

    /**
     * A class here; the SDK's RewardItem is an interface.
     */
    public RewardItem(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public String getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }
}
