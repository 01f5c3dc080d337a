/*
 * Adds nothing to GuardBase beyond constructing it with a null argument.
 */
package themeutil;

public final class DefaultGuard extends GuardBase {
    protected DefaultGuard() {
        super(null);
    }
}
