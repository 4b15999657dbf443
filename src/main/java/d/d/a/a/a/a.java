/*
 * Failure callback only: d_2 passes each generation error's message to a(String).
 */
package d.d.a.a.a;

/**
 * Handed in by the Unity Ads SDK: told when a signal can't be generated.
 */
public interface a {
    void a(String error);
}
