package d.d.a.a.a.o;

/**
 * Base of the signal collectors.
 */
public abstract class e_2 {
}
