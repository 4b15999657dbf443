/*
 * Starts ad signal generation through QueryInfo.generate, choosing the interstitial or rewarded
 * format from the flag. The listener and handler are wrapped in a ScarLoadCallback, which reports
 * the given signal name back on success. d picks a fixed signal name from the same flag and
 * delegates to c.
 */
package d.d.a.a.e.d;

import android.content.Context;

import d.d.a.a.a.o.c_2;
import d.d.a.a.a.o.d_2;
import d.d.a.a.a.o.e_2;
import d.d.a.a.a.o.f;

public class b_2 extends e_2 implements c_2 {
  private d.d.a.a.e.b.a requestProvider;

  public b_2(d.d.a.a.e.b.a requestProvider) {
    this.requestProvider = requestProvider;
  }

  @Override
  public void c(Context context, String signal, boolean isInterstitial, d.d.a.a.a.a listener, f handler) {
    // The result of requestProvider.a() is passed as the ad request, and the query comes back
    // asynchronously through the callback.
    com.google.android.gms.ads.query.QueryInfo.generate(context,
        isInterstitial ? com.google.android.gms.ads.AdFormat.INTERSTITIAL : com.google.android.gms.ads.AdFormat.REWARDED,
        requestProvider.a(),
        new ScarLoadCallback(signal, new d_2<>(listener, handler)));
  }

  @Override
  public void d(Context context, boolean isInterstitial, d.d.a.a.a.a listener, f handler) {
    String adName = isInterstitial ? "gmaScarBiddingInterstitialSignal" : "gmaScarBiddingRewardedSignal";
    c(context, adName, isInterstitial, listener, handler);
  }
}
