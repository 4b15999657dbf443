/*
 * Every call returns a new AdRequest built with no options set.
 */
package d.d.a.a.e.b;

import com.google.android.gms.ads.AdRequest;

/**
 * Builds the ad request that signals are generated for.
 */
public class a {

    public AdRequest a() {
        return new AdRequest.Builder().build();
    }
}
