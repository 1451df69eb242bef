/*
 * Empty generic type with no members, used as the field type in ClearableReference.
 */
package app.lazy.ref;

public final class ReferenceHolder<T> {
}
