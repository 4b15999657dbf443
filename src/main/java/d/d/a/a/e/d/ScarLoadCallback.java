package d.d.a.a.e.d;

/**
 * Relays the two SDK load results to the wrapped callback.
 */
public class ScarLoadCallback extends com.google.android.gms.ads.query.QueryInfoGenerationCallback {
  private d.d.a.a.a.o.a callback;
  private String adUnitId;

  public ScarLoadCallback(String adUnitId, d.d.a.a.a.o.a callback) {
    this.adUnitId = adUnitId;
    this.callback = callback;
  }

  @Override public void onFailure(String adError) {
    callback.b(adError);
  }

  /**
   * Reports the unit id given at construction, together with the signal's query and the signal
   * itself.
   */
  @Override public void onSuccess(com.google.android.gms.ads.query.QueryInfo signal) {
    callback.a(adUnitId, signal.getQuery(), signal);
  }
}
