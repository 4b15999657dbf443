/*
 * c is given the signal name, d only the interstitial flag; successes go to handler f, failures to
 * listener a.
 */
package d.d.a.a.a.o;

import android.content.Context;

/**
 * Collects a bidding signal for an ad format and hands it to the handler, or an error to the
 * listener.
 */
public interface c_2 {
    void c(Context context, String signal, boolean isInterstitial, d.d.a.a.a.a listener, f handler);

    void d(Context context, boolean isInterstitial, d.d.a.a.a.a listener, f handler);
}
