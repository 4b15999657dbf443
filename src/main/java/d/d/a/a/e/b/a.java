package d.d.a.a.e.b;

import com.google.android.gms.ads.g;

/**
 * Builds the ad request that signals are generated for.
 */
public class a {

    public g a() {
        return new g.a().c();
    }
}
