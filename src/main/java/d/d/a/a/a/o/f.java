/*
 * Each signal reaches it as a name plus query text only.
 */
package d.d.a.a.a.o;

/**
 * Handed in by the Unity Ads SDK: takes each generated signal.
 */
public interface f {
    void a(String signalName, String query);
}
