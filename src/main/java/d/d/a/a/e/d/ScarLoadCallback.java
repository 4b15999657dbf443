package d.d.a.a.e.d;

/**
 * Relays the two SDK load results to the wrapped callback.
 */
public class ScarLoadCallback extends com.google.android.gms.ads.i0.b_2 {
  private d.d.a.a.a.o.a callback;
  private String adUnitId;

  public ScarLoadCallback(String adUnitId, d.d.a.a.a.o.a callback) {
    this.adUnitId = adUnitId;
    this.callback = callback;
  }

  @Override public void a(String adError) {
    callback.b(adError);
  }

  /**
   * Reports the unit id given at construction, together with the signal's b() value and the signal
   * itself.
   */
  @Override public void b(com.google.android.gms.ads.i0.a signal) {
    callback.a(adUnitId, signal.b(), signal);
  }
}
